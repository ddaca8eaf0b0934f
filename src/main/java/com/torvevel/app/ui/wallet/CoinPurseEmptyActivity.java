/*
 * Shows the empty state for a wallet that is not opened: a transparent status bar, and a title bar
 * whose left button finishes the screen through the view model. getLoadingTargetView names
 * binding.container as the base activity's loading target. In onCreateEnd, after initData,
 * toggleShowImageEmpty displays the empty image with a message, an empty second text and the
 * code_text_deft colour.
 */
package com.torvevel.app.ui.wallet;

import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityCoinPurseEmptyBinding;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * @Description 零钱包开通提示页面
 */

public class CoinPurseEmptyActivity extends BaseActivity<ActivityCoinPurseEmptyBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coin_purse_empty;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.container;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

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
    public void onCreateEnd() {
        super.onCreateEnd();
        // The call runs in onCreateEnd, so binding and the title bar are already set up by
        // initData.
        toggleShowImageEmpty(true, "暂未开通零钱包", "", this.getResources().getColor(R.color.code_text_deft),
                R.mipmap.ic_match_manage_empty,null);
    }
}
