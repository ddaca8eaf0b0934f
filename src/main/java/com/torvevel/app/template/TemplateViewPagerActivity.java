/*
 * A tabbed screen template. initData wires the back button, then builds a two-label tab indicator
 * kept in step with a ViewPager whose pages come from the view model. CURRENT_INDEX records the
 * selected tab and is updated by both the indicator's page-selected callback and tab clicks, so
 * tapping the tab that is already selected does nothing.
 */
package com.torvevel.app.template;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityTemplateViewpagerBinding;
import com.torvevel.app.template.viewmodel.TemplateViewPagerViewModel;
import com.torvevel.app.ui.mine.adapter.FragmentListPagerAdapter;
import com.torvevel.app.utils.CommonNavigatorUtils;
import com.torvevel.app.utils.navigator.OnPageSelected;
import com.torvevel.app.weight.TitlebarView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 模板
 */
public class TemplateViewPagerActivity extends BaseActivity<ActivityTemplateViewpagerBinding, TemplateViewPagerViewModel> {
    private CommonNavigator commonNavigator;// 导航指示器
    /**
     * Both listeners below write this value. Comparing taps against it lets the code skip
     * redundant setCurrentItem calls.
     */
    private int CURRENT_INDEX = 0;// 当前选中的指示器位置
    private ArrayList<String> lables;

    @Override
    public void initData() {
        super.initData();
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        initViewPager();
    }


    public void initViewPager() {
        lables = new ArrayList<>();
        lables.add("已购课程");
        lables.add("我参加的");

        // 统一切换
        if (commonNavigator == null) {
            commonNavigator = CommonNavigatorUtils.initCommonNavigator(this, false, true, 2, new OnPageSelected() {
                @Override
                public void onPageSelected(int position) {
                    CURRENT_INDEX = position;
                }
            });
            binding.indicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        }

        // 统一设置
        CommonNavigatorUtils.navigatorAdapter(commonNavigator, R.color.indicator_color_t, lables, new OnPageSelected() {
            @Override
            public void onPageSelected(int position) {
                // 切换时，如果位置相同就return
                if (CURRENT_INDEX == position) return;
                CURRENT_INDEX = position;
                binding.viewPager.setCurrentItem(position);
            }
        });
        initFragment();
    }

    private void initFragment() {
        // A new adapter is built on every call, so the pages are recreated whenever initViewPager
        // runs again.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), viewModel.initFragment());
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_viewpager;
    }

    @Override
    public int initVariableId() {
        return BR.templateViewPagerViewModel;
    }
}
