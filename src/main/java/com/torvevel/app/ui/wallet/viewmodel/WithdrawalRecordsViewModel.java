/*
 * Loads withdrawal records page by page from the wallet service and wraps each row in an item view
 * model. The rows go into observableList, which itemBinding renders. The filter fields
 * screenConditions, popConditions, startTime and endTime are read at every request through
 * getTypeInfo, getStartTimeInfo and getEndTimeInfo. So a filter change only takes effect on the
 * next reload. The base class calls reloadInfo with an "isRefresh" entry, and the same map is
 * rebuilt for retries after a failed refresh. currentPage and pageSize are paging state from the
 * base class: a refresh restarts at page 1, and a load-more advances one page and undoes that step
 * if the request fails. baseActivityObservableField must hold the activity before any command or
 * request runs.
 */
package com.torvevel.app.ui.wallet.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.wallet.WithdrawalRecordsActivity;
import com.torvevel.app.ui.wallet.entity.PingWithdrawalRecordEntity;
import com.torvevel.app.ui.wallet.itemmodel.WithdrawalRecordsItemViewModel;
import com.torvevel.app.utils.DigitalUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 描述：提现记录
 */
public class WithdrawalRecordsViewModel extends BaseLoadViewModel {

    public ObservableList<WithdrawalRecordsItemViewModel> observableList = new ObservableArrayList<>(); //当前列表
    public ItemBinding<WithdrawalRecordsItemViewModel> itemBinding;
    public ObservableField<Integer> screenConditions = new ObservableField<>(0);//筛选条件 0 本月，1 自定义区间
    public ObservableField<Integer> popConditions = new ObservableField<>(0);//筛选条件 0 全部，1 已创建，2 成功，3 失败
    public ObservableField<String> startTime = new ObservableField<>();//时间开始
    public ObservableField<String> endTime = new ObservableField<>();//时间结束
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1); //记录条数
    public ObservableField<WithdrawalRecordsActivity> baseActivityObservableField = new ObservableField<>();
    public ObservableField<Boolean> showPop = new ObservableField<>(false); //是否显示pop
    public BindingCommand screenConditionMonth = new BindingCommand(new BindingAction() {//显示本月的数据
        @Override
        public void call() {
            startTime.set("");
            endTime.set("");
            screenConditions.set(0);
            // Clearing the custom range first matters because the reload reads the filters and now
            // asks for the current month's bounds.
            baseActivityObservableField.get().reloadBaseInfo();
        }
    });
    public BindingCommand screenConditionCheck = new BindingCommand(new BindingAction() {//区间选择
        @Override
        public void call() {
            // Passes true unless custom-range mode (1) is already active.
            if (screenConditions.get() != 1) {
                baseActivityObservableField.get().timeCheck(true);
            } else {
                baseActivityObservableField.get().timeCheck(false);
            }
        }
    });
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
        }
    };

    public WithdrawalRecordsViewModel(Application application) {
        super(application);
        // Each row binds to the withdrawalRecordsItemViewModel variable of item_withdrawal_record,
        // with listener supplied as the onItemListener extra.
        itemBinding = ItemBinding.<WithdrawalRecordsItemViewModel>of(BR.withdrawalRecordsItemViewModel, R.layout.item_withdrawal_record).bindExtra(BR.onItemListener, listener);

    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack netSuccessCallBack) {
        // The map must hold a Boolean under "isRefresh"; unboxing a missing value would throw.
        findWithdrawalApplyList((Boolean) map.get("isRefresh"), onRefreshLayoutListener, netSuccessCallBack);
    }

    public void findWithdrawalApplyList(final boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack netSuccessCallBack) {
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getWalletService().findWithdrawalApplyList(currentPage, pageSize, getTypeInfo(), getStartTimeInfo(), getEndTimeInfo()).compose(baseActivityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<PingWithdrawalRecordEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<BaseArrayEntity<PingWithdrawalRecordEntity>> entity) {
                if (entity.getCode() == 200) {
                    if (isRefresh) {
                        // Old rows are cleared only after a successful response, so a failed
                        // refresh keeps the current list on screen.
                        observableList.clear();
                    }
                    reloadBaseNetworkStatus(baseActivityObservableField.get(), false, true, false, null, null, null);
                    if (entity.getData() != null && entity.getData().getRows() != null && entity.getData().getRows().size() > 0) {
                        for (PingWithdrawalRecordEntity data : entity.getData().getRows()) {
                            // Hyphens become dots for display, so "Y-M-D" is shown as "Y.M.D".
                            if (!TextUtils.isEmpty(data.getCreateTime())) {
                                data.setCreateTime(data.getCreateTime().replaceAll("-", "."));
                            }
                            if (!TextUtils.isEmpty(data.getBankName()) && !TextUtils.isEmpty(data.getAccount())) {
                                // Rewrites the bank label with the account's last four characters,
                                // e.g. bank "X" with account "1234566789" becomes "提现-X(6789)".
                                data.setBankName("提现-" + data.getBankName() + "(" + data.getAccount().substring(data.getAccount().length() - 4) + ")");
                            }
                            observableList.add(new WithdrawalRecordsItemViewModel(WithdrawalRecordsViewModel.this, data));
                        }
                    }
                    // Replaces the initial -1 with the number of rows held across all loaded
                    // pages, not the server total.
                    observableTotal.set(observableList.size());
                    if (netSuccessCallBack != null) {
                        netSuccessCallBack.callBack(observableList.size());
                    }
                    // More pages are reported while the server total exceeds the rows held; total
                    // 25 with 20 held gives true, and null data gives false.
                    onRefreshLayoutListener.onLayoutStatusListener(isRefresh, entity.getData() == null || entity.getData().getTotal() <= observableList.size() ? false : true);
                } else if (isRefresh) {
                    // A failed refresh passes this map so the base class can retry through
                    // reloadInfo; the empty-list flag tells it whether anything is still shown.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("isRefresh", isRefresh);
                    reloadBaseNetworkStatus(baseActivityObservableField.get(), observableList.size() == 0, false, false, map, onRefreshLayoutListener, netSuccessCallBack);
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                if (isRefresh) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("isRefresh", isRefresh);
                    reloadBaseNetworkStatus(baseActivityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, onRefreshLayoutListener, netSuccessCallBack);

                } else {
                    // Undoes the page increment so the next load-more requests the same page
                    // again, and keeps load-more enabled.
                    currentPage--;
                    onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                }
            }
        });

    }

    public String getTypeInfo() {
        // Status filter codes map to API values; 0 and any unknown code send an empty string,
        // meaning no status filter.
        if (popConditions.get() == 0) {
            return "";
        } else if (popConditions.get() == 1) {
            return "created";
        } else if (popConditions.get() == 2) {
            return "succeeded";
        } else if (popConditions.get() == 3) {
            return "failed";
        } else {
            return "";
        }
    }

    public String getStartTimeInfo() {
        if (screenConditions.get() == 1) {
            if (TextUtils.isEmpty(startTime.get())) {
                return "";
            } else {
                // A custom start such as "Y.M.D" becomes "Y-M-D 00:00:00", covering the whole
                // first day.
                return startTime.get().replaceAll("\\.", "-") + " 00:00:00";
            }
        } else if (screenConditions.get() == 0) {
            // Takes year and month as the first two dot-separated parts of the formatted current
            // date; parsing to int drops any leading zero, so month 3 yields "Y-3-01 00:00:00".
            String nowDate = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
            int year = Integer.valueOf(nowDate.split("\\.")[0]);
            int month = Integer.valueOf(nowDate.split("\\.")[1]);
            return year + "-" + month + "-01 00:00:00";
        } else {
            return "";
        }

    }

    public String getEndTimeInfo() {
        if (screenConditions.get() == 1) {
            if (TextUtils.isEmpty(endTime.get())) {
                return "";
            } else {
                // The custom end gets 23:59:59, so the last chosen day is included in full.
                return endTime.get().replaceAll("\\.", "-") + " 23:59:59";
            }
        } else if (screenConditions.get() == 0) {
            String nowDate = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
            int year = Integer.valueOf(nowDate.split("\\.")[0]);
            int month = Integer.valueOf(nowDate.split("\\.")[1]);
            // Pairs the current month with its last day, giving e.g. "Y-2-28 23:59:59" in a 28-day
            // February.
            int day = getCurrentMonthLastDay();
            return year + "-" + month + "-" + day + " 23:59:59";
        } else {
            return "";
        }
    }


    /**
     * Setting DATE to 1 and then rolling it back by one wraps within the same month without
     * changing the month, landing on its last day, e.g. 30 for a 30-day month.
     */
    public static int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDegree = calendar.get(Calendar.DATE);
        return maxDegree;
    }
}
