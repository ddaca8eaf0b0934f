/*
 * Binds one list row to an AddUserItemViewModel. The row's itemText shows the string held in the
 * view model's observableField. Text typed into itemText is written back into that field, and a
 * tap anywhere on the row hands the current string to an OnItemListener. Setters and observable
 * callbacks raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and touches only the views whose inputs changed. The listener
 * is read fresh on each click, so replacing it needs no view update.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import com.torvevel.app.BR;

/**
 * Implementing the click Listener lets mCallback10 route row taps back into
 * _internalCallbackOnClick.
 */
public class ItemAddUserBindingImpl extends ItemAddUserBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects just the
        // views tagged for binding in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is the single click listener, put on the row root during the first full bind. It is
     * built with this binding as its Listener and source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root RelativeLayout and index 1 is
        // itemText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables, with local field 0 being observableField.
        // itemText is handed to the parent class, which exposes it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding, so a later lookup from that view returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback10 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the text watcher and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x8 is the full-refresh bit and is in
                // both masks tested in executeBindings (0xb and 0x8), so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x4 from the listener setter, even though that
            // bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.addUserItemViewModel == variableId) {
            setAddUserItemViewModel((com.torvevel.app.ui.authentication.itemmodel.AddUserItemViewModel) variable);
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
    public void setAddUserItemViewModel(@Nullable com.torvevel.app.ui.authentication.itemmodel.AddUserItemViewModel AddUserItemViewModel) {
        this.mAddUserItemViewModel = AddUserItemViewModel;
        synchronized(this) {
            // Bit 0x2 means a new view model, so executeBindings must re-read observableField and
            // register on the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addUserItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x4 is in neither executeBindings mask. The new listener takes effect at the
            // next click without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observableField registered in executeBindings. Returning
                // true makes the base class schedule a rebind.
                return onChangeAddUserItemViewModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddUserItemViewModelObservableField(androidx.databinding.ObservableField<java.lang.String> AddUserItemViewModelObservableField, int fieldId) {
        // ObservableField reports its changes with BR._all. Any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == com.torvevel.app.BR._all) {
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
        // Flags are taken and cleared in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.authentication.itemmodel.AddUserItemViewModel addUserItemViewModel = mAddUserItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        java.lang.String addUserItemViewModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> addUserItemViewModelObservableField = null;

        // 0xb covers the full refresh, a new view model and a changed observableField. A null view
        // model or a null field leaves the text null.
        if ((dirtyFlags & 0xbL) != 0) {


                if (addUserItemViewModel != null) {
                    // read addUserItemViewModel.observableField
                    addUserItemViewModelObservableField = addUserItemViewModel.observableField;
                }
                // Registering even when the field is null drops the watch on the previous view
                // model's field, so an old row model can no longer mark this binding dirty.
                updateRegistration(0, addUserItemViewModelObservableField);


                if (addUserItemViewModelObservableField != null) {
                    // read addUserItemViewModel.observableField.get()
                    addUserItemViewModelObservableFieldGet = addUserItemViewModelObservableField.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // After the watcher copies an edit into observableField, that value is written back
            // here. This does not loop, because the adapter leaves the view alone when its text
            // already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, addUserItemViewModelObservableFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full refresh. The watcher and the click listener are attached
            // once and read the current view model fields each time they fire.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    /**
     * sourceId is not checked because mCallback10 is the only callback in this binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addUserItemViewModel
        com.torvevel.app.ui.authentication.itemmodel.AddUserItemViewModel addUserItemViewModel = mAddUserItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // addUserItemViewModel.observableField != null
        boolean addUserItemViewModelObservableFieldJavaLangObjectNull = false;
        // addUserItemViewModel.observableField
        androidx.databinding.ObservableField<java.lang.String> addUserItemViewModelObservableField = null;
        // addUserItemViewModel.observableField.get()
        java.lang.String addUserItemViewModelObservableFieldGet = null;
        // addUserItemViewModel != null
        boolean addUserItemViewModelJavaLangObjectNull = false;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        addUserItemViewModelJavaLangObjectNull = (addUserItemViewModel) != (null);
        // Nothing is sent unless both the listener and the view model are set, and the field must
        // also be non-null. The string passed on can still be null.
        if (onItemListenerJavaLangObjectNull && addUserItemViewModelJavaLangObjectNull) {



            addUserItemViewModelObservableField = addUserItemViewModel.observableField;

            addUserItemViewModelObservableFieldJavaLangObjectNull = (addUserItemViewModelObservableField) != (null);
            if (addUserItemViewModelObservableFieldJavaLangObjectNull) {


                addUserItemViewModelObservableFieldGet = addUserItemViewModelObservableField.get();

                onItemListener.onItemClick(addUserItemViewModelObservableFieldGet);
            }
        }
    }
    /**
     * This is the inverse side of the two-way text binding: it reads itemText and stores it in
     * observableField. With no view model, or a null field, the edit is dropped.
     */
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addUserItemViewModel.observableField.get()
            //         is addUserItemViewModel.observableField.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // addUserItemViewModel.observableField != null
            boolean addUserItemViewModelObservableFieldJavaLangObjectNull = false;
            // addUserItemViewModel != null
            boolean addUserItemViewModelJavaLangObjectNull = false;
            // addUserItemViewModel.observableField.set(((java.lang.String) itemText.getText()))
            java.lang.String addUserItemViewModelObservableFieldSetItemTextGetText = null;
            // itemText.getText()
            java.lang.CharSequence itemTextGetText = null;
            // addUserItemViewModel.observableField
            androidx.databinding.ObservableField<java.lang.String> addUserItemViewModelObservableField = null;
            // addUserItemViewModel
            com.torvevel.app.ui.authentication.itemmodel.AddUserItemViewModel addUserItemViewModel = mAddUserItemViewModel;



            // addUserItemViewModel != null
            addUserItemViewModelJavaLangObjectNull = (addUserItemViewModel) != (null);
            if (addUserItemViewModelJavaLangObjectNull) {




                // getTextString already yields a String, so the cast on the next line does not
                // change the value.
                itemTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
                addUserItemViewModelObservableFieldSetItemTextGetText = ((java.lang.String) (itemTextGetText));
                addUserItemViewModelObservableField = addUserItemViewModel.observableField;

                addUserItemViewModelObservableFieldJavaLangObjectNull = (addUserItemViewModelObservableField) != (null);
                if (addUserItemViewModelObservableFieldJavaLangObjectNull) {




                    // This set fires the field's change callback, which raises bit 0x1 and
                    // schedules a rebind that writes the same text back to itemText.
                    addUserItemViewModelObservableField.set(addUserItemViewModelObservableFieldSetItemTextGetText);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addUserItemViewModel.observableField
        flag 1 (0x2L): addUserItemViewModel
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
    flag mapping end*/
}
