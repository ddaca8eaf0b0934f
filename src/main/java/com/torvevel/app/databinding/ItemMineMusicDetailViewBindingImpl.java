/*
 * Keeps one music-detail row in step with a MineMusicDetailItemViewModel. The entity's name and
 * number feed itemText and mboundView1, its played flag picks color_DFFA0F or white for both, and
 * the view model's menu command is attached to imageButtonAction. Changes arrive as dirty bits
 * (0x1 entity field, 0x2 listener, 0x4 view model, 0x8 full refresh) set under the object lock,
 * and executeBindings consumes them in one pass. Text typed into itemText is written back into the
 * entity's name, and a click on the row root hands the current entity to the OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Acts as the listener for the shared click wrapper, so root clicks tagged with source id 1 come
 * back to _internalCallbackOnClick.
 */
public class ItemMineMusicDetailViewBindingImpl extends ItemMineMusicDetailViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 shows the entity number; mboundView0 is the row root that receives the click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback57;

    public ItemMineMusicDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four tagged views, indices 0 to 3; bindings[3] becomes imageButtonAction and
        // bindings[2] becomes itemText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineMusicDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which executeBindings uses for the entity ObservableField.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageButtonAction.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass, carrying bit 0x8, can attach mCallback57 and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in every mask that executeBindings tests, so this single
                // assignment refreshes everything.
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

    /**
     * BR.viewModel is the same id that setViewModel reports through notifyPropertyChanged. Unknown ids
     * return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ui.music.itemmodel.MineMusicDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 triggers no view update, because the listener is read only when the row is clicked.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes executeBindings re-read the entity field and the menu command.
     */
    public void setViewModel(@Nullable com.torvevel.app.ui.music.itemmodel.MineMusicDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> ViewModelObservableField, int fieldId) {
        // Only whole-value changes (BR._all) mark the entity dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change made during binding starts
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mViewModelMusicNumber = 0;
        java.lang.String mboundView1AndroidStringEmpty = null;
        boolean viewModelMusicHavePlay = false;
        int mViewModelMusicNumberColorColor1 = 0;
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        java.lang.String viewModelMusicName = null;
        com.torvevel.app.ui.music.itemmodel.MineMusicDetailItemViewModel viewModel = mViewModel;
        int itemTextColorColor1 = 0;
        com.torvevel.app.ui.music.entity.MusicEntity viewModelObservableFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMenuAndroidxDatabindingViewAdaptersViewViewAdapterOnClickCommandAndroidxDatabindingInverseMethodsViewViewOnClickAttrChanged = null;

        // Entered on an entity change, a view model change or a full refresh; when the view model,
        // its field or the entity is null, the locals keep 0, false and null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.observableField
            viewModelObservableField = viewModel != null ? viewModel.observableField : null;
            // Moves slot 0's registration onto the current field, even a null one, so only the
            // field the view model now holds can mark this row dirty.
            updateRegistration(0, viewModelObservableField);
            // read viewModel.observableField.get()
            viewModelObservableFieldGet = viewModelObservableField != null ? viewModelObservableField.get() : null;

            if (viewModelObservableFieldGet != null) {
                // read viewModel.observableField.get().number
                mViewModelMusicNumber = viewModelObservableFieldGet.getNumber();
                // read viewModel.observableField.get().isHavePlay
                viewModelMusicHavePlay = viewModelObservableFieldGet.isHavePlay();
                // read viewModel.observableField.get().name
                viewModelMusicName = viewModelObservableFieldGet.getName();
            }

            // Bits 0x10 to 0x80 only note which branch the play flag took; nothing later tests
            // them.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelMusicHavePlay) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: number 7 gives "7" followed by the text of R.string.empty; a null
                // entity gives "0" followed by that text.
                mboundView1AndroidStringEmpty = mViewModelMusicNumber + mboundView1.getResources().getString(R.string.empty);

                // A played entity colors both the number and the name color_DFFA0F; any other
                // entity, and a null one, gets white.
                if (viewModelMusicHavePlay) {
                    mViewModelMusicNumberColorColor1 = getColorFromResource(mboundView1, R.color.color_DFFA0F);
                } else {
                    mViewModelMusicNumberColorColor1 = getColorFromResource(mboundView1, R.color.white);
                }

                if (viewModelMusicHavePlay) {
                    itemTextColorColor1 = getColorFromResource(itemText, R.color.color_DFFA0F);
                } else {
                    itemTextColorColor1 = getColorFromResource(itemText, R.color.white);
                }
                // read viewModel.menu
                viewModelMenuAndroidxDatabindingViewAdaptersViewViewAdapterOnClickCommandAndroidxDatabindingInverseMethodsViewViewOnClickAttrChanged = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.menu : null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null entity, this writes a null name, the "0" number text and white for both
            // colors.
            this.itemText.setTextColor(itemTextColorColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelMusicName);
            this.mboundView1.setTextColor(mViewModelMusicNumberColorColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringEmpty);
        }
        // The menu command is read only when bit 0x4 or 0x8 is set, so an entity-only change
        // leaves the existing click command on imageButtonAction in place.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageButtonAction, viewModelMenuAndroidxDatabindingViewAdaptersViewViewAdapterOnClickCommandAndroidxDatabindingInverseMethodsViewViewOnClickAttrChanged, false);
        }
        // Only invalidateAll sets 0x8, so the text watcher and root click listener are installed
        // on the first pass and after each later full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback57);
        }
    }
    /**
     * Copies the current text of itemText into the entity's name with setName, and skips the write
     * when the view model, its field or the entity is null. The field itself is not set, so no
     * BR._all notification comes from this path.
     */
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observableField.get().name
            //         is viewModel.observableField.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // viewModel.observableField != null
            boolean viewModelObservableFieldJavaLangObjectNull = false;
            // viewModel.observableField.get() != null
            boolean viewModelObservableFieldGetJavaLangObjectNull = false;
            // viewModel
            com.torvevel.app.ui.music.itemmodel.MineMusicDetailItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;
            // viewModel.observableField.get()
            com.torvevel.app.ui.music.entity.MusicEntity viewModelObservableFieldGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {


                    viewModelObservableFieldGet = viewModelObservableField.get();

                    viewModelObservableFieldGetJavaLangObjectNull = (viewModelObservableFieldGet) != (null);
                    if (viewModelObservableFieldGetJavaLangObjectNull) {




                        viewModelObservableFieldGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Ignores sourceId and the clicked view. When the listener, the view model and its field are
     * all non-null, the field's current value, possibly null, is passed to onItemClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // viewModel
        com.torvevel.app.ui.music.itemmodel.MineMusicDetailItemViewModel viewModel = mViewModel;
        // viewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if ((onItemListenerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


            viewModelObservableField = viewModel.observableField;

            viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
            if (viewModelObservableFieldJavaLangObjectNull) {


                onItemListener.onItemClick(viewModelObservableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
