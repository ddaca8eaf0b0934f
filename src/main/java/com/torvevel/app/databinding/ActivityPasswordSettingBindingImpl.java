/*
 * Concrete binding for the password-setting layout. It finds the root and ten views by id, passes
 * those ten to the superclass and tracks pending work in one dirty-bit word. Setting the view
 * model only stores it: no observable is registered and no view reads the model. As a result,
 * executeBindings only clears the pending bits.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityPasswordSettingBindingImpl extends ActivityPasswordSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the ten views found by id in slots 1 to 10 of the bindings array; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.pwd1, 3);
        sViewsWithIds.put(R.id.pwd2, 4);
        sViewsWithIds.put(R.id.pwd3, 5);
        sViewsWithIds.put(R.id.pwd4, 6);
        sViewsWithIds.put(R.id.pwd5, 7);
        sViewsWithIds.put(R.id.pwd6, 8);
        sViewsWithIds.put(R.id.et_code, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings is true until a pass zeroes it; invalidateAll narrows
     * the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPasswordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPasswordSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields. The casts follow the superclass parameter order, not slot order:
        // confirm comes from slot 10 and etCode from slot 9.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[9]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (com.torvevel.app.weight.TitlebarView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without marking a dirty bit or scheduling a rebind, since no expression
     * reads it.
     */
    @Override
    public void setBaseViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the pending bits under the lock; nothing in this layout is written from
        // data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
