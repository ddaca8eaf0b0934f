/*
 * Shows the string held in LiveCommentGiftItemViewModel.observableField in the joinTime TextView,
 * and refreshes it whenever the view model is replaced or the field is set. Setters and field
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, re-registers slot 0 on the current field and writes the text.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

public class ItemLiveCommentGiftTipsBindingImpl extends ItemLiveCommentGiftTipsBinding {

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
    private final android.widget.RelativeLayout mboundView0;

    public ItemLiveCommentGiftTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots. Slot 0 is kept as mboundView0 and slot 1 becomes joinTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveCommentGiftTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and slot 0 holds the view model's
        // observableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.joinTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so that the first pass writes joinTime.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone replaces the pending bits. It falls inside mask 0x7, so the text is
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.liveCommentGiftItemViewModel == variableId) {
            setLiveCommentGiftItemViewModel((com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentGiftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveCommentGiftItemViewModel(@Nullable com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentGiftItemViewModel LiveCommentGiftItemViewModel) {
        this.mLiveCommentGiftItemViewModel = LiveCommentGiftItemViewModel;
        synchronized(this) {
            // Bit 0x2 is inside 0x7, so setting a new view model, including null, re-reads the
            // field and rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveCommentGiftItemViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered object. A change there reaches the handler below, and
     * returning true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveCommentGiftItemViewModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCommentGiftItemViewModelObservableField(androidx.databinding.ObservableField<java.lang.String> LiveCommentGiftItemViewModelObservableField, int fieldId) {
        // Only a whole-value set() (BR._all) triggers a rebind; other ids return false.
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
            mDirtyFlags = 0;
        }
        java.lang.String liveCommentGiftItemViewModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveCommentGiftItemViewModelObservableField = null;
        com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentGiftItemViewModel liveCommentGiftItemViewModel = mLiveCommentGiftItemViewModel;

        // 0x7 covers all three bits, so any pending change recomputes and rewrites the text. The
        // nested test repeats the same mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (liveCommentGiftItemViewModel != null) {
                        // read liveCommentGiftItemViewModel.observableField
                        liveCommentGiftItemViewModelObservableField = liveCommentGiftItemViewModel.observableField;
                    }
                    // Moves the slot 0 observation to the current field so that later set() calls
                    // on it trigger a rebind.
                    updateRegistration(0, liveCommentGiftItemViewModelObservableField);


                    // A null view model or field leaves the string null, so joinTime shows no
                    // text.
                    if (liveCommentGiftItemViewModelObservableField != null) {
                        // read liveCommentGiftItemViewModel.observableField.get()
                        liveCommentGiftItemViewModelObservableFieldGet = liveCommentGiftItemViewModelObservableField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinTime, liveCommentGiftItemViewModelObservableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCommentGiftItemViewModel.observableField
        flag 1 (0x2L): liveCommentGiftItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
