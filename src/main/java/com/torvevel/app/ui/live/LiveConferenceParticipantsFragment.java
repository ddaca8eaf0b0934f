/*
 * Switches between the two pages of a ViewPager, the online and offline member lists that
 * viewModel.initFragment builds for the room, using two tab labels. The tab index lives in the
 * switchIndex field. A tap on a label sets that field, restyles both labels through
 * switchIndex(int) and moves the pager. A swipe reaches onPageSelected, which updates the field
 * and restyles the labels. Index 0 is the online label and page, index 1 the offline ones.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLiveConferenceParticipantsBinding;
import com.torvevel.app.ui.live.viewmodel.LiveConferenceParticipantsViewModel;
import com.torvevel.app.utils.adapter.UntitledViewPagerAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 在线/离线 人员列表
 */
public class LiveConferenceParticipantsFragment extends BaseFragment<FragmentLiveConferenceParticipantsBinding, LiveConferenceParticipantsViewModel>
        implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private int liveRoomId;


    public LiveConferenceParticipantsFragment() {

    }

    public LiveConferenceParticipantsFragment(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_live_conference_participants;
    }

    @Override
    public int initVariableId() {
        return BR.liveConferenceParticipantsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.online.setOnClickListener(this);
        binding.outline.setOnClickListener(this);
        // A limit of 2 keeps up to two pages on each side of the current one alive, which covers
        // both pages, so neither list is rebuilt on each switch.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(this);
        initFragment();
    }

    UntitledViewPagerAdapter pagerAdapter;

    private void initFragment() {
        // The pager's page order comes from viewModel.initFragment, and the tab code assumes page
        // 0 is online and page 1 offline.
        pagerAdapter = new UntitledViewPagerAdapter(getChildFragmentManager(), viewModel.initFragment(liveRoomId));
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.online:
                // Tapping the tab already shown returns early, so no restyle or page change
                // happens.
                if (switchIndex == 0) {
                    return;
                }
                switchIndex = 0;
                switchIndex(switchIndex);
                // Moving to a different page also fires onPageSelected, which sets the same index
                // and styles the labels a second time.
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.outline:
                if (switchIndex == 1) {
                    return;
                }
                switchIndex = 1;
                switchIndex(switchIndex);
                binding.viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * The chosen label gets the rounded highlight background and accent text colour, the other a
     * transparent background and grey text; any index other than 0 or 1 changes nothing.
     */
    public void switchIndex(int index) {
        if (index == 0) {
            binding.online.setBackgroundResource(R.drawable.shape_view_round_13_2b2b31);
            binding.online.setTextColor(getResources().getColor(R.color.color_E0FA10));
            binding.outline.setTextColor(getResources().getColor(R.color.color_A6A6AB));
            binding.outline.setBackgroundResource(R.color.transparent);
        } else if (index == 1) {
            binding.outline.setBackgroundResource(R.drawable.shape_view_round_13_2b2b31);
            binding.outline.setTextColor(getResources().getColor(R.color.color_E0FA10));
            binding.online.setTextColor(getResources().getColor(R.color.color_A6A6AB));
            binding.online.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * The field shares its name with the method above and holds the tab index, starting at 0, the
     * pager's first page.
     */
    public int switchIndex = 0;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * A swipe keeps switchIndex and the label styles in step with the page shown.
     */
    @Override
    public void onPageSelected(int position) {
        switchIndex = position;
        switchIndex(switchIndex);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
