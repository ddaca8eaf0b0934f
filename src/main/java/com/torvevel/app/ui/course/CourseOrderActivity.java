/*
 * Hosts a paged, pull-to-refresh list whose data the view model fetches, while this activity
 * drives paging and reacts to results. The initial load and pull-to-refresh call the view model
 * with true, and load-more calls it with false. The view model reports back through
 * onLayoutStatusListener to stop the spinner and through callBack with a page total that toggles
 * the empty view. A bus event with code 999 reloads the list under a loading overlay, but only
 * while the view model's total is still -1.
 */
package com.torvevel.app.ui.course;

import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityCourseOrderBinding;
import com.torvevel.app.ui.course.viewmodel.CourseOrderViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class CourseOrderActivity extends
        BaseAppActivity<ActivityCourseOrderBinding, CourseOrderViewModel>
        implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {
    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,
                this.getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Gives the view model this activity before the first load is requested.
        viewModel.activityObservableField.set(this);
        // Uses the same true flag as pull-to-refresh, so the first load and later refreshes take
        // one path.
        viewModel.getMyBoughtCourseList(true, this, this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getMyBoughtCourseList(true, CourseOrderActivity.this, CourseOrderActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getMyBoughtCourseList(false, CourseOrderActivity.this, CourseOrderActivity.this);
            }
        });
        viewModel.initListener(this);
    }

    /**
     * Shows the loading overlay first, then repeats the refresh-style request.
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.getMyBoughtCourseList(true, this, this);
    }

    @Override
    public int initVariableId() {
        return BR.courseOrderViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_order;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    /**
     * isRefresh picks which spinner to stop; enableLoadMore then switches paging on or off, so
     * with false the footer no longer asks for more.
     */
    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore) {
        if (isRefresh)
            binding.refreshLayout.finishRefresh();
        else
            binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void callBack(Object object) {
        // Ignores a result that arrives while the title bar view is not bound.
        if (binding.tbTitle == null)
            return;
        // Only an Integer result changes the empty view: for example 0 shows the empty image with
        // its message, and 3 hides it.
        if (object instanceof Integer) {
            int totalPage = (int) object;
            if (totalPage > 0) {
                toggleShowImageEmpty(false, "", "",
                        getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无订单", "",
                        getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);

            }
        }
    }

    @Override
    public void onRxBusListener(Object event) {
        // Casts without a type check, so each event passed here must be an EventCenter; any total
        // other than -1 leaves the list as it is.
        if (((EventCenter) event).getEventCode() == 999 &&
                viewModel.observableTotal.get() == -1)
            reloadBaseInfo();
    }
}
