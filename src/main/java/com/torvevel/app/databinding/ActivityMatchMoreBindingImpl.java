/*
 * Binds the activity_match_more layout: the constructor fills four slots with the root
 * LinearLayout and the views with ids tb_title, root_container and root_load, passing the last
 * three to the base class in that field order. No observable is registered, setMatchMoreViewModel
 * only keeps the field, and executeBindings just takes and clears mDirtyFlags, so the view model
 * never changes a view.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMatchMoreBindingImpl extends ActivityMatchMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tb_title maps to slot 1, root_container to 2 and root_load to 3; slot 0 is the root
        // LinearLayout, hence the 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.root_container, 2);
        sViewsWithIds.put(R.id.root_load, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMatchMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMatchMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order (container 2, load 3, title 1), not
        // slot order; local field count 0 means no observables.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            );
        // All bits are set first, then invalidateAll narrows the value to 0x2 and requests a
        // rebind.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full pass; nothing in executeBindings tests it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.matchMoreViewModel is accepted. Any other id returns false.
        if (BR.matchMoreViewModel == variableId) {
            setMatchMoreViewModel((com.torvevel.app.ui.home.viewmodel.MatchMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatchMoreViewModel(@Nullable com.torvevel.app.ui.home.viewmodel.MatchMoreViewModel MatchMoreViewModel) {
        // Keeps the field only; no dirty bit is raised and no rebind is requested.
        this.mMatchMoreViewModel = MatchMoreViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No slots are registered, so every change returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock is the whole pass, after which
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchMoreViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
