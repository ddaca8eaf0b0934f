/*
 * Binds a sign-up list item. It has a RelativeLayout root and one TextView whose text follows, in
 * both directions, the String held in the view model's observableField; a click on the root
 * reports that String to an OnItemListener. Setters and the observed field set bits in mDirtyFlags
 * and request a rebind, and executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. The view model and listener are kept in fields of
 * ItemSignUpBinding, and the click and text-change handlers read them when they fire, not at
 * binding time.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemSignUpBindingImpl extends ItemSignUpBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings that there are no included layouts and no extra views to look
     * up by id.
     */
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
     * Click listener tied to this binding with source id 1; it forwards root clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 tagged views from the root: index 0 is the RelativeLayout root and index 1 is the
        // item TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the view model's
        // observableField, which is registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Requests a first full bind so that the first executeBindings sets the text, the text
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 for observableField changed, 0x2 for view model replaced,
                // 0x4 for listener replaced and 0x8 for full rebind. Assigning here, rather than
                // OR-ing, replaces the all-ones start value, and 0x8 alone still passes every mask
                // checked in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A BR id routes a layout variable to its typed setter, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.signUpItemViewModel == variableId) {
            setSignUpItemViewModel((com.torvevel.app.ui.authentication.itemmodel.SignUpItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpItemViewModel(@Nullable com.torvevel.app.ui.authentication.itemmodel.SignUpItemViewModel SignUpItemViewModel) {
        this.mSignUpItemViewModel = SignUpItemViewModel;
        synchronized(this) {
            // 0x2 lies within mask 0xb, so a new view model makes the next pass re-read
            // observableField and move the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signUpItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 lies outside every mask in executeBindings, so replacing the listener changes no
            // view; the click handler picks up the new listener on its next call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpItemViewModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpItemViewModelObservableField(androidx.databinding.ObservableField<java.lang.String> SignUpItemViewModelObservableField, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks the
        // text dirty; any other property id is ignored.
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // update queues a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.authentication.itemmodel.SignUpItemViewModel signUpItemViewModel = mSignUpItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        java.lang.String signUpItemViewModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> signUpItemViewModelObservableField = null;

        // 0xb is 0x1|0x2|0x8, so the text is recomputed when the field changed, when the view
        // model was replaced or when everything was invalidated, but not for a listener change
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (signUpItemViewModel != null) {
                    // read SignUpItemViewModel.observableField
                    signUpItemViewModelObservableField = signUpItemViewModel.observableField;
                }
                // updateRegistration(0, …) moves the slot-0 observer to the current field, or
                // drops it when the view model or its field is null.
                updateRegistration(0, signUpItemViewModelObservableField);


                // With no view model or no field, the string stays null and setText receives null.
                if (signUpItemViewModelObservableField != null) {
                    // read SignUpItemViewModel.observableField.get()
                    signUpItemViewModelObservableFieldGet = signUpItemViewModelObservableField.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, signUpItemViewModelObservableFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind. It attaches itemTextandroidTextAttrChanged so that user
            // edits flow back into observableField, and sets the root click listener; both are set
            // once and read the current variables whenever they fire.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // SignUpItemViewModel
        com.torvevel.app.ui.authentication.itemmodel.SignUpItemViewModel signUpItemViewModel = mSignUpItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // SignUpItemViewModel != null
        boolean signUpItemViewModelJavaLangObjectNull = false;
        // SignUpItemViewModel.observableField.get()
        java.lang.String signUpItemViewModelObservableFieldGet = null;
        // SignUpItemViewModel.observableField
        androidx.databinding.ObservableField<java.lang.String> signUpItemViewModelObservableField = null;
        // SignUpItemViewModel != null
        signUpItemViewModelJavaLangObjectNull = (signUpItemViewModel) != (null);
        // onItemListener != null
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);



        // Nothing is reported unless the listener, the view model and observableField are all
        // non-null; a null String inside the field is still passed to onItemClick.
        if (onItemListenerJavaLangObjectNull) {




            if ((onItemListenerJavaLangObjectNull) && (signUpItemViewModelJavaLangObjectNull)) {


                    // read SignUpItemViewModel.observableField
                    signUpItemViewModelObservableField = signUpItemViewModel.observableField;


                if (signUpItemViewModelObservableField != null) {
                    // read SignUpItemViewModel.observableField.get()
                    signUpItemViewModelObservableFieldGet = signUpItemViewModelObservableField.get();


                    onItemListener.onItemClick(signUpItemViewModelObservableFieldGet);
                }
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the TextView's current text as a String to write back into the view model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // SignUpItemViewModel
            com.torvevel.app.ui.authentication.itemmodel.SignUpItemViewModel SignUpItemViewModel = mSignUpItemViewModel;
            // SignUpItemViewModel != null
            boolean SignUpItemViewModelJavaLangObjectNull = false;
            // SignUpItemViewModel.observableField
            androidx.databinding.ObservableField<java.lang.String> SignUpItemViewModelObservableField = null;



            SignUpItemViewModelJavaLangObjectNull = (SignUpItemViewModel) != (null);
            if (SignUpItemViewModelJavaLangObjectNull) {




                    // read SignUpItemViewModel.observableField
                    SignUpItemViewModelObservableField = SignUpItemViewModel.observableField;


                boolean SignUpItemViewModelObservableFieldJavaLangObjectNull = false;



                SignUpItemViewModelObservableFieldJavaLangObjectNull = (SignUpItemViewModelObservableField) != (null);
                if (SignUpItemViewModelObservableFieldJavaLangObjectNull) {




                    // set on the field notifies slot 0 with BR._all, which marks 0x1, so the next
                    // executeBindings writes the same text back into the TextView.
                    SignUpItemViewModelObservableField.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
