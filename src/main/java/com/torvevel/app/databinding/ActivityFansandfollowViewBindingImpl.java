/*
 * Concrete binding for activity_fansandfollow_view, whose views carry no binding expressions, so a
 * rebind changes nothing on screen. It finds the title bar, tab indicator and pager by id and
 * passes them to the base constructor. It keeps the dirty-flag protocol of ViewDataBinding, so
 * invalidateAll and hasPendingBindings still behave as usual. setVariable stores the model without
 * acting on it.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityFansandfollowViewBindingImpl extends ActivityFansandfollowViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are filled by id; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFansandfollowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFansandfollowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set on invalidation; executeBindings clears it without reading
                // anything.
                mDirtyFlags = 0x2L;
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
        if (BR.fansAndFollow == variableId) {
            setFansAndFollow((com.torvevel.app.ui.mine.viewmodel.FansAndFollowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFansAndFollow(@Nullable com.torvevel.app.ui.mine.viewmodel.FansAndFollowModel FansAndFollow) {
        // Only stores the value; it sets no dirty bit and requests no rebind, since
        // executeBindings reads no variable.
        this.mFansAndFollow = FansAndFollow;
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
            // Clearing the flags is all a pass does; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fansAndFollow
        flag 1 (0x2L): null
    flag mapping end*/
}
