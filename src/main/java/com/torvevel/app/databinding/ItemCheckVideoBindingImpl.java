/*
 * Binds the item_check_video row so that tapping its root hands the current entity of the
 * MineWorksCheckVideoItemViewModel to the OnItemListener. The thumb and duration views are found
 * by id and are not written here. Setting either variable only marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings clears the bits under the instance lock and attaches the
 * click listener only after a full invalidation. Model and listener are both read when a click
 * arrives, not when they are set.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemCheckVideoBindingImpl extends ItemCheckVideoBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // thumb and duration are located by id into slots 1 and 2, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb, 1);
        sViewsWithIds.put(R.id.duration, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemCheckVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, thumb at 1 and duration at 2, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable is watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root needs its layout tag cleared, because thumb and duration were matched by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Starts from bit 0x4 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.mineWorksCheckVideoItemViewModel == variableId) {
            setMineWorksCheckVideoItemViewModel((com.torvevel.app.ui.mine.itemmodel.MineWorksCheckVideoItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            // Unknown variable ids return false, so callers know this layout does not use them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineWorksCheckVideoItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineWorksCheckVideoItemViewModel MineWorksCheckVideoItemViewModel) {
        this.mMineWorksCheckVideoItemViewModel = MineWorksCheckVideoItemViewModel;
        synchronized(this) {
            // The bit requests a rebind, but executeBindings writes no view from it. The model
            // matters only when a click reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineWorksCheckVideoItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.MineWorksCheckVideoItemViewModel mineWorksCheckVideoItemViewModel = mMineWorksCheckVideoItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only full invalidation (0x4) attaches the listener. Bits 0x1 and 0x2 leave the views
            // untouched.
            this.mboundView0.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mineWorksCheckVideoItemViewModel
        com.torvevel.app.ui.mine.itemmodel.MineWorksCheckVideoItemViewModel mineWorksCheckVideoItemViewModel = mMineWorksCheckVideoItemViewModel;
        // javaLangObjectNullCheckVideoItemViewModel
        boolean javaLangObjectNullCheckVideoItemViewModel = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener != null
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        // Without a listener, a view model or its observableField at click time, the click is
        // ignored.
        if (onItemListenerJavaLangObjectNull) {




            javaLangObjectNullCheckVideoItemViewModel = (mineWorksCheckVideoItemViewModel) != (null);
            if (javaLangObjectNullCheckVideoItemViewModel) {


                javaLangObjectNullCheckVideoItemViewModel = (mineWorksCheckVideoItemViewModel.observableField) != (null);
                if (javaLangObjectNullCheckVideoItemViewModel) {


                    // Passes the entity held at the moment of the click, which may be null.
                    onItemListener.onItemClick(mineWorksCheckVideoItemViewModel.observableField.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineWorksCheckVideoItemViewModel
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): null
    flag mapping end*/
}
