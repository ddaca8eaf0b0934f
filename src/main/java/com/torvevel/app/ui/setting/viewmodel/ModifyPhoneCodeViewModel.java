/*
 * Handles the code-entry step of changing the phone number. The resend command reads phone and
 * type from the hosting page's intent extras, while checkCode and saveChange send the joined code
 * with a phone passed in by the caller. Every request is tied to the page's lifecycle through
 * activityObservableField. Only a response code of 200 is treated as success; any other code shows
 * the server message, or a fixed text when that message is empty. The onFailure bodies are empty.
 */
package com.torvevel.app.ui.setting.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.setting.ModifyPhoneActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 修改手机号的验证码页。四个格子 textCode1~textCode4 按顺序拼成验证码；type 0 校验原手机号后进入
 * 新手机号页，type 1 保存新手机号并发 216 通知设置页。请求前页面要先设置 activityObservableField。
 */
public class ModifyPhoneCodeViewModel extends BaseViewModel {
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public ObservableField<String> editCode = new ObservableField<>("");
    /**
     * The four cells start as empty strings, so an unfilled cell adds nothing to the joined code.
     */
    public ObservableField<String> textCode1 = new ObservableField<>("");
    public ObservableField<String> textCode2 = new ObservableField<>("");
    public ObservableField<String> textCode3 = new ObservableField<>("");
    public ObservableField<String> textCode4 = new ObservableField<>("");

    public ModifyPhoneCodeViewModel(Application application) {
        super(application);
    }

    /**
     * 重新获取验证码：手机号和类型取自页面的 intent 参数
     */
    public BindingCommand getCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // activityObservableField.get() is used without a null check. getExtras returns null
            // when the page was opened without a bundle, and then no request is sent.
            Bundle bundle = activityObservableField.get().getIntent().getExtras();
            if (bundle == null) {
                return;
            }
            String phone = bundle.getString("phone");
            // A missing "type" extra reads as 0, so the original-number request is chosen unless
            // type 1 was passed.
            Observable<BaseEntity> request = bundle.getInt("type") == 0
                    ? IWuApplication.getIns().getApiService().getChangePhoneCode(phone)
                    : IWuApplication.getIns().getApiService().getChangeNewPhoneCode(phone);
            // The subscription ends with the page's lifecycle, so a response arriving after the
            // page is gone is not delivered.
            request.compose(activityObservableField.get().<BaseEntity>bindToLifecycle())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        protected void onSuccess(BaseEntity baseEntity) {
                            // For example, a non-200 reply with an empty message shows 验证码发送失败,
                            // and one with a message shows that message instead.
                            if (baseEntity.getCode() == 200) {
                                ToastViewUtils.showToastNormalView("验证码发送成功");
                            } else {
                                ToastViewUtils.showToastErrorView(TextUtils.isEmpty(baseEntity.getMessage()) ? "验证码发送失败" : baseEntity.getMessage());
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {

                        }
                    });
        }
    });

    /**
     * 校验原手机号的验证码，通过后进入新手机号验证页并关闭当前页
     */
    public void checkCode(String phone) {
        // The phone comes from the caller rather than from the intent, as it does in getCode, so
        // the page decides which number is checked.
        IWuApplication.getIns().getApiService().checkChangePhoneCode(phone, getInputCode())
                .compose(activityObservableField.get().<BaseEntity>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // The next page gets type 1 and no "phone" extra.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            startActivity(ModifyPhoneActivity.class, bundle);
                            // Finishing after startActivity takes this step off the back stack, so
                            // pressing back on the next page does not return to code entry.
                            finish();
                        } else {
                            ToastViewUtils.showToastErrorView(TextUtils.isEmpty(baseEntity.getMessage()) ? "验证码错误" : baseEntity.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 保存新手机号，成功后发 216（带新手机号）并关闭当前页
     */
    public void saveChange(String phone) {
        IWuApplication.getIns().getApiService().saveChangePhone(phone, getInputCode())
                .compose(activityObservableField.get().<BaseEntity>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            ToastViewUtils.showToastNormalView("手机号修改成功");
                            // Posts the number passed to saveChange before finish, so any RxBus
                            // subscriber receives it.
                            RxBus.getDefault().post(new EventCenter<>(216, phone));
                            finish();
                        } else {
                            ToastViewUtils.showToastErrorView(TextUtils.isEmpty(baseEntity.getMessage()) ? "验证码错误" : baseEntity.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 四个格子按顺序拼成验证码，如 "4","0","1","7" 得 "4017"
     */
    private String getInputCode() {
        return textCode1.get() + textCode2.get() + textCode3.get() + textCode4.get();
    }
}
