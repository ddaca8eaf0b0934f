/*
 * Binds fragment_live_gift_info. The id table places six views in slots 1 to 6, the RelativeLayout
 * root is slot 0, and the private constructor casts each slot into the superclass fields. The two
 * setters only store their values, and no observable field is registered. As a result,
 * executeBindings only resets the dirty flags, and hasPendingBindings is true only from an
 * invalidateAll until that reset.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentLiveGiftInfoBindingImpl extends FragmentLiveGiftInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the constructor casts: for example, send_gift is slot 6 and is
        // passed as the sendGift argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.hgv, 3);
        sViewsWithIds.put(R.id.root_send_num, 4);
        sViewsWithIds.put(R.id.send_num, 5);
        sViewsWithIds.put(R.id.send_gift, 6);
    }
    private long mDirtyFlags = -1L;

    public FragmentLiveGiftInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveGiftInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slots are read out of sequence:
        // 2, 3, 0, 1, 4, 6, 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.torvevel.widget.horizontalgrid.HorizontalGridView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root's tag is cleared, because the other views were found by id rather than by
        // tag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the sole bit set here, so any nonzero flag value means an invalidate is
                // waiting.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for recyclerModel or adapter and false for any other id, leaving both
        // fields as they were.
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.weight.dialog.viewmodel.LiveGiftViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.LiveGiftViewModel RecyclerModel) {
        // Storing the model requests no rebind, so no view reads it in this binding.
        this.mRecyclerModel = RecyclerModel;
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is this pass's whole effect, since no view
        // reads a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
