/*
 * Hosts the tutor's course management screen: a title bar whose left button closes the screen, and
 * a three-tab ViewPager fed by fragments from the view model and bound to a TabLayout.
 */
package com.torvevel.app.ui.course;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityTutorCourseManageBinding;
import com.torvevel.app.ui.course.viewmodel.TutorCourseManageViewModel;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.weight.TitlebarView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 课程管理
 */
public class TutorCourseManageActivity extends BaseAppActivity<ActivityTutorCourseManageBinding, TutorCourseManageViewModel> {

    /**
     * Tab titles in order, handed to the adapter with the fragment list and to initControllerTab.
     */
    private ArrayList<String> labels;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutor_course_manage;
    }

    @Override
    public int initVariableId() {
        return BR.tutorCourseManageViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The left title-bar button closes the screen through the view model; the right
                // button does nothing.
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        initViewPager();
    }

    public void initViewPager() {
        labels = new ArrayList<>();
        labels.add("单课");
        labels.add("系列课");
        labels.add("直播课程");
        // The limit equals the tab count, 3, so every page stays created while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(labels.size());
        // Builds and sets the adapter before the TabLayout is bound to the pager.
        initFragment();
        binding.indicator.setupWithViewPager(binding.viewPager);// 将TabLayout和ViewPager关联起来。
        initControllerTab(binding.indicator, labels, 2);
    }

    private void initFragment() {
        binding.viewPager.setOffscreenPageLimit(labels.size());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), viewModel.initFragment(), labels);
        binding.viewPager.setAdapter(adapter);
    }
}
