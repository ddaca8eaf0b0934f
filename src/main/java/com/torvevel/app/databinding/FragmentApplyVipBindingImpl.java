/*
 * Binds the apply-VIP fragment layout to an ApplyVipViewModel and a BaseAdapter, sending the view
 * model's observableList and itemBinding plus the adapter into rv with a linear layout manager.
 * Setters and list changes record bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits and runs the steps they select. Here the bits are 0x1 for a list
 * change, 0x2 for the view model, 0x4 for the adapter and 0x8 for a full invalidate.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.ApplyVipViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public class FragmentApplyVipBindingImpl extends FragmentApplyVipBinding {

    /**
     * The only id-mapped view is refreshLayout, placed in slot 2. root and rv fill slots 0 and 1
     * from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentApplyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the private constructor casts into root, rv
        // and refreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentApplyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the view model's observableList.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: only 0x8 remains, and because 0xf contains it, every step in
                // executeBindings runs again.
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
        // An unknown id returns false and leaves the binding
        // unchanged.
        if (BR.applyVipViewModel == variableId) {
            setApplyVipViewModel((ApplyVipViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyVipViewModel(@Nullable ApplyVipViewModel ApplyVipViewModel) {
        // Sets 0x2 here, the reverse of the apply-list binding, where the view model uses 0x4.
        // Both bits fall inside the same 0xf mask.
        this.mApplyVipViewModel = ApplyVipViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.applyVipViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyVipViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.ApplyVipItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyVipViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.ApplyVipItemViewModel> ApplyVipViewModelObservableList, int fieldId) {
        // Only BR._all sets bit 0x1, which re-runs the adapter step.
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
        // The bits are taken and zeroed inside the lock, so a setter that runs mid-pass sets new
        // bits for a later pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.ApplyVipViewModel applyVipViewModel = mApplyVipViewModel;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.ApplyVipItemViewModel> applyVipViewModelObservableList = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.ApplyVipItemViewModel> applyVipViewModelItemBinding = null;

        // Any set bit re-reads the list and item binding; if the view model is null, both are
        // passed on as null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (applyVipViewModel != null) {
                    // read applyVipViewModel.observableList
                    applyVipViewModelObservableList = applyVipViewModel.observableList;
                    // read applyVipViewModel.itemBinding
                    applyVipViewModelItemBinding = applyVipViewModel.itemBinding;
                }
                // Moves the slot 0 listener to the current list, so edits to that list return as
                // bit 0x1. A null list here leaves slot 0 with no list to watch.
                updateRegistration(0, applyVipViewModelObservableList);
        }
        // The linear layout manager is set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, setApplyVipViewModel yields 0x2, which is inside 0xf, so the new view
            // model's list and item binding reach rv along with the current adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, applyVipViewModelItemBinding, applyVipViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
