/*
 * Binds the account to WeChat and relays app-wide EventCenter events to a page listener. bindWx
 * chains three requests: the authorization code is exchanged for an access token and openid, those
 * fetch the user info, and that user's openid and unionid go to the bind endpoint. The outcome is
 * sent to the caller's callback. The page must set activityObservableField before bindWx runs,
 * because each step ties itself to that page's lifecycle. registerRxBus and removeRxBus share
 * mSubscription and work as a pair.
 */
package com.torvevel.app.ui.setting.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.login.entity.WxAccessBean;
import com.torvevel.app.ui.login.entity.WxUserBean;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class SettingViewModel extends BaseViewModel {

    /**
     * Receives every EventCenter posted on RxBus while registered. When it is null, events are
     * dropped.
     */
    public OnRxBusListener onRxBusListener;
    /**
     * Holds the unionid from the last user info fetched by bindWx. It is set before the bind
     * request, so it keeps that value even if binding then fails.
     */
    public ObservableField<String> unionid = new ObservableField<>();
    //RxBus监听
    private Disposable mSubscription;
    //页面生命周期
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    public void bindWx(String code, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getApiService().getWxAccess(code)
                .compose(activityObservableField.get().bindToLifecycle())
                .flatMap(new Function<WxAccessBean, ObservableSource<WxUserBean>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public ObservableSource<WxUserBean> apply(WxAccessBean lastDataEntity) throws Exception {
                        return IWuApplication.getIns().getApiService().getWxUserInfo(lastDataEntity.getAccess_token(), lastDataEntity.getOpenid())
                                .compose(activityObservableField.get().bindToLifecycle());
                    }
                })
                .flatMap(new Function<WxUserBean, ObservableSource<BaseEntity<String>>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public ObservableSource<BaseEntity<String>> apply(WxUserBean wxUserBean) throws Exception {
                        unionid.set(wxUserBean.getUnionid());
                        return IWuApplication.getIns().getApiService().bindWeChat(wxUserBean.getOpenid(), wxUserBean.getUnionid())
                                .compose(activityObservableField.get().bindToLifecycle());
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> BaseEntity) {
                        // Only code 200 counts as bound and passes the success message string. Any
                        // other code, and any request failure, sends false without a null check,
                        // so callBack must be non-null for those paths.
                        if (BaseEntity.getCode() == 200) {
                            if (callBack!=null) {
                                callBack.callBack("绑定成功");
                            }
                        } else {
                            callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }
                });
    }

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The listener is read for each event, so initListener may be called before or after
        // registration.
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

    //移除RxBus
    @Override
    public void removeRxBus() {
        // Drops the same subscription that registerRxBus stored, which stops events from reaching
        // onRxBusListener.
        super.removeRxBus();
        //将观察者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }
}
