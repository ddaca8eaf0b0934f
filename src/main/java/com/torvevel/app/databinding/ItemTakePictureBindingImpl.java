/*
 * Connects a picture-taking list item to its TakePictureItemViewModel and OnItemListener, and its
 * only effect on the views is a click listener on the root RelativeLayout. The setters store a
 * variable, set its bit in mDirtyFlags and request a rebind. executeBindings copies and clears
 * those bits, and it attaches the click listener only when bit 0x4 is set, which invalidateAll
 * does. A click goes through mCallback30 to _internalCallbackOnClick, which reads both variables
 * at that moment and hands the view model's observableField value to the listener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemTakePictureBindingImpl extends ItemTakePictureBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra views with ids to
        // collect, so mapBindings gathers only the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemTakePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of bound views, so bindings has a single slot and index 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTakePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so that the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 or 0x2 bits are dropped;
                // executeBindings only ever tests 0x4.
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
        // Any other id falls to the else branch and returns false without changing state; an
        // object of the wrong type throws ClassCastException at the cast.
        if (BR.takePictureItemViewModel == variableId) {
            setTakePictureItemViewModel((com.torvevel.app.ui.mine.itemmodel.TakePictureItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTakePictureItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.TakePictureItemViewModel TakePictureItemViewModel) {
        this.mTakePictureItemViewModel = TakePictureItemViewModel;
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next pass; the click handler
            // reads the view model directly, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.takePictureItemViewModel);
        super.requestRebind();
    }
    @Override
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter called during binding raises its
            // bit for the following pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.TakePictureItemViewModel takePictureItemViewModel = mTakePictureItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvevel.app.ui.mine.itemmodel.TakePictureItemViewModel takePictureItemViewModel = mTakePictureItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        // A click is ignored unless both the listener and the view model are set, and because they
        // are read here, setting them after binding still works.
        if (onItemListenerJavaLangObjectNull && takePictureItemViewModel != null) {




            boolean takePictureItemViewModelCheckPictureInfoEntityJavaLangObjectNull = false;

            takePictureItemViewModelCheckPictureInfoEntityJavaLangObjectNull = (takePictureItemViewModel.observableField) != (null);
            if (takePictureItemViewModelCheckPictureInfoEntityJavaLangObjectNull) {


                // The value passed may be null if the observable field holds nothing.
                onItemListener.onItemClick(takePictureItemViewModel.observableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): takePictureItemViewModel
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): null
    flag mapping end*/
}
