/*
 * Concrete binding for activity_grade_group, whose layout carries no binding expressions. The
 * constructor maps the views and clears the root tag, but the view model setter only stores the
 * reference, onFieldChange never reacts and executeBindings just clears the dirty bits. Nothing
 * here writes to the views. invalidateAll and hasPendingBindings still follow the usual cycle of
 * setting and clearing dirty flags.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityGradeGroupBindingImpl extends ActivityGradeGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 18 view ids to slots 1 to 18; slot 0 is the root LinearLayout, which gives the 19
        // slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.create_group, 2);
        sViewsWithIds.put(R.id.create_title, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.root_submit, 5);
        sViewsWithIds.put(R.id.up_load_score_btn, 6);
        sViewsWithIds.put(R.id.upload_video_tips, 7);
        sViewsWithIds.put(R.id.explain, 8);
        sViewsWithIds.put(R.id.upload_tips, 9);
        sViewsWithIds.put(R.id.text_tips, 10);
        sViewsWithIds.put(R.id.bottom_container, 11);
        sViewsWithIds.put(R.id.operate_group, 12);
        sViewsWithIds.put(R.id.text_cancel, 13);
        sViewsWithIds.put(R.id.text_all, 14);
        sViewsWithIds.put(R.id.text_delete, 15);
        sViewsWithIds.put(R.id.group_controller, 16);
        sViewsWithIds.put(R.id.group_count, 17);
        sViewsWithIds.put(R.id.up_load_group, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * invalidateAll only ever sets 0x2; starting at -1 makes hasPendingBindings true until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityGradeGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGradeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered, so there is nothing
        // for onFieldChange to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag needs clearing, because no other view is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and requests a rebind; executeBindings only clears that bit again.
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
        // Other ids return false.
        if (BR.gradeGroupViewModel == variableId) {
            setGradeGroupViewModel((com.torvevel.app.ui.mine.viewmodel.GradeGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGradeGroupViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.GradeGroupViewModel GradeGroupViewModel) {
        // Stores the model without setting a dirty bit, notifying or requesting a rebind;
        // executeBindings never reads it.
        this.mGradeGroupViewModel = GradeGroupViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered fields there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock turns hasPendingBindings false; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
