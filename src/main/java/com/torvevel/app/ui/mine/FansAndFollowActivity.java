/*
 * Hosts two FansFragment pages, one built with "fans" and one with "follow", in a view pager whose
 * tab titles show each count. initData builds the pager through initHeadView with zero counts,
 * sets the title from the userName extra and opens the tab picked by the type extra. Counts arrive
 * later as bus events 193 (fans) and 192 (follows), and the tab titles are rebuilt only once both
 * have been seen. onNewIntent repeats the extras handling and posts event 337 with the new user
 * id.
 */
package com.torvevel.app.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityFansandfollowViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.FansAndFollowModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.TitlebarView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ResourcesUtils;

/**
 * 粉丝与关注
 */
public class FansAndFollowActivity extends BaseAppActivity<ActivityFansandfollowViewBinding, FansAndFollowModel> implements OnRxBusListener {


    private int type;//0:粉丝  1：关注
    private ArrayList<String> labels;
    /**
     * Guards initHeadView so the fragments and adapter are created once; later calls only rename
     * the tabs.
     */
    private boolean isInitViewPager = false;
    /**
     * Set by the first 192 and 193 events; neither real count is shown until both have arrived.
     */
    boolean initAttentionNum = false;
    boolean initFansNum = false;
    /**
     * Latest counts from the bus, kept so that either event can redraw both tab titles.
     */
    int attentionNumber, fansNumber;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fansandfollow_view;
    }

    @Override
    public int initVariableId() {
        return BR.fansAndFollow;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));
        viewModel.initListener(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        initHeadView("0", "0");//初始化头部
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String userName = bundle.getString("userName");
            binding.tbTitle.getCenterTextView().setText(TextUtils.isEmpty(userName) ? "" : userName);
            type = bundle.getInt("type");//粉丝和关注切换
            // The adapter must already be installed by initHeadView for setCurrentItem to work. A
            // missing type extra reads as 0, the fans page.
            binding.viewPager.setCurrentItem(type);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String userName = bundle.getString("userName");
                binding.tbTitle.getCenterTextView().setText(TextUtils.isEmpty(userName) ? "" : userName);
                type = bundle.getInt("type");//粉丝和关注切换
                binding.viewPager.setCurrentItem(type);
                // Bundle.getInt gives 0 for a missing key, so with no userId an empty string is
                // posted; e.g. 25 is posted as "25".
                String userId = bundle.getInt("userId") != 0 ? (bundle.getInt("userId") + "") : "";
                RxBus.getDefault().post(new EventCenter<String>(337, userId));
            }
        }
    }

    /**
     * Each label is the tab text plus the count in brackets, e.g. fans "12" gives "粉丝(12)". The
     * first call sets up the pager and tabs; later calls rewrite the two existing tab texts and
     * flag the current page.
     */
    public void initHeadView(String finsNumber, String attention) {
        binding.tbTitle.setTitleSize(18);
        labels = new ArrayList<>();
        labels.add("粉丝" + "(" + finsNumber + ")");
        labels.add("关注" + "(" + attention + ")");
        if (!isInitViewPager) {//判断是否初始化ViewPager
            isInitViewPager = true;
            // A limit of 2 keeps both pages alive while switching tabs.
            binding.viewPager.setOffscreenPageLimit(labels.size());
            initFragment();
            binding.indicator.setupWithViewPager(binding.viewPager);
            initControllerTab(binding.indicator, labels, 2);
        } else {
            for (int i = 0; i < labels.size(); i++) {
                changeTabTextViewAnyWAY(binding.indicator.getTabAt(i), labels.get(i), i == binding.viewPager.getCurrentItem(), 2);
            }
        }
    }

    /**
     * Fragment order fixes the page index: 0 is fans and 1 is follows, matching the type extra.
     */
    private void initFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        FansFragment fansFragment = new FansFragment("fans");//粉丝
        FansFragment attentionFragment = new FansFragment("follow");//关注
        fragments.add(fansFragment);
        fragments.add(attentionFragment);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, labels);
        binding.viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            case 192:
                // The data is unboxed to int, so this event must carry an Integer; 193 below has
                // the same rule for the fans count.
                attentionNumber = (int) eventCenter.getData();
                initAttentionNum = true;
                if (initAttentionNum && initFansNum) {
                    initHeadView(DigitalUtils.formatNum("" + fansNumber, false), DigitalUtils.formatNum("" + attentionNumber, false));
                }
                break;
            case 193:
                fansNumber = (int) eventCenter.getData();
                initFansNum = true;
                if (initAttentionNum && initFansNum) {
                    initHeadView(DigitalUtils.formatNum("" + fansNumber, false), DigitalUtils.formatNum("" + attentionNumber, false));
                }
                break;
        }
    }
}
