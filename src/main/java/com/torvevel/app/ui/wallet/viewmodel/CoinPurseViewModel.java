/*
 * Backs the coin purse screen: it loads the wallet balance and the list of income types, opens the
 * recharge, withdrawal and record screens, and holds the filters for the single ApplyListFragment
 * it creates. The owning screen must set activityObservableField before either network call,
 * because both calls bind to that activity's lifecycle. The screen must also call initFragment
 * before the date-filter commands can reload anything. The filter state is split across
 * screenConditions, startTime/endTime and popConditions/popTypeList. The get*Info methods turn
 * that state into the type and time-range strings passed to the fragment. Bus events are forwarded
 * to whatever listener initListener last stored.
 */
package com.torvevel.app.ui.wallet.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.wallet.ApplyListFragment;
import com.torvevel.app.ui.wallet.ApplyWithdrawalActivity;
import com.torvevel.app.ui.wallet.CoinPurseActivity;
import com.torvevel.app.ui.wallet.RechargeWalletActivity;
import com.torvevel.app.ui.wallet.WithdrawalRecordsActivity;
import com.torvevel.app.ui.wallet.entity.IncomeInfoEntity;
import com.torvevel.app.ui.wallet.entity.IncomeTypeEntity;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class CoinPurseViewModel extends BaseViewModel {
    public ObservableField<IncomeInfoEntity> inComeData = new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public ObservableField<CoinPurseActivity> baseActivityObservableField = new ObservableField<>();
    public ObservableField<Boolean> showDetail = new ObservableField<>(true);
    public ObservableField<Boolean> showPop = new ObservableField<>(false);
    /**
     * Date filter mode: 0 is today, 1 is the current month, and 2 is the custom range held in
     * startTime/endTime; any other value makes both range getters return empty strings.
     */
    public ObservableField<Integer> screenConditions = new ObservableField<>(0);
    /**
     * Index into popTypeList of the chosen income type; getTypeInfo falls back to an empty type
     * when the index is past the end of the list.
     */
    public ObservableField<Integer> popConditions = new ObservableField<>(0);
    public ObservableList<IncomeTypeEntity> popTypeList = new ObservableArrayList<>();
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();

    //充值
    public BindingCommand recharge = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(RechargeWalletActivity.class);
        }
    });

    //提现申请
    public BindingCommand takeApply = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // inComeData stays null until getIncomeInfo gets a 200 reply, so the withdrawal screen
            // is not opened without a balance.
            if (inComeData.get() == null) {
                ToastViewUtils.showToastErrorView("未获取到当前零钱包信息，请稍后再试");
                return;
            }
            Bundle bundle = new Bundle();
            // A missing withdrawable balance is sent as 0 rather than skipping the extra, so the
            // next screen always finds a "price" value.
            bundle.putDouble("price", inComeData.get().getWithdrawableBalance() == null ? 0 : inComeData.get().getWithdrawableBalance().doubleValue());
            startActivity(ApplyWithdrawalActivity.class,bundle);
        }
    });

    //提现申请记录
    public BindingCommand takeApplyList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WithdrawalRecordsActivity.class);
        }
    });

    //是否显示明细
    public BindingCommand showDetailFunction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showDetail.set(!showDetail.get());
            // The new value goes out on the bus under event code 369; this view model's own
            // registerRxBus subscriber also receives it and hands it to onRxBusListener.
            RxBus.getDefault().post(new EventCenter<>(369, showDetail.get()));
        }
    });

    //今天
    public BindingCommand screenConditionToday = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The custom range is cleared so that switching back to mode 2 later starts with empty
            // dates.
            startTime.set("");
            endTime.set("");
            screenConditions.set(0);
            // applyListFragment is null until initFragment runs; before that, only the mode
            // changes and nothing is reloaded.
            if (applyListFragment != null) {
                applyListFragment.switchContent(getTypeInfo(), getStartTimeInfo(), getEndTimeInfo());
            }
        }
    });

    //本月
    public BindingCommand screenConditionMonth = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startTime.set("");
            endTime.set("");
            screenConditions.set(1);
            if (applyListFragment != null) {
                applyListFragment.switchContent(getTypeInfo(), getStartTimeInfo(), getEndTimeInfo());
            }
        }
    });

    //选择
    public BindingCommand screenConditionCheck = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Calls timeCheck(true) when the custom range is not the current mode, and
            // timeCheck(false) when it already is.
            if (screenConditions.get() != 2) {
                baseActivityObservableField.get().timeCheck(true);
            } else {
                baseActivityObservableField.get().timeCheck(false);
            }
        }
    });

    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    /**
     * Set only by initFragment, and read by the today and month commands to push new filters into
     * the list.
     */
    public ApplyListFragment applyListFragment;

    public CoinPurseViewModel(Application application) {
        super(application);
    }

    public void getIncomeInfo() {
        // The call reads activityObservableField, so that field must be set before this call or it
        // fails with a NullPointerException. Only a 200 reply replaces inComeData; other codes and
        // failures keep the previous value.
        IWuApplication.getIns().getWalletService().getIncomeInfo()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<IncomeInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<IncomeInfoEntity> result) {
                        if (result.getCode() == 200) {
                            inComeData.set(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void getIncomeTypeList(OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getWalletService().getIncomeTypeList()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<IncomeTypeEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<IncomeTypeEntity>> result) {
                        if (result.getCode() == 200) {
                            // The callback receives the raw type list only on code 200; on any
                            // other code or on failure it is never called.
                            callBack.callBack(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public ArrayList<Fragment> initFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The fragment is built with the filters as they are at this moment, so popTypeList and
        // the condition fields should be in their starting state before this runs.
        applyListFragment = new ApplyListFragment(true, showDetail.get(), getTypeInfo(), getStartTimeInfo(), getEndTimeInfo());
        fragmentList.add(applyListFragment);
        return fragmentList;
    }

    //日志类型
    public String getTypeInfo() {
        // Guards against an empty or not-yet-loaded type list: with popConditions 0 and no types
        // loaded, 0 < 0 fails and the type is "".
        if (popConditions.get() < popTypeList.size()) {
            return popTypeList.get(popConditions.get()).getType();
        } else {
            return "";
        }
    }

    public String getStartTimeInfo() {
        if (screenConditions.get() == 2) {
            // A picked dot-separated date becomes dash-separated with the start of the day
            // appended; an empty pick gives "" so no lower bound is sent.
            return TextUtils.isEmpty(startTime.get()) ? "" : (startTime.get().replaceAll("\\.", "-") + " 00:00:00");
        } else if (screenConditions.get() == 1) {
            String date = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
            // The parsing expects the formatted date to have dot-separated year, month and day
            // parts. Integer.valueOf drops leading zeros, so a month part "05" is written as 5.
            // The result is the first day of this month at 00:00:00.
            return Integer.valueOf(date.split("\\.")[0]) + "-" + Integer.valueOf(date.split("\\.")[1]) + "-" + "01 00:00:00";
        } else if (screenConditions.get() == 0) {
            String date = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
            return Integer.valueOf(date.split("\\.")[0]) + "-" + Integer.valueOf(date.split("\\.")[1]) + "-" + Integer.valueOf(date.split("\\.")[2]) + " 00:00:00";
        } else {
            return "";
        }
    }

    public String getEndTimeInfo() {
        if (screenConditions.get() == 2) {
            return TextUtils.isEmpty(endTime.get()) ? "" : (endTime.get().replaceAll("\\.", "-") + " 23:59:59");
        } else if (screenConditions.get() == 1) {
            String date = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
            // The end of the month uses getCurrentMonthLastDay for the day part, so the range
            // covers the whole month up to 23:59:59.
            return Integer.valueOf(date.split("\\.")[0]) + "-" + Integer.valueOf(date.split("\\.")[1]) + "-" + getCurrentMonthLastDay() + " 23:59:59";
        } else if (screenConditions.get() == 0) {
            String date = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
            return Integer.valueOf(date.split("\\.")[0]) + "-" + Integer.valueOf(date.split("\\.")[1]) + "-" + Integer.valueOf(date.split("\\.")[2]) + " 23:59:59";
        } else {
            return "";
        }
    }

    /**
     * 获取当月的 天数
     */
    public static int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes only the day field and wraps within the month, so going back one day from
        // day 1 gives the last day of the same month. For example, a 30-day month gives 30, and
        // the month and year stay unchanged.
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    //RxBus功能
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscriber receives every EventCenter on the bus. The listener is checked at
        // delivery time, so initListener may be called before or after registration.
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
        // Removes the subscription stored by registerRxBus; a second registration without a
        // removal in between would overwrite mSubscription.
        RxSubscriptions.remove(mSubscription);
    }
}
