/*
 * Keeps one make-up score item in step with its ScoreMakeUpDetailItemViewModel. A TextView shows
 * the serial number of the ExamineeEntity in the model's observableField, is restyled by that
 * entity's isCheck value, and writes typed text back through a text watcher. Setters and field
 * changes record work as bits in mDirtyFlags and request a rebind, and executeBindings redraws
 * only the parts those bits reach. A click on the root RelativeLayout hands the current entity to
 * the OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemScoreDetailMakeUpBindingImpl extends ItemScoreDetailMakeUpBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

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
            // writes the edited text back to ScoreMakeUpDetailItemViewModel.observableField.get().serialNo
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // The model and its field are looked up on every edit, so a swapped view model
            // receives later edits. If the model, the field or the entity is null, the text is
            // discarded.
            com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel scoreMakeUpDetailItemViewModel = mScoreMakeUpDetailItemViewModel;
            if (scoreMakeUpDetailItemViewModel != null) {
                androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> observableField = scoreMakeUpDetailItemViewModel.observableField;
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
     * Bits: 0x1 observableField notified, 0x2 listener set, 0x4 view model set, 0x8 full rebind.
     * Here 0x2 and 0x4 are the reverse of their use in ItemScoreDetailBindingImpl.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemScoreDetailMakeUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected by tag index: 0 is the root RelativeLayout and 1 is the TextView
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScoreDetailMakeUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, which updateRegistration fills in
        // executeBindings.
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
                // This overwrites rather than ORs. 0x8 passes both the 0xd test and the 0x8 test,
                // so one bit is enough to refresh every view and attach the watcher and the click
                // listener.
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
        // Only BR.onItemListener and BR.scoreMakeUpDetailItemViewModel are handled here. Anything else returns false and leaves the binding
        // unchanged.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.scoreMakeUpDetailItemViewModel == variableId) {
            setScoreMakeUpDetailItemViewModel((com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // Bit 0x2 lies outside the 0xd mask (0x2 & 0xd = 0), so a new listener redraws nothing.
        // Clicks read mOnItemListener at the moment they happen.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setScoreMakeUpDetailItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel ScoreMakeUpDetailItemViewModel) {
        // Bit 0x4 lies inside 0xd, so the next pass reads the new model's observableField and
        // registers on it. Observers of this binding are told before the rebind is scheduled.
        this.mScoreMakeUpDetailItemViewModel = ScoreMakeUpDetailItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scoreMakeUpDetailItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot reports no change.
                return onChangeScoreMakeUpDetailItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreMakeUpDetailItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> ScoreMakeUpDetailItemViewModelObservableField, int fieldId) {
        // BR._all sets 0x1 so that the next pass re-reads the entity. Any other fieldId returns
        // false and leaves the flags untouched.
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
            // The flags are read and zeroed together under the lock. A setter racing with this
            // pass either lands before the snapshot or leaves bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanScoreDetailItemViewModelObservableFieldIsCheck = false;
        java.lang.String scoreDetailItemViewModelObservableFieldSerialNo = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel scoreDetailItemViewModel = mScoreMakeUpDetailItemViewModel;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> handleScoreDetailItemViewModelObservableFieldGet = null;
        com.torvevel.app.ui.mine.entry.ExamineeEntity scoreDetailItemViewModelObservableFieldGet = null;

        // 0xd = 0x1 | 0x4 | 0x8. For example, after setScoreMakeUpDetailItemViewModel alone the
        // flags are 0x4, and 0x4 & 0xd = 0x4, so the views refresh. After setOnItemListener alone,
        // 0x2 & 0xd = 0 and nothing is redrawn.
        if ((dirtyFlags & 0xdL) != 0) {



                if (scoreDetailItemViewModel != null) {
                    // read ScoreMakeUpDetailItemViewModel.observableField
                    handleScoreDetailItemViewModelObservableFieldGet = scoreDetailItemViewModel.observableField;
                }
                // Called even with a null field, which removes the slot's registration on the
                // previous model's field.
                updateRegistration(0, handleScoreDetailItemViewModelObservableFieldGet);


                if (handleScoreDetailItemViewModelObservableFieldGet != null) {
                    // read ScoreMakeUpDetailItemViewModel.observableField.get()
                    scoreDetailItemViewModelObservableFieldGet = handleScoreDetailItemViewModelObservableFieldGet.get();
                }


                // When the chain breaks at the model, the field or the entity, the defaults
                // remain: isCheck false and serialNo null.
                if (scoreDetailItemViewModelObservableFieldGet != null) {
                    // read ScoreMakeUpDetailItemViewModel.observableField.get().isCheck()
                    androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanScoreDetailItemViewModelObservableFieldIsCheck = scoreDetailItemViewModelObservableFieldGet.isCheck();
                    // read ScoreMakeUpDetailItemViewModel.observableField.get().getSerialNo()
                    scoreDetailItemViewModelObservableFieldSerialNo = scoreDetailItemViewModelObservableFieldGet.getSerialNo();
                }
            if((dirtyFlags & 0xdL) != 0) {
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

        if ((dirtyFlags & 0xdL) != 0) {

                // isCheck selects both colour and background. True gives color_E0FA10 with
                // shape_view_stroke_5_e0fa10; false gives text_hint with
                // shape_view_round_5_232323.
                this.itemText.setTextColor((androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanScoreDetailItemViewModelObservableFieldIsCheck ? getColorFromResource(itemText, R.color.color_E0FA10) : getColorFromResource(itemText, R.color.text_hint)));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemText, getDrawableFromResource(itemText, (androidxDatabindingViewDataBindingSafeUnboxObservableFieldBooleanScoreDetailItemViewModelObservableFieldIsCheck ? R.drawable.shape_view_stroke_5_e0fa10 : R.drawable.shape_view_round_5_232323)));
                // This adapter does not reapply unchanged text, so a repeat bind keeps the cursor
                // and any text in progress.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, scoreDetailItemViewModelObservableFieldSerialNo);
        }
        // Only invalidateAll sets 0x8, so the watcher and the click listener are added once per
        // full rebind, not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextattrChanged);
            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // ScoreDetailItemViewModel
        com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel ScoreDetailItemViewModel = mScoreMakeUpDetailItemViewModel;
        // onItemListener != null && ScoreDetailItemViewModel != null
        boolean onItemListenerJavaLangObjectNullScoreDetailItemViewModelJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // ScoreDetailItemViewModel.observableField != null
        boolean ScoreDetailItemViewModelObservableFieldJavaLangObjectNull = false;
        // ScoreDetailItemViewModel != null
        boolean ScoreDetailItemViewModelJavaLangObjectNull = false;
        // ScoreDetailItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> ScoreDetailItemViewModelObservableField = null;



        // The click reaches onItemClick only if the listener, the view model and its
        // observableField are all non-null. A null entity inside the field is still passed on.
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
