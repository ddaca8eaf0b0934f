/*
 * Shows a paged list of activities in a pull-to-refresh layout, titled from the launch extras when
 * a title is given. The first load and pull-down both call getListActivities with true, and
 * load-more calls it with false. The view model answers through onLayoutStatusListener, which
 * stops the matching spinner, and through callBack, whose count drives the empty image. Bus code
 * 999 repeats the first load only when observableTotal is -1.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityJoinActivitiesBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.JoinActivitiesViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class JoinActivitiesActivity extends BaseAppActivity<ActivityJoinActivitiesBinding, JoinActivitiesViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_join_activities;
    }

    @Override
    public int initVariableId() {
        return BR.joinActivitiesViewModel;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            // A missing or empty title keeps whatever title the layout already sets.
            if (!TextUtils.isEmpty(title)) {
                binding.tbTitle.setTitle(title);
            }
        }

        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
            }
        });
        // Pull-down asks with true and load-more with false; this activity goes in twice, once as
        // OnRefreshLayoutListener and once as OnNetSuccessCallBack.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getListActivities(true, JoinActivitiesActivity.this, JoinActivitiesActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getListActivities(false, JoinActivitiesActivity.this, JoinActivitiesActivity.this);
            }
        });
        viewModel.activityObservableField.set(this);
        // The first request starts before initListener registers this activity for bus events.
        viewModel.getListActivities(true, this, this);
        viewModel.initListener(this);
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    /**
     * Stops whichever spinner matches the request kind and turns load-more off once isHasMore is
     * false; a later response with more pages turns it back on.
     */
    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isHasMore) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(isHasMore);
    }

    @Override
    public void callBack(Object data) {
        // Returns early when the title view in binding is null, so no empty state is toggled.
        if (binding.tbTitle == null) return;
        if (data instanceof Integer) {
            // Any positive count hides the empty image; 0 or a negative count shows it with the
            // fixed message.
            if (((Integer) data) > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "时刻关注，活动就在不经意间", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object data) {
        EventCenter eventCenter = (EventCenter) data;
        switch (eventCenter.getEventCode()) {
            // Only a total of -1 triggers a reload; other totals ignore the event.
            case 999:
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading overlay, then asks again with true and the same two listeners that
     * initData uses.
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.getListActivities(true, this, this);
    }
}
