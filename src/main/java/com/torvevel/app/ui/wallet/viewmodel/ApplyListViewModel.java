/*
 * Loads the income detail list page by page from the wallet service and turns each row into an
 * item view model in observableList. It reports load status, row count and whether more pages
 * exist through the supplied callbacks. On an error code or a failure it hands
 * reloadBaseNetworkStatus a parameter map that reloadInfo can replay to run the same query.
 * activityObservableField must be set before any load because each request is bound to that
 * fragment's lifecycle. Tapping a row whose order type is 8 opens the coin purse order screen.
 */
package com.torvevel.app.ui.wallet.viewmodel;

import android.app.Application;
import android.os.Bundle;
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
import com.torvevel.app.ui.wallet.CoinPurseOrderActivity;
import com.torvevel.app.ui.wallet.entity.PingIncomeDetailEntity;
import com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 收入明细列表
 */
public class ApplyListViewModel  extends BaseLoadViewModel {

    /**
     * A refresh clears this list and a load-more appends to it, so it holds every row loaded so
     * far.
     */
    public ObservableList<ApplyListItemViewModel> observableList = new ObservableArrayList<>();

    //显示体现金额明细
    public ObservableField<Boolean> showDetail = new ObservableField<>(false);

    /**
     * Must be set before findIncomeList runs, since the request and each status update dereference
     * it; a null value throws.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();



    /**
     * Passed to every item layout via bindExtra; it casts the clicked object to
     * PingIncomeDetailEntity, so the layout must pass the row entity, and rows of any other order
     * type do nothing.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object t) {
            PingIncomeDetailEntity entity = (PingIncomeDetailEntity) t;
            if (entity.getOrderType() == 8) {
                Bundle bundle = new Bundle();
                bundle.putString("title", entity.getOrderName());
                bundle.putInt("orderId", entity.getOrderId());
                startActivity(CoinPurseOrderActivity.class,bundle);
            }
        }
    };


    public ItemBinding<ApplyListItemViewModel> itemBinding = ItemBinding.<ApplyListItemViewModel>of(BR.applyListItemViewModel, R.layout.item_apply_list).bindExtra(BR.onItemListener, listener);

    public ApplyListViewModel(Application application) {
        super(application);
    }

    /**
     * The keys read here match those put into reloadParams below, so a retry repeats the same
     * query; "isRefresh" must be present because it is unboxed to boolean.
     */
    @Override
    public void reloadInfo(Map<String, Object> params, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        findIncomeList((Boolean) params.get("isRefresh"), (String) params.get("search_EQ_orderType"),
                (String) params.get("search_EQ_startTime"), (String) params.get("search_EQ_endTime"), onRefreshLayoutListener, onNetSuccessCallBack);
    }

    /**
     * 获取收入明细
     */
    public void findIncomeList(final boolean isRefresh,
                               final String search_EQ_orderType,
                               final String search_EQ_startTime,
                               final String search_EQ_endTime,
                               final OnRefreshLayoutListener onRefreshLayoutListener,
                               final OnNetSuccessCallBack onNetSuccessCallBack) {
        // For example, with currentPage 3 a load-more asks for page 4 and a refresh asks for page
        // 1; currentPage changes only on success, so a failed load-more retries the same page.
        final int page = isRefresh ? 1 : currentPage + 1;
        IWuApplication.getIns().getWalletService().findIncomeList(page,pageSize, search_EQ_orderType, search_EQ_startTime, search_EQ_endTime)
                .compose(activityObservableField.get().<BaseEntity<BaseArrayEntity<PingIncomeDetailEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<PingIncomeDetailEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<PingIncomeDetailEntity>> entity) {
                        // Only code 200 counts as success; any other code takes the same error
                        // path as a transport failure.
                        if (entity.getCode() == 200) {
                            currentPage = page;
                            if (isRefresh) {
                                // Clearing happens only after a successful refresh, so a failed
                                // refresh leaves the old rows in place.
                                observableList.clear();
                            }
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            // Null data, null rows or an empty page add nothing, but the count and
                            // paging callbacks below still run.
                            if (entity.getData() != null && entity.getData().getRows() != null && entity.getData().getRows().size() > 0) {
                                for (PingIncomeDetailEntity rows : entity.getData().getRows()) {
                                    if (!TextUtils.isEmpty(rows.getCreateTime())) {
                                        // Replaces every hyphen, so a value shaped like yyyy-MM-dd
                                        // becomes yyyy.MM.dd.
                                        rows.setCreateTime(rows.getCreateTime().replaceAll("-", "."));
                                    }
                                    observableList.add(new ApplyListItemViewModel(ApplyListViewModel.this, rows));
                                }
                            }
                            // This is the number of rows loaded, not the server's total.
                            observableTotal.set(observableList.size());
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }

                            // More pages exist while the server total exceeds the rows loaded:
                            // with a total of 25, 20 loaded gives true and 25 gives false, and
                            // null data gives false; this listener must be non-null, unlike
                            // onNetSuccessCallBack.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, entity.getData() != null && entity.getData().getTotal() > observableList.size());
                        } else {
                            HashMap<String, Object> reloadParams = new HashMap<>();
                            reloadParams.put("isRefresh", isRefresh);
                            reloadParams.put("search_EQ_orderType", search_EQ_orderType);
                            reloadParams.put("search_EQ_startTime", search_EQ_startTime);
                            reloadParams.put("search_EQ_endTime", search_EQ_endTime);
                            // The first flag is true only when nothing has been loaded yet.
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false,
                                    reloadParams, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        HashMap<String, Object> reloadParams = new HashMap<>();
                        reloadParams.put("isRefresh", isRefresh);
                        reloadParams.put("search_EQ_orderType", search_EQ_orderType);
                        reloadParams.put("search_EQ_startTime", search_EQ_startTime);
                        reloadParams.put("search_EQ_endTime", search_EQ_endTime);
                        // Same retry map as the error-code branch, plus whether the failure came
                        // from the network.
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetworkError,
                                reloadParams, onRefreshLayoutListener, onNetSuccessCallBack);


                    }
                });
    }
}
