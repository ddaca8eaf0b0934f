/*
 * Shows the paged list of purchased courses with the same load cycle as the joined list. initData
 * registers the fragment on the view model, sets list spacing and pull listeners, requests the
 * first page and only then calls initListener. Results come back through onLayoutStatusListener,
 * which closes the spinner and sets which gestures are enabled, and callBack, which shows or hides
 * the empty image from a count. Bus code 999 reloads with a loading view only when observableTotal
 * is -1; no other code is handled.
 */
package com.torvevel.app.ui.course;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMyCoursePurchasedBinding;
import com.torvevel.app.ui.course.viewmodel.MyCoursePurchasedViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

/**
 * 已购课程
 */
public class MyCoursePurchasedFragment extends BaseFragment<FragmentMyCoursePurchasedBinding, MyCoursePurchasedViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        initRefreshLayout();
        viewModel.getMyBoughtCourseList(true,this,this);
        viewModel.initListener(this);
    }

    public void initRefreshLayout() {
        // Left spacing comes from this 15dp padding, since the decoration adds none on the left,
        // while the decoration supplies 15dp on the right, so items sit 15dp from both edges.
        binding.rv.setPadding(DensityUtil.dip2px(getContext(),15),0,0,0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                // Each item gets 8dp above and below, so two neighbouring items are 16dp apart and
                // the first and last sit 8dp from the list ends; dip2px converts each value for
                // the screen density.
                outRect.set(DensityUtil.dip2px(getContext(), 0),
                        DensityUtil.dip2px(getContext(), 8),
                        DensityUtil.dip2px(getContext(), 15),
                        DensityUtil.dip2px(getContext(), 8));
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true requests the list from the start, while load more below passes false.
                viewModel.getMyBoughtCourseList(true,MyCoursePurchasedFragment.this,MyCoursePurchasedFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                viewModel.getMyBoughtCourseList(false,MyCoursePurchasedFragment.this,MyCoursePurchasedFragment.this);
            }
        });
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isHasMore) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Refresh is disabled while the list is empty and load more follows isHasMore; e.g. 0
        // items and no more pages disables both gestures.
        binding.refreshLayout.setEnableRefresh(viewModel.observableList.size() != 0);
        binding.refreshLayout.setEnableLoadMore(isHasMore);
    }

    @Override
    public void callBack(Object o) {
        if (binding.root == null) {
            return;
        }
        if (o instanceof Integer) {
            // An Integer above zero hides the empty image; zero or less shows it with the no
            // purchased courses message and icon; a non-Integer object changes nothing.
            if ((int) o > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无购买的课程", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        // The cast assumes the bus delivers only EventCenter objects to this listener.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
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
        viewModel.getMyBoughtCourseList(true,MyCoursePurchasedFragment.this,MyCoursePurchasedFragment.this);
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_course_purchased;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }
}
