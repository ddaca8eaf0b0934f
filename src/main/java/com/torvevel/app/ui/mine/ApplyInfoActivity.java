/*
 * Opens either a two-tab pager or the card application list, chosen by the stored
 * "needMemberApply" flag, which defaults to true. In pager mode the view model supplies the page
 * fragments, the tab indicator follows the pager, and an "index" extra picks the starting tab.
 * Otherwise an ApplyCardFragment is placed in cardRoot. When the activity receives a new intent it
 * posts event 321, on which ApplyCardFragment reloads its list.
 */
package com.torvevel.app.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityApplyInfoBinding;
import com.torvevel.app.ui.mine.adapter.FragmentListPagerAdapter;
import com.torvevel.app.ui.mine.viewmodel.ApplyInfoViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 申请入会或者考牌
 */
public class ApplyInfoActivity extends BaseAppActivity<ActivityApplyInfoBinding, ApplyInfoViewModel> {

    /**
     * Read from preferences in initData; true shows the pager, false the card list.
     */
    boolean needApplyMember; //true入会 false考牌

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_info;
    }

    @Override
    public int initVariableId() {
        return BR.applyInfoViewModel;
    }


    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true); //去掉状态栏 fitSystem

        //标题栏
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        needApplyMember = SPUtils.getInstance().getBoolean("needMemberApply", true); //true入会 false考牌
        if (needApplyMember) {
            //进入申请入会页面
            binding.viewPagerRoot.setVisibility(View.VISIBLE);
            binding.cardRoot.setVisibility(View.GONE);
            initViewPager();
        } else {
            //进入申请考牌
            binding.viewPagerRoot.setVisibility(View.GONE);
            binding.cardRoot.setVisibility(View.VISIBLE);
            ApplyCardFragment mFragment = new ApplyCardFragment();
            // commitAllowingStateLoss lets the transaction run even after state has been saved, at
            // the cost of it not being kept on restore.
            getSupportFragmentManager().beginTransaction().replace(binding.cardRoot.getId(), mFragment).commitAllowingStateLoss();
        }
    }

    private ArrayList<String> labels;

    public void initViewPager() {
        //胶囊Tab
        labels = new ArrayList<>();
        labels.add("入会申请");
        labels.add("考牌申请");

        // Equals the number of labels, so both pages stay created while switching tabs.
        final int tabLimit = 2;//底标个数

        //与绑定的 ViewPager 同步创建的 Fragment 数量相等
        binding.viewPager.setOffscreenPageLimit(tabLimit);
        initFragment();
        binding.indicator.setupWithViewPager(binding.viewPager);

        //设置胶囊Tab
        initControllerTab(binding.indicator, labels, tabLimit);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing index reads as 0, the first tab; the extra is only read in pager mode.
            int index = bundle.getInt("index");
            binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is neither read nor stored; only the refresh event is sent.
        super.onNewIntent(intent);
        //通知刷新申请记录
        RxBus.getDefault().post(new EventCenter<>(321));
    }

    private void initFragment() {
        // Pages come from the view model's list, managed by the support fragment manager.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), viewModel.initFragment());
        binding.viewPager.setAdapter(adapter);
    }

}
