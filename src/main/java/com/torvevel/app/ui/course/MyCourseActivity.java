/*
 * Hosts the two course list pages in a ViewPager with a tab indicator and a title bar whose left
 * button finishes through the view model. initData sets the status bar colour and title size,
 * wires the edit text button, then builds the pager. The edit button is shown only while the
 * second page is selected, and each tap both flips its label and calls editStatus on the view
 * model.
 */
package com.torvevel.app.ui.course;

import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMyCourseBinding;
import com.torvevel.app.ui.course.viewmodel.MyCourseViewModel;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.TitlebarView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.ResourcesUtils;

/**
 * 我的课程
 */
public class MyCourseActivity extends BaseAppActivity<ActivityMyCourseBinding, MyCourseViewModel> {

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));
        binding.tbTitle.setTitleSize(18);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        binding.textEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap swaps the label between the save and edit strings; editStatus runs
                // after the swap on every tap, whichever label was showing.
                if (binding.textEdit.getText().equals("保存")) {
                    binding.textEdit.setText("编辑");
                } else {
                    binding.textEdit.setText("保存");
                }
                viewModel.editStatus();
            }
        });
        initViewPager();
    }

    private ArrayList<String> labels;
    public void initViewPager(){
        // labels must be filled before initFragment, because the pager adapter is created with
        // this list.
        labels = new ArrayList<>();
        labels.add("已购课程");
        labels.add("我参加的");
        // The limit equals the page count (2 here), so neither page is destroyed while the other
        // is shown.
        binding.viewPager.setOffscreenPageLimit(labels.size());
        initFragment();
        binding.indicator.setupWithViewPager(binding.viewPager);
        initControllerTab(binding.indicator,labels,2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void checkPosition(int position) {
        super.checkPosition(position);
        // Index 1 is the second label's page; on index 0 the edit button is GONE, so it takes no
        // space in the layout.
        binding.textEdit.setVisibility(position==1?View.VISIBLE:View.GONE);
    }

    private void initFragment(){
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                viewModel.initFragment(),labels);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_course;
    }

    @Override
    public int initVariableId() {
        return BR.myCourseModel;
    }
}
