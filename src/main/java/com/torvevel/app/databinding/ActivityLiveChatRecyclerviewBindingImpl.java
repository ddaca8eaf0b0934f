/*
 * Keeps the chat list's RecyclerView in step with a LiveChatRecyclerViewModel and an optional
 * BaseAdapter. Setting either variable, or a content change in the model's observableList, raises
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock. It re-reads the model's observableList and onItemBind, re-registers for list
 * changes and hands the list, item binding and adapter to BindingRecyclerViewAdapters.setAdapter.
 * The linear layout manager is applied only in a pass that carries the 0x8 bit set by
 * invalidateAll.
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

public class ActivityLiveChatRecyclerviewBindingImpl extends ActivityLiveChatRecyclerviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array filled by mapBindings. Slots 0 and 1 hold the root
        // RelativeLayout and rv, so these two views take 2 and 3, and the array size of 4 passed
        // below must exceed the highest slot.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_bottom, 3);
    }

    public ActivityLiveChatRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLiveChatRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the model's observableList,
        // is ever registered, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the RelativeLayout field from slot 0, while setRootTag below receives the
        // constructor's root parameter, which shadows that field.
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, replacing the all-ones initial value. Because 0x8 lies inside
        // the 0xf mask, the first executeBindings installs the layout manager and also reads the
        // model and sets the adapter, even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are dropped; 0x8 alone already
                // passes every check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from a list change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two handled ids return true. Any other id changes nothing. A value of the wrong
        // type for a handled id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ijkplayer.live.viewmodel.LiveChatRecyclerViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecyclerModel(@Nullable com.torvevel.app.ijkplayer.live.viewmodel.LiveChatRecyclerViewModel RecyclerModel) {
        // The field is written before its bit is raised, so the rebind that follows reads the new
        // model.
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // BR.recyclerModel and BR.adapter must stay equal to the ids handled in setVariable.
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
        // Local field 0 is the list registered in executeBindings. Returning true lets the base
        // binding schedule a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList(((ObservableList<MultiItemViewModel>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(ObservableList<MultiItemViewModel> RecyclerModelObservableList, int fieldId) {
        // List changes arrive with BR._all. Any other id is ignored and causes no rebind.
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
            // Copying and zeroing the flags inside the lock means bits raised by setters during
            // this pass survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ijkplayer.live.viewmodel.LiveChatRecyclerViewModel recyclerModel = mRecyclerModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        ObservableList recyclerModelObservableList = null;
        OnItemBind<MultiItemViewModel> recyclerModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // With a null model, both values stay null. updateRegistration then drops any
                // listener on a previous list, and setAdapter below receives a null list.
                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.onItemBind
                    recyclerModelItemBinding = recyclerModel.onItemBind;
                }
                updateRegistration(0, recyclerModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets 0x8. setAdapter alone yields 0x4, which skips this line and
            // keeps the existing layout manager, yet 0x4 & 0xf is nonzero, so the adapter call
            // still runs.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any of the four bits leads here, so a list content change alone (0x1) also re-runs
            // setAdapter with the same list and item binding.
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
