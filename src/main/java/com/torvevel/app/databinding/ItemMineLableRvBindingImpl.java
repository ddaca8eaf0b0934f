/*
 * Binds a label item model's observable text into the single TextView of a LinearLayout row.
 * Setting the model and changes to its text field each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of the flags and clears them, moves the listener
 * registration to the model's current text field and writes that string into tvLable. The flag
 * bits are 0x1 for the text field, 0x2 for the model and 0x4 for a full invalidation.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

public class ItemMineLableRvBindingImpl extends ItemMineLableRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMineLableRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views into the array: the root layout at index 0 and the label
        // TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineLableRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observable slot, slot 0, which holds the model's text
        // field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvLable.setTag(null);
        setRootTag(root);
        // Invalidating at the end guarantees that the first binding pass writes the label, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with just the full-refresh bit.
                // Because executeBindings tests against 0x7, this bit alone is enough to refresh
                // everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns
        // false.
        if (BR.mineLableItemModel == variableId) {
            // An object of another type fails here with a ClassCastException rather than returning
            // false.
            setMineLableItemModel((com.torvevel.app.ui.mine.itemmodel.MineLableItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineLableItemModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineLableItemModel MineLableItemModel) {
        this.mMineLableItemModel = MineLableItemModel;
        synchronized(this) {
            // 0x2 marks the model as replaced. The new model's text field is only subscribed to
            // during the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineLableItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so it is the only one routed here.
                return onChangeMineLableItemModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineLableItemModelText(androidx.databinding.ObservableField<java.lang.String> MineLableItemModelText, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks the text dirty; other property
        // ids are ignored.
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
            // Reading and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.MineLableItemModel mineLableItemModel = mMineLableItemModel;
        java.lang.String mineLableItemModelText = null;
        androidx.databinding.ObservableField<java.lang.String> mineLableItemModelText1 = null;

        // 0x7 covers all three bits, so any of them triggers a re-read of the whole chain from
        // model to text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mineLableItemModel != null) {
                    // read mineLableItemModel.text
                    mineLableItemModelText1 = mineLableItemModel.text;
                }
                // This points slot 0 at whichever text field the current model holds. With a null
                // model, the field passed is null.
                updateRegistration(0, mineLableItemModelText1);


                if (mineLableItemModelText1 != null) {
                    // read mineLableItemModel.text.get()
                    mineLableItemModelText = mineLableItemModelText1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or its field is null, a null string is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLable, mineLableItemModelText);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineLableItemModel.text
        flag 1 (0x2L): mineLableItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
