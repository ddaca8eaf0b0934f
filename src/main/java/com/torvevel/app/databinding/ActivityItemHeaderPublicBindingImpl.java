/*
 * Connects this layout's RecyclerView to a RecycleItemHeaderPublicViewModel and a BaseAdapter.
 * Each setter, or setVariable, stores its value, sets its dirty bit (0x2 for the adapter, 0x4 for
 * the model) and requests a rebind. executeBindings reads onItemBind and observableList from the
 * model and registers the list as local field 0. List changes then come back through onFieldChange
 * as bit 0x1. Each pass hands the item binding, list and adapter to
 * BindingRecyclerViewAdapters.setAdapter. A linear layout manager is installed only on passes that
 * carry 0x8.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityItemHeaderPublicBindingImpl extends ActivityItemHeaderPublicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title bar goes to slot 2 and the refresh layout to slot 3. Slots 0 and 1, the root
        // and the RecyclerView, are located by their binding tags.
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits start set, so a binding is pending from the moment of construction, and
     * invalidateAll then narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityItemHeaderPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityItemHeaderPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field reserves slot 0 for the observable list registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rv carries a binding expression, so it was tagged for mapBindings. Clearing the tag
        // afterwards frees it.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the full pass. It is the only bit that installs the layout manager, so
                // each call to invalidateAll sets a fresh linear manager on rv.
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
        // Any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.recycleGridPublicViewModel == variableId) {
            setRecycleGridPublicViewModel((com.torvevel.app.ui.recycle.viewmodel.RecycleItemHeaderPublicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setRecycleGridPublicViewModel(@Nullable com.torvevel.app.ui.recycle.viewmodel.RecycleItemHeaderPublicViewModel RecycleGridPublicViewModel) {
        this.mRecycleGridPublicViewModel = RecycleGridPublicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recycleGridPublicViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateRegistration in executeBindings. Any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycleGridPublicViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycleGridPublicViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> RecycleGridPublicViewModelObservableList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torvevel.app.ui.recycle.viewmodel.RecycleItemHeaderPublicViewModel recycleGridPublicViewModel = mRecycleGridPublicViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> recycleGridPublicViewModelObservableList = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel> recycleGridPublicViewModelOnItemBind = null;

        // 0xf covers all four bits. For example, a list change sets only 0x1, which passes this
        // test, so onItemBind and the list are read again. Because 0x1 & 0x8 is 0, the layout
        // manager is left alone.
        if ((dirtyFlags & 0xfL) != 0) {



                if (recycleGridPublicViewModel != null) {
                    // read recycleGridPublicViewModel.onItemBind
                    recycleGridPublicViewModelOnItemBind = recycleGridPublicViewModel.onItemBind;
                    // read recycleGridPublicViewModel.observableList
                    recycleGridPublicViewModelObservableList = recycleGridPublicViewModel.observableList;
                }
                // This replaces the listener on slot 0 with one on the current list, so a replaced
                // model's old list no longer triggers passes. A null list leaves nothing
                // registered.
                updateRegistration(0, recycleGridPublicViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // toItemBinding wraps the model's OnItemBind so each item can pick its own layout.
            // Passing null for ItemIds and ViewHolderFactory leaves those at the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(recycleGridPublicViewModelOnItemBind), recycleGridPublicViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): recycleGridPublicViewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): recycleGridPublicViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
