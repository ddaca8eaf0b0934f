/*
 * Concrete binding for the fast pay center dialog layout: the constructor locates eight views by
 * id and passes them to the base class, but no binding expressions are evaluated. setRecyclerModel
 * and setAdapter only store their value, with no dirty bit, property notification or rebind
 * request. executeBindings just clears mDirtyFlags, so the stored variables never change what the
 * views show.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.PayViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public class FragmentFastPayCenterDialogBindingImpl extends FragmentFastPayCenterDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is the root RelativeLayout, which is not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_order_name, 4);
        sViewsWithIds.put(R.id.pay_wx, 5);
        sViewsWithIds.put(R.id.pay_zfb, 6);
        sViewsWithIds.put(R.id.pay_balance, 7);
    }

    public FragmentFastPayCenterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFastPayCenterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered for observation and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's binding tag. setRootTag then links this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 names no expression. It only makes hasPendingBindings report true until the
                // first pass clears it.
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
        // Unknown ids return false.
        if (BR.recyclerModel == variableId) {
            // A value of the wrong type under this id throws ClassCastException from the cast.
            setRecyclerModel((PayViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerModel(@Nullable PayViewModel RecyclerModel) {
        // Only stored, so getRecyclerModel returns it, but no rebind follows.
        this.mRecyclerModel = RecyclerModel;
    }
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch, because the binding registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. The copied flags are then unused, since there is
            // nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
