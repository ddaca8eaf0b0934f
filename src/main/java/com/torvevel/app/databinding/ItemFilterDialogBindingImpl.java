/*
 * Binds one filter option row to a FilterItemViewModel. The entity held in the view model's
 * observableField supplies the label text, and its check state picks the text color and the row
 * background. Setting the view model, or replacing the field's value, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, reads
 * the entity once, and writes all three view properties. The stored OnItemListener is not read by
 * any binding expression here.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemFilterDialogBindingImpl extends ItemFilterDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the FrameLayout with id root is looked up by id; it lands in slot 3 of the bindings
        // array, after the views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 and 1 are the two RelativeLayouts, 2 is the MarqueeTextView passed up
        // as text, and 3 is the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is kept for the view model's ObservableField so that its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.torvevel.widget.marquee.MarqueeTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first rebind fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xd mask tested in
                // executeBindings, so the next rebind rewrites text, color and background.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change.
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
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.filterItemViewModel == variableId) {
            setFilterItemViewModel((com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller can tell the variable
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // The listener is only stored: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mOnItemListener = OnItemListener;
    }
    @Override
    public void setFilterItemViewModel(@Nullable com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel FilterItemViewModel) {
        this.mFilterItemViewModel = FilterItemViewModel;
        synchronized(this) {
            // Bit 0x4 records a new view model; the rebind re-reads its observableField and moves
            // the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false and
                // triggers no rebind.
                return onChangeFilterItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.weight.dialog.entity.FilterEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.weight.dialog.entity.FilterEntity> FilterItemViewModelObservableField, int fieldId) {
        // BR._all means the whole value was replaced through set on the ObservableField. Other
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 marks the field's value as stale; returning true makes the base
                    // class schedule the rebind.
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
            // Copying and zeroing the flags in one locked step means a change raised during this
            // pass sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // filterItemViewModel
        com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel filterItemViewModel = mFilterItemViewModel;
        // filterItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.weight.dialog.entity.FilterEntity> filterItemViewModelObservableField = null;
        // filterItemViewModel.observableField.get()
        com.torvevel.app.weight.dialog.entity.FilterEntity filterItemViewModelObservableFieldGet = null;
        // filterItemViewModel.observableField.get().getOfflineRaceName()
        java.lang.String filterItemViewModelObservableFieldGetOfflineRaceName = null;
        // filterItemViewModel.observableField.get().isCheck()
        boolean filterItemViewModelObservableFieldGetIsCheck = false;
        // filterItemViewModel.observableField.get().isCheck ? @color/color_E0FA10 : @color/color_cccccc
        int filterItemViewModelObservableFieldGetIsCheckTextColor = 0;
        // filterItemViewModel.observableField.get().isCheck ? @drawable/shape_view_round_stroke_5_e0fa10_pellucidity_50 : @drawable/shape_view_round_5_2e2f30
        android.graphics.drawable.Drawable filterItemViewModelObservableFieldGetIsCheckBackground = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a field change, a new view model or a full refresh each
        // recompute the row.
        if ((dirtyFlags & 0xdL) != 0) {


            if (filterItemViewModel != null) {
                // read filterItemViewModel.observableField
                filterItemViewModelObservableField = filterItemViewModel.observableField;
            }
            // Runs even when the field is null, which drops any listener left on a previous view
            // model's field.
            updateRegistration(0, filterItemViewModelObservableField);


            if (filterItemViewModelObservableField != null) {
                // read filterItemViewModel.observableField.get()
                filterItemViewModelObservableFieldGet = filterItemViewModelObservableField.get();
            }


            // With no view model, field or entity, the name stays null and isCheck stays false, so
            // the row shows empty text in the unchecked style.
            if (filterItemViewModelObservableFieldGet != null) {
                // read filterItemViewModel.observableField.get().getOfflineRaceName()
                filterItemViewModelObservableFieldGetOfflineRaceName = filterItemViewModelObservableFieldGet.getOfflineRaceName();
                // read filterItemViewModel.observableField.get().isCheck()
                filterItemViewModelObservableFieldGetIsCheck = filterItemViewModelObservableFieldGet.isCheck();
            }
            if((dirtyFlags & 0xdL) != 0) {
                // Bits 0x20 and 0x80, or 0x10 and 0x40, mark which branch of the check was taken;
                // they live only in the local copy.
                if(filterItemViewModelObservableFieldGetIsCheck) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read filterItemViewModel.observableField.get().isCheck ? @color/color_E0FA10 : @color/color_cccccc
            filterItemViewModelObservableFieldGetIsCheckTextColor = getColorFromResource(text, filterItemViewModelObservableFieldGetIsCheck ? R.color.color_E0FA10 : R.color.color_cccccc);
            // read filterItemViewModel.observableField.get().isCheck ? @drawable/shape_view_round_stroke_5_e0fa10_pellucidity_50 : @drawable/shape_view_round_5_2e2f30
            filterItemViewModelObservableFieldGetIsCheckBackground = getDrawableFromResource(mboundView1, filterItemViewModelObservableFieldGetIsCheck ? R.drawable.shape_view_round_stroke_5_e0fa10_pellucidity_50 : R.drawable.shape_view_round_5_2e2f30);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: an entity with isCheck true gives color_E0FA10 text on the stroked
            // drawable, while false gives color_cccccc text on the plain rounded drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, filterItemViewModelObservableFieldGetIsCheckBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, filterItemViewModelObservableFieldGetOfflineRaceName);
            this.text.setTextColor(filterItemViewModelObservableFieldGetIsCheckTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
