/*
 * Feeds a ViewPager from a caller-supplied fragment list and forces every page to be rebuilt from
 * that list. Before each page is created it empties the parent adapter's fragment cache and saved
 * states, so `getItem` supplies a fresh result. `getItemPosition` reports every page as gone, so
 * `notifyDataSetChanged` re-creates them all.
 */
package com.torvevel.app.ui.main.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

public class RebuildingFragmentStatePagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    private ArrayList<T> fragments;

    public ArrayList<T> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<T> fragments) {
        this.fragments = fragments;
    }

    public RebuildingFragmentStatePagerAdapter(FragmentManager fm, ArrayList<T> fragments) {
        // Only the visible page is resumed; the other attached pages are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, but `getItem` still dereferences the list.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 通过反射清空父类缓存的 Fragment 和状态，使每次都重新取 getItem 的结果
        try {
            // The field lookup uses the runtime class's direct parent, so it resolves only when
            // this class itself is instantiated. A subclass gets NoSuchFieldException, which is
            // printed, and the page is then created from the parent's cache.
            Field fragmentsField = this.getClass().getSuperclass().getDeclaredField("mFragments");

            fragmentsField.setAccessible(true);
            ArrayList<Fragment> cachedFragments = (ArrayList<Fragment>) fragmentsField.get(this);

            //获取缓存的列表并且清空
            Collections.fill(cachedFragments, null);
            // Clearing saved states stops an earlier page's state from being restored into the
            // newly supplied fragment.
            Field savedStateField = this.getClass().getSuperclass().getDeclaredField("mSavedState");
            savedStateField.setAccessible(true);
            ArrayList<Fragment.SavedState> savedStates = (ArrayList<Fragment.SavedState>) savedStateField.get(this);
            savedStates.clear();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // With the cache slot now null, the parent calls `getItem(position)` and attaches its
        // result.
        return super.instantiateItem(container, position);


    }

    @Override
    public int getItemPosition(Object object) {
        // This discards every page on `notifyDataSetChanged`, so a swapped list is always shown.
        return POSITION_NONE;
    }

}
