/*
 * Drives one item layout whose root RelativeLayout is the click target and whose TextView shows,
 * and lets the user edit, the serial number of the ExamineeEntity held in the view model's
 * observableField. Setters and observable-field changes OR bits into mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits under the lock and updates only the
 * views they cover. The text colour and background follow the entity's isCheck value, and a text
 * watcher writes typed text back into the entity. A click on the root passes the current entity to
 * the OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemScoreDetailBindingImpl extends ItemScoreDetailBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemTextattrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to ScoreDetailItemViewModel.observableField.get().serialNo
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // The view model and its field are read at each edit, not captured, so after a
            // view-model swap the edits reach the new entity. If the model, the field or the
            // entity is null, the typed text is dropped.
            com.torvevel.app.ui.mine.itemmodel.ScoreDetailItemViewModel scoreDetailItemViewModel = mScoreDetailItemViewModel;
            if (scoreDetailItemViewModel != null) {
                androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> observableField = scoreDetailItemViewModel.observableField;
                if (observableField != null) {
                    com.torvevel.app.ui.mine.entry.ExamineeEntity entity = observableField.get();
                    if (entity != null) {
                        entity.setSerialNo(textString);
                    }
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 observableField notified, 0x2 view model set, 0x4 listener set, 0x8 full
     * rebind. The constructor's call to invalidateAll replaces this all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemScoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views by tag index: index 0 is the root RelativeLayout and index
        // 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which updateRegistration(0, ...) and
        // case 0 of onFieldChange use.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The single bit 0x8 passes both the 0xb test and
                // the 0x8 test in executeBindings, so it redraws everything and attaches the
                // watcher and the click listener.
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
        // BR.scoreDetailItemViewModel and BR.onItemListener are the only ids this layout accepts. Any other id changes nothing and
        // returns false.
        if (BR.scoreDetailItemViewModel == variableId) {
            setScoreDetailItemViewModel((com.torvevel.app.ui.mine.itemmodel.ScoreDetailItemViewModel) variable);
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
    public void setScoreDetailItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.ScoreDetailItemViewModel ScoreDetailItemViewModel) {
        // Bit 0x2 makes the next executeBindings re-read observableField and register on it.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // pass.
        this.mScoreDetailItemViewModel = ScoreDetailItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scoreDetailItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // Bit 0x4 falls outside the 0xb mask (0x4 & 0xb = 0), so no view is redrawn. The click
        // callback reads mOnItemListener when the click happens.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScoreDetailItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreDetailItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> ScoreDetailItemViewModelObservableField, int fieldId) {
        // Only a BR._all notification sets 0x1 and returns true. Any other field id returns false
        // and leaves the flags unchanged.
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
            // The snapshot and the reset happen under the same lock, so a setter that runs during
            // this pass sets fresh bits for another pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanScoreDetailItemViewModelObservableFieldIsCheck = false;
        java.lang.String scoreDetailItemViewModelObservableFieldSerialNo = null;
        com.torvevel.app.ui.mine.itemmodel.ScoreDetailItemViewModel scoreDetailItemViewModel = mScoreDetailItemViewModel;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> handleScoreDetailItemViewModelObservableFieldGet = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.mine.entry.ExamineeEntity scoreDetailItemViewModelObservableFieldGet = null;

        // 0xb = 0x1 | 0x2 | 0x8, covering a notified field, a new view model or a full rebind.
        // When only the listener bit 0x4 is set, this block and the view updates are skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (scoreDetailItemViewModel != null) {
                    // read ScoreDetailItemViewModel.observableField
                    handleScoreDetailItemViewModelObservableFieldGet = scoreDetailItemViewModel.observableField;
                }
                // This runs even when the field is null. It moves slot 0 onto the current
                // observableField and drops the registration on any earlier one.
                updateRegistration(0, handleScoreDetailItemViewModelObservableFieldGet);


                if (handleScoreDetailItemViewModelObservableFieldGet != null) {
                    // read ScoreDetailItemViewModel.observableField.get()
                    scoreDetailItemViewModelObservableFieldGet = handleScoreDetailItemViewModelObservableFieldGet.get();
                }


                // If the model, the field or the entity is null, isCheck stays false and serialNo
                // stays null, so the view gets the unchecked styling and null text.
                if (scoreDetailItemViewModelObservableFieldGet != null) {
                    // read ScoreDetailItemViewModel.observableField.get().isCheck()
                    androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanScoreDetailItemViewModelObservableFieldIsCheck = scoreDetailItemViewModelObservableFieldGet.isCheck();
                    // read ScoreDetailItemViewModel.observableField.get().getSerialNo()
                    scoreDetailItemViewModelObservableFieldSerialNo = scoreDetailItemViewModelObservableFieldGet.getSerialNo();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanScoreDetailItemViewModelObservableFieldIsCheck) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // For example, isCheck true gives color_E0FA10 with the shape_view_stroke_5_e0fa10
                // background. False, or a missing entity, gives text_hint with
                // shape_view_round_5_232323.
                this.itemText.setTextColor((androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanScoreDetailItemViewModelObservableFieldIsCheck ? getColorFromResource(itemText, R.color.color_E0FA10) : getColorFromResource(itemText, R.color.text_hint)));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemText, getDrawableFromResource(itemText, (androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanScoreDetailItemViewModelObservableFieldIsCheck ? R.drawable.shape_view_stroke_5_e0fa10 : R.drawable.shape_view_round_5_232323)));
                // The adapter skips text that matches what the TextView already shows, so binding
                // the same serial number again does not disturb text being typed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, scoreDetailItemViewModelObservableFieldSerialNo);
        }
        // This runs only on a full rebind, so the watcher and the click listener are attached once
        // and not on every variable or field change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextattrChanged);
            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // ScoreDetailItemViewModel != null
        boolean ScoreDetailItemViewModelJavaLangObjectNull = false;
        // ScoreDetailItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> ScoreDetailItemViewModelObservableField = null;
        // ScoreDetailItemViewModel
        com.torvevel.app.ui.mine.itemmodel.ScoreDetailItemViewModel ScoreDetailItemViewModel = mScoreDetailItemViewModel;
        // onItemListener != null && ScoreDetailItemViewModel != null
        boolean onItemListenerJavaLangObjectNullScoreDetailItemViewModelJavaLangObjectNull = false;
        // ScoreDetailItemViewModel.observableField != null
        boolean ScoreDetailItemViewModelObservableFieldJavaLangObjectNull = false;



        // The click is dropped unless the listener, the view model and its observableField are all
        // non-null. The entity itself is not checked, so onItemClick receives null when the field
        // is empty.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        ScoreDetailItemViewModelJavaLangObjectNull = (ScoreDetailItemViewModel) != (null);
        onItemListenerJavaLangObjectNullScoreDetailItemViewModelJavaLangObjectNull = (onItemListenerJavaLangObjectNull) && (ScoreDetailItemViewModelJavaLangObjectNull);
        if (onItemListenerJavaLangObjectNullScoreDetailItemViewModelJavaLangObjectNull) {


            ScoreDetailItemViewModelObservableField = ScoreDetailItemViewModel.observableField;

            ScoreDetailItemViewModelObservableFieldJavaLangObjectNull = (ScoreDetailItemViewModelObservableField) != (null);
            if (ScoreDetailItemViewModelObservableFieldJavaLangObjectNull) {




                onItemListener.onItemClick(ScoreDetailItemViewModelObservableField.get());
            }
        }
    }
}
