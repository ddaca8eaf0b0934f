/*
 * Completes login with the code typed into four fields. The login command joins the fields and
 * calls one of two requests. If WeChat user info is present, it registers through doLoginByWeChat
 * with that profile. Otherwise it logs in through Login with phone and code. Both replies go to
 * login(), which on code 200 stores the tokens and a celebrity role, posts EventCenter(100), opens
 * the next screen and closes this one. activityObservableField must be set before the command
 * runs, because both requests and the URI launch use it.
 */
package com.torvevel.app.ui.login.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.login.entity.LoginEntity;
import com.torvevel.app.ui.login.entity.WxUserBean;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.mine.PerfectUserInfoActivity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CodeViewModel extends BaseViewModel {
    public CodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Raw ObservableField holding one part of the code; the login command calls toString on each
     * of the four values, so none may hold null.
     */
    public ObservableField textCode1 = new ObservableField<>("");
    public ObservableField textCode2 = new ObservableField<>("");
    public ObservableField textCode3 = new ObservableField<>("");
    public ObservableField textCode4 = new ObservableField<>("");
    public ObservableField editCode = new ObservableField<>("");
    public ObservableField<Boolean> canGoto = new ObservableField<>(true);
    public ObservableField<String> phoneInfo = new ObservableField<>("");
    public ObservableField<WxUserBean> wxUserInfo = new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Optional URI; when non-empty it is either forwarded to the profile page under "uri" or
     * opened directly after login instead of MainActivity.
     */
    public ObservableField<String> schemeData = new ObservableField<>();


    public BindingCommand login = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Concatenates the four parts in order, e.g. "1", "2", "3", "4" gives "1234".
            String codeInfo = textCode1.get().toString() + textCode2.get().toString() + textCode3.get().toString() + textCode4.get().toString();
            //如果有微信用户信息，默认进行微信注册操作。并进行验证码的匹配。
            if (wxUserInfo != null && wxUserInfo.get() != null) {
                // The last argument evaluates left to right as (getSex() - 1) then string
                // concatenation, so a sex of 1 is sent as "0" and 2 as "1".
                IWuApplication.getIns().getApiService()
                        .doLoginByWeChat(phoneInfo.get(), codeInfo, Constants.DEVICE_INFO, Constants.PUSH_ID,
                                wxUserInfo.get().getNickname(),
                                wxUserInfo.get().getHeadimgurl(),
                                wxUserInfo.get().getOpenid(),
                                wxUserInfo.get().getUnionid(),
                                wxUserInfo.get().getSex() - 1 + "")
                        .compose(activityObservableField.get().<BaseEntity<LoginEntity>>bindToLifecycle())
                        .subscribe(new BaseObserver<BaseEntity<LoginEntity>>() {
                            @Override
                            protected void onSuccess(BaseEntity<LoginEntity> baseEntity) {
                                // Both request paths hand their reply to the same login() method,
                                // so success handling stays identical.
                                login(baseEntity);
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {

                            }
                        });

            } else {
                //直接进行验证码登陆
                IWuApplication.getIns().getApiService()
                        .Login(phoneInfo.get(), codeInfo, Constants.DEVICE_INFO, Constants.PUSH_ID)
                        .compose(activityObservableField.get().<BaseEntity<LoginEntity>>bindToLifecycle())
                        .subscribe(new BaseObserver<BaseEntity<LoginEntity>>() {
                            @Override
                            protected void onSuccess(BaseEntity<LoginEntity> baseEntity) {
                                login(baseEntity);
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {

                            }
                        });
            }
        }
    });

    /**
     * Acts only when the code is 200; any other code leaves this page open with nothing stored.
     */
    public void login(BaseEntity<LoginEntity> baseEntity) {
        if (baseEntity.getCode() == 200) {
            ToastUtils.showShortSafe("登录成功");
            LoginEntity loginEntity = baseEntity.getData();
            if (loginEntity != null) {
                // Tokens are written only when data is present, under the keys token and
                // refreshToken.
                SPUtils.getInstance().put("token", loginEntity.getToken());
                SPUtils.getInstance().put("refreshToken", loginEntity.getRefreshToken());
            }
            // With code 200 but null data, the success toast has already shown, yet nothing is
            // stored, no event is posted, no page opens and this page is not closed.
            if (loginEntity == null) {
                return;
            }
            // Only the value celebrity is written, under userType; if no role matches, any
            // userType already stored stays as it was.
            if(loginEntity.getRoleTypes()!=null&& loginEntity.getRoleTypes().size()>0){
                for (String s:loginEntity.getRoleTypes()) {
                  if(s.equals("celebrity")){
                      SPUtils.getInstance().put("userType","celebrity");
                      break;
                  }
                }
            }
            // Posted on the greenrobot EventBus, not on the RxBus that LoginViewModel subscribes
            // to.
            EventBus.getDefault().post(new EventCenter(100));

            //如果用户信息未完善，跳转到完善信息页面
            if (!loginEntity.isCompletion) {
                Bundle bundle1 = new Bundle();
                // The URI is forwarded only when non-empty, so the profile page gets no uri key
                // otherwise.
                if(!TextUtils.isEmpty(schemeData.get())) {
                    bundle1.putString("uri", schemeData.get());
                }
                startActivity(PerfectUserInfoActivity.class, bundle1);
            } else {
                //如果用户是从外部跳转的，直接跳转对应的地址
                if(TextUtils.isEmpty(schemeData.get())){
                    //默认跳转首页
                    Bundle bundle = new Bundle();
                    // MainActivity receives isLogin set to true only on this default path.
                    bundle.putBoolean("isLogin", true);
                    startActivity(MainActivity.class, bundle);
                }else {
                    // A VIEW intent for the stored URI, limited by setPackage to this app's own
                    // package so only its activities can resolve it.
                    Intent intent =  new Intent("android.intent.action.VIEW", Uri.parse(schemeData.get()));
                    intent.setPackage(activityObservableField.get().getPackageName());
                    // Started through the host activity because this is a raw Intent, not a
                    // class-plus-bundle call like the other branches.
                    activityObservableField.get().startActivity(intent);
                }

            }
            // Reached on all three navigation paths, so the code page always closes after a
            // successful login with data.
            finish();
        }
    }


    /**
     * Shows a toast only; no code request is made from this command.
     */
    public BindingCommand getCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //获取验证码
            ToastUtils.showShortSafe("获取验证码");
        }
    });
}
