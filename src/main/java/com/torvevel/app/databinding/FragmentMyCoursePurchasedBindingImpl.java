/*
 * Binds the purchased-course screen to a MyCoursePurchasedViewModel. The model's observable list
 * and item binding feed the RecyclerView in a two-column grid, using the adapter set on this
 * binding when there is one. The model setter, the adapter setter and the list listener each set a
 * bit in mDirtyFlags and request a rebind, and executeBindings takes those bits under the lock.
 * The bits are 0x1 for a list change, 0x2 for a replaced model, 0x4 for a replaced adapter and 0x8
 * for a full invalidate, so 0xf covers all of them.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentMyCoursePurchasedBindingImpl extends FragmentMyCoursePurchasedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout is found by id and goes into slot 2 of the three-slot array.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentMyCoursePurchasedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for rv and 2 for refreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMyCoursePurchasedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the list.
        super(bindingComponent, root, 1
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Only the tag-mapped views have their tags cleared; refreshLayout, found by id, keeps its
        // own.
        this.root.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the 0xf and the 0x8 tests, so the next pass rebinds the list and
            // also installs the layout manager.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.course.viewmodel.MyCoursePurchasedViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecyclerModel(@Nullable com.torvevel.app.ui.course.viewmodel.MyCoursePurchasedViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized (this) {
            // Bit 0x2 reruns the list and adapter step but leaves the layout manager alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // The adapter sets its own bit, 0x4, so replacing it reruns the adapter step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.MyCoursePurchasedItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.MyCoursePurchasedItemViewModel> RecyclerModelObservableList, int fieldId) {
        // Only the whole-object id counts; on it, bit 0x1 reruns the list step.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set during the pass wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.course.viewmodel.MyCoursePurchasedViewModel recyclerModel = mRecyclerModel;
        androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.MyCoursePurchasedItemViewModel> recyclerModelObservableList = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.course.itemmodel.MyCoursePurchasedItemViewModel> recyclerModelItemBinding = null;

        // Example: after only setAdapter, dirtyFlags is 0x4. 0x4 & 0xf is nonzero, so the list and
        // item binding are reread and the adapter is reapplied. 0x4 & 0x8 is zero, so the grid
        // layout manager is kept.
        if ((dirtyFlags & 0xfL) != 0) {


            if (recyclerModel != null) {
                // read RecyclerModel.observableList
                recyclerModelObservableList = recyclerModel.observableList;
                // read RecyclerModel.itemBinding
                recyclerModelItemBinding = recyclerModel.itemBinding;
            }
            // With a null model the list here is null, which takes the listener off the previous
            // list.
            updateRegistration(0, recyclerModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Two vertical spans. It is applied only on a full invalidate.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // adapter is null when none was set; with a null model the item binding and the list
            // also arrive as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
