/*
 * Shows the paged list of joined courses, loading through the view model and getting results back
 * through two callbacks this fragment implements. onLayoutStatusListener closes the refresh or
 * load-more spinner and sets which gestures the refresh layout allows, and callBack switches the
 * empty view from a count. initData registers this fragment with the view model, builds the list
 * and listeners, then asks for the first page. Bus events can force a reload: code 267 always
 * reloads the first page, and code 999 does so only when observableTotal is -1, showing the
 * loading view first.
 */
package com.torvevel.app.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMyCourseJoinBinding;
import com.torvevel.app.ui.course.adapter.MyCourseJoinAdapter;
import com.torvevel.app.ui.course.viewmodel.MyCourseJoinViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.sticky.StickyItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

/**
 * 我参加的
 */
public class MyCourseJoinFragment extends BaseFragment<FragmentMyCourseJoinBinding, MyCourseJoinViewModel> implements OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {
    StickyItemDecoration itemDecoration = new StickyItemDecoration();

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        initRefreshLayout();
        viewModel.getMyJoinCourseList(true,this,this);
    }
    StickyItemDecoration stickyItemDecoration = new StickyItemDecoration();

    public void initRefreshLayout() {
        MyCourseJoinAdapter adapter = new MyCourseJoinAdapter();
        binding.rv.setAdapter(adapter);
        binding.rv.addItemDecoration(stickyItemDecoration);
        viewModel.initListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh passes true and load more passes false, the same split
                // onLayoutStatusListener receives as isRefresh.
                viewModel.getMyJoinCourseList(true,MyCourseJoinFragment.this,MyCourseJoinFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                viewModel.getMyJoinCourseList(false,MyCourseJoinFragment.this,MyCourseJoinFragment.this);
            }
        });
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isHasMore) {
        // On refresh the sticky decoration is detached and a new one attached, so the list never
        // keeps the decoration from before the reload; removing first keeps a single instance
        // attached.
        if (isRefresh) {
            binding.rv.removeItemDecoration(stickyItemDecoration);
            stickyItemDecoration = new StickyItemDecoration();
            binding.rv.addItemDecoration(stickyItemDecoration);
        }
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Pull-to-refresh is turned off while the list is empty, and load more stays on only while
        // isHasMore is true; e.g. 0 items with isHasMore false disables both gestures.
        binding.refreshLayout.setEnableRefresh(viewModel.observableList.size() != 0);
        binding.refreshLayout.setEnableLoadMore(isHasMore);
    }

    @Override
    public void onRxBusListener(Object object) {
        // The cast assumes every bus object is an EventCenter; codes other than 267 and 999 fall
        // through the switch with no effect.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            case 267:
                viewModel.getMyJoinCourseList(true,MyCourseJoinFragment.this,MyCourseJoinFragment.this);
                break;
            case 999:
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
        }
    }

    /**
     * 重新加载
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.getMyJoinCourseList(true,MyCourseJoinFragment.this,MyCourseJoinFragment.this);
    }

    @Override
    public void callBack(Object o) {
        // Stops when the binding has no root, so the empty view is never toggled without a view.
        if (binding.root == null) {
            return;
        }
        // Only an Integer is acted on: above zero hides the empty image, zero or below shows it
        // with the no joined courses message and icon, and any other object leaves the view
        // unchanged.
        if (o instanceof Integer) {
            if ((int) o > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无参加的课程", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_course_join;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }
}
