/*
 * Binds the music collection list by passing the view model's observable list and item callback,
 * plus an optional adapter, into the RecyclerView through bindingcollectionadapter2. Each setter
 * records a dirty bit and requests a rebind. executeBindings then copies and clears the bits,
 * re-reads the view model and re-registers a change listener on its list. It installs the linear
 * layout manager only after a full invalidation, then updates the adapter. When the observed list
 * reports a change through onFieldChange, bit 0x1 is set, which also leads to the adapter being
 * set again on the next pass.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMineMusicCollectBindingImpl extends ActivityMineMusicCollectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id, in slot 2; the recycler view fills slot 1
        // without an id entry, and the root takes slot 0.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMineMusicCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, recycler view and refresh layout, matching the highest index 2 plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMineMusicCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 of the observed-field table holds the view model's list once
        // executeBindings registers it.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to locate this view.
        this.rv.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, so the first pass installs the layout manager and, because 0x8 lies
        // inside the 0xf mask, also sets the adapter even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the field's starting value, only this method sets 0x8, so the layout
                // manager is replaced only after a full invalidation, not on a setter call.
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
        // BR.mineMusicCollectViewModel and BR.adapter are the only ones accepted. Any other id returns false and the value is
        // ignored.
        if (BR.mineMusicCollectViewModel == variableId) {
            setMineMusicCollectViewModel((com.torvevel.app.ui.music.viewmodel.MineMusicCollectViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineMusicCollectViewModel(@Nullable com.torvevel.app.ui.music.viewmodel.MineMusicCollectViewModel MineMusicCollectViewModel) {
        this.mMineMusicCollectViewModel = MineMusicCollectViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xf mask, so the next pass re-reads observableList and
            // onItemBind from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property before the rebind is queued.
        notifyPropertyChanged(BR.mineMusicCollectViewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 repeats the adapter call with the new adapter but leaves the layout manager
            // alone, since 0x4 & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings, and that is the only
                // registration made, so the cast matches it.
                return onChangeMineMusicCollectViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMusicCollectViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> MineMusicCollectViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty; returning true lets the base class
        // request a rebind, while any other field id is ignored.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a bit set during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.music.viewmodel.MineMusicCollectViewModel mineMusicCollectViewModel = mMineMusicCollectViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> mineMusicCollectViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel> mineMusicCollectViewModelOnItemBind = null;

        // Example: after setAdapter alone the flags are 0x4, and 0x4 & 0xf is nonzero, so this
        // block runs while the 0x8 block below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model both values stay null, so the adapter is set with a null
                // list and item callback.
                if (mineMusicCollectViewModel != null) {
                    // read mineMusicCollectViewModel.observableList
                    mineMusicCollectViewModelObservableList = mineMusicCollectViewModel.observableList;
                    // read mineMusicCollectViewModel.onItemBind
                    mineMusicCollectViewModelOnItemBind = mineMusicCollectViewModel.onItemBind;
                }
                // Registering slot 0 again moves the listener to the current list; passing null
                // drops any listener on an earlier list.
                updateRegistration(0, mineMusicCollectViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // toItemBinding wraps the OnItemBind callback in the ItemBinding type that
                // setAdapter takes; item ids and the view holder factory are left null.
                BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(mineMusicCollectViewModelOnItemBind), mineMusicCollectViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineMusicCollectViewModel.observableList
        flag 1 (0x2L): mineMusicCollectViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
