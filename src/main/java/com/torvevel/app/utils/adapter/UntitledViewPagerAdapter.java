/*
 * Serves a fixed list of Fragments to a ViewPager by position, with no page titles.
 */
package com.torvevel.app.utils.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 只放 Fragment 的 ViewPager 适配器，没有标题
 */
public class UntitledViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;

    public UntitledViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragments) {
        // Only the visible page is resumed; the others are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an exception.
        return mFragments == null ? 0 : mFragments.size();
    }
}
