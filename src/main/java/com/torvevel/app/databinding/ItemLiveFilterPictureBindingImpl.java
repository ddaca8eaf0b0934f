/*
 * Binds one picture item row: a rounded image inside a clickable linear layout, driven by a view
 * model and an item listener that the setters store in fields of the parent binding. Each setter
 * records its value, sets a dirty bit and requests a rebind. executeBindings later takes the bits
 * and clears them under the instance lock. Only the full-invalidation bit 0x4 changes any view: it
 * loads the image with a null URI and the p_mine_dome placeholder, then attaches the click
 * callback. A click re-reads both fields when it happens, so a listener or view model set after
 * the last bind still takes effect.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemLiveFilterPictureBindingImpl extends ItemLiveFilterPictureBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Single click callback with source id 1 that routes back into _internalCallbackOnClick. It is
     * built once in the constructor and attached to the root layout during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor finishes.
     * The constructor's invalidateAll then narrows it to 0x4, the bit that makes executeBindings
     * bind everything.
     */
    private long mDirtyFlags = -1;
    public ItemLiveFilterPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the layout tree, at indices 0 and 1, which the
        // private constructor casts to the root layout and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveFilterPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags the layout used for view lookup leaves them free once mapping is done.
        this.livePic.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // The callback is created first so that the full bind this schedules can attach it.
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
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. BR.liveOfflinePictureItemViewModel and BR.onItemListener must match the ids the
        // setters pass to notifyPropertyChanged.
        if (BR.liveOfflinePictureItemViewModel == variableId) {
            setLiveOfflinePictureItemViewModel((com.torvevel.app.ui.live.itemmodel.LiveOfflineFilterPictureItemViewModel) variable);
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
    public void setLiveOfflinePictureItemViewModel(@Nullable com.torvevel.app.ui.live.itemmodel.LiveOfflineFilterPictureItemViewModel LiveOfflinePictureItemViewModel) {
        this.mLiveOfflinePictureItemViewModel = LiveOfflinePictureItemViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings only tests 0x4, so a new view model alone
            // does not redraw the row; the click handler reads it instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveOfflinePictureItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x2 is likewise only recorded; the listener is looked up when a click arrives.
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
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.live.itemmodel.LiveOfflineFilterPictureItemViewModel liveOfflinePictureItemViewModel = mLiveOfflinePictureItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        // This is true only after invalidateAll, for example on the first bind, where 0x4 & 0x4 is
        // nonzero. A pass caused only by the setters carries flags 0x3, and 0x3 & 0x4 = 0, so no
        // view is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUriCenter(this.livePic, (java.lang.String) null, R.mipmap.p_mine_dome);
            this.root.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // liveOfflinePictureItemViewModel
        com.torvevel.app.ui.live.itemmodel.LiveOfflineFilterPictureItemViewModel liveOfflinePictureItemViewModel = mLiveOfflinePictureItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;



        // The click does nothing unless the listener, the view model and its observableField are
        // all non-null. The PhotoEntity passed on can still be null when the field holds no value.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {




            // liveOfflinePictureItemViewModel != null
            boolean liveOfflinePictureItemViewModelJavaLangObjectNull = false;
            // liveOfflinePictureItemViewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.PhotoEntity> liveOfflinePictureItemViewModelObservableField = null;
            // liveOfflinePictureItemViewModel.observableField != null
            boolean liveOfflinePictureItemViewModelObservableFieldJavaLangObjectNull = false;
            // liveOfflinePictureItemViewModel.observableField.get()
            com.torvevel.app.ui.live.entity.PhotoEntity liveOfflinePictureItemViewModelObservableFieldGet = null;


            liveOfflinePictureItemViewModelJavaLangObjectNull = (liveOfflinePictureItemViewModel) != (null);
            if (liveOfflinePictureItemViewModelJavaLangObjectNull) {


                liveOfflinePictureItemViewModelObservableField = liveOfflinePictureItemViewModel.observableField;

                liveOfflinePictureItemViewModelObservableFieldJavaLangObjectNull = (liveOfflinePictureItemViewModelObservableField) != (null);
                if (liveOfflinePictureItemViewModelObservableFieldJavaLangObjectNull) {




                    liveOfflinePictureItemViewModelObservableFieldGet = liveOfflinePictureItemViewModelObservableField.get();

                    // The entity is read at click time, so the listener sees the field's current
                    // value rather than the value present at bind time.
                    onItemListener.onItemClick(liveOfflinePictureItemViewModelObservableFieldGet);
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): liveOfflinePictureItemViewModel
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): null
    flag mapping end*/
}
