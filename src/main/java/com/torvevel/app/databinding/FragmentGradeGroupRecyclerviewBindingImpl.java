/*
 * Binds the grade group list to a GradeGroupRecycleViewModel and a BaseAdapter. Both setters, and
 * changes to the view model's observableList (local field 0), set bits in mDirtyFlags and request
 * a rebind. executeBindings consumes those bits and moves the list registration to the current
 * view model. It then sets a linear layout manager on a full invalidation only, and rebuilds the
 * rv adapter from itemBinding, observableList and the supplied adapter.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseAdapter;

public class FragmentGradeGroupRecyclerviewBindingImpl extends FragmentGradeGroupRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout is looked up by id into slot 2. The root LinearLayout (slot 0) and rv
        // (slot 1) are found by their tags.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    /**
     * The root LinearLayout is held here because the base class has no field for it. Only its tag
     * is cleared, in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits used here: 0x1 is the list, 0x2 the view model, 0x4 the adapter and 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    public FragmentGradeGroupRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGradeGroupRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single watched observable, the list at id 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.torvevel.app.weight.sticky.MyRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Starting from 0x8 makes the first pass set the linear layout manager and the adapter.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.recyclerModel and BR.adapter must match the ids passed to notifyPropertyChanged in the setters. Any other
        // id returns false.
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.ui.mine.viewmodel.GradeGroupRecycleViewModel) variable);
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
    public void setRecyclerModel(@Nullable com.torvevel.app.ui.mine.viewmodel.GradeGroupRecycleViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            // 0x2 lies inside mask 0xf, so the next pass re-reads the list and itemBinding from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 also lies inside 0xf, so a new adapter is applied to rv on the next pass even
            // when the view model is unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot used by updateRegistration in executeBindings, which keeps the
                // cast valid.
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel> RecyclerModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty (0x1). Returning true asks for a rebind.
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
            // The flags are copied and cleared under the lock, so bits set during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.GradeGroupRecycleViewModel recyclerModel = mRecyclerModel;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel> recyclerModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel> recyclerModelItemBinding = null;
        BaseAdapter adapter = mAdapter;

        // 0xf covers all four bits, so any change re-reads the view model. For example, setAdapter
        // alone gives 0x4; since 0x4 & 0xf is nonzero, the list and itemBinding are read again and
        // the same list is re-registered.
        if ((dirtyFlags & 0xfL) != 0) {
                if (recyclerModel != null) {
                    // read RecyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read RecyclerModel.itemBinding
                    recyclerModelItemBinding = recyclerModel.itemBinding;
                }
                // With a null view model the list is null, so any earlier list registration is
                // dropped.
                updateRegistration(0, recyclerModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on 0x8, so a list or variable change does not replace the layout
            // manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter from setAdapter is passed through here; when it is null, the library
            // picks the adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
