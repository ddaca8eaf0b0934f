/*
 * Concrete binding for the evaluation video score layout. A static table maps three view ids to
 * slots 1 to 3 of the array that mapBindings fills, with slot 0 being the root RelativeLayout. The
 * private constructor hands those slots to the abstract parent. Dirty state is a bit mask guarded
 * by synchronized(this): invalidateAll sets bit 0x4, hasPendingBindings reports any set bit, and
 * executeBindings takes and clears the whole mask. The two variable setters and setVariable only
 * store values, and executeBindings writes nothing to the views from them.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentEvaluationVideoScoreBindingImpl extends FragmentEvaluationVideoScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array: slot 1 is the pager, 2 the text view and 3 the
        // loading layout. The private constructor casts each slot to the matching type, so these
        // entries and those casts must change together.
        sViewsWithIds.put(R.id.verticalviewpager, 1);
        sViewsWithIds.put(R.id.evaluation, 2);
        sViewsWithIds.put(R.id.loading_progressing, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentEvaluationVideoScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluationVideoScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torvevel.lib_video.widget.VerticalViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read, after which setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind request, so executeBindings runs once for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, the flag with no variable behind it, is set here; per the mapping
                // below, 0x1 and 0x2 belong to the adapter and the view model.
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
        // Any id other than BR.adapter or BR.evaluationVideoScoreItemViewModel returns false, so the caller knows this layout has no such
        // variable.
        if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.evaluationVideoScoreItemViewModel == variableId) {
            setEvaluationVideoScoreItemViewModel((com.torvevel.app.ui.evaluation.viewmodel.EvaluationVideoScoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter without touching mDirtyFlags or requesting a rebind, so setting it does
     * not schedule executeBindings.
     */
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setEvaluationVideoScoreItemViewModel(@Nullable com.torvevel.app.ui.evaluation.viewmodel.EvaluationVideoScoreItemViewModel EvaluationVideoScoreItemViewModel) {
        this.mEvaluationVideoScoreItemViewModel = EvaluationVideoScoreItemViewModel;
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
            // Copies and clears the mask under the lock, so a flag set by another thread after
            // this point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): evaluationVideoScoreItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
