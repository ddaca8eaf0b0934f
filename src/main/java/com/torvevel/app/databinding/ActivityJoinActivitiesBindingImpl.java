/*
 * Drives the join-activities RecyclerView from a JoinActivitiesViewModel and a BaseAdapter. The
 * model setter sets bit 0x2, the adapter setter sets 0x4, and each requests a rebind.
 * executeBindings reads itemBinding and observableList from the model and registers the list as
 * local field 0, so list changes return through onFieldChange as bit 0x1. Any dirty bit passes the
 * list, item binding and adapter to BindingRecyclerViewAdapters.setAdapter. Only passes that carry
 * 0x8 install a linear layout manager.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityJoinActivitiesBindingImpl extends ActivityJoinActivitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 hold the title bar and the refresh layout. The root LinearLayout in slot 0
        // and the RecyclerView in slot 1 are found by their binding tags.
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starting with every bit set keeps hasPendingBindings true until the first pass clears the
     * flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityJoinActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJoinActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the observable list registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView's binding tag was used only by mapBindings, and it is cleared so the
        // tag stays free.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops other pending bits, but 0x8 is within the 0xf mask, so a
                // full pass still rebinds everything and also reinstalls the layout manager.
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
        // In this class 0x2 marks the model and 0x4
        // the adapter.
        if (BR.joinActivitiesViewModel == variableId) {
            setJoinActivitiesViewModel((com.torvevel.app.ui.mine.viewmodel.JoinActivitiesViewModel) variable);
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
    public void setJoinActivitiesViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.JoinActivitiesViewModel JoinActivitiesViewModel) {
        this.mJoinActivitiesViewModel = JoinActivitiesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.joinActivitiesViewModel);
        super.requestRebind();
    }
    @Override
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
        // Local field 0 matches the slot passed to updateRegistration below, and other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeJoinActivitiesViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoinActivitiesViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel> JoinActivitiesViewModelObservableList, int fieldId) {
        // List changes arrive as BR._all. Marking 0x1 and returning true requests another pass.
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
            // Snapshotting and clearing the flags under the lock means a setter racing with this
            // pass marks the next pass and does not lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torvevel.app.ui.mine.viewmodel.JoinActivitiesViewModel joinActivitiesViewModel = mJoinActivitiesViewModel;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel> joinActivitiesViewModelObservableList = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel> joinActivitiesViewModelItemBinding = null;

        // Example: after construction and then setJoinActivitiesViewModel, the flags are 0x8 | 0x2
        // = 0xa. That passes this test and the 0x8 test, so the list, item binding and layout
        // manager are all applied.
        if ((dirtyFlags & 0xfL) != 0) {



                if (joinActivitiesViewModel != null) {
                    // read joinActivitiesViewModel.itemBinding
                    joinActivitiesViewModelItemBinding = joinActivitiesViewModel.itemBinding;
                    // read joinActivitiesViewModel.observableList
                    joinActivitiesViewModelObservableList = joinActivitiesViewModel.observableList;
                }
                // This moves the listener in slot 0 to the current list, so a replaced model's old
                // list no longer causes passes. A null model leaves the slot empty.
                updateRegistration(0, joinActivitiesViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Unlike the header screen, the model's ItemBinding is passed as it is, with no
            // wrapping. Null ItemIds and ViewHolderFactory leave those choices to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, joinActivitiesViewModelItemBinding, joinActivitiesViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): joinActivitiesViewModel.observableList
        flag 1 (0x2L): joinActivitiesViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
