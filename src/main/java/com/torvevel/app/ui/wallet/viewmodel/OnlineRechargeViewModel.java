/*
 * Drives the online recharge page: two commands record the chosen payment method on the shared
 * PayEntity, and createRechargeOrder asks the wallet service for a recharge order. On the way back
 * it re-enables recharging on the owning fragment and passes the result to the caller. Both
 * payEntityObservableField and activityObservableField must be set by the fragment before the
 * commands run or an order is created. Bus events go to whatever listener initListener last
 * stored.
 */
package com.torvevel.app.ui.wallet.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.ui.wallet.OnlineRechargeFragment;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class OnlineRechargeViewModel extends BaseViewModel {
    public ObservableField<PayEntity> payEntityObservableField = new ObservableField<>();
    public ObservableField<OnlineRechargeFragment> activityObservableField = new ObservableField<>();
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    public OnlineRechargeViewModel(Application application) {
        super(application);
    }

    //微信
    public BindingCommand wxPay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The PayEntity is changed in place and is not replaced, so the field would not notice
            // the change by itself; notifyChange makes bound views refresh. Pay type 1 is set here
            // and 2 by zfbPay.
            payEntityObservableField.get().setPayType(1);
            payEntityObservableField.notifyChange();
        }
    });

    //支付宝
    public BindingCommand zfbPay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payEntityObservableField.get().setPayType(2);
            payEntityObservableField.notifyChange();
        }
    });

    public void createRechargeOrder(int payType, int amount, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The service takes amount first and pay type second, which is the reverse of this
        // method's parameter order.
        IWuApplication.getIns().getWalletService().createRechargeOrder(amount, payType)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> result) {
                        // Recharging is re-enabled on every reply, whatever its code, and in
                        // onFailure as well, so the fragment's control is not left blocked.
                        activityObservableField.get().controllerRecharge(true);
                        if (result.getCode() == 200) {
                            if (result.getData()!=null){
                                // The order result is tagged with the pay type it was created for,
                                // so the callback knows which payment flow to start.
                                result.getData().setType(payType);
                            }
                            // The callback also runs when a 200 reply carries no data, and then it
                            // receives null.
                            onNetSuccessCallBack.callBack(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        activityObservableField.get().controllerRecharge(true);
                    }
                });
    }

    //RxBus功能
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter on the bus is forwarded; a null listener at delivery time drops the
        // event.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
