/*
 * Binds a LinearLayout root holding one RecyclerView to a ManagementViewModel and an optional
 * BaseAdapter. Each setter stores its variable, sets that variable's bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads the view model's
 * observableList and itemBinding, re-registers for list changes, and hands the list, item binding
 * and adapter to the RecyclerView. A change reported by the registered list sets bit 0x1 through
 * onFieldChange and leads to the same refresh. mDirtyFlags is shared by the setters, the list
 * listener and executeBindings, and every access to it synchronizes on the binding.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.ui.authentication.viewmodel.ManagementViewModel;

public class FragmentMatchManagementBindingImpl extends FragmentMatchManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; both bound views are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMatchManagementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 2-slot array: slot 0 is the root
        // LinearLayout and slot 1 the RecyclerView, which is how the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMatchManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding can listen to; local id 0 is the view model's
        // list, registered in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers used during mapping; setRootTag then stores this
        // binding on the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, replacing the all-ones field initializer; that bit is what
        // makes the first pass install the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone is enough: both masks tested in
            // executeBindings (0xf and 0x8) include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.managementViewModel and BR.adapter must match the ids passed to notifyPropertyChanged in the setters below. Any
        // other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.managementViewModel == variableId) {
            setManagementViewModel((ManagementViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setManagementViewModel(@Nullable ManagementViewModel ManagementViewModel) {
        this.mManagementViewModel = ManagementViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xf, so the next pass re-reads the new view model's list
            // and item binding and moves the list listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.managementViewModel);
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
        // Only local id 0, the list passed to updateRegistration(0, ...), is handled; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeManagementViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.authentication.itemmodel.MatchManagementItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagementViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.authentication.itemmodel.MatchManagementItemViewModel> ManagementViewModelObservableList, int fieldId) {
        // Any field id other than BR._all is ignored and returns false, so no rebind is requested
        // for it.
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
            // Copy and clear under the lock, so bits set by a setter or a list change during this
            // pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.authentication.viewmodel.ManagementViewModel managementViewModel = mManagementViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.authentication.itemmodel.MatchManagementItemViewModel> managementViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.authentication.itemmodel.MatchManagementItemViewModel> managementViewModelItemBinding = null;

        // Worked case: after setAdapter the copy is 0x4; 0x4 & 0xf is nonzero, so the fields are
        // re-read and the adapter is set again, while 0x4 & 0x8 is zero and the layout manager is
        // left alone.
        if ((dirtyFlags & 0xfL) != 0) {
                // The view model's fields are read only here, so replacing observableList or
                // itemBinding on it is seen only on the next pass. With a null view model both
                // stay null, and updateRegistration(0, null) drops the listener on any earlier
                // list.
                if (managementViewModel != null) {
                    // read ManagementViewModel.observableList
                    managementViewModelObservableList = managementViewModel.observableList;
                    // read ManagementViewModel.itemBinding
                    managementViewModelItemBinding = managementViewModel.itemBinding;
                }
                updateRegistration(0, managementViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only in a pass after invalidateAll, since nothing else sets bit 0x8; the
                // RecyclerView gets a linear layout manager.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Item ids and the view holder factory are passed as null, so the adapter library
                // uses its own handling for both.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, managementViewModelItemBinding, managementViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managementViewModel.observableList
        flag 1 (0x2L): managementViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
