/*
 * Serves a caller-supplied list of fragments to a ViewPager as its pages, with the page count
 * following the list's size. Before each page is created, it uses reflection to empty two private
 * lists named mFragments and mSavedState on the superclass, then hands creation back to the
 * superclass.
 */
package com.torvevel.app.ui.mine.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class FragmentListPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    /**
     * Held by reference, so changes the caller makes to this list change what getItem returns; a
     * null list gives zero pages.
     */
    private ArrayList<T> fragments;

    public ArrayList<T> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<T> fragments) {
        this.fragments = fragments;
    }

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList<T> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Expects a non-null list and a position below getCount().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            Field field;
            // The lookup runs on the direct superclass of the runtime class; if a field cannot be
            // found or accessed, the error is only printed and super.instantiateItem still runs.
            field = this.getClass().getSuperclass().getDeclaredField("mFragments");
            field.setAccessible(true);
            ((ArrayList) field.get(this)).clear();

            field = this.getClass().getSuperclass().getDeclaredField("mSavedState");
            field.setAccessible(true);
            ((ArrayList) field.get(this)).clear();

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return super.instantiateItem(container, position);
    }
}
