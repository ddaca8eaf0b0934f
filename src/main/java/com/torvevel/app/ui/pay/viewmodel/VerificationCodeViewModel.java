/*
 * Backs a screen where the user enters a six-box verification code to set a withdrawal password.
 * One call asks the wallet service to send a code to a phone, and setPassword joins the six code
 * fields and submits them with the new password. Both calls bind to the lifecycle of the activity
 * in activityObservableField, so it must be set first. Outcomes are reported by toast or through
 * the callback passed in.
 */
package com.torvevel.app.ui.pay.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.utils.ToastViewUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VerificationCodeViewModel extends BaseViewModel {
    public ObservableField<String> phoneInfo = new ObservableField<>("");
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * One field per code box. Each starts empty rather than null, so setPassword can join them
     * directly as long as no box is set to null.
     */
    public ObservableField<String> textCode1 = new ObservableField<>("");
    public ObservableField<String> textCode2 = new ObservableField<>("");
    public ObservableField<String> textCode3 = new ObservableField<>("");
    public ObservableField<String> textCode4 = new ObservableField<>("");
    public ObservableField<String> textCode5 = new ObservableField<>("");
    public ObservableField<String> textCode6 = new ObservableField<>("");

    public VerificationCodeViewModel(Application application) {
        super(application);
    }

    public BindingCommand getCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Requests a code for phone and reports only by toast: the success text on code 200, and the
     * failure text on any other code or on error. No callback is involved.
     */
    public void getMessageCodeBySetPassword(String phone) {
        IWuApplication.getIns().getWalletService()
                .getMessageCodeBySetPassword(phone)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> o) {
                        if (o.getCode() == 200) {
                            ToastViewUtils.showToastNormalView("验证码发送成功");
                        } else {
                            ToastViewUtils.showToastNormalView("验证码发送失败");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {
                        ToastViewUtils.showToastNormalView("验证码发送失败");
                    }
                });
    }

    /**
     * The callback gets true only on code 200, after the success toast. Any other code or an error
     * gives false, so the caller always hears back.
     */
    public void setPassword(String password, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Joins the boxes in order: "1","2","3","4","5","6" gives "123456". An empty box adds
        // nothing, so two blank boxes give a four-character code.
        String code = textCode1.get().toString() + textCode2.get().toString() + textCode3.get().toString() + textCode4.get().toString() + textCode5.get().toString() + textCode6.get().toString();
        IWuApplication.getIns().getWalletService()
                .setPassword(code, password)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity o) {
                        if (o.getCode() == 200) {
                            ToastViewUtils.showToastNormalView("提现密码设置成功");
                            onNetSuccessCallBack.callBack(true);
                        } else {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }
}
