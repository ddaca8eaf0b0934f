/*
 * Feeds a ViewPager from caller-owned fragment and title lists, kept by reference so later changes
 * to those lists show up in getCount, getItem and getPageTitle. Before each page is created, it
 * empties the parent adapter's own fragment and saved-state caches through reflection. clearAll
 * removes every fragment from the FragmentManager and empties the fragment list.
 */
package com.torvevel.app.utils.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mFragmentTitles;

    private FragmentManager fm;
    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragments,
                            ArrayList<String> mFragmentTitles) {
        super(fm);
        this.fm = fm;
        this.mFragments = mFragments;
        this.mFragmentTitles = mFragmentTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }



    @Override
    public int getCount() {
        // A null fragment list reports zero pages instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles share positions with fragments, so the title list needs at least as many entries
        // as the fragment list.
        return mFragmentTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 这里利用反射技术，每次清空父类的mFragments和mSavedState，
        // 这样就能部分达到清除原Fragment内存缓存的目的
        try {
            // The lookup uses the immediate parent of the runtime class, and a missing field is
            // caught and logged while the page is still created by super.instantiateItem.
            Field field = getClass().getSuperclass().getDeclaredField("mFragments");
            field.setAccessible(true);
            ArrayList<Fragment> fs = (ArrayList<Fragment>) field.get(this);
            fs.clear();
            field = getClass().getSuperclass().getDeclaredField("mSavedState");
            field.setAccessible(true);
            ArrayList<Fragment.SavedState> ss = (ArrayList<Fragment.SavedState>) field.get(this);
            ss.clear();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return super.instantiateItem(container, position);
    }

    public void clearAll(){
        for(int i=0;i<mFragments.size();i++){
            // Each removal is its own transaction committed through commit(); the list is cleared
            // afterwards, so the adapter reports zero pages once notified.
            fm.beginTransaction().remove(mFragments.get(i)).commit();
        }
        mFragments.clear();



    }
    public ArrayList<Fragment> getFragments(){
        return mFragments;
    }

    public ArrayList<String> getTitleFragments(){
        return mFragmentTitles;
    }




}
