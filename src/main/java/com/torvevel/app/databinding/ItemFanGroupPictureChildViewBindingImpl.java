/*
 * Binds one child picture cell: a RelativeLayout root holds a RoundImageView that shows the view
 * model's observable string as an image and calls the view model's gotoPreviewPicture when tapped.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 is the observable string, 0x2 the view model itself and 0x4 a full
 * invalidate. The views must be mapped in the constructor before invalidateAll runs, since the
 * first bind pass writes into them.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildItemViewModel;
import com.torvevel.app.weight.RoundImageView;

public class ItemFanGroupPictureChildViewBindingImpl extends ItemFanGroupPictureChildViewBinding  {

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
    private final RelativeLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView1;
    // variables
    private OnClickListenerImpl mViewModelGotoPreviewPictureAndroidViewViewOnClickListener;

    public ItemFanGroupPictureChildViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots mapBindings fills: index 0 for the root and 1 for the
        // image, which the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFanGroupPictureChildViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may listen to; slot 0 holds the
        // view model's observableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting the full-invalidate bit makes the first pass set both the image and the click
        // listener; it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone passes both masks in executeBindings (0x4
                // & 0x7 and 0x4 & 0x6 are both nonzero).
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
        // BR.viewModel is the only id accepted here. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FanGroupMultiPicChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FanGroupMultiPicChildItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both the 0x7 and the 0x6 masks, so a new view model reloads the image
            // and re-points the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules the pass instead of binding at once, so several setter calls
        // before it runs share one executeBindings.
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
        // Only BR._all (the whole value changed) marks the binding dirty. Other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a change that arrives
            // while the views are being set gets its own bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableFieldGet = null;
        com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableField = null;
        OnClickListenerImpl viewModelGotoPreviewPictureAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Registering again on each pass moves slot 0 to whatever observableField the
                // current view model holds; when the view model is null, null is passed here.
                updateRegistration(0, viewModelObservableField);


                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }
        }
        // The 0x6 mask leaves out the observable-field bit, so a new picture URL alone (flags 0x1,
        // and 0x1 & 0x6 == 0) reloads the image but keeps the current listener.
        if ((dirtyFlags & 0x6L) != 0) {
                // The listener object is created once and then reused; setValue points it at the
                // current view model.
                if (viewModel != null) {
                    // read viewModel::gotoPreviewPicture
                    viewModelGotoPreviewPictureAndroidViewViewOnClickListener = (((mViewModelGotoPreviewPictureAndroidViewViewOnClickListener == null) ? (mViewModelGotoPreviewPictureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGotoPreviewPictureAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the listener here is null, so the image loses its click
            // handling.
            this.mboundView1.setOnClickListener(viewModelGotoPreviewPictureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL passed here is null when either the view model or its observableField is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUriCenter(this.mboundView1, viewModelObservableFieldGet, R.mipmap.ic_icon);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildItemViewModel value;
        public OnClickListenerImpl setValue(com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildItemViewModel value) {
            this.value = value;
            // Returning null for a null view model means executeBindings installs a listener only
            // when there is a view model for it to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoPreviewPicture(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
