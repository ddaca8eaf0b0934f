/*
 * Backs the withdrawal application screen. getSettleAccountInfo fetches settlement account details
 * and fills mobile, haveSettingPassword and withdrawalEntity. withdrawalApply submits a request
 * and reports only success or failure through its callback. Both requests need
 * activityObservableField to be set first for lifecycle binding. registerRxBus forwards each
 * EventCenter posted on the default bus to the listener given to initListener, and removeRxBus
 * drops that subscription.
 */
package com.torvevel.app.ui.wallet.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.wallet.entity.WithdrawalEntity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 申请提现
 */
public class ApplyWithdrawalViewModel extends BaseViewModel {

    /**
     * 是否超出可提现金额
     */
    public ObservableField<Boolean> beyondMoney = new ObservableField<>(false);
    /**
     * Stays null until getSettleAccountInfo succeeds.
     */
    public ObservableField<WithdrawalEntity> withdrawalEntity = new ObservableField<>();
    public ObservableField<Double> withdrawalCanTake = new ObservableField<>(0.00);
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * 是否设置提现密码
     */
    public ObservableField<Boolean> haveSettingPassword = new ObservableField<>(false);

    public ObservableField<String> mobile = new ObservableField<>();

    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus created.
     */
    private Disposable mSubscription;

    public ApplyWithdrawalViewModel(Application application) {
        super(application);

    }

    /**
     * Fields change only on code 200; other codes and failures are ignored, leaving the previous
     * values.
     */
    public void getSettleAccountInfo() {
        IWuApplication.getIns().getWalletService().getSettleAccountInfo()
                .compose(activityObservableField.get().<BaseEntity<WithdrawalEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<WithdrawalEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<WithdrawalEntity> entity) {
                        if (entity.getCode() == 200) {
                            // On code 200 the data is assumed non-null.
                            mobile.set(entity.getData().getMobile());
                            // The null check runs first, so a missing flag reads as false instead
                            // of failing on the comparison; only the value 1 counts as set.
                            haveSettingPassword.set(entity.getData().getSetPassword() != null && entity.getData().getSetPassword() == 1);
                            withdrawalEntity.set(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {

                    }
                });
    }


    /**
     * 申请提现
     *
     * @param type        提现方式
     * @param account     提现账号
     * @param accountName 账号名称
     * @param bankName    银行名称
     * @param bankBranch  开户银行支行
     * @param verifyCode  短信验证码
     */
    public void withdrawalApply(int type, String account, String accountName, String bankName, String bankBranch, String verifyCode, OnNetSuccessCallBack callBack) {
        // callBack must be non-null; it gets true only for code 200, and false for any other code
        // or a failure, so the caller cannot tell these cases apart.
        IWuApplication.getIns().getWalletService().withdrawalApply(type, account, accountName, bankName, bankBranch, verifyCode)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            callBack.callBack(true);
                        } else {
                            callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        callBack.callBack(false);
                    }
                });
    }

    /**
     * May stay null, in which case bus events are dropped.
     */
    public OnRxBusListener onRxBusListener;

    /**
     * The subscriber reads this field on each event, so it can be set before or after
     * registerRxBus.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every EventCenter posted on the default bus, whatever the event's content.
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
        // If registerRxBus never ran, mSubscription is still null here.
        RxSubscriptions.remove(mSubscription);
    }
}
