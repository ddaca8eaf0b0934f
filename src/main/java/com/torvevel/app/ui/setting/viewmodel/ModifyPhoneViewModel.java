/*
 * Drives the first step of changing the phone number. sendCode chooses between the two code
 * requests by type and binds the call to the page's lifecycle through activityObservableField. A
 * 200 reply opens the code page; any other reply shows the server message or a fixed fallback.
 * RxBus events reach the page through onRxBusListener between registerRxBus and removeRxBus, with
 * the stored Disposable handed to RxSubscriptions on removal.
 */
package com.torvevel.app.ui.setting.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.setting.ModifyPhoneCodeActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 修改手机号第一步：type 0 给原手机号发验证码，type 1 给新手机号发验证码，发送成功后进入验证码页
 * （带上 type 和 phone）。请求前页面要先设置 activityObservableField。
 */
public class ModifyPhoneViewModel extends BaseViewModel {
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;

    public ModifyPhoneViewModel(Application application) {
        super(application);
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @param type  0：原手机号验证 1：新手机号验证
     */
    public void sendCode(String phone, int type) {
        // Any type other than 0 uses the new-number request, so, for example, type 2 behaves like
        // 1.
        Observable<BaseEntity> request = type == 0
                ? IWuApplication.getIns().getApiService().getChangePhoneCode(phone)
                : IWuApplication.getIns().getApiService().getChangeNewPhoneCode(phone);
        // activityObservableField.get() is used without a check, so the page must set it before
        // calling sendCode.
        request.compose(activityObservableField.get().<BaseEntity>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            // The code page receives exactly the type and phone this request used,
                            // under the keys "type" and "phone" that its getCode reads when
                            // resending.
                            bundle.putInt("type", type);
                            bundle.putString("phone", phone);
                            // This page is not finished, so going back from the code page returns
                            // here.
                            startActivity(ModifyPhoneCodeActivity.class, bundle);
                        } else {
                            ToastViewUtils.showToastErrorView(TextUtils.isEmpty(baseEntity.getMessage()) ? "验证码发送失败" : baseEntity.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter is forwarded; the page picks the codes it handles.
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
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }
}
