/*
 * Shows the current user's apply records in a pull-to-refresh list, using a globalId read from
 * SPUtils for every request. The list is loaded in initData, again on each pull-to-refresh, and
 * again on some event-bus codes. The view model answers through two callbacks:
 * onLayoutStatusListener ends the refresh or load-more animation, and callBack hands over the
 * record total, which decides whether the empty-state image is shown.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentApplyVipBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.ApplyVipViewModel;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ApplyVipFragment extends BaseFragment<FragmentApplyVipBinding, ApplyVipViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {
    /**
     * Read once in initData and passed to every findApplyRecordMemberList call, so all reloads use
     * the same user id.
     */
    public int globalId;

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_apply_vip;
    }

    @Override
    public int initVariableId() {
        return BR.applyVipViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        globalId = SPUtils.getInstance().getInt("globalId");
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.findApplyRecordMemberList(globalId, ApplyVipFragment.this, ApplyVipFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // The fragment is handed to the view model before the first request and before
        // initListener.
        viewModel.activityObservableField.set(this);
        viewModel.findApplyRecordMemberList(globalId, this, this);
        viewModel.initListener(this);
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isToggleEnableLoadMore) {
        // isRefresh picks which animation to stop, while load-more is enabled or disabled from the
        // second flag in both cases.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(isToggleEnableLoadMore);
    }

    @Override
    public void callBack(Object obj) {
        // Returns early when the binding has no root view, so no resources are read and no empty
        // view is toggled.
        if (binding.root == null) return;
        if (obj instanceof Integer) {
            int total = (int) obj;
            // Only Integer results count: a total of 5 hides the empty image, a total of 0 shows
            // it with the empty text and icon, and any other object type is ignored.
            if (total > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无申请记录", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }

    }

    @Override
    public void onRxBusListener(Object o) {
        // Every bus event is cast to EventCenter, so any other object type throws here.
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            case 321:
                reloadBaseInfo();
                break;
            case 999:
                // Code 999 reloads only when observableTotal is still -1, code 321 always reloads,
                // and other codes do nothing.
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
        }
    }

    public void reloadBaseInfo() {
        // Unlike a pull-to-refresh, this path shows the loading overlay before requesting the
        // list.
        toggleShowLoading(true, "正在加载中...");
        viewModel.findApplyRecordMemberList(globalId, this, this);
    }
}
