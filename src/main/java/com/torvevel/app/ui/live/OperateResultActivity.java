/*
 * Shows an operation result screen with a transparent status bar, whose title bar's left button
 * closes it through the view model.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityOperateResultBinding;
import com.torvevel.app.ui.live.viewmodel.OperateResultViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 操作返回结果显示
 */
public class OperateResultActivity extends BaseActivity<ActivityOperateResultBinding, OperateResultViewModel> {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // Only the left button acts, calling viewModel.finish(); the right button's handler does
        // nothing.
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout and the BR variable ID below must match the binding used by the view model.
        return R.layout.activity_operate_result;
    }

    @Override
    public int initVariableId() {
        return BR.operateResultViewModel;
    }
}
