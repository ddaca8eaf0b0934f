/*
 * Two-way binds a search row's TextView to the String in
 * GlobalSearchItemViewModel.observableField, and reports row clicks to an OnItemListener. Model to
 * view: setting the view model or replacing the field's value sets a dirty bit, and
 * executeBindings copies the string into itemText. View to model: a text watcher installed on the
 * first full refresh calls itemTextandroidTextAttrChanged, which writes the view's text back into
 * the field. A click on the root layout goes through mCallback14 to _internalCallbackOnClick,
 * which hands the field's current string to the listener.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

public class ItemGlobalSearchBindingImpl extends ItemGlobalSearchBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in itemText; with no view model or a null field, the typed
        // text is dropped.
        @Override
        public void onChange() {
            // Inverse of globalSearchItemViewModel.observableField.get()
            //         is globalSearchItemViewModel.observableField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // globalSearchItemViewModel.observableField != null
            boolean globalSearchItemViewModelObservableFieldJavaLangObjectNull = false;
            // globalSearchItemViewModel != null
            boolean globalSearchItemViewModelJavaLangObjectNull = false;
            // globalSearchItemViewModel
            com.torvevel.app.ui.search.itemmodel.GlobalSearchItemViewModel globalSearchItemViewModel = mGlobalSearchItemViewModel;



            globalSearchItemViewModelJavaLangObjectNull = (globalSearchItemViewModel) != (null);
            if (globalSearchItemViewModelJavaLangObjectNull) {


                globalSearchItemViewModelObservableFieldJavaLangObjectNull = (globalSearchItemViewModel.observableField) != (null);
                if (globalSearchItemViewModelObservableFieldJavaLangObjectNull) {




                    // Writing through set notifies the field's observers, and slot 0 of this
                    // binding is among them.
                    globalSearchItemViewModel.observableField.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ItemGlobalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root RelativeLayout, and 1 is the TextView passed up as
        // itemText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGlobalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the single local field, held for the view model's ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x8 bit set, so the first rebind both sets the text and installs the
        // watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.globalSearchItemViewModel == variableId) {
            setGlobalSearchItemViewModel((com.torvevel.app.ui.search.itemmodel.GlobalSearchItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalSearchItemViewModel(@Nullable com.torvevel.app.ui.search.itemmodel.GlobalSearchItemViewModel GlobalSearchItemViewModel) {
        this.mGlobalSearchItemViewModel = GlobalSearchItemViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0xb mask, so the text is re-read from the new view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.globalSearchItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings, so no view changes; the new
            // listener is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other slot returns false and requests no rebind.
                return onChangeGlobalSearchItemViewModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlobalSearchItemViewModelObservableField(androidx.databinding.ObservableField<java.lang.String> GlobalSearchItemViewModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-value replacement marks the text stale; returning true makes
                    // the base class request a rebind.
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
            // Reading and clearing under the lock lets a change raised mid-pass set new bits for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // globalSearchItemViewModel
        com.torvevel.app.ui.search.itemmodel.GlobalSearchItemViewModel globalSearchItemViewModel = mGlobalSearchItemViewModel;
        // globalSearchItemViewModel.observableField
        androidx.databinding.ObservableField<java.lang.String> globalSearchItemViewModelObservableField = null;
        // globalSearchItemViewModel.observableField.get()
        java.lang.String globalSearchItemViewModelObservableFieldGet = null;

        // 0xb is 0x1 | 0x2 | 0x8, so a field change, a new view model or a full refresh each
        // re-read the text.
        if ((dirtyFlags & 0xbL) != 0) {


            if (globalSearchItemViewModel != null) {
                // read globalSearchItemViewModel.observableField
                globalSearchItemViewModelObservableField = globalSearchItemViewModel.observableField;
            }
            // Called even with a null field, so any listener on a previous view model's field is
            // dropped and slot 0 follows the current one.
            updateRegistration(0, globalSearchItemViewModelObservableField);


            if (globalSearchItemViewModelObservableField != null) {
                // read globalSearchItemViewModel.observableField.get()
                globalSearchItemViewModelObservableFieldGet = globalSearchItemViewModelObservableField.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // A missing view model or field leaves the value null, and that null is passed to
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, globalSearchItemViewModelObservableFieldGet);
        }
        // Only the full-refresh bit 0x8 reaches here, so the watcher and click listener are
        // attached once rather than on every text update.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // globalSearchItemViewModel
        com.torvevel.app.ui.search.itemmodel.GlobalSearchItemViewModel globalSearchItemViewModel = mGlobalSearchItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // globalSearchItemViewModel != null
        boolean globalSearchItemViewModelJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // globalSearchItemViewModel.observableField
        androidx.databinding.ObservableField<java.lang.String> globalSearchItemViewModelObservableField = null;
        // globalSearchItemViewModel.observableField != null
        boolean globalSearchItemViewModelObservableFieldJavaLangObjectNull = false;



        // sourceId is not checked. The listener gets the field's current string, which can be
        // null, and nothing happens if the listener, view model or field is null.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {


            globalSearchItemViewModelJavaLangObjectNull = (globalSearchItemViewModel) != (null);
            if (globalSearchItemViewModelJavaLangObjectNull) {


                globalSearchItemViewModelObservableFieldJavaLangObjectNull = (globalSearchItemViewModel.observableField) != (null);
                if (globalSearchItemViewModelObservableFieldJavaLangObjectNull) {




                    globalSearchItemViewModelObservableField = globalSearchItemViewModel.observableField;

                    onItemListener.onItemClick(globalSearchItemViewModelObservableField.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
