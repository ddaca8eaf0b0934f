/*
 * Sends an SMS verification code for a phone number entered on the bind-phone page. When the
 * server answers with code 200, it opens CodeActivity with the phone number and the WeChat user
 * info, then closes this page. The owner must set userPhone1, wxInfo and activityObservableField
 * before the login command runs, because sendCode reads all three.
 */
package com.torvevel.app.ui.login.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ijkplayer.utils.VerifyUtil;
import com.torvevel.app.ui.login.CodeActivity;
import com.torvevel.app.ui.login.entity.WxUserBean;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BindPhoneViewModel extends BaseViewModel {
    public BindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts as an empty string, so the login command's emptiness check sees "" rather than null
     * until a number is entered.
     */
    public ObservableField<String> userPhone1 = new ObservableField<>("");
    /**
     * Passed on unchanged to CodeActivity under the key WxUserBean; if it was never set, null is
     * put in the bundle.
     */
    public ObservableField<WxUserBean> wxInfo = new ObservableField<>();
    /**
     * Host activity; must be set before login runs, since sendCode calls bindToLifecycle on it to
     * tie the request to that activity's lifecycle.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public BindingCommand login = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Short-circuiting means RegexUtils.isMobileSimple only sees non-empty input; an empty
            // or malformed number shows a toast and sends no request.
            if (!TextUtils.isEmpty(userPhone1.get()) && RegexUtils.isMobileSimple(userPhone1.get())) {

                Map<String, Object> map = new HashMap<>();
                // One clock reading feeds both the timestamp string in the digest map and the time
                // argument of the request, so the two always match.
                long time = System.currentTimeMillis();

                map.put("phone", userPhone1.get());
                map.put("timestamp", time + "");

                sendCode(userPhone1.get(), time, VerifyUtil.md5Hex(map));
            } else {
                ToastUtils.showShort("请输入正确手机号！");
            }
        }
    });

    /**
     * Requests the code with the phone, the millisecond time and the hex digest of both; only the
     * success callback acts on the reply.
     */
    private void sendCode(String phone, long time, String md5Hex) {
        IWuApplication.getIns().getApiService()
                .getPhoneCode(phone, time, md5Hex)
                .compose(activityObservableField.get().<BaseEntity>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {

                        // Only code 200 means the code was sent. For other codes the server's
                        // message has been shown and this page stays, as on the login page.
                        if (baseEntity.getCode() != 200) {
                            return;
                        }
                        // Keys WxUserBean and phone are the names the code page reads these values
                        // back under.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("WxUserBean", wxInfo.get());
                        bundle.putString("phone", userPhone1.get());
                        startActivity(CodeActivity.class, bundle);
                        // Closes the bind-phone page after starting the code page, so it is not
                        // left beneath it.
                        finish();

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
}
