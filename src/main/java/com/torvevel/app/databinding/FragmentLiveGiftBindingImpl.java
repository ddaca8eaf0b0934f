/*
 * Binds fragment_live_gift, whose single tracked view is its root RelativeLayout. Both setters
 * only store their argument, with no dirty bit and no rebind request. Because of this,
 * executeBindings only clears the flags, and invalidateAll's 0x4 bit only makes hasPendingBindings
 * true until that pass. No observable fields are registered, so onFieldChange always returns
 * false.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

public class FragmentLiveGiftBindingImpl extends FragmentLiveGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the only slot comes from the root's layout tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FragmentLiveGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentLiveGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Leaves a bind pending so the first frame runs executeBindings, which here only resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The adapter id is tested before the view-model id; the two ids differ, so the order does
        // not change which setter runs.
        if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.liveGiftViewModel == variableId) {
            setLiveGiftViewModel((com.torvevel.app.ui.live.viewmodel.LiveGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Storing the value is all that happens, so getAdapter returns it but no view changes.
        this.mAdapter = Adapter;
    }
    @Override
    public void setLiveGiftViewModel(@Nullable com.torvevel.app.ui.live.viewmodel.LiveGiftViewModel LiveGiftViewModel) {
        this.mLiveGiftViewModel = LiveGiftViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no case exists and every report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, keeping hasPendingBindings consistent
        // with other threads.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
