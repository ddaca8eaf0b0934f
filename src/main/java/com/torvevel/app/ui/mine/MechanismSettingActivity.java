/*
 * Shows the organization settings screen and loads its sub-organization data through the view
 * model, keyed by an id from the launch extras. The stored user info is parsed once at start and
 * used only for the organization-auth click. Bus events either reload the data or patch the name
 * and address in place from a JSON payload. A separate event retries the load when the view model
 * reports a failed network state.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMechanismSettingBinding;
import com.torvevel.app.ui.authentication.OrganizationAuthActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.ExamUploadEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.MechanismSettingViewModel;
import com.torvevel.app.ui.submit.SubmitInfoActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MechanismSettingActivity extends BaseAppActivity<ActivityMechanismSettingBinding, MechanismSettingViewModel> implements OnNetSuccessCallBack, View.OnClickListener, OnRxBusListener {
    /**
     * Parsed from the "user_info" preference in initData and read when opening organization auth.
     */
    UserEntity userEntity;
    /**
     * Organization id from the extras. It stays 0 when no extras are supplied, and it is the same
     * key used for every reload.
     */
    int globalIdBundle = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mechanism_setting;
    }

    @Override
    public int initVariableId() {
        return BR.mechanismSettingViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        binding.title.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        viewModel.activityObservableField.set(this);
        // Registers this activity for the bus events handled in onRxBusListener.
        viewModel.initListener(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            globalIdBundle = extras.getInt("globalIdBundle");
        }

        viewModel.listAllSubOrg(globalIdBundle, 1, this);

        binding.orgContainer.setOnClickListener(this);
        binding.addOrg.setOnClickListener(this);

        boolean isShowIssue = SPUtils.getInstance().getBoolean("isShowIssue");
        viewModel.issueNameStatus.set(isShowIssue);
        // Hidden with INVISIBLE rather than GONE, so it still takes up its layout space.
        binding.des.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        // Enables the base class's loading animation, which is shown over the view returned by
        // getLoadingTargetView.
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.root;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.org_container) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // Passes the stored user's certification type along to the auth screen, alongside mode
            // type 1.
            bundle.putInt("userCertType", userEntity.getUserCertType());
            startActivity(OrganizationAuthActivity.class, bundle);

        } else if (i == R.id.add_org) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 8);
            startActivity(SubmitInfoActivity.class, bundle);
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter s = (EventCenter) o;
        switch (s.getEventCode()) {
            case 358:
                // An empty payload means nothing to patch, so the whole list is fetched again
                // instead.
                String data = (String) s.getData();
                if (TextUtils.isEmpty(data)) {
                    viewModel.listAllSubOrg(globalIdBundle, 1, this);
                } else {
                    ExamUploadEntity examUploadEntity = new Gson().fromJson(data, ExamUploadEntity.class);
                    // Name and address come from the "realName" and "address" keys of the uploaded
                    // form map.
                    String orgNameSet = examUploadEntity.getUploadJson().get("realName");
                    String orgAddressSet = examUploadEntity.getUploadJson().get("address");

                    viewModel.mechanismSettingEntityObservableField.get().setOrgName(orgNameSet);
                    viewModel.mechanismSettingEntityObservableField.get().setOrgAddress(orgAddressSet);
                    // Setting fields on the held entity does not notify observers on its own. This
                    // call makes bound views pick up the new values.
                    viewModel.mechanismSettingEntityObservableField.notifyChange();
                }
                break;
            case 359:
                viewModel.listAllSubOrg(globalIdBundle, 1, this);
                break;

            case 999:
                int netWorkStatus = viewModel.observableTotal.get();
                // -1 in observableTotal marks a failed load, so only then does event 999 trigger a
                // reload.
                if (netWorkStatus == -1) {
                    reloadBaseInfo();
                }
                break;
        }
    }

    public void reloadBaseInfo() {
        // Shows the loading overlay before refetching the same organization with the same
        // arguments as initData.
        toggleShowLoading(true, "正在加载中...");
        viewModel.listAllSubOrg(globalIdBundle, 1, this);
    }

    @Override
    public void callBack(Object o) {

    }
}
