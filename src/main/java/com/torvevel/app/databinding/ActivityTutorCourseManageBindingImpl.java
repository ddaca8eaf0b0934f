/*
 * Binds the activity_tutor_course_manage layout, whose views take no binding expressions. The
 * constructor maps the root and three views with ids into four slots and passes the TabLayout,
 * title bar and pager up to the parent. invalidateAll sets a single dirty bit under the instance
 * lock, and executeBindings clears it without touching any view. The view-model setter only
 * records the reference.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityTutorCourseManageBindingImpl extends ActivityTutorCourseManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1, because mapBindings always places the root LinearLayout in slot
        // 0.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTutorCourseManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 root, 1 title bar, 2 TabLayout, 3 pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTutorCourseManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, so slot 2 becomes indicator, 1 tbTitle
        // and 3 viewPager. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Sets the root's tag to this binding, so later bind calls on that root can reuse it.
        setRootTag(root);
        // Schedules the first binding pass straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones starting word becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.tutorCourseManageViewModel returns false, so the caller can tell the variable was not taken.
        if (BR.tutorCourseManageViewModel == variableId) {
            setTutorCourseManageViewModel((com.torvevel.app.ui.course.viewmodel.TutorCourseManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorCourseManageViewModel(@Nullable com.torvevel.app.ui.course.viewmodel.TutorCourseManageViewModel TutorCourseManageViewModel) {
        // Stores the reference only; nothing is marked dirty and no rebind is requested.
        this.mTutorCourseManageViewModel = TutorCourseManageViewModel;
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
            // Takes and clears the flags under one lock; no view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
