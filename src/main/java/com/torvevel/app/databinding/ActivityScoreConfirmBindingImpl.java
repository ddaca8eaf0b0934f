/*
 * Connects the score confirm layout to its binding fields. The constructor asks mapBindings to
 * collect ten views into an array, using sViewsWithIds to place each id. It passes slots 1 to 9 to
 * the superclass in that class's field order and keeps slot 0 as the root. The view model is only
 * stored: with no observed fields and an executeBindings that reads nothing, a rebind just clears
 * the dirty flags.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.ScoreConfirmViewModel;

public class ActivityScoreConfirmBindingImpl extends ActivityScoreConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 9. Slot 0 is the root LinearLayout, which is why mapBindings is
        // asked for 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.user_info, 3);
        sViewsWithIds.put(R.id.address_root, 4);
        sViewsWithIds.put(R.id.edit_address, 5);
        sViewsWithIds.put(R.id.modify_address, 6);
        sViewsWithIds.put(R.id.score_num_container, 7);
        sViewsWithIds.put(R.id.submit_root, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScoreConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScoreConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters, not the slot numbers. For example, slot
        // 4 is addressRoot, slot 2 is the inner root LinearLayout, slot 9 is submit and slot 1 is
        // tbTitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view as the layout root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.scoreConfirmViewModel == variableId) {
            // A non-null value of another type throws ClassCastException here. Null is accepted
            // and clears the view model.
            setScoreConfirmViewModel((ScoreConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreConfirmViewModel(@Nullable ScoreConfirmViewModel ScoreConfirmViewModel) {
        // No dirty bit or rebind follows, because no view expression reads the view model.
        this.mScoreConfirmViewModel = ScoreConfirmViewModel;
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
