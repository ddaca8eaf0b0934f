/*
 * The objects handed to ViewPager are ItemInfo records, not fragments; mItemInfos indexes the live
 * pages by position, while mSavedState and mSavedData hold, per position, the state of a destroyed
 * page and the item it showed. instantiateItem, destroyItem and setPrimaryItem share one
 * transaction, begun on demand and committed in finishUpdate. notifyDataSetChanged rebuilds all
 * three lists at the new positions before calling super, and getItemPosition then reports each
 * page's new index, POSITION_UNCHANGED, or POSITION_NONE for a page whose item is gone.
 */
package com.torvevel.widget.viewpager;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pager adapter with one fragment per data item that keeps the state of pages it destroys, like
 * FragmentStatePagerAdapter, and also follows changes of the data: on notifyDataSetChanged each
 * page (and each saved state) moves with its item, found through dataEquals and getDataPosition,
 * and pages whose item is gone are dropped. Only the current page is resumed.
 */
public abstract class FragmentStatePagerAdapterEx<T> extends PagerAdapter {

    /**
     * position -1 marks a page whose item left the data; moved tells getItemPosition to report the
     * new index.
     */
    private static final class ItemInfo<D> {
        Fragment fragment;
        D data;
        int position;
        boolean moved;

        ItemInfo(Fragment fragment, D data, int position) {
            this.fragment = fragment;
            this.data = data;
            this.position = position;
        }
    }

    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;
    /**
     * Slots are null where no page is live.
     */
    private List<ItemInfo<T>> mItemInfos = new ArrayList<>();
    private List<Fragment.SavedState> mSavedState = new ArrayList<>();
    /**
     * Entry i is the item whose state is in mSavedState at i; notifyDataSetChanged uses it to find
     * where that state moves.
     */
    private List<T> mSavedData = new ArrayList<>();
    private Fragment mCurrentPrimaryItem;

