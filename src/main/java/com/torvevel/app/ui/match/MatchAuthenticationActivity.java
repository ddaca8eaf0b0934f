/*
 * Shows a real-name row and an organization row, labels each as certified or not, and routes taps
 * to certification or sign-up screens. In `initData`, the certification state is read from the
 * stored `user_info` JSON when the `type` extra is positive, and otherwise from the `userCertType`
 * and `isApplied` extras. RxBus events then update that state, rewrite `user_info` and may close
 * the screen. The view model is handed this activity as its event listener.
 */
package com.torvevel.app.ui.match;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMatchAuthenticationBinding;
import com.torvevel.app.ui.authentication.AuthenticationRealNameActivity;
import com.torvevel.app.ui.authentication.OrganizationAuthActivity;
import com.torvevel.app.ui.authentication.SignUpActivity;
import com.torvevel.app.ui.authentication.SignUpAddUserManagementActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.viewmodel.MatchAuthenticationViewModel;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MatchAuthenticationActivity extends BaseAppActivity<ActivityMatchAuthenticationBinding, MatchAuthenticationViewModel> implements OnRxBusListener {
    /**
     * -1 means neither row is certified, 0 means the real-name row is certified, and 1 means the
     * organization row is certified, matching how the labels are set.
     */
    int userCertType = -1;
    UserEntity userEntity;
    public int type;
    /**
     * When 1, event 196 closes the screen after saving.
     */
    public int jumpType;
    /**
     * Read only in the non-positive `type` path, and false otherwise.
     */
    boolean isApplied;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        binding.authRealLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An already certified organization row ignores taps.
                if (userCertType == 0)
                    return;
                if (type > 0) {
                    // `getExtras` returns a copy, so adding keys does not alter this activity's
                    // intent, and extras are required here.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putInt("userCertType", userCertType);
                    startActivity(OrganizationAuthActivity.class, bundle);
                } else {
                    // With a non-positive `type`, only `userCertType` -1 opens a screen from this
                    // row.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putInt("from", 1);
                    bundle.putInt("jumpType", jumpType);
                    if (userCertType == 1 && !isApplied) {
                        startActivity(SignUpAddUserManagementActivity.class, bundle);
                    } else if (userCertType == 1 && isApplied) {
                        startActivity(SignUpAddUserManagementActivity.class, bundle);
                    } else if (userCertType == -1) {
                        startActivity(OrganizationAuthActivity.class, bundle);
                    }
                }
            }
        });
        binding.authRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An already certified real-name row ignores taps.
                if (userCertType == 1)
                    return;
                if (type > 0) {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putInt("userCertType", userCertType);
                    startActivity(AuthenticationRealNameActivity.class, bundle);
                } else {
                    // Here `from` is set to 0 to mark the real-name row, versus 1 from the
                    // organization row. `userCertType` 0 opens sign-up, and -1 opens real-name
                    // certification.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putInt("from", 0);
                    bundle.putInt("jumpType", jumpType);
                    if (userCertType == 0 && !isApplied) {
                        startActivity(SignUpActivity.class, bundle);
                    } else if (userCertType == 0 && isApplied) {
                        startActivity(SignUpActivity.class, bundle);
                    } else if (userCertType == -1) {
                        startActivity(AuthenticationRealNameActivity.class, bundle);
                    }
                }
            }
        });
        // Registered so the view model's RxBus events reach `onRxBusListener` below.
        viewModel.initListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", -1);
            jumpType = bundle.getInt("jumpType", -1);
            if (type > 0) {
                // A positive `type` trusts the stored user entity, and a missing cert type becomes
                // -1.
                userCertType = userEntity.getUserCertType() == null ? -1 : userEntity.getUserCertType();
            } else {
                userCertType = bundle.getInt("userCertType", -1);
                isApplied = bundle.getBoolean("isApplied");
            }
            // Labels are set only when extras exist, and the layout's own text stays otherwise.
            binding.realName.setText(userCertType == 0 ? "已认证" : "未认证");
            binding.realLocal.setText(userCertType == 1 ? "已认证" : "未认证");
        }
    }

    @Override
    public void onRxBusListener(Object msg) {
        // Every RxBus event is cast to `EventCenter` here, so only that type may be delivered.
        EventCenter eventCenter = (EventCenter) msg;
        switch (eventCenter.getEventCode()) {
            case 116:
                binding.realLocal.setText(userCertType == 1 ? "已认证" : "未认证");
                // Marks the organization row certified in memory and then closes the screen.
                userCertType = 1;
                finish();
                break;
            case 110:
            case 111:
                finish();
                break;
            case 196:
                // The event data must be an Integer, since the unboxing cast throws for anything
                // else.
                int data = (int) eventCenter.getData();
                userCertType = data;
                binding.realLocal.setText(data == 1 ? "已认证" : "未认证");
                binding.realName.setText(data == 0 ? "已认证" : "未认证");
                userEntity.setUserCertType(userCertType);
                // Persisting the updated entity lets later readers of `user_info` see the new cert
                // type, including this screen's positive-`type` path.
                SPUtils.getInstance().put("user_info", new Gson().toJson(userEntity));
                if(jumpType==1){
                    finish();
                }
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_authentication;
    }

    @Override
    public int initVariableId() {
        return BR.matchAuthenticationViewModel;
    }
}
