/*
 * Keeps rv fed from a view model's observable list and item binding plus an optional adapter,
 * tracking changes in dirty bits held under the instance lock. Setters and the list listener each
 * OR in their bit and ask for a rebind. executeBindings takes and clears the bits, then re-reads
 * the model and re-applies the adapter when any of bits 0 to 3 is set. It installs a linear layout
 * manager only when bit 3 is set. The bit for each variable differs from the gift layout: here the
 * adapter is 0x2 and the model is 0x4.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackVideoViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public class FragmentLiveOfflineBackVideoBindingImpl extends FragmentLiveOfflineBackVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only refreshLayout, in slot 2, is found by id; the root LinearLayout (slot 0) and rv
        // (slot 1) are located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveOfflineBackVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveOfflineBackVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the model's observable list.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root LinearLayout is kept only here, because the base class declares no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment wipes any earlier bits; 0x8 alone passes all three checks in
                // executeBindings, so the next pass redoes everything.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and store nothing, while a wrong type for a known id fails at
        // the cast.
        if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else if (BR.liveRaceOfflineBackVideoViewModel == variableId) {
            setLiveRaceOfflineBackVideoViewModel((LiveRaceOfflineBackVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets bit 1. Starting from flags 0 this gives 0x2, which passes both 0xf tests but
            // not the 0x8 test, so the adapter is re-applied while the layout manager is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLiveRaceOfflineBackVideoViewModel(@Nullable LiveRaceOfflineBackVideoViewModel LiveRaceOfflineBackVideoViewModel) {
        this.mLiveRaceOfflineBackVideoViewModel = LiveRaceOfflineBackVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveRaceOfflineBackVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the model's observable list, so this cast
                // matches what updateRegistration stored.
                return onChangeLiveRaceOfflineBackVideoViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveRaceOfflineBackVideoViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel> LiveRaceOfflineBackVideoViewModelObservableList, int fieldId) {
        // Only BR._all counts as a change. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel> liveRaceOfflineBackVideoViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel> liveRaceOfflineBackVideoViewModelItemBinding = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackVideoViewModel liveRaceOfflineBackVideoViewModel = mLiveRaceOfflineBackVideoViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null model leaves the list and item binding null, and those nulls are passed
                // to the adapter call below.
                if (liveRaceOfflineBackVideoViewModel != null) {
                    // read liveRaceOfflineBackVideoViewModel.observableList
                    liveRaceOfflineBackVideoViewModelObservableList = liveRaceOfflineBackVideoViewModel.observableList;
                    // read liveRaceOfflineBackVideoViewModel.itemBinding
                    liveRaceOfflineBackVideoViewModelItemBinding = liveRaceOfflineBackVideoViewModel.itemBinding;
                }
                // Moves the slot 0 listener to the current list, or clears it when the list is
                // null, so changes on a replaced list are no longer seen.
                updateRegistration(0, liveRaceOfflineBackVideoViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Calls LayoutManagers.linear() with no arguments, and is reached only on the first
            // pass or after invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Pushes item binding, list and adapter to rv together, with no item-id provider or
            // view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, liveRaceOfflineBackVideoViewModelItemBinding, liveRaceOfflineBackVideoViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveRaceOfflineBackVideoViewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): liveRaceOfflineBackVideoViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
