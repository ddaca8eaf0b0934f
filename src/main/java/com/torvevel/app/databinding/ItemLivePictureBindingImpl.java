/*
 * Binds one picture row: a RoundImageView inside a LinearLayout root, plus two bindable variables,
 * the item view model and an item listener. Setting either variable only records a dirty bit and
 * requests a rebind. executeBindings changes the views only for the full-invalidate bit 0x4: it
 * loads the placeholder image with no URI and attaches the click listener to the root. The view
 * model and listener are instead read when the row is clicked, and the view model's PhotoEntity is
 * passed to the listener. Every read and write of the dirty bits holds the lock on this.
 */
package com.torvevel.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.entity.PhotoEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemLivePictureBindingImpl extends ItemLivePictureBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Calls back into _internalCallbackOnClick with source id 1; it is built once and reused on
     * every bind.
     */
    private final View.OnClickListener mCallback34;

    public ItemLivePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root for 2 tagged views; there are no includes and no id-only
        // views, so index 0 is the root LinearLayout and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLivePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local observable fields means this binding never registers for ObservableField
        // changes, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate the views; setRootTag then ties this
        // binding to the root view.
        this.livePic.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        mCallback34 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run by this point, so invalidateAll replaces the
        // all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings acts on; the setters set 0x1 for the
                // view model and 0x2 for the listener.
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
        // Any other id returns false, so the
        // caller knows this binding has no such variable.
        if (BR.liveOfflinePictureItemViewModel == variableId) {
            setLiveOfflinePictureItemViewModel((com.torvevel.app.ui.live.itemmodel.LiveOfflinePictureItemViewModel) variable);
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
    public void setLiveOfflinePictureItemViewModel(@Nullable com.torvevel.app.ui.live.itemmodel.LiveOfflinePictureItemViewModel LiveOfflinePictureItemViewModel) {
        this.mLiveOfflinePictureItemViewModel = LiveOfflinePictureItemViewModel;
        synchronized(this) {
            // Marks the view model dirty, but executeBindings ignores 0x1, so the new value only
            // takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveOfflinePictureItemViewModel);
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
        // Copies and clears the flags under the lock, so a setter that runs during the bind sets
        // fresh bits for the next pass and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.live.itemmodel.LiveOfflinePictureItemViewModel liveOfflinePictureItemViewModel = mLiveOfflinePictureItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after invalidateAll the flags are 0x4, so the image gets the p_mine_dome
            // mipmap with a null URI and the root gets the click listener. A later pass with only
            // 0x1 or 0x2 set changes neither view.
            ViewAdapter.setImageUriCenter(this.livePic, (String) null, R.mipmap.p_mine_dome);
            this.root.setOnClickListener(mCallback34);
        }
    }

    /**
     * sourceId is not checked because the root is the only click source. The fields are copied to
     * locals first, so a setter on another thread cannot change them between the null checks and
     * the call. Nothing is reported unless the listener, the view model and its observableField
     * are all non-null; the PhotoEntity that is passed on may still be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // liveOfflinePictureItemViewModel
        com.torvevel.app.ui.live.itemmodel.LiveOfflinePictureItemViewModel liveOfflinePictureItemViewModel = mLiveOfflinePictureItemViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // liveOfflinePictureItemViewModel != null
        boolean liveOfflinePictureItemViewModelJavaLangObjectNull = false;

        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {

            liveOfflinePictureItemViewModelJavaLangObjectNull = (liveOfflinePictureItemViewModel) != (null);
            if (liveOfflinePictureItemViewModelJavaLangObjectNull) {

                ObservableField<PhotoEntity> liveOfflinePictureItemViewModelObservableField = liveOfflinePictureItemViewModel.observableField;
                if (liveOfflinePictureItemViewModelObservableField != null) {
                    onItemListener.onItemClick(liveOfflinePictureItemViewModelObservableField.get());
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
