/*
 * Supplies pages for a ViewPager: one LiveOfflinePictureFragment for each PhotoSeperateEntity in
 * an observable list, and every page shares the same middle entity. Page titles are the entity
 * names. Fragments made by getItem are remembered by position, so getLiveOfflinePictureFragment
 * can return the page fragment for a position later.
 */
package com.torvevel.app.ui.live.adapter;

import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvevel.app.ui.live.LiveOfflinePictureFragment;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.ui.live.entity.PhotoSeperateEntity;
import com.torvevel.widget.viewpager.FragmentStatePagerAdapterEx;

import java.util.HashMap;

public class LiveRaceOfflineAlbumAdapter extends FragmentStatePagerAdapterEx<PhotoSeperateEntity> {



    private ObservableList<PhotoSeperateEntity> list;
    private LiveOfflineMiddleEntity liveOfflineMiddleEntity;
    /**
     * Maps each position to the fragment that getItem most recently created there; an entry is
     * overwritten when the page is recreated.
     */
    private HashMap<Integer,LiveOfflinePictureFragment> mFragments = new HashMap<>();


    public LiveRaceOfflineAlbumAdapter(FragmentManager fm, ObservableList<PhotoSeperateEntity> list
            , LiveOfflineMiddleEntity middleEntity) {
            super(fm);
            mFragments.clear();
            this.list = list;
            this.liveOfflineMiddleEntity=middleEntity;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment and replaces any earlier map entry for the position.
        LiveOfflinePictureFragment mFragment = new LiveOfflinePictureFragment(list.get(position),liveOfflineMiddleEntity);
        mFragments.put(position,mFragment);
        return mFragment;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position yields a null title instead of an exception.
        return 0 <= position && position < list.size() ? list.get(position).getName() : null;
    }

    @Override
    public PhotoSeperateEntity getItemData(int position) {
        return 0 <= position && position < list.size() ? list.get(position) : null;
    }

    @Override
    public boolean dataEquals(PhotoSeperateEntity entity1, PhotoSeperateEntity entity2) {
        // Two nulls count as equal; otherwise the entity's equals decides.
        return entity1 == null ? entity2 == null : entity1.equals(entity2);
    }

    @Override
    public int getDataPosition(PhotoSeperateEntity photoSeperateEntity) {
        // indexOf gives -1 for an entity no longer in the list.
        return list != null ? list.indexOf(photoSeperateEntity) : 0;
    }

    /**
     * Despite its name, this returns the backing list itself, not a count.
     */
    public ObservableList<PhotoSeperateEntity> getSize(){
        return list;
    }

    public LiveOfflinePictureFragment getLiveOfflinePictureFragment(int position){
        // The result is null when no fragment was ever created for this position.
        if (mFragments.size()>0){
            if (mFragments.get(position)==null){
                return null;
            }
            return mFragments.get(position);
        }
        return null;
    }
}
