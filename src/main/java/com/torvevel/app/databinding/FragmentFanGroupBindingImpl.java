/*
 * Binds the fan group layout's RecyclerView to a FanGroupViewModel: the view model's
 * observableList supplies the items, its onItemBind picks each item's layout, and an optional
 * BaseAdapter is passed along. Setting either variable ORs its flag into mDirtyFlags, notifies
 * listeners and requests a rebind, while a change to the observed list sets 0x1 through
 * onFieldChange. executeBindings reads both variables and re-registers the list as local field 0.
 * It sets a linear layout manager only on a full invalidate, and it rebinds the adapter whenever
 * any flag is set.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentFanGroupBindingImpl extends FragmentFanGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list in slot 1 and the root container in slot 0 are found through their binding
        // tags, which the constructor clears, so only the refresh layout needs an id entry.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public FragmentFanGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFanGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the view model's observableList is the one observable this binding
        // watches.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // These tags were what mapBindings used to locate the two views.
        this.rv.setTag(null);
        this.transitionsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full bind. executeBindings uses it alone to set the layout manager,
                // so that step happens only after invalidateAll.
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
        if (BR.fanGroupViewModel == variableId) {
            setFanGroupViewModel((com.torvevel.app.ui.mine.viewmodel.FanGroupViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanGroupViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.FanGroupViewModel FanGroupViewModel) {
        this.mFanGroupViewModel = FanGroupViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0xf mask checked in executeBindings, so the list and item
            // binding are re-read from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn the variable changed before the rebind is queued.
        notifyPropertyChanged(BR.fanGroupViewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 also falls in the 0xf mask, so a new adapter rebinds the RecyclerView but leaves
            // the layout manager alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observableList registered by updateRegistration(0, ...) in
                // executeBindings. Returning true asks the base class to request a rebind.
                return onChangeFanGroupViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanGroupViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> FanGroupViewModelObservableList, int fieldId) {
        // BR._all stands for any change to the list as a whole. Any other id is ignored and
        // causes no rebind.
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
        // Variables are read once into locals, so the whole pass works on one snapshot even if a
        // setter runs meanwhile.
        com.torvevel.app.ui.mine.viewmodel.FanGroupViewModel fanGroupViewModel = mFanGroupViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> fanGroupViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel> fanGroupViewModelOnItemBind = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;

        // 0xf covers all four flags, so any change re-reads the list and item binding; with a null
        // view model, both stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (fanGroupViewModel != null) {
                    // read fanGroupViewModel.observableList
                    fanGroupViewModelObservableList = fanGroupViewModel.observableList;
                    // read fanGroupViewModel.onItemBind
                    fanGroupViewModelOnItemBind = fanGroupViewModel.onItemBind;
                }
                // Moves the watch on local field 0 to the current list and drops the old one, so
                // later changes to this list set flag 0x1. Passing null just stops watching.
                updateRegistration(0, fanGroupViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Example: after invalidateAll the mask is 0x8, so this runs. After only setAdapter
            // the mask is 0x4, and 0x4 & 0x8 is 0, so the layout manager is kept.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any flag, passing the item binding built from onItemBind, the list and the
            // adapter; item ids and the view holder factory are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(fanGroupViewModelOnItemBind), fanGroupViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.MultiItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanGroupViewModel.observableList
        flag 1 (0x2L): fanGroupViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
