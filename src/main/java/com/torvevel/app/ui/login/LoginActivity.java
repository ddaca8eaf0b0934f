/*
 * Runs the login screen and routes the result of a sign-in that goes through getWxInfo. The
 * activity registers with EventBus to finish on event code 100 and passes itself to
 * viewModel.initListener. It reacts to code 215 by requesting user info with itself as callback,
 * and to 270 and 271 by showing a ProtocolDialog. callBack then opens BindPhoneActivity when no
 * LoginEntity arrives; otherwise it saves the tokens and opens MainActivity, carrying any link
 * from the "uri" extra. A back press must be repeated within two seconds to leave the app.
 */
package com.torvevel.app.ui.login;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityLoginViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.login.entity.LoginEntity;
import com.torvevel.app.ui.login.viewmodel.LoginViewModel;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.ProtocolDialog;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseAppActivity<ActivityLoginViewBinding, LoginViewModel> implements TextWatcher, OnRxBusListener, OnNetSuccessCallBack {
    /**
     * Refers to the live screen from initData until onDestroy, and is null otherwise.
     */
    public static LoginActivity instance = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_view;
    }

    @Override
    public int initVariableId() {
        return BR.loginModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            String uri = bd.getString("uri");
            if (!TextUtils.isEmpty(uri)) {
                // Stored so that callBack can hand the link to MainActivity after login.
                viewModel.schemeData.set(uri);
            }
        }
        instance = this;
        viewModel.activityObservableField.set(this);
        binding.editPhone.addTextChangedListener(this);

        // Paired with the unregister in onDestroy; while registered, this instance stays
        // referenced by the bus.
        EventBus.getDefault().register(this);

        viewModel.initListener(this);
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread, whatever the method's
     * name says.
     */
    @Subscribe
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 100) {
            viewModel.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.tvTheme.judgeTheme(binding.tvTheme.getText().toString(), TextUtils.isEmpty(s.toString()) ? getResources().getColor(R.color.login_btn_with_out_number_text) : getResources().getColor(R.color.login_btn_text));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {

            case 215:
                // Code 215 must carry a String. The loading dialog shown here is dismissed at the
                // start of callBack.
                String code = (String) eventCenter.getData();
                showLoadingDialog();
                viewModel.getWxInfo(code, this);
                break;
            case 270:
            case 271:
                // Codes 270 and 271 share one path and differ only in the title string they carry.
                String title = (String) eventCenter.getData();
                new ProtocolDialog(this, title).show();
                break;
            default:
                break;


        }
    }


    @Override
    public void callBack(Object object) {
        LoginEntity loginEntity = (LoginEntity) object;
        dismissLoadingDialog();

        // A null entity sends the user to BindPhoneActivity with the WxUserBean that the view
        // model kept from getWxInfo.
        if (null == loginEntity) {
            Bundle bd = new Bundle();
            bd.putSerializable("WxUserBean", viewModel.wxUserBeanObservableField.get());
            startActivity(BindPhoneActivity.class, bd);
        } else {
            if (loginEntity != null) {
                SPUtils.getInstance().put("token", loginEntity.getToken());
                SPUtils.getInstance().put("refreshToken", loginEntity.getRefreshToken());
            }

            // 用户类型判断
            if (loginEntity.getRoleTypes() != null && loginEntity.getRoleTypes().size() > 0) {
                for (String type : loginEntity.getRoleTypes()) {
                    if (type.equals("celebrity")) {
                        SPUtils.getInstance().put("userType", "celebrity");
                        break;
                    }
                }
            }

            Bundle bd = new Bundle();
            bd.putBoolean("isLogin", true);
            // MainActivity.schemeInitData opens a stored outside link from the intent's data.
            Intent intent = new Intent(this, MainActivity.class).putExtras(bd);
            if (!TextUtils.isEmpty(viewModel.schemeData.get())) {
                intent.setData(Uri.parse(viewModel.schemeData.get()));
            }
            startActivity(intent);
        }
        // Runs on both branches, so this screen closes whichever screen it opened.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the default back handling never runs and exit decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long exitTime = 0;
    private void exit() {
        // exitTime starts at 0, so the first press always shows the toast. Trace: a press at 10000
        // ms stores 10000; a press at 11500 ms is 1500 ms later, which is not over 2000, so the
        // app goes to the home screen and the process exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                System.exit(0);
            } else {// android2.1
                // Path for SDK levels up to ECLAIR, which restarts the package through
                // ActivityManager instead.
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                am.restartPackage(getPackageName());
            }
        }
    }
}
