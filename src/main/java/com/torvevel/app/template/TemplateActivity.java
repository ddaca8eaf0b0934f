/*
 * A screen template: initContentView and initVariableId give the base class the layout and the
 * binding variable id. initData then sets a transparent status bar and wires the title bar's back
 * button to close the screen through the view model.
 */
package com.torvevel.app.template;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityTemplateBinding;
import com.torvevel.app.template.viewmodel.TemplateViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 模板
 */
public class TemplateActivity extends BaseActivity<ActivityTemplateBinding, TemplateViewModel> {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // Closing goes through the view model's finish rather than through the activity
                // directly.
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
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
