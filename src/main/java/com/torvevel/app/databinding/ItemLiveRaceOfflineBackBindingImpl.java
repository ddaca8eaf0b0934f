/*
 * Binds one back-navigation row: a TextView inside a RelativeLayout root, kept in two-way sync
 * with the String ObservableField of a LiveRaceOfflineBackItemViewModel. The dirty bits are 0x1
 * when the field value changes, 0x2 for a new view model, 0x4 for a new listener and 0x8 for a
 * full invalidate. executeBindings takes and clears the bits under the lock and re-sets the text
 * when 0x1, 0x2 or 0x8 is present. On a full invalidate it also installs a text watcher and the
 * click listener. Typing writes back into the field, and a click sends the field's text to the
 * OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemLiveRaceOfflineBackBindingImpl extends ItemLiveRaceOfflineBackBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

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
    /**
     * Routes root clicks to _internalCallbackOnClick with source id 1, and is reused on every
     * bind.
     */
    private final View.OnClickListener mCallback56;
    // writes the edited text back into the item view model
    private androidx.databinding.InverseBindingListener itemTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called after each edit of itemText. The new text is stored only if the view model
            // and its observableField are both present; otherwise the edit is not recorded
            // anywhere.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // liveRaceOfflineBackItemViewModel.observableField != null
            boolean liveRaceOfflineBackItemViewModelObservableFieldJavaLangObjectNull = false;
            // liveRaceOfflineBackItemViewModel != null
            boolean liveRaceOfflineBackItemViewModelJavaLangObjectNull = false;
            // liveRaceOfflineBackItemViewModel
            com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackItemViewModel liveRaceOfflineBackItemViewModel = mLiveRaceOfflineBackItemViewModel;
            // liveRaceOfflineBackItemViewModel.observableField
            androidx.databinding.ObservableField<java.lang.String> liveRaceOfflineBackItemViewModelObservableField = null;

            liveRaceOfflineBackItemViewModelJavaLangObjectNull = (liveRaceOfflineBackItemViewModel) != (null);
            if (liveRaceOfflineBackItemViewModelJavaLangObjectNull) {

                liveRaceOfflineBackItemViewModelObservableField = liveRaceOfflineBackItemViewModel.observableField;

                liveRaceOfflineBackItemViewModelObservableFieldJavaLangObjectNull = (liveRaceOfflineBackItemViewModelObservableField) != (null);
                if (liveRaceOfflineBackItemViewModelObservableFieldJavaLangObjectNull) {

                    // The field's change notice sets bit 0x1 and schedules a rebind. setText sees
                    // identical text and does nothing, which keeps the write-back from looping.
                    liveRaceOfflineBackItemViewModelObservableField.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLiveRaceOfflineBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected: index 0 is the RelativeLayout root and index 1 is
        // itemText; sIncludes and sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveRaceOfflineBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, id 0, is reserved for the view model's observableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemText.setTag(null);
        // The root is not exposed by the base class, so it is kept here to receive the click
        // listener.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback56 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x8, so the first bind does all the view
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 is part of every mask tested in executeBindings, this bit redoes
                // text, watcher and click setup.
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
        // Unknown ids return false.
        if (BR.liveRaceOfflineBackItemViewModel == variableId) {
            setLiveRaceOfflineBackItemViewModel((com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackItemViewModel) variable);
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
    public void setLiveRaceOfflineBackItemViewModel(@Nullable com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackItemViewModel LiveRaceOfflineBackItemViewModel) {
        this.mLiveRaceOfflineBackItemViewModel = LiveRaceOfflineBackItemViewModel;
        synchronized(this) {
            // Example: a new view model leaves 0x2, and 0x2 AND 0xb is non-zero, so the next bind
            // re-reads its field, re-registers slot 0 and resets the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveRaceOfflineBackItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 AND 0xb is zero, so changing the listener leaves the views untouched; the click
            // handler reads the listener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other localFieldId values return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveRaceOfflineBackItemViewModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveRaceOfflineBackItemViewModelObservableField(androidx.databinding.ObservableField<java.lang.String> LiveRaceOfflineBackItemViewModelObservableField, int fieldId) {
        // ObservableField.set reports BR._all. Other ids do not mark the text dirty.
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
            // Taking and clearing the flags together under the lock keeps bits that a setter sets
            // mid-bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackItemViewModel liveRaceOfflineBackItemViewModel = mLiveRaceOfflineBackItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        androidx.databinding.ObservableField<java.lang.String> liveRaceOfflineBackItemViewModelObservableField = null;
        java.lang.String liveRaceOfflineBackItemViewModelObservableFieldGet = null;

        // 0xb is 0x1, 0x2 and 0x8 combined, so any of a field change, a view model change or a
        // full invalidate refreshes the text.
        if ((dirtyFlags & 0xbL) != 0) {

                if (liveRaceOfflineBackItemViewModel != null) {
                    // read liveRaceOfflineBackItemViewModel.observableField
                    liveRaceOfflineBackItemViewModelObservableField = liveRaceOfflineBackItemViewModel.observableField;
                }
                // Moves slot 0's registration to the current field; when the view model or field
                // is null, null is passed and the earlier registration is dropped.
                updateRegistration(0, liveRaceOfflineBackItemViewModelObservableField);

                if (liveRaceOfflineBackItemViewModelObservableField != null) {
                    // read liveRaceOfflineBackItemViewModel.observableField.get()
                    liveRaceOfflineBackItemViewModelObservableFieldGet = liveRaceOfflineBackItemViewModelObservableField.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null string, from a missing or unset field, is handed directly to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, liveRaceOfflineBackItemViewModelObservableFieldGet);
        }
        // The watcher and click listener do not depend on any variable, so they are attached only
        // on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is wired in; the before, on and after text-change
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback56);
        }
    }

    /**
     * sourceId is ignored because the root is the only click source. The fields are copied to
     * locals first so they cannot change between the null checks and the call. onItemClick runs
     * only if the listener, the view model and its field are all non-null, and it may receive a
     * null string.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // liveRaceOfflineBackItemViewModel.observableField != null
        boolean liveRaceOfflineBackItemViewModelObservableFieldJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // liveRaceOfflineBackItemViewModel
        com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackItemViewModel liveRaceOfflineBackItemViewModel = mLiveRaceOfflineBackItemViewModel;
        // onItemListener != null ? onItemListener.onItemClick() : null
        boolean onItemListenerJavaLangObjectOnItemListenerOnItemClick = false;
        // liveRaceOfflineBackItemViewModel.observableField
        androidx.databinding.ObservableField<java.lang.String> liveRaceOfflineBackItemViewModelObservableField = null;
        // liveRaceOfflineBackItemViewModel.observableField.get()
        java.lang.String liveRaceOfflineBackItemViewModelObservableFieldGet = null;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // liveRaceOfflineBackItemViewModel != null
        boolean liveRaceOfflineBackItemViewModelJavaLangObjectNull = false;

        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {

            liveRaceOfflineBackItemViewModelJavaLangObjectNull = (liveRaceOfflineBackItemViewModel) != (null);
            if (liveRaceOfflineBackItemViewModelJavaLangObjectNull) {

                liveRaceOfflineBackItemViewModelObservableField = liveRaceOfflineBackItemViewModel.observableField;

                liveRaceOfflineBackItemViewModelObservableFieldJavaLangObjectNull = (liveRaceOfflineBackItemViewModelObservableField) != (null);
                if (liveRaceOfflineBackItemViewModelObservableFieldJavaLangObjectNull) {

                    liveRaceOfflineBackItemViewModelObservableFieldGet = liveRaceOfflineBackItemViewModelObservableField.get();

                    onItemListenerJavaLangObjectOnItemListenerOnItemClick = true;
                }
            }
        }
        if (onItemListenerJavaLangObjectOnItemListenerOnItemClick) {

            onItemListener.onItemClick(liveRaceOfflineBackItemViewModelObservableFieldGet);
        }
    }
}
