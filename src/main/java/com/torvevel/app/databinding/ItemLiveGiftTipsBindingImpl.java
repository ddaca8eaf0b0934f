/*
 * Keeps the joinTime text equal to the string held in the view model's observableField. Setting a
 * view model marks bit 0x2, a change inside the observable field marks 0x1 through onFieldChange,
 * and invalidateAll marks 0x4. executeBindings reacts to any of the three: it re-reads the field,
 * re-registers to observe it and writes the text. Registration is refreshed on every pass, so a
 * new view model's field is watched and the old field is dropped.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemLiveGiftTipsBindingImpl extends ItemLiveGiftTipsBinding  {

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
     * Starts with all bits set so the binding is pending at once; the constructor's invalidateAll
     * then sets it to 0x4.
     */
    private long mDirtyFlags = -1;
    public ItemLiveGiftTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: index 0 is the root RelativeLayout and index 1 is the joinTime text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveGiftTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which holds the view model's
        // observableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.joinTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.liveChatGiftItemViewModel == variableId) {
            setLiveChatGiftItemViewModel((com.torvevel.app.ijkplayer.live.itemmodel.LiveChatGiftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveChatGiftItemViewModel(@Nullable com.torvevel.app.ijkplayer.live.itemmodel.LiveChatGiftItemViewModel LiveChatGiftItemViewModel) {
        this.mLiveChatGiftItemViewModel = LiveChatGiftItemViewModel;
        synchronized(this) {
            // 0x2 marks a view model swap. notifyPropertyChanged(BR.liveChatGiftItemViewModel) uses the same id that
            // setVariable matches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveChatGiftItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the view model's observableField, so the
                // cast to a String field matches what was registered.
                return onChangeLiveChatGiftItemViewModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveChatGiftItemViewModelObservableField(androidx.databinding.ObservableField<java.lang.String> LiveChatGiftItemViewModelObservableField, int fieldId) {
        // Only a whole-value change, the id a plain ObservableField set sends, marks the text
        // dirty. Any other field id returns false and triggers no rebind.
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
            // Snapshotting and clearing under the lock keeps any change made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.torvevel.app.ijkplayer.live.itemmodel.LiveChatGiftItemViewModel liveChatGiftItemViewModel = mLiveChatGiftItemViewModel;
        java.lang.String liveChatGiftItemViewModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveChatGiftItemViewModelObservableField = null;

        // The mask 0x7 covers all three bits, so every trigger rebuilds the text. For example, an
        // observable change gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {


            if (liveChatGiftItemViewModel != null) {
                // read liveChatGiftItemViewModel.observableField
                liveChatGiftItemViewModelObservableField = liveChatGiftItemViewModel.observableField;
            }
            // With a null view model this registers null in slot 0, which drops the watch on the
            // field of any earlier view model.
            updateRegistration(0, liveChatGiftItemViewModelObservableField);


            if (liveChatGiftItemViewModelObservableField != null) {
                // read liveChatGiftItemViewModel.observableField.get()
                liveChatGiftItemViewModelObservableFieldGet = liveChatGiftItemViewModelObservableField.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text becomes null when the view model, its field or the field's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinTime, liveChatGiftItemViewModelObservableFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): liveChatGiftItemViewModel.observableField
        flag 1 (0x2L): liveChatGiftItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
