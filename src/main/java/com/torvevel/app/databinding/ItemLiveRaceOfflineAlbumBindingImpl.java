/*
 * Binds one album row: a TextView inside a RelativeLayout root, kept in two-way sync with the
 * String ObservableField of a LiveRaceOfflineAlbumItemViewModel. The setters and the registered
 * field record dirty bits: 0x1 for the field value, 0x2 for the view model, 0x4 for the listener
 * and 0x8 for a full invalidate. executeBindings takes those bits under the lock and pushes the
 * field's text into the view; on a full invalidate it also attaches a text watcher and the row
 * click listener. Edits in the view flow back into the field through the inverse listener, and a
 * click passes the field's current text to the OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemLiveRaceOfflineAlbumBindingImpl extends ItemLiveRaceOfflineAlbumBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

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
     * Sends clicks on the root to _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback20;
    // writes the edited text back into the item view model
    private androidx.databinding.InverseBindingListener itemTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in itemText. The text is read first and is written only
            // when both the view model and its observableField exist, so edits made while either
            // is null are dropped.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // liveRaceOfflineAlbumItemViewModel != null
            boolean liveRaceOfflineAlbumItemViewModelJavaLangObjectNull = false;
            // liveRaceOfflineAlbumItemViewModel
            com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineAlbumItemViewModel liveRaceOfflineAlbumItemViewModel = mLiveRaceOfflineAlbumItemViewModel;
            // liveRaceOfflineAlbumItemViewModel.observableField != null
            boolean liveRaceOfflineAlbumItemViewModelObservableFieldJavaLangObjectNull = false;
            // liveRaceOfflineAlbumItemViewModel.observableField
            androidx.databinding.ObservableField<java.lang.String> liveRaceOfflineAlbumItemViewModelObservableField = null;

            liveRaceOfflineAlbumItemViewModelJavaLangObjectNull = (liveRaceOfflineAlbumItemViewModel) != (null);
            if (liveRaceOfflineAlbumItemViewModelJavaLangObjectNull) {

                liveRaceOfflineAlbumItemViewModelObservableField = liveRaceOfflineAlbumItemViewModel.observableField;

                liveRaceOfflineAlbumItemViewModelObservableFieldJavaLangObjectNull = (liveRaceOfflineAlbumItemViewModelObservableField) != (null);
                if (liveRaceOfflineAlbumItemViewModelObservableFieldJavaLangObjectNull) {

                    // Setting the field sets bit 0x1 and requests a rebind.
                    // TextViewBindingAdapter.setText then finds the same text and leaves the view
                    // alone, so the edit does not echo back in a loop.
                    liveRaceOfflineAlbumItemViewModelObservableField.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLiveRaceOfflineAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks for 2 tagged views: index 0 is the RelativeLayout root and index 1 is itemText;
        // there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveRaceOfflineAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, id 0, which executeBindings fills with the view model's
        // observableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemText.setTag(null);
        // The root has no public field in the base class, so it is kept here to receive the click
        // listener.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback20 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first bind sets the text, the
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask that executeBindings tests includes 0x8, so a full invalidate redoes
                // all view work.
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
        // Any other id returns false.
        if (BR.liveRaceOfflineAlbumItemViewModel == variableId) {
            setLiveRaceOfflineAlbumItemViewModel((com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineAlbumItemViewModel) variable);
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
    public void setLiveRaceOfflineAlbumItemViewModel(@Nullable com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineAlbumItemViewModel LiveRaceOfflineAlbumItemViewModel) {
        this.mLiveRaceOfflineAlbumItemViewModel = LiveRaceOfflineAlbumItemViewModel;
        synchronized(this) {
            // Example: flags of 0x2 AND 0xb give a non-zero result, so the next bind re-reads the
            // new view model's field, moves the registration to that field and resets the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveRaceOfflineAlbumItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 AND 0xb is zero, so a new listener causes no view update; the listener is read
            // fresh at each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveRaceOfflineAlbumItemViewModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveRaceOfflineAlbumItemViewModelObservableField(androidx.databinding.ObservableField<java.lang.String> LiveRaceOfflineAlbumItemViewModelObservableField, int fieldId) {
        // BR._all is the whole-value change that ObservableField.set reports. Any other id
        // leaves the flags untouched.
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
        // Copies and clears the flags under the lock, so bits that a setter sets during the bind
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineAlbumItemViewModel liveRaceOfflineAlbumItemViewModel = mLiveRaceOfflineAlbumItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        androidx.databinding.ObservableField<java.lang.String> liveRaceOfflineAlbumItemViewModelObservableField = null;
        java.lang.String liveRaceOfflineAlbumItemViewModelObservableFieldGet = null;

        // Mask 0xb covers the field value (0x1), the view model (0x2) and a full invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                if (liveRaceOfflineAlbumItemViewModel != null) {
                    // read liveRaceOfflineAlbumItemViewModel.observableField
                    liveRaceOfflineAlbumItemViewModelObservableField = liveRaceOfflineAlbumItemViewModel.observableField;
                }
                // Registers slot 0 on the current field so its changes reach onFieldChange. With a
                // null view model or field, null is passed and the earlier registration is
                // dropped.
                updateRegistration(0, liveRaceOfflineAlbumItemViewModelObservableField);

                if (liveRaceOfflineAlbumItemViewModelObservableField != null) {
                    // read liveRaceOfflineAlbumItemViewModel.observableField.get()
                    liveRaceOfflineAlbumItemViewModelObservableFieldGet = liveRaceOfflineAlbumItemViewModelObservableField.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null value, whether from a missing view model, a missing field or an unset field,
            // is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, liveRaceOfflineAlbumItemViewModelObservableFieldGet);
        }
        // The watcher and click listener are attached only on a full invalidate, because neither
        // depends on any variable.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is installed; the before, on and after
            // text-change callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback20);
        }
    }

    /**
     * sourceId is not checked because the root is the only click source. The listener is called
     * only when the listener, the view model and the field are all non-null, and the text passed
     * may be null. The fields are copied to locals first, so a setter on another thread cannot
     * swap them between the checks and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // liveRaceOfflineAlbumItemViewModel
        com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineAlbumItemViewModel liveRaceOfflineAlbumItemViewModel = mLiveRaceOfflineAlbumItemViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // liveRaceOfflineAlbumItemViewModel.observableField != null
        boolean liveRaceOfflineAlbumItemViewModelObservableFieldJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener != null ? onItemListener.onItemClick() : null
        boolean onItemListenerJavaLangObjectOnItemListenerOnItemClick = false;
        // liveRaceOfflineAlbumItemViewModel.observableField
        androidx.databinding.ObservableField<java.lang.String> liveRaceOfflineAlbumItemViewModelObservableField = null;
        // liveRaceOfflineAlbumItemViewModel != null
        boolean liveRaceOfflineAlbumItemViewModelJavaLangObjectNull = false;
        // liveRaceOfflineAlbumItemViewModel.observableField.get()
        java.lang.String liveRaceOfflineAlbumItemViewModelObservableFieldGet = null;

        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {

            liveRaceOfflineAlbumItemViewModelJavaLangObjectNull = (liveRaceOfflineAlbumItemViewModel) != (null);
            if (liveRaceOfflineAlbumItemViewModelJavaLangObjectNull) {

                liveRaceOfflineAlbumItemViewModelObservableField = liveRaceOfflineAlbumItemViewModel.observableField;

                liveRaceOfflineAlbumItemViewModelObservableFieldJavaLangObjectNull = (liveRaceOfflineAlbumItemViewModelObservableField) != (null);
                if (liveRaceOfflineAlbumItemViewModelObservableFieldJavaLangObjectNull) {

                    liveRaceOfflineAlbumItemViewModelObservableFieldGet = liveRaceOfflineAlbumItemViewModelObservableField.get();

                    onItemListenerJavaLangObjectOnItemListenerOnItemClick = true;
                }
            }
        }
        if (onItemListenerJavaLangObjectOnItemListenerOnItemClick) {

            onItemListener.onItemClick(liveRaceOfflineAlbumItemViewModelObservableFieldGet);
        }
    }
}
