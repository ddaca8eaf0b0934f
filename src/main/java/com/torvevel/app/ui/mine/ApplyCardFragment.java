/*
 * Lists the user's card applications for the stored globalId, with pull-to-refresh and an
 * empty-state image. The view model gets this fragment in several roles: as lifecycle owner, as
 * layout-status listener that ends a refresh or load-more, as result callback that receives a
 * count for the empty state, and as bus listener through initListener. Code 321 always reloads the
 * list, while code 999 reloads only when the view model's total is -1.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentApplyCardBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.ApplyCardViewModel;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 证件申请
 */
public class ApplyCardFragment extends BaseFragment<FragmentApplyCardBinding, ApplyCardViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {

    /**
     * Read once in initData and reused by every reload.
     */
    public int globalId;

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_apply_card;
    }

    @Override
    public int initVariableId() {
        return BR.applyCardViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        globalId = SPUtils.getInstance().getInt("globalId");
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.findApplyRecordMemberList(globalId, ApplyCardFragment.this, ApplyCardFragment.this);
            }
        });
        // Load-more does nothing here; only pull-to-refresh and reloads fetch data.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
        // Set before the first fetch starts.
        viewModel.activityObservableField.set(this);
        viewModel.findApplyRecordMemberList(globalId,this, this);
        viewModel.initListener(this);
    }


    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore) {
        if (isRefresh) {//是否是顶部刷新
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // After each finish, load-more is switched on or off by the flag the view model passes.
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }


    @Override
    public void callBack(Object entity) {

        // Results that arrive after the view is gone are dropped.
        if (binding.root == null) return;

        // An Integer is the record count: above zero hides the empty view, zero or less shows the
        // empty image with the no-records text.
        if (entity instanceof Integer) {//设置空
            int total = (int) entity;
            if (total > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无申请记录", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }

    }

    @Override
    public void onRxBusListener(Object entity) {
        EventCenter eventCenter = (EventCenter) entity;
        // Codes other than 321 and 999 are ignored.
        switch (eventCenter.getEventCode()) {
            case 321: //添加申请记录刷新列表
                reloadBaseInfo();
                break;
            case 999:
                // Reloads on 999 only while the total holds -1; any other value leaves the list as
                // it is.
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
        }


    }

    /**
     * Shows the loading view, then fetches again with the same globalId.
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.findApplyRecordMemberList(globalId,this, this);
    }


}
