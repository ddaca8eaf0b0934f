/*
 * Shows the user's race entries as a paged pull-to-refresh list, with loading handled by
 * MineRaceViewModel. initData starts the first load and wires the refresh and load-more gestures,
 * passing this activity as both the refresh-layout listener and the network success callback.
 * onLayoutStatusListener ends the running gesture, and callBack turns the empty-state image on or
 * off from the returned total.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMineRaceBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.MineRaceViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MineRaceActivity extends BaseAppActivity<ActivityMineRaceBinding, MineRaceViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_race;
    }

    @Override
    protected View getLoadingTargetView() {
        // The base class's loading and empty views cover the refresh layout rather than the whole
        // screen.
        return binding.refreshLayout;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }


    @Override
    public int initVariableId() {
        return BR.mineRaceViewModel;
    }

    @Override
    public void initData() {
        super.initData();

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

        viewModel.activityObservableField.set(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The pull-to-refresh handler passes true and the load-more handler passes false;
                // that flag is the only difference between the two calls.
                viewModel.getListRaceVideo(true, MineRaceActivity.this, MineRaceActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getListRaceVideo(false, MineRaceActivity.this, MineRaceActivity.this);
            }
        });

        // The first load runs as soon as the screen is set up, without waiting for a pull.
        viewModel.getListRaceVideo(true, this, this);
        viewModel.initListener(this);
    }


    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isEnableLoadMore) {
        // isRefresh picks which gesture to end. When isEnableLoadMore is false, pulling up
        // afterwards no longer fires onLoadMore.
        if (isRefresh)
            binding.refreshLayout.finishRefresh();
        else binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(isEnableLoadMore);
    }


    @Override
    public void callBack(Object o) {
        // Returns early when the title view is unset, so a late reply does not touch the UI.
        if (binding.tbTitle == null) {
            return;
        }
        if (o instanceof Integer) {
            int total = (int) o;
            // Any positive total hides the empty image, and zero or less shows the empty-list icon
            // and message. A total of 3 hides it, and 0 or -1 shows it.
            if (total > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无参加的赛事", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        // The event is cast without a type check, so anything posted here must be an EventCenter.
        // Codes other than 999 are ignored.
        if (((EventCenter) o).getEventCode() == 999) {
            // Event 999 only triggers a reload while the stored total is exactly -1.
            if (viewModel.observableTotal.get() == -1) {
                reloadBaseInfo();
            }
        }
    }

    /**
     * Shows the loading indicator first, then requests the list again with the refresh flag set.
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.getListRaceVideo(true, this, this);
    }

}
