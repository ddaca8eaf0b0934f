/*
 * Lists recharge records a page at a time, filtered by pay type and date range, for the recharge
 * records screen. findRechargeRecordList turns each returned row into an item view model in
 * observableList. It reports the count and whether more pages exist through the layout listener,
 * and it hands failed refreshes to reloadBaseNetworkStatus with a retry map. Those retries come
 * back through reloadInfo. The filters are popConditions, which maps to a pay type code, and
 * screenConditions, which picks the current month or a custom range. The owning activity must be
 * stored in baseActivityObservableField before any load.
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
import com.torvevel.app.ui.wallet.RechargeRecordsActivity;
import com.torvevel.app.ui.wallet.entity.RechargeRecordEntity;
import com.torvevel.app.ui.wallet.itemmodel.RechargeRecordsItemViewModel;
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

public class RechargeRecordsViewModel extends BaseLoadViewModel {
    public ObservableList<RechargeRecordsItemViewModel> observableList = new ObservableArrayList();
    public ItemBinding<RechargeRecordsItemViewModel> itemBinding;
    /**
     * Holds the number of items loaded so far after each successful page and stays at -1 until the
     * first one.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<Integer>(-1);//列表总数
    public ObservableField<RechargeRecordsActivity> baseActivityObservableField = new ObservableField<>();
    public ObservableField<Boolean> showPop = new ObservableField<>(false);
    /**
     * Date filter mode for this screen: 0 is the current month and 1 is the custom range in
     * startTime/endTime, which differs from the coin purse screen's numbering.
     */
    public ObservableField<Integer> screenConditions = new ObservableField<>(0);
    public ObservableField<Integer> popConditions = new ObservableField<>(0);
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();

    //本月
    public BindingCommand screenConditionMonth = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startTime.set("");
            endTime.set("");
            screenConditions.set(0);
            // The custom dates are cleared first so that the reload asks for the current month
            // with no leftover bounds.
            baseActivityObservableField.get().reloadBaseInfo();
        }
    });

    //选择
    public BindingCommand screenConditionCheck = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (screenConditions.get() != 1) {
                baseActivityObservableField.get().timeCheck(true);
            } else {
                baseActivityObservableField.get().timeCheck(false);
            }
        }
    });

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {

        }
    };


    public RechargeRecordsViewModel(Application application) {
        super(application);
        // Each row binds its item view model and the item listener into item_recharge_record.
        itemBinding = ItemBinding.<RechargeRecordsItemViewModel>of(BR.rechargeRecordsItemViewModel, R.layout.item_recharge_record)
                .bindExtra(BR.onItemListener, listener);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // Entry point used by retries: the map comes from the error branches below, which always
        // put the "isRefresh" key.
        findRechargeRecordList((Boolean) map.get("isRefresh"), onRefreshLayoutListener, callBack);
    }


    public void findRechargeRecordList(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // A refresh restarts at page 1, and any other load moves to the next page before the
        // request. For example, after pages 1 and 2 the next load asks for page 3.
        currentPage = isRefresh ? 1 : ++currentPage;
        IWuApplication.getIns().getWalletService().findRechargeRecordList(currentPage, pageSize, getTypeInfo(), getStartTimeInfo(), getEndTimeInfo())
                .compose(baseActivityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<RechargeRecordEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<RechargeRecordEntity>> result) {
                        if (result.getCode() == 200) {
                            if (isRefresh) {
                                // The list is cleared only after a successful refresh reply, so a
                                // failed refresh keeps the rows already shown.
                                observableList.clear();
                            }

                            //设置网络状态
                            reloadBaseNetworkStatus(baseActivityObservableField.get(), false, true, false, null, null, null);

                            if (result.getData() != null && result.getData().getRows() != null && result.getData().getRows().size() > 0) {
                                for (RechargeRecordEntity entity : result.getData().getRows()) {
                                    if (!TextUtils.isEmpty(entity.getSuccessTime())) {
                                        // Success times are shown with dots in place of dashes.
                                        entity.setSuccessTime(entity.getSuccessTime().replaceAll("-", "."));
                                    }
                                    // Pay type codes 1, 2 and 9 get fixed display names; other
                                    // codes keep whatever pay name the row already had.
                                    if (entity.getPayType() == 1) {
                                        entity.setPayName("微信充值");
                                    } else if (entity.getPayType() == 2) {
                                        entity.setPayName("支付宝充值");
                                    }else if (entity.getPayType() == 9) {
                                        entity.setPayName("线下充值");
                                    }
                                    RechargeRecordsItemViewModel itemViewModel = new RechargeRecordsItemViewModel(RechargeRecordsViewModel.this, entity);
                                    observableList.add(itemViewModel);
                                }
                            }

                            // The total reflects all rows loaded so far across pages, not just
                            // this page.
                            observableTotal.set(observableList.size());

                            if (callBack != null) {
                                callBack.callBack(observableList.size());
                            }

                            // More pages are reported while the server total exceeds the loaded
                            // count. For example, a total of 25 with 20 rows loaded gives true,
                            // while 20 of 20 gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, result.getData() != null && result.getData().getTotal() > observableList.size());
                        } else if (isRefresh) {
                            //设置网络状态
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", isRefresh);
                            // A non-200 refresh reply is treated as a data problem, not a network
                            // one. The empty state is shown only if no rows are loaded, and the
                            // map lets the status view retry through reloadInfo.
                            reloadBaseNetworkStatus(baseActivityObservableField.get(), observableList.size() == 0, false, false, map, onRefreshLayoutListener, callBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Only a failed refresh updates the network status and passes the retry
                        // map. A failed load-more puts the page back and ends the loading.
                        if (isRefresh) {
                            //设置网络状态
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", isRefresh);
                            reloadBaseNetworkStatus(baseActivityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, onRefreshLayoutListener, callBack);
                        } else {
                            currentPage--;
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                        }
                    }
                });
    }

    //日志类型
    public String getTypeInfo() {
        // Maps the chosen pay type option to the codes the service expects: 0 means all types, 1
        // gives "2", 2 gives "1", and 3 gives "9". These are the same codes that the row loop
        // turns into pay names, and any other index also sends "".
        if (popConditions.get() == 0) {
            return "";
        } else if (popConditions.get() == 1) {
            return "2";
        } else if (popConditions.get() == 2) {
            return "1";
        } else if (popConditions.get() == 3) {
            return "9";
        }else {
            return "";
        }
    }

    public String getStartTimeInfo() {
        if (screenConditions.get() == 1) {
            // A picked dot-separated date is sent dash-separated with the start of the day
            // appended; an empty pick sends no lower bound.
            return TextUtils.isEmpty(startTime.get()) ? "" : (startTime.get().replaceAll("\\.", "-") + " 00:00:00");
        } else if (screenConditions.get() == 0) {
            String date = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
            // The parsing expects dot-separated year and month parts, and leading zeros are
            // dropped, so "05" becomes 5. The result is this month's first day at 00:00:00.
            return Integer.valueOf(date.split("\\.")[0]) + "-" + Integer.valueOf(date.split("\\.")[1]) + "-" + "01 00:00:00";
        } else {
            return "";
        }
    }

    public String getEndTimeInfo() {
        if (screenConditions.get() == 1) {
            return TextUtils.isEmpty(endTime.get()) ? "" : (endTime.get().replaceAll("\\.", "-") + " 23:59:59");
        } else if (screenConditions.get() == 0) {
            String date = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
            return Integer.valueOf(date.split("\\.")[0]) + "-" + Integer.valueOf(date.split("\\.")[1]) + "-" + getCurrentMonthLastDay() + " 23:59:59";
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
        // Rolling the day back from 1 wraps within the month and leaves the month unchanged, which
        // yields the month's last day, for example 31 in a 31-day month.
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }
}