    public FragmentStatePagerAdapterEx(@NonNull FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * A new fragment for the item at this position.
     */
    public abstract Fragment getItem(int position);

    /**
     * The data item shown at this position, or null past the end.
     */
    public abstract T getItemData(int position);

    public abstract boolean dataEquals(T oldData, T newData);

    /**
     * Position of the item in the current data, or a negative value when it is gone.
     */
    public abstract int getDataPosition(T data);

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // Fragments are added to the container by its id, so a container without one cannot host
        // them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A live page for the position is reused instead of creating a second fragment.
        if (position < mItemInfos.size()) {
            ItemInfo<T> existing = mItemInfos.get(position);
            if (existing != null) {
                return existing;
            }
        }
        // The transaction is opened lazily and committed once in finishUpdate.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        // State saved when the page at this position was destroyed is applied before the fragment
        // is added.
        if (position < mSavedState.size()) {
            Fragment.SavedState state = mSavedState.get(position);
            if (state != null) {
                fragment.setInitialSavedState(state);
            }
        }
        // Pads with nulls so set works past the end: a list of size 2 grows to size 5 for position
        // 4.
        fill(mItemInfos, position);
        ItemInfo<T> info = new ItemInfo<>(fragment, getItemData(position), position);
        mItemInfos.set(position, info);
        fragment.setMenuVisibility(false);
        mCurTransaction.add(container.getId(), fragment);
        // New pages are capped at STARTED; only setPrimaryItem raises one to RESUMED.
        mCurTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        return info;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ItemInfo<T> info = (ItemInfo<T>) object;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // A page whose item left the data keeps no state.
        if (info.position >= 0) {
            fill(mSavedState, info.position);
            fill(mSavedData, info.position);
            // A fragment that is not added gets a null state, so its position later starts fresh.
            mSavedState.set(info.position, info.fragment.isAdded()
                    ? mFragmentManager.saveFragmentInstanceState(info.fragment) : null);
            mSavedData.set(info.position, info.data);
            // The slot is cleared only if it still holds this page, since notifyDataSetChanged may
            // have moved another page into it.
            if (info.position < mItemInfos.size() && mItemInfos.get(info.position) == info) {
                mItemInfos.set(info.position, null);
            }
        }
        mCurTransaction.remove(info.fragment);
        if (info.fragment == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = object != null ? ((ItemInfo<T>) object).fragment : null;
        // Acts only on a change: the old primary drops back to STARTED with its menu hidden, the
        // new one is resumed with its menu shown.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurTransaction.setMaxLifecycle(mCurrentPrimaryItem, Lifecycle.State.STARTED);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                mCurTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            // The transaction runs before this returns, and still runs if the host's state was
            // already saved.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page is matched by its fragment's view.
        return ((ItemInfo<T>) object).fragment.getView() == view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemPosition(@NonNull Object object) {
        ItemInfo<T> info = (ItemInfo<T>) object;
        // POSITION_NONE makes ViewPager destroy the page; a moved page reports its new index.
        if (info.position < 0) {
            return POSITION_NONE;
        }
        return info.moved ? info.position : POSITION_UNCHANGED;
    }

    /**
     * Moves the live pages and the saved states to the new positions of their items before the
     * ViewPager asks for them.
     */
    @Override
    public void notifyDataSetChanged() {
        int count = getCount();
        // The new lists are sized to the new count and start empty.
        List<ItemInfo<T>> infos = new ArrayList<>(Collections.<ItemInfo<T>>nCopies(count, null));
        for (ItemInfo<T> info : mItemInfos) {
            if (info == null) {
                continue;
            }
            int newPosition = newPosition(info.data, info.position);
            // The first page to claim a position keeps it; a later page mapping there, or one with
            // no position, is marked gone.
            if (newPosition >= 0 && infos.get(newPosition) == null) {
                info.moved = newPosition != info.position;
                // With pages A at 0 and B at 1 and new data [B, A], slot 0 no longer equals A,
                // getDataPosition gives 1, so A moves to 1 and B to 0.
                info.position = newPosition;
                // The page keeps the current bean of its item, so the next comparison uses the new
                // data.
                info.data = getItemData(newPosition);
                infos.set(newPosition, info);
            } else {
                info.moved = true;
                info.position = -1;
            }
        }
        List<Fragment.SavedState> states = new ArrayList<>(Collections.<Fragment.SavedState>nCopies(count, null));
        List<T> stateData = new ArrayList<>(Collections.<T>nCopies(count, null));
        for (int i = 0; i < mSavedState.size(); i++) {
            Fragment.SavedState state = mSavedState.get(i);
            if (state == null) {
                continue;
            }
            T data = i < mSavedData.size() ? mSavedData.get(i) : null;
            int newPosition = newPosition(data, i);
            // Saved states follow their items the same way; a state whose item is gone, or whose
            // position is taken, is dropped.
            if (newPosition >= 0 && states.get(newPosition) == null) {
                states.set(newPosition, state);
                stateData.set(newPosition, getItemData(newPosition));
            }
        }
        mItemInfos = infos;
        mSavedState = states;
        mSavedData = stateData;
        // Called last, so the pager queries getItemPosition against the rebuilt lists.
        super.notifyDataSetChanged();
    }

    private int newPosition(T data, int oldPosition) {
        int count = getCount();
        // An item still equal at its old index stays put without a search; otherwise
        // getDataPosition decides, and results outside 0 to count - 1 count as gone.
        if (oldPosition >= 0 && oldPosition < count && dataEquals(data, getItemData(oldPosition))) {
            return oldPosition;
        }
        int position = getDataPosition(data);
        return position >= 0 && position < count ? position : -1;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returns null when there is neither saved state nor an added fragment; states go under
        // "states", live fragments under "f" plus their position.
        Bundle state = null;
        if (!mSavedState.isEmpty()) {
            state = new Bundle();
            Fragment.SavedState[] states = new Fragment.SavedState[mSavedState.size()];
            mSavedState.toArray(states);
            state.putParcelableArray("states", states);
        }
        for (int i = 0; i < mItemInfos.size(); i++) {
            ItemInfo<T> info = mItemInfos.get(i);
            if (info != null && info.fragment.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                mFragmentManager.putFragment(state, "f" + i, info.fragment);
            }
        }
        return state;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        if (!(state instanceof Bundle)) {
            return;
        }
        Bundle bundle = (Bundle) state;
        bundle.setClassLoader(loader);
        mSavedState.clear();
        mSavedData.clear();
        mItemInfos.clear();
        Parcelable[] states = bundle.getParcelableArray("states");
        if (states != null) {
            for (int i = 0; i < states.length; i++) {
                mSavedState.add((Fragment.SavedState) states[i]);
                // The items of saved states are not stored in the bundle; they are rebuilt from
                // the current data at the same index, or null past the end.
                mSavedData.add(i < getCount() ? getItemData(i) : null);
            }
        }
        for (String key : bundle.keySet()) {
            // Only keys of the form "f" followed by a number name a page; others are skipped.
            if (!key.startsWith("f")) {
                continue;
            }
            int index;
            try {
                index = Integer.parseInt(key.substring(1));
            } catch (NumberFormatException e) {
                continue;
            }
            // The FragmentManager gives back the fragment it restored for this key, which becomes
            // the live page at that index.
            Fragment fragment = mFragmentManager.getFragment(bundle, key);
            if (fragment != null) {
                fill(mItemInfos, index);
                fragment.setMenuVisibility(false);
                mItemInfos.set(index, new ItemInfo<>(fragment, index < getCount() ? getItemData(index) : null, index));
            }
        }
    }

    /**
     * Appends nulls until position is a valid index; a list already long enough is left as it is.
     */
    private static <E> void fill(List<E> list, int position) {
        while (list.size() <= position) {
            list.add(null);
        }
    }
}
