/*
 * Shows a tutor's single courses as a lazily loaded, paged list. Refresh and load-more gestures
 * call the view model's getListVideo with true or false, and this fragment is passed as both the
 * layout-status listener, which stops the matching animation and sets load-more, and the callback
 * that gets the item count and shows or hides the empty view. The view model holds the fragment
 * through activityObservableField and initListener. Bus event 999 reloads the list when
 * observableTotal is -1.
 */
package com.torvevel.app.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.databinding.FragmentTutorCourseSingleManageBinding;
import com.torvevel.app.ui.course.viewmodel.TutorCourseSingleManageViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class TutorCourseSingleManageFragment extends BaseLazyFragment<FragmentTutorCourseSingleManageBinding, TutorCourseSingleManageViewModel> implements OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tutor_course_single_manage;
    }

    @Override
    public int initVariableId() {
        return BR.tutorCourseSingleManageViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading and empty overlays are drawn over refreshLayout.
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true restarts the list from its first page.
                viewModel.getListVideo(true, TutorCourseSingleManageFragment.this, TutorCourseSingleManageFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false fetches the page after the last one loaded.
                viewModel.getListVideo(false, TutorCourseSingleManageFragment.this, TutorCourseSingleManageFragment.this);
            }
        });
    }

    @Override
    public void loadDataInfo() {
        super.loadDataInfo();
        // First-page fetch; with isLazyLoad returning true, the base class controls when this
        // first runs.
        viewModel.getListVideo(true, this, this);
    }

    public void reloadBaseInfo() {
        // Puts up the loading overlay, then repeats the first-page fetch.
        toggleShowLoading(true, "正在加载中...");
        loadDataInfo();
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isEnableLoadMore) {
        // Ends the refresh or the load-more animation to match the fetch, then leaves load-more on
        // only while more pages remain.
        if (isRefresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(isEnableLoadMore);
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            case 999:
                // The reload happens only when the total is -1; event codes other than 999 do
                // nothing.
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void callBack(Object data) {
        if (data instanceof Integer) {
            // A count above 0 hides the empty view; 0 or less shows the empty image with the
            // single-course message; non-Integer data is ignored.
            if ((int) data > 0) {
                toggleShowImageEmpty(false, "", ""
                        , getResources().getColor(R.color.code_text_deft), 0,null);
            } else {
                toggleShowImageEmpty(true, "暂无单课", ""
                        , getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty,null);
            }
        }
    }
}
