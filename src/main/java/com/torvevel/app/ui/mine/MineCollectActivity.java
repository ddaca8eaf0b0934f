/*
 * Hosts the two tabbed pages of the collection screen and acts as the command source for them. The
 * title bar's right button toggles between two labels, and each toggle, like each tap on the
 * bottom check-all, cancel and delete buttons, is broadcast over RxBus as an EventCenter carrying
 * a code and the ViewPager's current page index. The fragments on the pages listen on the bus and
 * use that index to decide whether a command is theirs. initData wires the title bar, builds the
 * pager and only then attaches the button handlers.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMineCollectBinding;
import com.torvevel.app.ui.mine.viewmodel.MineCollectViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_transition.TransitionType;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * <pre>
 *     desc   : 我的收藏
 * </pre>
 */
public class MineCollectActivity extends BaseAppActivity<ActivityMineCollectBinding, MineCollectViewModel>
 implements View.OnClickListener {

    /**
     * Tab titles, filled in initViewPager before the adapter and indicator receive them; their
     * order fixes which title goes with page index 0 and 1.
     */
    private ArrayList<String> labels;

    @Override
    public TransitionType initTransitionStatus() {
        return TransitionType.EXPLODE;
    }

    @Override
    public void initData() {
        super.initData();

        //状态栏着色
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finishActivity();
            }

            @Override
            public void rightClick() {

                // The right text doubles as the mode flag: when it shows the edit label, the tap
                // switches it, posts code 200 with the current page and shows the operate bar;
                // otherwise it restores the label, posts 201 and hides the bar.
                if (binding.tbTitle.getRightText().equals("编辑")){
                    binding.tbTitle.setRightText("保存");

                    RxBus.getDefault().post(new EventCenter<>(200,binding.viewPager.getCurrentItem()));
                    binding.operateCollect.setVisibility(View.VISIBLE);
                }else {
                    binding.tbTitle.setRightText("编辑");
                    RxBus.getDefault().post(new EventCenter<>(201,binding.viewPager.getCurrentItem()));
                    binding.operateCollect.setVisibility(View.GONE);
                }
            }
        });
        // Sets the starting label so the first right tap takes the enter-edit branch.
        binding.tbTitle.setRightText("编辑");

        initViewPager();

        binding.cancel.setOnClickListener(this);
        binding.checkAll.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
    }

    public void initViewPager(){

        labels = new ArrayList<>();
        labels.add("课程");
        labels.add("赛事");

        // With only two pages, a limit of 2 keeps both fragments alive while the other tab is
        // shown.
        binding.viewPager.setOffscreenPageLimit(2);

        //设置适配器
        initFragment();

        //设置indicator
        binding.indicator.setupWithViewPager(binding.viewPager);
        // The count 2 matches the two labels added above.
        initControllerTab(binding.indicator,labels,2);
    }

    /*****************************   初始化tab页面   ********************************/

    /**
     * 设置适配器
     */
    private void initFragment(){
        // labels is passed in here, so initViewPager must fill it before calling this method.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),viewModel.initFragment(),labels);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onClick(View v) {

        // Each button posts its own code (197, 198 or 199) with the page index showing at tap
        // time, e.g. page 1 showing gives data 1.
        switch (v.getId()){
            case R.id.check_all:

                //全选
                RxBus.getDefault().post(new EventCenter<>(197,binding.viewPager.getCurrentItem()));
                break;

            case R.id.cancel:
                //取消全选
                RxBus.getDefault().post(new EventCenter<>(198,binding.viewPager.getCurrentItem()));

                break;

            case R.id.delete:
                //删除
                RxBus.getDefault().post(new EventCenter<>(199,binding.viewPager.getCurrentItem()));
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_collect;
    }

    @Override
    public int initVariableId() {
        return BR.mineCollectViewModel;
    }

    @Override
    public boolean transitionExitStatus() {
        return true;
    }
}
