/*
 * Loads the recharge page's pay-grade data from the wallet service and keeps it in
 * payGradeEntityObservableField. The load is bound to the activity's lifecycle, so
 * activityObservableField must be set before any request. initFragment hands the currently held
 * entity to an online and an offline recharge fragment, so it only passes real data after a
 * successful load. registerRxBus forwards every EventCenter on the default bus to the listener
 * given to initListener, and removeRxBus drops that subscription. When a reload brings a
 * withdrawable balance that differs from the held one, the new data is also posted on the bus.
 */
package com.torvevel.app.ui.wallet.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.wallet.OfflineRechargeFragment;
import com.torvevel.app.ui.wallet.OnlineRechargeFragment;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 描述：充值钱包
 */
public class RechargeWalletViewModel extends BaseViewModel {
    public ObservableField<PayGradeEntity> payGradeEntityObservableField = new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;

    public RechargeWalletViewModel(Application application) {
        super(application);
    }

    /**
     * Both fragments receive the same entity held at call time; before the first successful load
     * the field is still empty and they get null.
     */
    public ArrayList<Fragment> initFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new OnlineRechargeFragment(payGradeEntityObservableField.get()));
        fragments.add(new OfflineRechargeFragment(payGradeEntityObservableField.get()));
        return fragments;
    }

    public void getRechargePageMsg(OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getWalletService().getRechargePageMsg().compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<PayGradeEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<PayGradeEntity> entity) {
                // Only code 200 changes anything; other codes and network failures leave the field
                // untouched and never invoke the callback.
                if (entity.getCode() == 200) {
                    // The event is posted only when earlier data exists and the balance changed,
                    // so the first load never posts it.
                    if (payGradeEntityObservableField.get() != null && payGradeEntityObservableField.get() != null && entity.getData().getWithdrawableBalance() != payGradeEntityObservableField.get().getWithdrawableBalance()) {
                        payGradeEntityObservableField.set(entity.getData());
                        payGradeEntityObservableField.notifyChange();
                        RxBus.getDefault().post(new EventCenter(376, payGradeEntityObservableField.get()));
                    }
                    // Stored again unconditionally so the field always ends holding the latest
                    // response, which is then handed to the caller.
                    payGradeEntityObservableField.set(entity.getData());
                    callBack.callBack(entity.getData());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError) {

            }
        });

    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter on the default bus is forwarded, including the one this class posts
        // after a balance change; events arriving before initListener are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                if (onRxBusListener != null) {
                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        // Kept in RxSubscriptions and in mSubscription so removeRxBus can remove exactly this
        // subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
