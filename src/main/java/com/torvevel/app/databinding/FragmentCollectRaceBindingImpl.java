/*
 * Implements the collect-race binding. Setters and list events mark bits in mDirtyFlags, and
 * executeBindings pushes the view model's item binding, its observable list and the supplied
 * adapter into rv. The adapter bit is 0x2, the view model bit is 0x4, and list changes set 0x1.
 * The mask 0xf covers every bit, so any change reloads the list and adapter together. Slot 0
 * tracks the current observableList and is re-registered on every such pass.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MineCollectRaceItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.MineCollectRaceViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentCollectRaceBindingImpl extends FragmentCollectRaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the bindings array is the refresh layout, which is found by id. The root is
        // at 0 and rv at 1.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public FragmentCollectRaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the three views the private constructor casts out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCollectRaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, serves the list registered in executeBindings.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the binding markers the mapping step used, so that later tag lookups see no
        // leftover values.
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough here: it passes the 0xf test, so the list, the
                // adapter and the layout manager are all applied on the next pass.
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
        // BR.adapter and BR.mineCollectRaceViewModel match the ids the setters pass to notifyPropertyChanged. Any other id is
        // reported as not set.
        if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else if (BR.mineCollectRaceViewModel == variableId) {
            setMineCollectRaceViewModel((MineCollectRaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. Because 0xf includes it, a new adapter also re-reads the view model's list and
     * item binding before everything is handed to the RecyclerView again.
     */
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. For example, with flags at 0x4, 0x4 & 0xf is non-zero while 0x4 & 0x8 is zero,
     * so the list and adapter update but the layout manager is left alone.
     */
    public void setMineCollectRaceViewModel(@Nullable MineCollectRaceViewModel MineCollectRaceViewModel) {
        this.mMineCollectRaceViewModel = MineCollectRaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineCollectRaceViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Its handler returns true on BR._all, which marks the list dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMineCollectRaceViewModelObservableList((ObservableList<MineCollectRaceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineCollectRaceViewModelObservableList(ObservableList<MineCollectRaceItemViewModel> MineCollectRaceViewModelObservableList, int fieldId) {
        // Only BR._all counts as a change: it sets 0x1 and returns true so a rebind follows.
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
        // The mask is snapshotted and reset atomically, so a setter running during this pass
        // leaves its bit for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is read before the flag tests so that the value passed to setAdapter matches
        // the snapshot.
        BaseAdapter adapter = mAdapter;
        // field mineCollectRaceViewModel.itemBinding
        ItemBinding<MineCollectRaceItemViewModel> mineCollectRaceViewModelItemBinding = null;
        MineCollectRaceViewModel mineCollectRaceViewModel = mMineCollectRaceViewModel;
        // field mineCollectRaceViewModel.observableList
        ObservableList<MineCollectRaceItemViewModel> mineCollectRaceViewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (mineCollectRaceViewModel != null) {
                    // read mineCollectRaceViewModel.itemBinding
                    mineCollectRaceViewModelItemBinding = mineCollectRaceViewModel.itemBinding;
                    // read mineCollectRaceViewModel.observableList
                    mineCollectRaceViewModelObservableList = mineCollectRaceViewModel.observableList;
                }
                // Runs even when the view model is null. Registering null removes the listener
                // from any earlier list.
                updateRegistration(0, mineCollectRaceViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation sets 0x8, so the linear layout manager is not reinstalled
            // on ordinary updates.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // The adapter from setAdapter is passed through, or null if none was set. Item ids
                // and the view holder factory are always null here.
                BindingRecyclerViewAdapters.setAdapter(this.rv, mineCollectRaceViewModelItemBinding, mineCollectRaceViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineCollectRaceViewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): mineCollectRaceViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
