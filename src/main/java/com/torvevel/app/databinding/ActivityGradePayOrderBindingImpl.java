/*
 * Binds the grade pay order layout. A static table gives each identified view a slot, and the
 * constructor pulls the title bar, order container, total count, total price and submit views from
 * those slots. One dirty flag word drives rebinding. No view value is read from the view model, so
 * a bind pass only clears the pending flags.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityGradePayOrderBindingImpl extends ActivityGradePayOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root layout,
        // which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.order_container, 2);
        sViewsWithIds.put(R.id.total_num, 3);
        sViewsWithIds.put(R.id.total_price, 4);
        sViewsWithIds.put(R.id.submit_order, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGradePayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGradePayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The views go in the order the superclass
        // constructor declares, not in slot order, so slot 2 comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Its tag is only needed to locate the view while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so invalidateAll replaces the
        // all-ones starting value with the single 0x2 flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses, and it marks a full rebind request.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value before the first invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.gradePayOrderViewModel is accepted. Any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.gradePayOrderViewModel == variableId) {
            setGradePayOrderViewModel((com.torvevel.app.ui.pay.viewmodel.GradePayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGradePayOrderViewModel(@Nullable com.torvevel.app.ui.pay.viewmodel.GradePayOrderViewModel GradePayOrderViewModel) {
        // Only stores the model: no flag is set and no rebind is requested, since no view reads
        // from it.
        this.mGradePayOrderViewModel = GradePayOrderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. Nothing follows because no expression is
            // bound to a view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
