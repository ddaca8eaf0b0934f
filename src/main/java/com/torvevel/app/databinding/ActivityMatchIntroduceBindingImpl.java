/*
 * Binds the activity_match_introduce layout: the constructor maps the root LinearLayout and the
 * views with ids tb_title and web_view into three slots and hands the latter two to the base
 * class. It registers no observables, setMatchIntroduceViewModel only stores the field, and
 * executeBindings just takes and clears mDirtyFlags, so no view-model value is written to a view.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMatchIntroduceBindingImpl extends ActivityMatchIntroduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tb_title goes to slot 1 and web_view to slot 2; slot 0 is the root LinearLayout, giving
        // the 3 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMatchIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMatchIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, as no observable is ever registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Starts with every bit set, then invalidateAll narrows the value to 0x2 and asks for a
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
                // Bit 0x2 only marks a pending pass; executeBindings tests no bit before clearing
                // them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.matchIntroduceViewModel is accepted. Any other id returns false.
        if (BR.matchIntroduceViewModel == variableId) {
            setMatchIntroduceViewModel((com.torvevel.app.ui.home.viewmodel.MatchIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatchIntroduceViewModel(@Nullable com.torvevel.app.ui.home.viewmodel.MatchIntroduceViewModel MatchIntroduceViewModel) {
        // Stores the field without raising a bit or asking for a rebind.
        this.mMatchIntroduceViewModel = MatchIntroduceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no registered slots there is nothing to match, so any change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock is all this pass does, which leaves
        // hasPendingBindings false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchIntroduceViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
