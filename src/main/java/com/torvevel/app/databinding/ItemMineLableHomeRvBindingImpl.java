/*
 * Keeps one label TextView in step with the text ObservableField of a MineLableHomeItemModel.
 * Setting the model ORs bit 0x2, a change in the field ORs bit 0x1, and invalidateAll sets 0x4.
 * Each of these requests a rebind. executeBindings then reads model.text, registers that field in
 * slot 0 so its later changes call onFieldChange, and writes the current string into tvLable.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

public class ItemMineLableHomeRvBindingImpl extends ItemMineLableHomeRvBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemMineLableHomeRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views: the root LinearLayout at index 0 and the label
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineLableHomeRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves slot 0 for the model's text field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.tvLable.setTag(null);
        // Stores this binding on the root view so a later bind call on it can find it.
        setRootTag(root);
        // Makes the first executeBindings write the label even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit falls inside the 0x7 mask, so it alone refreshes the label.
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
        // BR.mineLableItemModel is the id passed to notifyPropertyChanged in setMineLableItemModel. Any other id
        // returns false.
        if (BR.mineLableItemModel == variableId) {
            setMineLableItemModel((com.torvevel.app.ui.mine.itemmodel.MineLableHomeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineLableItemModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineLableHomeItemModel MineLableItemModel) {
        this.mMineLableItemModel = MineLableItemModel;
        synchronized(this) {
            // A new model's text field replaces the old registration on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineLableItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the text field registered in executeBindings. Any other id reports no
            // change.
            case 0 :
                return onChangeMineLableItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineLableItemModelText(androidx.databinding.ObservableField<java.lang.String> MineLableItemModelText, int fieldId) {
        // ObservableField.set notifies with BR._all. Other ids leave the label alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The 0x1 bit rereads the string from the same field on the next pass.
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
            // Changes that arrive while binding runs set fresh bits and queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.MineLableHomeItemModel mineLableItemModel = mMineLableItemModel;
        androidx.databinding.ObservableField<java.lang.String> mineLableItemModelText = null;
        java.lang.String mineLableItemModelTextGet = null;

        // 0x7 covers text changed, model set and full refresh, so every flagged change rereads the
        // text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mineLableItemModel != null) {
                    // read mineLableItemModel.text
                    mineLableItemModelText = mineLableItemModel.text;
                }
                // A null field drops the previous registration, so a model that was replaced stops
                // triggering rebinds.
                updateRegistration(0, mineLableItemModelText);

                if (mineLableItemModelText != null) {
                    // read mineLableItemModel.text.get()
                    mineLableItemModelTextGet = mineLableItemModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or null text field the label receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLable, mineLableItemModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
