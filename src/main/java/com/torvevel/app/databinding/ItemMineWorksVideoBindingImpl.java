/*
 * Binds one works-video row whose only bound behaviour is a tap on its root RelativeLayout. The
 * setters store the view model and listener and mark bits 0x1 and 0x2, but executeBindings reacts
 * only to 0x4, set by invalidateAll, which attaches the click callback. Nothing is observed: the
 * binding declares zero local fields and onFieldChange always returns false. A tap reads the model
 * and listener current at that moment and passes the model's observableField value to onItemClick.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.generated.callback.OnClickListener;

public class ItemMineWorksVideoBindingImpl extends ItemMineWorksVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback43;

    public ItemMineWorksVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and appVideo at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineWorksVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and model changes trigger no
        // rebinding by themselves.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.appVideo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Sets only 0x4, the one bit executeBindings tests, so the first pass attaches the click
        // listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (BR.mineWorksVideoItemViewModel == variableId) {
            setMineWorksVideoItemViewModel((com.torvevel.app.ui.mine.itemmodel.MineWorksVideoItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no mask in executeBindings, so no view changes; the new model is used
     * at the next tap.
     */
    public void setMineWorksVideoItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineWorksVideoItemViewModel MineWorksVideoItemViewModel) {
        this.mMineWorksVideoItemViewModel = MineWorksVideoItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineWorksVideoItemViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 likewise causes no view work; the listener is read at tap time.
     */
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
        // With no local fields there is no slot to match, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setter running meanwhile marks its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.MineWorksVideoItemViewModel mineWorksVideoItemViewModel = mMineWorksVideoItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        // Only a full invalidation attaches the listener; setter bits leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback43);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvevel.app.ui.mine.itemmodel.MineWorksVideoItemViewModel mineWorksVideoItemViewModel = mMineWorksVideoItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // mineWorksVideoItemViewModel != null
        boolean mineWorksVideoItemViewModelJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // mineWorksVideoItemViewModel != null
        mineWorksVideoItemViewModelJavaLangObjectNull = (mineWorksVideoItemViewModel) != (null);
        // mineWorksVideoItemViewModel.observableField != null
        boolean mineWorksVideoItemViewModelObservableFieldJavaLangObjectNull = false;
        // onItemListener != null
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        // mineWorksVideoItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity> mineWorksVideoItemViewModelObservableField = null;
        if (onItemListenerJavaLangObjectNull&&mineWorksVideoItemViewModelJavaLangObjectNull) {
            mineWorksVideoItemViewModelObservableField = mineWorksVideoItemViewModel.observableField;
        }
        // mineWorksVideoItemViewModel.observableField != null
        mineWorksVideoItemViewModelObservableFieldJavaLangObjectNull = (mineWorksVideoItemViewModelObservableField) != (null);



        if (onItemListenerJavaLangObjectNull&&mineWorksVideoItemViewModelJavaLangObjectNull&&mineWorksVideoItemViewModelObservableFieldJavaLangObjectNull) {
            onItemListener.onItemClick(mineWorksVideoItemViewModelObservableField.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
