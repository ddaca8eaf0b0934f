/*
 * Binds a recycle-grid view model and an optional adapter to a RecyclerView through the
 * binding-collection-adapter library. The item list and the item-binding callback come from the
 * view model. A two-column grid layout manager is installed only when the 0x8 bit is set, and only
 * invalidateAll sets that bit. Setters and list callbacks set dirty bits under a lock.
 * executeBindings takes a snapshot of them, re-registers the listener on the view model's list,
 * and passes the list, the item binding and the adapter to the recycler.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityRecycleGridPublicBindingImpl extends ActivityRecycleGridPublicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Title bar, info text and refresh layout get slots 2 to 4. Slots 0 and 1 are the root and the
     * recycler view, which are found by their binding tags.
     */
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.title_info, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecycleGridPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecycleGridPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 allows one observable to be tracked: the view model's
        // observableList in slot 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rv is the only bound child, so its mapping tag is cleared here.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone. That bit passes both the 0xf mask and the
                // layout-manager check, so the next pass rebuilds everything.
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
        // Returns true only for the view model id and the adapter id.
        boolean variableSet = true;
        // Any other id is ignored and reported as
        // not set.
        if (BR.recycleGridPublicViewModel == variableId) {
            setRecycleGridPublicViewModel((com.torvevel.app.ui.recycle.viewmodel.RecycleGridPublicViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecycleGridPublicViewModel(@Nullable com.torvevel.app.ui.recycle.viewmodel.RecycleGridPublicViewModel RecycleGridPublicViewModel) {
        // The field is set before the 0x2 bit, so executeBindings reads the new value.
        this.mRecycleGridPublicViewModel = RecycleGridPublicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recycleGridPublicViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Raises 0x4. Because of the 0xf mask, an adapter change alone also re-reads the list and
        // onItemBind.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered through updateRegistration(0, ...). Other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycleGridPublicViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycleGridPublicViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> RecycleGridPublicViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Other ids return false.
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
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a change made during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.recycle.viewmodel.RecycleGridPublicViewModel recycleGridPublicViewModel = mRecycleGridPublicViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> recycleGridPublicViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel> recycleGridPublicViewModelOnItemBind = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves both the list and onItemBind null, and those nulls are
                // what reach the recycler.
                if (recycleGridPublicViewModel != null) {
                    // read recycleGridPublicViewModel.observableList
                    recycleGridPublicViewModelObservableList = recycleGridPublicViewModel.observableList;
                    // read recycleGridPublicViewModel.onItemBind
                    recycleGridPublicViewModelOnItemBind = recycleGridPublicViewModel.onItemBind;
                }
                // Moves the slot-0 listener to the current list, or drops it when the list is
                // null.
                updateRegistration(0, recycleGridPublicViewModelObservableList);
        }
        // Only the 0x8 bit from invalidateAll passes this check. Changes to the view model, the
        // adapter or the list never reinstall the layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Item ids and the view-holder factory are always passed as null. This runs on any
            // dirty bit.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(recycleGridPublicViewModelOnItemBind), recycleGridPublicViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycleGridPublicViewModel.observableList
        flag 1 (0x2L): recycleGridPublicViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
