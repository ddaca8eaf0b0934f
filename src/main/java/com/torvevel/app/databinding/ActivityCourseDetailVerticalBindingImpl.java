/*
 * Concrete binding for a vertical course detail layout that has nothing to bind. mapBindings fills
 * five slots: two tagged RelativeLayouts in slots 0 and 1, and three id-mapped views in slots 2 to
 * 4. The base class gets a local field count of 0, so no observable is ever registered.
 * setCourseDetailViewModel only stores the model, and executeBindings just takes and clears the
 * dirty flags.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityCourseDetailVerticalBindingImpl extends ActivityCourseDetailVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 4, after the two tagged layouts in slots 0 and 1.
        sViewsWithIds.put(R.id.video_number_container, 2);
        sViewsWithIds.put(R.id.number_container_list, 3);
        sViewsWithIds.put(R.id.app_tv_vertical_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // State variables
    private long mDirtyFlags = -1L;
        
    public ActivityCourseDetailVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ListView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever stores. It keeps hasPendingBindings true
                // until executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other BR id returns false. A value of the wrong type for this id fails the cast.
        if (BR.courseDetailViewModel == variableId) {
            setCourseDetailViewModel((com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailVerticalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseDetailViewModel(@Nullable com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailVerticalViewModel CourseDetailViewModel) {
        // Sets no dirty bit and requests no rebind; executeBindings reads nothing from the model.
        this.mCourseDetailViewModel = CourseDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are zero local fields, so every call reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does, and it ends the pending state started by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
