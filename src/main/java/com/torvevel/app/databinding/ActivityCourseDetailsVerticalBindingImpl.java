/*
 * Binds the vertical course detail layout, which maps only the player view and has no observable
 * fields. Setting the view model only stores it: no dirty bit is set, no property change is
 * notified and no rebind is requested. executeBindings only takes and clears the flags, so no view
 * in this layout is updated from the view model.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityCourseDetailsVerticalBindingImpl extends ActivityCourseDetailsVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player goes to slot 1; slot 0 is the root, matching the 2 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.player, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourseDetailsVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailsVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing is registered for onFieldChange, which
        // returns false.
        super(bindingComponent, root, 0
            , (com.torvevel.lib_video.player.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit set after construction, and executeBindings just clears
                // it.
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
        if (BR.courseDetailViewModel == variableId) {
            setCourseDetailViewModel((com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailVerticalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseDetailViewModel(@Nullable com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailVerticalViewModel CourseDetailViewModel) {
        // The getter returns this value, but no rebind follows.
        this.mCourseDetailViewModel = CourseDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
