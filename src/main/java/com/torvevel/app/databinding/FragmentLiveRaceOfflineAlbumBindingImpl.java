/*
 * Concrete binding for fragment_live_race_offline_album that only locates views and stores
 * variables. No layout expression reads the variables, so executeBindings just clears the dirty
 * flags. The six child views are found by id through sViewsWithIds and the root through its
 * binding tag, giving a seven-slot array. Both setters store their argument without marking a flag
 * or requesting a rebind, and no observable is tracked.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentLiveRaceOfflineAlbumBindingImpl extends FragmentLiveRaceOfflineAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These fill slots 1 to 6, with slot 0 left for the root; the constructor casts each slot
        // to the matching field.
        sViewsWithIds.put(R.id.root_container, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.filter_line, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.filter_text, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public FragmentLiveRaceOfflineAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRaceOfflineAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has no slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.next.easynavigation.view.CustomViewPager) bindings[6]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the only bit this binding uses; any nonzero value keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.liveRaceOfflineAlbumViewModel == variableId) {
            setLiveRaceOfflineAlbumViewModel((com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Stores only, so changing the view model later does not schedule a pass.
     */
    public void setLiveRaceOfflineAlbumViewModel(@Nullable com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineAlbumViewModel LiveRaceOfflineAlbumViewModel) {
        this.mLiveRaceOfflineAlbumViewModel = LiveRaceOfflineAlbumViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no slot id can arrive and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // No bound expression follows the snapshot, so a pass only resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
