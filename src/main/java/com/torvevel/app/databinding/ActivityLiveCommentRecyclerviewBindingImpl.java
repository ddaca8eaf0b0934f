/*
 * Wires the comment list's RecyclerView to a LiveCommentRecyclerViewModel and an optional
 * BaseAdapter. The two setters and the list-change callback only raise bits in mDirtyFlags and
 * request a rebind. The work happens in executeBindings, which clears the bits and reads
 * observableList and onItemBind from the model. It then listens to that list as local field 0 and
 * passes the list, item binding and adapter to BindingRecyclerViewAdapters.setAdapter. A linear
 * layout manager is set only in a pass carrying the 0x8 bit from invalidateAll.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityLiveCommentRecyclerviewBindingImpl extends ActivityLiveCommentRecyclerviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_bottom needs an id-based slot. Slots 0 and 1 hold the root RelativeLayout and
        // rv, which gives the bindings array size 3 used below.
        sViewsWithIds.put(R.id.tv_bottom, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLiveCommentRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCommentRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the model's observableList, registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Starts with just bit 0x8, so the first pass sets the layout manager and the adapter even
        // when no model or adapter has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting. For example, 0x2 stays set after
            // setRecyclerModel until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.recyclerModel and BR.adapter. Any other id leaves the fields
        // and flags unchanged.
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ijkplayer.live.viewmodel.LiveCommentRecyclerViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecyclerModel(@Nullable com.torvevel.app.ijkplayer.live.viewmodel.LiveCommentRecyclerViewModel RecyclerModel) {
        // Writing the field before raising 0x2 makes the triggered rebind see the new model.
        // Passing null is accepted; the next pass then binds a null list and item binding.
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // BR.recyclerModel and BR.adapter must match the ids checked in setVariable.
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id falls through to false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList(((ObservableList<MultiItemViewModel>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(ObservableList<MultiItemViewModel> RecyclerModelObservableList, int fieldId) {
        // List updates are reported with BR._all. Others return false and leave the flags
        // unchanged.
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
        synchronized(this) {
            // Copying then zeroing the flags inside the lock lets setters on other threads add
            // bits for a later pass without this pass erasing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ijkplayer.live.viewmodel.LiveCommentRecyclerViewModel recyclerModel = mRecyclerModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        ObservableList recyclerModelObservableList = null;
        OnItemBind<MultiItemViewModel> recyclerModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // A null model leaves the list and item binding null. The registration below then
                // switches to null, and the adapter is given no list.
                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.onItemBind
                    recyclerModelItemBinding = recyclerModel.onItemBind;
                }
                updateRegistration(0, recyclerModelObservableList);
        }
        // For example, setAdapter alone yields 0x4, which passes the 0xf checks but not this one,
        // so the current layout manager stays.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any of bits 0x1 to 0x8, so a list change (0x1) also re-applies the adapter
            // with the same list.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(recyclerModelItemBinding), recyclerModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerModel.observableList
        flag 1 (0x2L): recyclerModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
