/*
 * Concrete binding for activity_global_search that resolves ten views by id into a bindings array
 * and hands them to the base constructor. No view takes a binding expression. The setters only
 * store the adapter and view model, onFieldChange has no slots, and executeBindings just clears
 * the dirty flags. The ViewDataBinding protocol still holds: invalidateAll schedules a pass, and
 * hasPendingBindings returns true until that pass runs.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityGlobalSearchBindingImpl extends ActivityGlobalSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are filled by id in this order, and slot 0 is the root, found by its
        // binding tag. The constructor reads them out of order, for example clearHistory from slot
        // 9 and flowlayoutHot from slot 7.
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.finish_back, 2);
        sViewsWithIds.put(R.id.search_result, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.normal_container, 6);
        sViewsWithIds.put(R.id.flowlayout_hot, 7);
        sViewsWithIds.put(R.id.history_container, 8);
        sViewsWithIds.put(R.id.clear_history, 9);
        sViewsWithIds.put(R.id.flowlayout_history, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGlobalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.lankton.flowlayout.FlowLayout) bindings[10]
            , (cn.lankton.flowlayout.FlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then links the root view back to this instance
        // for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set on invalidation, and nothing in executeBindings tests
                // it.
                mDirtyFlags = 0x4L;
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
        else if (BR.globalSearchViewModel == variableId) {
            setGlobalSearchViewModel((com.torvevel.app.ui.search.viewmodel.GlobalSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind, since no binding
        // reads it.
        this.mAdapter = Adapter;
    }

    public void setGlobalSearchViewModel(@Nullable com.torvevel.app.ui.search.viewmodel.GlobalSearchViewModel GlobalSearchViewModel) {
        this.mGlobalSearchViewModel = GlobalSearchViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, every call returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is the whole pass; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): globalSearchViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
