/*
 * Shows a paged list of income records filtered by order type, start time and end time, with
 * pull-to-refresh and pull-up paging. The three filter fields are shared state that the refresh,
 * load-more and reloadBaseInfo paths all read when they call viewModel.findIncomeList, passing the
 * fragment as both result callbacks. The view model reports back through onLayoutStatusListener,
 * which stops the spinner and gates paging, and through callBack, whose Integer count toggles the
 * empty view. switchContent and EventCenter bus codes trigger fresh first-page loads.
 */
package com.torvevel.app.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentApplyListBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.wallet.viewmodel.ApplyListViewModel;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class ApplyListFragment extends BaseFragment<FragmentApplyListBinding, ApplyListViewModel> implements
        OnRefreshLayoutListener,
        OnNetSuccessCallBack,
        OnRxBusListener {
    //查询 orderType
    public String search_EQ_orderType;
    //查询 开始时间
    public String search_EQ_startTime;
    //查询 结束时间
    public String search_EQ_endTime;
    public boolean isWalletHome = false;
    /**
     * Copied into viewModel.showDetail once in initData; event 369 later changes the view model
     * flag but never this field.
     */
    public boolean isShowDetail = true;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_apply_list;
    }

    @Override
    public int initVariableId() {
        return BR.applyListViewModel;
    }

    public ApplyListFragment() {
    }

    /**
     * Stores the flags and filters before initData runs, since initData reads isShowDetail and the
     * first load uses the filters.
     */
    public ApplyListFragment(boolean isWalletHome, boolean isShowDetail, String search_EQ_orderType, String search_EQ_startTime, String search_EQ_endTime) {
        this.isWalletHome = isWalletHome;
        this.isShowDetail = isShowDetail;
        this.search_EQ_orderType = search_EQ_orderType;
        this.search_EQ_startTime = search_EQ_startTime;
        this.search_EQ_endTime = search_EQ_endTime;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return false;
    }

    /**
     * Replaces all three filters at once and reloads from the first page, so paging state from the
     * old filter is not reused.
     */
    public void switchContent(String search_EQ_orderType, String search_EQ_startTime, String search_EQ_endTime) {
        this.search_EQ_orderType = search_EQ_orderType;
        this.search_EQ_startTime = search_EQ_startTime;
        this.search_EQ_endTime = search_EQ_endTime;
        reloadBaseInfo();
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.showDetail.set(isShowDetail);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true marks a first-page request, the same flag onLayoutStatusListener receives
                // as isRefresh.
                viewModel.findIncomeList(true,search_EQ_orderType,search_EQ_startTime,search_EQ_endTime ,ApplyListFragment.this,ApplyListFragment.this);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks for the next page with the same filters, so changing the filters
                // mid-paging must go through switchContent.
                viewModel.findIncomeList(false,search_EQ_orderType,search_EQ_startTime,search_EQ_endTime,ApplyListFragment.this,ApplyListFragment.this);
            }
        });

        viewModel.activityObservableField.set(this);

        // The first load runs only after both listeners are attached, so its completion can finish
        // the refresh layout.
        reloadBaseInfo();

        viewModel.initListener(this);
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isHaveNewData) {
        // isRefresh selects which spinner to stop; when isHaveNewData is false, pull-up stays
        // disabled until a later call passes true.
        if (isRefresh) {
            //刷新 停止刷新
            binding.refreshLayout.finishRefresh();
        } else {
            //加载
            binding.refreshLayout.finishLoadMore();
        }
        //刷新 判断是否还有数据 没有数据不开启上拉
        binding.refreshLayout.setEnableLoadMore(isHaveNewData);
    }

    @Override
    public void callBack(Object object) {
        // Only Integer results are handled: a count above zero hides the empty view, while 0 or a
        // negative count shows the empty image.
        if(object instanceof Integer){
            if((Integer) object>0){
                toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            }else{
                toggleShowScrollImageEmpty(true, "暂无收益明细", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        // Assumes every bus object is an EventCenter.
        EventCenter eventCenter = (EventCenter) object;

        switch (eventCenter.getEventCode()) {
            case 321:
                reloadBaseInfo();
                break;
            case 999:
                // Code 999 reloads only while observableTotal is -1; any other total leaves the
                // list as it is.
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            case 369:
                // Code 369 must carry a Boolean; it updates only the view model's flag.
                Boolean isChecked = (Boolean) eventCenter.getData();
                viewModel.showDetail.set(isChecked);
                break;
            default:
                break;
        }
    }

    public void reloadBaseInfo() {
        // Shows the top loading indicator before the first-page request with the current filters.
        toggleShowTopLoading(true, "正在加载中...");
        viewModel.findIncomeList(true,search_EQ_orderType,search_EQ_startTime,search_EQ_endTime,ApplyListFragment.this,ApplyListFragment.this);
    }
}
