/*
 * Concrete binding for fragment_live_race_offline_back that locates the root RelativeLayout and
 * appChatContainer and stores its two variables without binding either to a view. The root is kept
 * privately as mboundView0 rather than as a public field, and executeBindings only clears the
 * dirty flags. No observable is tracked and neither setter requests a rebind, so only
 * invalidateAll schedules a pass.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentLiveRaceOfflineBackBindingImpl extends FragmentLiveRaceOfflineBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.app_chat_container, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLiveRaceOfflineBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and appChatContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRaceOfflineBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange below has no slot to match.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root view is held here, not in the base class, and its binding tag is cleared once
        // it is located.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the only bit used; hasPendingBindings stays true until a pass
                // clears it.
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
        // Other ids return false.
        if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.liveRaceOfflineBackViewModel == variableId) {
            setLiveRaceOfflineBackViewModel((com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Stores only; no flag is marked and no rebind is requested.
     */
    public void setLiveRaceOfflineBackViewModel(@Nullable com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineBackViewModel LiveRaceOfflineBackViewModel) {
        this.mLiveRaceOfflineBackViewModel = LiveRaceOfflineBackViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is all a pass does here, as no expression in this binding
            // reads the variables.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
