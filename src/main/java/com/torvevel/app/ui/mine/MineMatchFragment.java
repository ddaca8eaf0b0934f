/*
 * Lists a user's race videos in a `RecyclerView` with load-more paging. `initData` wires the
 * paging listener and item spacing, reads `userId` from the host activity's intent, and asks the
 * view model for the first page. The view model reports each finished request through
 * `onLayoutStatusListener` and an item count through `callBack`, which switches the empty view on
 * or off. Bus event 344 replaces `userId` and reloads from the start.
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
import com.torvevel.app.databinding.FragmentMineMatchViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.MatchFragmentModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class MineMatchFragment extends BaseFragment<FragmentMineMatchViewBinding,MatchFragmentModel>
implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {

        /**
         * Loading and empty views are shown in place of the refresh layout.
         */
        @Override
        protected View getLoadingTargetView() {
                return binding.refreshLayout;
        }
        @Override
        public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                return R.layout.fragment_mine_match_view;
        }

        @Override
        public int initVariableId() {
                return BR.matchModel;
        }

        @Override
        public void initData() {
                super.initData();
                viewModel.activityObservableField.set(this);
                initRecyclerConfig();
                viewModel.initListener(this);
                // Reads the host activity's extras, so the first request uses the activity's id;
                // later id changes arrive through event 344.
                Bundle bundle = getActivity().getIntent().getExtras();
                if (bundle != null) userId = bundle.getInt("userId", 0);
                // Passes `true` for the initial or reset request, while load-more passes `false`.
                // The id 0 is sent as an empty string.
                getViewModel().getListRaceVideo(userId != 0 ? userId+"" : "", true,this,this);

        }

        int userId;

        public void initRecyclerConfig() {
                binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                                getViewModel().getListRaceVideo(userId != 0 ? userId+"" : "", false,MineMatchFragment.this,MineMatchFragment.this);
                        }
                });
                // The list gets 15dp of left padding and each item 15dp on the right, so the edges
                // match. The 7dp top and bottom offsets give a 14dp gap between rows.
                binding.rv.setPadding(DensityUtil.dip2px(getContext(), 15f), 0, 0, 0);
                binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                                outRect.set(DensityUtil.dip2px(getContext(), 0f), DensityUtil.dip2px(getContext(), 7f),
                                        DensityUtil.dip2px(getContext(), 15f),
                                        DensityUtil.dip2px(getContext(), 7f));
                        }
                });
        }

        @Override
        public void onLayoutStatusListener(boolean isRefresh, boolean isEnableLoadMore) {
                if (isRefresh) {
                        binding.refreshLayout.finishRefresh();
                } else {
                        binding.refreshLayout.finishLoadMore();
                }
                binding.refreshLayout.setEnableLoadMore(isEnableLoadMore);

        }


        @Override
        public void callBack(Object t) {
                // An `Integer` result is treated as the item count: above 0 hides the empty view,
                // and 0 or below shows the empty image with "暂无赛事视频".
                if (t instanceof Integer) {
                        if (((Integer) t) > 0) {
                                toggleShowScrollImageEmpty(false,"","",getResources().getColor(R.color.code_text_deft),0,null);
                        } else {
                                toggleShowScrollImageEmpty(true,"暂无赛事视频","",getResources().getColor(R.color.code_text_deft),R.mipmap.ic_match_manage_empty,null);
                        }
                }
        }

        @Override
        public void onRxBusListener(Object t) {
                // Unchecked cast. Code 344 is posted by `MineHomePageActivity.onNewIntent` with an
                // `Integer` id, which is unboxed here.
                EventCenter eventCenter = (EventCenter) t;
                if(eventCenter.getEventCode() == 344){
                        userId = (Integer) eventCenter.getData();
                        getViewModel().getListRaceVideo(userId != 0 ? userId+"" : "", true,this,this);
                }
        }
}
