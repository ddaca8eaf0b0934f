/*
 * Concrete binding for the evaluation video score layout. A static map assigns the title bar,
 * ViewPager, guide and center views to slots 1 to 4, and slot 0 holds the root RelativeLayout. The
 * constructor fills a 5-slot array with mapBindings and passes the typed views to the parent in
 * its parameter order. It then tags the root and requests a rebind. The stored view model feeds no
 * expressions, so executeBindings only resets the dirty flags.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityEvaluationVideoScoreBindingImpl extends ActivityEvaluationVideoScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the casts in the private constructor. For example,
        // R.id.center is slot 4, and bindings[4] becomes center.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.guide, 3);
        sViewsWithIds.put(R.id.center, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEvaluationVideoScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root plus the four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationVideoScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot order:
        // center (4), guide (3), tbTitle (1), viewPager (2).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root; setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty so hasPendingBindings returns true; requestRebind then
                // schedules executeBindings.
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
        // Only the evaluation video score view model id is accepted, and other ids return false.
        if (BR.evaluationVideoScoreViewModel == variableId) {
            setEvaluationVideoScoreViewModel((com.torvevel.app.ui.evaluation.viewmodel.EvaluationVideoScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvaluationVideoScoreViewModel(@Nullable com.torvevel.app.ui.evaluation.viewmodel.EvaluationVideoScoreViewModel EvaluationVideoScoreViewModel) {
        // Keeps the reference without setting dirty bits, so assigning a view model does not lead
        // to a rebind.
        this.mEvaluationVideoScoreViewModel = EvaluationVideoScoreViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because there are no local observable fields; every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and nothing else in this method
            // uses the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
