/*
 * Drives the login page. The login command checks the phone, hashes phone and timestamp with
 * VerifyUtil.md5Hex, and on code 200 saves the phone and opens CodeActivity. Sending the code and
 * the weCat WeChat request both require checkProtocolOrPrivacy to be true, which the check command
 * toggles. getWxInfo chains three requests in order: access token, WeChat profile, then a server
 * check by unionid. Protocol and privacy texts are re-posted on RxBus as EventCenter 270 and 271,
 * and registerRxBus forwards every EventCenter to the listener given to initListener.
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
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.login.CodeActivity;
import com.torvevel.app.ui.login.entity.LoginEntity;
import com.torvevel.app.ui.login.entity.WxAccessBean;
import com.torvevel.app.ui.login.entity.WxUserBean;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel {
    public ObservableField<String> userPhone = new ObservableField<>("");
    /**
     * Starts true, so the agreement counts as accepted until the check command flips it.
     */
    public ObservableField<Boolean> checkProtocolOrPrivacy = new ObservableField<>(true);
    /**
     * Filled inside getWxInfo before the unionid check, so it holds the profile even if that check
     * later fails.
     */
    public ObservableField<WxUserBean> wxUserBeanObservableField = new ObservableField<>();
    /**
     * Must be set before any request here runs, since each one composes with this activity's
     * bindToLifecycle.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Forwarded to CodeActivity under "uri" when non-empty.
     */
    public ObservableField<String> schemeData = new ObservableField<>();
    /**
     * Kept so removeRxBus can remove exactly the subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    /**
     * While null, events received in registerRxBus are dropped.
     */
    public OnRxBusListener onRxBusListener;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand login = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // An empty phone returns silently here, unlike the bind-phone page, which shows a
            // toast.
            if (TextUtils.isEmpty(userPhone.get())) {
                return;
            }
            if (RegexUtils.isMobileSimple(userPhone.get())) {


                Map<String, Object> map = new HashMap<>();
                // One reading is used for both the digest map and the time argument, so they
                // cannot differ.
                long time = System.currentTimeMillis();

                map.put("phone", userPhone.get());
                map.put("timestamp", time + "");

                sendCode(userPhone.get(), time, VerifyUtil.md5Hex(map));
            } else {
                ToastUtils.showShort("请输入正确手机号！");
            }

        }
    });

    private void sendCode(String phone, long time, String md5Hex) {
        // The agreement check runs after phone validation. A malformed number therefore gets the
        // phone toast first, and a valid number with the agreement off gets this one.
        if(!checkProtocolOrPrivacy.get()){
            ToastViewUtils.showToastErrorView("请先阅读并同意服务协议以及隐私政策！");
            return;
        }
        IWuApplication.getIns().getApiService()
                .getPhoneCode(phone, time, md5Hex)
                .compose(activityObservableField.get().<BaseEntity>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // The phone is saved under "phone" only after the server confirms with
                            // code 200.
                            SPUtils.getInstance().put("phone", phone);
                            //验证码发送成功，跳转到验证码页面。
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", phone);
                            if (!TextUtils.isEmpty(schemeData.get())) {
                                bundle.putString("uri", schemeData.get());
                            }
                            // This page is not finished here, so going back from the code page
                            // returns to it.
                            startActivity(CodeActivity.class, bundle);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!checkProtocolOrPrivacy.get()) {
                ToastViewUtils.showToastErrorView("请先阅读并同意服务协议以及隐私政策！");
                return;
            }
            // Scope snsapi_userinfo asks WeChat for profile access. The request goes out through
            // IWuApplication.getApi(), and nothing here waits for the result.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            IWuApplication.getIns().getApi().sendReq(req);
        }
    });

    int commandIndex = -2;
    public BindingCommand check = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips true to false and back; relies on the field never being null, which the
            // initial true value ensures, since get() is unboxed.
            checkProtocolOrPrivacy.set(!checkProtocolOrPrivacy.get());
            checkProtocolOrPrivacy.notifyChange();
        }
    });

    public BindingCommand protocol1 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The type string "protocol" makes getProtocolOrPrivacy post event 270.
            getProtocolOrPrivacy("protocol");

        }
    });
    public BindingCommand protocol2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The type string "privacy" makes getProtocolOrPrivacy post event 271.
            getProtocolOrPrivacy("privacy");
        }
    });

    /**
     * Fetches the text and, on code 200, re-posts it on RxBus. Because registerRxBus subscribes to
     * every EventCenter, the text reaches onRxBusListener. Any type other than the two known
     * strings posts nothing.
     */
    public void getProtocolOrPrivacy(String type) {
        IWuApplication.getIns().getUserService().getProtocolOrPrivacy(type)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            //获取协议
                            if ("protocol".equals(type)) {
                                RxBus.getDefault().post(new EventCenter<String>(270, baseEntity.getData()));
                            } else if ("privacy".equals(type)) {
                                RxBus.getDefault().post(new EventCenter<String>(271, baseEntity.getData()));
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * @param code 微信code
     */
    public void getWxInfo(String code, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Each stage starts only after the previous reply: the WeChat code gives an access token,
        // the token and openid give the profile, and the profile's unionid is checked with the
        // server. Every inner request is bound to the activity lifecycle too.
        IWuApplication.getIns().getApiService()
                .getWxAccess(code)
                .compose(activityObservableField.get().<WxAccessBean>bindToLifecycle())
                .flatMap(new Function<WxAccessBean, ObservableSource<WxUserBean>>() {
                    @Override
                    public ObservableSource<WxUserBean> apply(WxAccessBean wxAccessBean) throws Exception {
                        return IWuApplication.getIns().getApiService().getWxUserInfo(wxAccessBean.getAccess_token(), wxAccessBean.getOpenid())
                                .compose(activityObservableField.get().<WxUserBean>bindToLifecycle());
                    }
                })
                .flatMap(new Function<WxUserBean, ObservableSource<BaseEntity<LoginEntity>>>() {
                    @Override
                    public ObservableSource<BaseEntity<LoginEntity>> apply(WxUserBean wxUserBean) throws Exception {
                        // The profile is stored before the unionid request, so callers can read it
                        // from wxUserBeanObservableField during the callback.
                        wxUserBeanObservableField.set(wxUserBean);
                        return IWuApplication.getIns().getApiService()
                                .checkUserByUnionId(wxUserBean.getUnionid(), Constants.DEVICE_INFO, Constants.PUSH_ID)
                                .compose(activityObservableField.get().<BaseEntity<LoginEntity>>bindToLifecycle());
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<LoginEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LoginEntity> loginEntityBaseEntity) {

                        // The callback gets getData() whatever the response code, so it may
                        // receive null and must handle that itself.
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(loginEntityBaseEntity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });

    }

    /**
     * Can be called before or after registerRxBus, since each event reads the field at delivery
     * time.
     */
    public void initListener(OnRxBusListener onRxBusListener1) {
        onRxBusListener = onRxBusListener1;

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every EventCenter on RxBus, including the 270 and 271 events that
        // getProtocolOrPrivacy posts.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {

                            onRxBusListener.onRxBusListener(eventCenter);
                        }

                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription that registerRxBus stored in mSubscription.
        RxSubscriptions.remove(mSubscription);
    }
}
