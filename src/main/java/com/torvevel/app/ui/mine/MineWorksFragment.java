/*
 * Shows a user's video works in a RecyclerView inside a pull-to-load layout, fetching pages
 * through WorksFragmentModel.getListUserVideo. The fragment passes itself as both the
 * refresh-layout listener and the success callback. The view model then reports paging state to
 * onLayoutStatusListener and the item count to callBack, which switches the empty view. The user
 * id comes from the host activity's intent extras, and two bus events can replace it, each
 * reloading from the first page.
 */
package com.torvevel.app.ui.mine;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMineWorksViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.MineWorksAdapter;
import com.torvevel.app.ui.mine.viewmodel.WorksFragmentModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class MineWorksFragment  extends BaseFragment<FragmentMineWorksViewBinding, WorksFragmentModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack,
        OnRxBusListener  {
    /**
     * Zero when no id was supplied; every request sends an empty string in that case instead of
     * "0".
     */
    int userId;
    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        initRecyclerConfig();
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getInt("userId", 0);
        }
        // The boolean is true for this first load and false in onLoadMore; for example userId 27
        // is sent as "27".
        getViewModel().getListUserVideo(userId != 0 ? "" + userId : "",true,this,MineWorksFragment.this);
    }

    public void initRecyclerConfig(){
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getViewModel().getListUserVideo(userId != 0 ? "" + userId : "",false,MineWorksFragment.this,MineWorksFragment.this);
            }
        });
        MineWorksAdapter adapter = new MineWorksAdapter();
        binding.rv.setAdapter(adapter);
        // The 15dp left padding on the list, with the 15dp right offset each item gets below,
        // gives equal side margins; each item also gets 7dp above and below, so neighbouring items
        // sit 14dp apart.
        binding.rv.setPadding(DensityUtil.dip2px(getContext(),15f),0,0,0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                outRect.set(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 7f), DensityUtil.dip2px(getContext(), 15f), DensityUtil.dip2px(getContext(), 7f));
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_works_view;
    }

    @Override
    public int initVariableId() {
        return BR.worksModel;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isLast) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
        // The flag goes straight to setEnableLoadMore, so false stops further load-more gestures
        // until a later call passes true.
        binding.refreshLayout.setEnableLoadMore(isLast);
    }

    @Override
    public void callBack(Object data) {
        // Only an Integer item count is handled; zero or less shows the empty-state image and
        // text, and any positive count hides them.
        if (data instanceof Integer){
            int size = (int) data;
            if (size > 0){
                toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            }else {
                toggleShowScrollImageEmpty(true, "暂无作品", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object event) {
        EventCenter eventCenter = (EventCenter) event;
        switch (eventCenter.getEventCode()) {
            // Both event codes do the same thing: take the new user id from the event data, cast
            // to int, and reload from the first page.
            case 343:
                userId = (int) eventCenter.getData();
                getViewModel().getListUserVideo(userId != 0 ? "" + userId : "",true,this,MineWorksFragment.this);
                break;
            case 344:
                userId = (int) eventCenter.getData();
                getViewModel().getListUserVideo(userId != 0 ? "" + userId : "",true,this,MineWorksFragment.this);
                break;
        }
    }
}
