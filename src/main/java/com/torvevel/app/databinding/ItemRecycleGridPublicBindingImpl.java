/*
 * Binds one grid cell: the image view shows the smallUrl of the FaceScanResultEntity held in the
 * view model's observableField, and a click on the root layout hands that entity to the item
 * listener. Changes to the field, a new view model or a full invalidate set dirty bits under the
 * lock. executeBindings clears those bits, moves the observer to the current field and reloads the
 * image. The click handler is attached once and reads the listener and view model only when a
 * click happens, so later setter calls take effect without reattaching it.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.entity.FaceScanResultEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemRecycleGridPublicBindingImpl extends ItemRecycleGridPublicBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback55;

    public ItemRecycleGridPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root LinearLayout and index 1 is the
        // RoundImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecycleGridPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.livePic.setTag(null);
        this.root.setTag(null);
        // After the root tag is set, the constructor builds the click forwarder with source id 1
        // and this binding as its target, so clicks reach _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback55 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It lies inside the 0xb mask for the image and is
                // the only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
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
        if (BR.recycleGridPublicItemViewModel == variableId) {
            setRecycleGridPublicItemViewModel((com.torvevel.app.ui.recycle.itemmodel.RecycleGridPublicItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecycleGridPublicItemViewModel(@Nullable com.torvevel.app.ui.recycle.itemmodel.RecycleGridPublicItemViewModel RecycleGridPublicItemViewModel) {
        this.mRecycleGridPublicItemViewModel = RecycleGridPublicItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recycleGridPublicItemViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both masks in executeBindings, so a new listener triggers a pass that
     * changes no view. Clicks pick up the listener by reading mOnItemListener directly.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecycleGridPublicItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.FaceScanResultEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycleGridPublicItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.FaceScanResultEntity> RecycleGridPublicItemViewModelObservableField, int fieldId) {
        // BR._all marks a whole-value change. Other property ids do not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recycleGridPublicItemViewModelObservableFieldGetSmallUrl = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.recycle.itemmodel.RecycleGridPublicItemViewModel recycleGridPublicItemViewModel = mRecycleGridPublicItemViewModel;
        com.torvevel.app.ui.live.entity.FaceScanResultEntity recycleGridPublicItemViewModelObservableFieldGet = null;
        ObservableField<FaceScanResultEntity> recycleGridPublicItemViewModelObservableField = null;

        // Mask 0xb covers the field value, the view model and a full invalidate. A null view
        // model, field or entity leaves smallUrl null for the image adapter.
        if ((dirtyFlags & 0xbL) != 0) {



                if (recycleGridPublicItemViewModel != null) {
                    // read recycleGridPublicItemViewModel.observableField
                    recycleGridPublicItemViewModelObservableField = recycleGridPublicItemViewModel.observableField;
                }
                // A null field still updates slot 0, which drops any observer left on a previous
                // field.
                updateRegistration(0, recycleGridPublicItemViewModelObservableField);


                if (recycleGridPublicItemViewModelObservableField != null) {
                    // read recycleGridPublicItemViewModel.observableField.get()
                    recycleGridPublicItemViewModelObservableFieldGet = recycleGridPublicItemViewModelObservableField.get();
                }


                if (recycleGridPublicItemViewModelObservableFieldGet != null) {
                    // read recycleGridPublicItemViewModel.observableField.get().smallUrl
                    recycleGridPublicItemViewModelObservableFieldGetSmallUrl = recycleGridPublicItemViewModelObservableFieldGet.getSmallUrl();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // ViewAdapter.setImageUri receives the URL and the mipmap resource p_mine_dome; what
            // it shows for a null URL is decided inside that adapter.
            ViewAdapter.setImageUri(this.livePic, recycleGridPublicItemViewModelObservableFieldGetSmallUrl, R.mipmap.p_mine_dome);
        }
        // Only a full invalidate sets the click listener, because the callback object is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // recycleGridPublicItemViewModel != null
        boolean recycleGridPublicItemViewModelJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // recycleGridPublicItemViewModel.observableField != null
        boolean recycleGridPublicItemViewModelObservableFieldJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // recycleGridPublicItemViewModel
        com.torvevel.app.ui.recycle.itemmodel.RecycleGridPublicItemViewModel recycleGridPublicItemViewModel = mRecycleGridPublicItemViewModel;
        // recycleGridPublicItemViewModel.observableField
        ObservableField<FaceScanResultEntity> recycleGridPublicItemViewModelObservableField = null;



        // The click does nothing unless the view model, the listener and the view model's
        // observableField are all non-null. sourceId is not checked because 1 is the only callback
        // this class creates.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        recycleGridPublicItemViewModelJavaLangObjectNull = (recycleGridPublicItemViewModel) != (null);
        if (recycleGridPublicItemViewModelJavaLangObjectNull) {




            if (onItemListenerJavaLangObjectNull) {



                // read recycleGridPublicItemViewModel.observableField
                recycleGridPublicItemViewModelObservableField = recycleGridPublicItemViewModel.observableField;
                recycleGridPublicItemViewModelObservableFieldJavaLangObjectNull = (recycleGridPublicItemViewModelObservableField) != (null);
                if (recycleGridPublicItemViewModelObservableFieldJavaLangObjectNull) {


                    // The entity passed is whatever the field holds at the moment of the click,
                    // and it can be null even though the field itself is not.
                    onItemListener.onItemClick(recycleGridPublicItemViewModelObservableField.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycleGridPublicItemViewModel.observableField
        flag 1 (0x2L): recycleGridPublicItemViewModel
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
    flag mapping end*/
}
