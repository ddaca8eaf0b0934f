/*
 * Binds one comment picture cell to a FanGroupMultiPicChildCommentItemViewModel: the model's
 * ObservableField<String> supplies the image URI for a round image view, and clicks on that image
 * call the model's gotoPreviewPicture. setViewModel and the field callback only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock and
 * refreshes only what they affect. Slot 0 is the only observed field.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemFanGroupPictureChildCommentViewBindingImpl extends ItemFanGroupPictureChildCommentViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so both views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView1;
    @Nullable
    private OnClickListenerImpl mViewModelGotoPreviewPictureAndroidViewViewOnClickListener;

    public ItemFanGroupPictureChildCommentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: index 0 is the root RelativeLayout and index 1
        // the round image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFanGroupPictureChildCommentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torvevel.app.weight.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks 0x7 and 0x6, so a full pass re-reads the URI and
                // re-points the click listener.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new model sets 0x2, which matches both 0x7 and 0x6, so the URI is read
            // from the new model's field and the listener forwards to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableField, int fieldId) {
        // Only BR._all counts; it sets 0x1, which is in 0x7 but not in 0x6, so a URI change
        // reloads the image without touching the click listener.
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
        // Snapshot and zero under the lock so a change during this pass sets fresh bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableFieldGet = null;
        com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildCommentItemViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGotoPreviewPictureAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Moves slot 0's listener to the current model's field; with a null model the
                // field and the URI stay null.
                updateRegistration(0, viewModelObservableField);



                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }




        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The listener is created once and reused; with a null model the local stays null,
                // so setOnClickListener below clears the image's click handler.
                if (viewModel != null) {
                    // read viewModel.gotoPreviewPicture(view)
                    viewModelGotoPreviewPictureAndroidViewViewOnClickListener = (((mViewModelGotoPreviewPictureAndroidViewViewOnClickListener == null) ? (mViewModelGotoPreviewPictureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGotoPreviewPictureAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGotoPreviewPictureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URI is passed together with R.mipmap.ic_icon as the fallback image resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUriCenter(this.mboundView1, viewModelObservableFieldGet, R.mipmap.ic_icon);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildCommentItemViewModel value;
        public OnClickListenerImpl setValue(com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildCommentItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets callers install no listener instead of one
            // holding a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoPreviewPicture(arg0); 
        }
    }
    /**
     * The all-ones initializer is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.observableField
        0x2L: viewModel
        0x4L: all bindings invalidated
    flag mapping end*/
}
