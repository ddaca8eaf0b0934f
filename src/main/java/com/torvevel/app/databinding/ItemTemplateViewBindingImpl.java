/*
 * Keeps a list item's TextView in two-way sync with viewModel.observableField and reports root
 * clicks to an OnItemListener. Dirty bits mark what changed: 0x1 for the observable's value, 0x2
 * for the view model, 0x4 for the listener and 0x8 for a full refresh. executeBindings reads and
 * clears these bits, registers the observable in slot 0, and writes its string into itemText
 * whenever any bit of 0xb is set. User edits flow back through itemTextandroidTextAttrChanged.
 * Clicks reach _internalCallbackOnClick through mCallback77, which passes the current string to
 * the listener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemTemplateViewBindingImpl extends ItemTemplateViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text view reports a change. It writes the text back only if both viewModel
        // and its observableField are non-null; otherwise the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.observableField.get()
            //         is viewModel.observableField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // viewModel
            com.torvevel.app.template.itemmodel.TemplateItemViewModel viewModel = mViewModel;
            // viewModel.observableField != null
            boolean viewModelObservableFieldJavaLangObjectNull = false;
            // viewModel.observableField
            androidx.databinding.ObservableField<java.lang.String> viewModelObservableField = null;



            viewModelObservableFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelObservableFieldJavaLangObjectNull) {


                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which raises bit 0x1 and leads to a
                    // rebind that calls setText with this same string.
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, so no loop forms.
                    viewModelObservableField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTemplateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: bindings[0] is the root RelativeLayout and bindings[1] is the itemText
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTemplateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for viewModel.observableField through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 remains afterwards, but 0x8 & 0xb is non-zero, so a full refresh
                // re-reads the text as well as attaching the listeners.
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
        // Any other id returns false without changing state.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.template.itemmodel.TemplateItemViewModel) variable);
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
    public void setViewModel(@Nullable com.torvevel.app.template.itemmodel.TemplateItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 & 0xb = 0x2, so a new view model makes the next pass re-register its observable
            // and re-read the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 & 0xb = 0 and 0x4 & 0x8 = 0, so a new listener changes no view; the click
            // handler reads it when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false.
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableField, int fieldId) {
        // Only a change reported for BR._all raises bit 0x1. Returning true marks the change as
        // relevant so that the base class schedules a rebind.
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
            // Clearing the flags under the lock means changes made during binding set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.torvevel.app.template.itemmodel.TemplateItemViewModel viewModel = mViewModel;
        java.lang.String viewModelObservableFieldGet = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        boolean viewModelObservableFieldJavaLangObjectNull1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableField = null;
        boolean viewModelObservableFieldJavaLangObjectNull = false;

        if ((dirtyFlags & 0xbL) != 0) {


                // read viewModel != null
                viewModelObservableFieldJavaLangObjectNull = (viewModel) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {


                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Re-pointing slot 0 stops listening to an old view model's field, and a null
                // field simply unregisters it, so a stale field can no longer trigger rebinds.
                updateRegistration(0, viewModelObservableField);



                viewModelObservableFieldJavaLangObjectNull1 = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull1) {


                    viewModelObservableFieldGet = viewModelObservableField.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When the view model or its field is null, viewModelObservableFieldGet stays null and
            // the text is set to null, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelObservableFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full-refresh pass. Only the after-change hook is non-null, and
            // it is the inverse listener declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback77);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvevel.app.template.itemmodel.TemplateItemViewModel viewModel = mViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        // A click is dropped unless both the listener and the view model are set at click time.
        if (onItemListenerJavaLangObjectNull && viewModel != null) {




            boolean viewModelObservableFieldJavaLangObjectNull = false;

            viewModelObservableFieldJavaLangObjectNull = (viewModel.observableField) != (null);
            if (viewModelObservableFieldJavaLangObjectNull) {


                // The string passed may be null if the field holds no value.
                onItemListener.onItemClick(viewModel.observableField.get());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
    flag mapping end*/
}
