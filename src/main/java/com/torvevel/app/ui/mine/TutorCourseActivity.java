/*
 * Shows a pull-to-refresh, pageable list of courses for the user id passed in the launching
 * intent, with the view model doing the loading. The activity passes itself to each request as two
 * callbacks: callBack gets an item count and switches the empty-state placeholder, and
 * onLayoutStatusListener ends the refresh or load-more animation and sets whether another page may
 * be requested. A bus event with code 999 starts a reload from the first page only while the view
 * model's total is -1.
 */
package com.torvevel.app.ui.mine;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityTutorCourseBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.TutorCourseViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 导师课程
 */
public class TutorCourseActivity extends BaseAppActivity<ActivityTutorCourseBinding, TutorCourseViewModel> implements OnNetSuccessCallBack, OnRefreshLayoutListener, OnRxBusListener {

    /**
     * Stays null when the intent has no extras, and is still passed to every list request.
     */
    private String userId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutor_course;
    }

    @Override
    public int initVariableId() {
        return BR.tutorCourseViewModel;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading and empty overlays of the base activity are drawn over the refresh layout,
        // so the title bar stays visible.
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.app_background), false, true);
        // Set before initListener and the first request so the view model already holds this
        // activity when they run.
        viewModel.activityObservableField.set(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("userId");
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // True asks for the first page; the load-more listener below passes false for the
                // next page.
                viewModel.celebrityCourseList(userId, true, TutorCourseActivity.this, TutorCourseActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.celebrityCourseList(userId, false, TutorCourseActivity.this, TutorCourseActivity.this);
            }
        });
        // The list gets 15dp on the left, and each item gets 15dp on the right and 7dp above and
        // below, so two neighbouring items sit 7 + 7 = 14dp apart.
        binding.rv.setPadding(DensityUtil.dip2px(this, 15f),0,0,0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                outRect.set(DensityUtil.dip2px(TutorCourseActivity.this,0f),DensityUtil.dip2px(TutorCourseActivity.this,7f),DensityUtil.dip2px(TutorCourseActivity.this,15f),DensityUtil.dip2px(TutorCourseActivity.this,7f));
            }
        });
        viewModel.initListener(this);

        // First load runs after both refresh listeners and the bus listener are set up.
        viewModel.celebrityCourseList(userId, true, this, this);

    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public void callBack(Object data) {
        if (data instanceof Integer) {
            // A count of 0 or below shows the empty image with its text.
            if((Integer)data > 0){//有数据
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无课程", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Runs after the matching finish call, so a page that reports no more data turns load-more
        // off.
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onRxBusListener(Object data) {
        if (((EventCenter)data).getEventCode() == 999) {
            // A total of -1 is the only case that reloads, so a list that already loaded is left
            // as it is.
            if (viewModel.observableTotal.get() == -1) {
                reloadBaseInfo();
            }
        }
    }

    public void reloadBaseInfo(){
        // The loading overlay is shown before the first page is requested again.
        toggleShowLoading(true, "正在加载中...");
        viewModel.celebrityCourseList(userId, true, this, this);
    }

}
