/*
 * Binds one row of an application list. The row shows the creation time, a status label, the name
 * and the address of the ExamSaveBoardApplyEntity held in the view model's ObservableField, and it
 * reports clicks on the inner LinearLayout to the OnItemListener. The setters and the field-change
 * callback only OR bits into mDirtyFlags and request a rebind. executeBindings later takes the
 * flags under the lock and rewrites only the views whose bits are set. Bit 0x1 marks a change in
 * the observed field, 0x2 a new view model, 0x4 a new listener and 0x8 a full invalidation, while
 * bits from 0x10 upward are added locally to record which branch of the status chain ran.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.mine.entry.ExamSaveBoardApplyEntity;
import com.torvevel.app.ui.mine.itemmodel.ApplyVipItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * Acts as the Listener of its own click callback, so a row click comes back into
 * _internalCallbackOnClick.
 */
public class ItemApplyVipBindingImpl extends ItemApplyVipBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views with ids, so each bound view
     * is reached by its index in the bindings array.
     */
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
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private final View.OnClickListener mCallback61;

    public ItemApplyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, which the private constructor casts to the six
        // bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemApplyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the view model's
        // observableField, registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
        );
        // Starts with every bit set. invalidateAll below narrows it to 0x8 before the first bind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view's tag, where the binding lookup for that view reads
        // it.
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 1);
        // Must come after the fields and mCallback61 are assigned. It sets 0x8, and 0x8 is the
        // only bit that installs mCallback61 on mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so pending bits collapse to 0x8. Because 0x8 lies
                // inside the 0xb mask, every text view is still rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by the constructor, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.applyVipItemViewModel == variableId) {
            setApplyVipItemViewModel((ApplyVipItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks 0x2 so the texts are recomputed from its observableField. It then
     * announces the change to property observers before scheduling the rebind.
     */
    public void setApplyVipItemViewModel(@Nullable ApplyVipItemViewModel ApplyVipItemViewModel) {
        this.mApplyVipItemViewModel = ApplyVipItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.applyVipItemViewModel);
        super.requestRebind();
    }
    /**
     * The listener is read only when a click arrives. Setting it still marks 0x4 and schedules a
     * rebind, but 0x4 lies outside the 0xb and 0x8 masks, so that pass rewrites no view.
     */
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observableField registered in executeBindings. Any other id is not
        // tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyVipItemViewModelObservableField((ObservableField<ExamSaveBoardApplyEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyVipItemViewModelObservableField(ObservableField<ExamSaveBoardApplyEntity> ApplyVipItemViewModelObservableField, int fieldId) {
        // Only the whole-value notification counts. It marks 0x1 and returns true so the base
        // class schedules a rebind.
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
        // Copying and clearing the flags under the lock means bits set by setters during this pass
        // survive for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyVipItemViewModel applyVipItemViewModel = mApplyVipItemViewModel;
        OnItemListener onItemListener = mOnItemListener;
        ObservableField<ExamSaveBoardApplyEntity> applyVipItemViewModelObservableField = null;
        ExamSaveBoardApplyEntity applyVipItemViewModelObservableFieldGetValue = null;
        String applyVipItemViewModelObservableFieldGetValueGetAddress = null;
        String applyVipItemViewModelObservableFieldGetValueGetName = null;
        String applyVipItemViewModelObservableFieldGetValueGetCreateTime = null;
        Integer applyVipItemViewModelObservableFieldGetValueGetStatus = null;
        String applyOrganizeAddressText = null;
        String applyOrganizeText = null;
        String applyTimeText = null;
        int statusSafeUnbox = 0;
        boolean statusEqual0 = false;
        boolean statusEqual1 = false;
        boolean statusEqual2 = false;
        String applyStatusText = null;

        // 0xb covers a field change (0x1), a new view model (0x2) and invalidateAll (0x8). A
        // listener change alone skips the whole block.
        if ((dirtyFlags & 0xbL) != 0) {
                if (applyVipItemViewModel != null) {
                    // read applyVipItemViewModel.observableField
                    applyVipItemViewModelObservableField = applyVipItemViewModel.observableField;
                }
                // Registering slot 0, even with null, moves the observer to the current
                // observableField. Later sets on that field then reach onFieldChange, and a
                // replaced field stops being observed.
                updateRegistration(0, applyVipItemViewModelObservableField);

                if (applyVipItemViewModelObservableField != null) {
                    // read applyVipItemViewModel.observableField.get()
                    applyVipItemViewModelObservableFieldGetValue = applyVipItemViewModelObservableField.get();
                }

                if (applyVipItemViewModelObservableFieldGetValue != null) {
                    // read applyVipItemViewModel.observableField.get().getAddress()
                    applyVipItemViewModelObservableFieldGetValueGetAddress = applyVipItemViewModelObservableFieldGetValue.getAddress();
                    // read applyVipItemViewModel.observableField.get().getName()
                    applyVipItemViewModelObservableFieldGetValueGetName = applyVipItemViewModelObservableFieldGetValue.getName();
                    // read applyVipItemViewModel.observableField.get().getCreateTime()
                    applyVipItemViewModelObservableFieldGetValueGetCreateTime = applyVipItemViewModelObservableFieldGetValue.getCreateTime();
                    // read applyVipItemViewModel.observableField.get().getStatus()
                    applyVipItemViewModelObservableFieldGetValueGetStatus = applyVipItemViewModelObservableFieldGetValue.getStatus();
                }

                // read @string/apply_organize_address + address
                applyOrganizeAddressText = mboundView5.getResources().getString(R.string.apply_organize_address) + applyVipItemViewModelObservableFieldGetValueGetAddress;
                // read @string/apply_organize + name
                applyOrganizeText = mboundView4.getResources().getString(R.string.apply_organize) + applyVipItemViewModelObservableFieldGetValueGetName;
                // read @string/apply_time + createTime
                applyTimeText = mboundView2.getResources().getString(R.string.apply_time) + applyVipItemViewModelObservableFieldGetValueGetCreateTime;

                // read status == 0
                statusSafeUnbox = ViewDataBinding.safeUnbox(applyVipItemViewModelObservableFieldGetValueGetStatus);
                // A null entity or null status unboxes to 0, so it shows as a temporary save.
                // 0x200 records status 0 and ends the chain, while 0x100 sends any other status on
                // to the status 1 test.
                statusEqual0 = statusSafeUnbox == 0;
                if(statusEqual0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // Second link of the chain, entered for a nonzero status. It re-reads the field and the
        // status. Status 1 sets 0x800 and stops; anything else sets 0x400 and continues.
        if ((dirtyFlags & 0x100L) != 0) {
                if (applyVipItemViewModel != null) {
                    applyVipItemViewModelObservableField = applyVipItemViewModel.observableField;
                }
                updateRegistration(0, applyVipItemViewModelObservableField);
                if (applyVipItemViewModelObservableField != null) {
                    applyVipItemViewModelObservableFieldGetValue = applyVipItemViewModelObservableField.get();
                }
                if (applyVipItemViewModelObservableFieldGetValue != null) {
                    applyVipItemViewModelObservableFieldGetValueGetStatus = applyVipItemViewModelObservableFieldGetValue.getStatus();
                }

                // read status == 1
                statusSafeUnbox = ViewDataBinding.safeUnbox(applyVipItemViewModelObservableFieldGetValueGetStatus);
                statusEqual1 = statusSafeUnbox == 1;
                if(statusEqual1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (applyVipItemViewModel != null) {
                    applyVipItemViewModelObservableField = applyVipItemViewModel.observableField;
                }
                updateRegistration(0, applyVipItemViewModelObservableField);
                if (applyVipItemViewModelObservableField != null) {
                    applyVipItemViewModelObservableFieldGetValue = applyVipItemViewModelObservableField.get();
                }

                // read status == 2
                statusSafeUnbox = ViewDataBinding.safeUnbox(applyVipItemViewModelObservableFieldGetValue != null ? applyVipItemViewModelObservableFieldGetValue.getStatus() : applyVipItemViewModelObservableFieldGetValueGetStatus);
                statusEqual2 = statusSafeUnbox == 2;
                if(statusEqual2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // Entered for a status outside 0, 1 and 2, reusing statusSafeUnbox from the previous test.
        // Example: status 3 gives apply_fail, while 5 or -1 gives apply_back_money.
        if ((dirtyFlags & 0x40L) != 0) {
                // read status == 3 ? @string/apply_fail : @string/apply_back_money
                boolean statusEqual3 = statusSafeUnbox == 3;
                if(statusEqual3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                applyStatusText = mboundView3.getResources().getString(statusEqual3 ? R.string.apply_fail : R.string.apply_back_money);
        }
        // status == 2 ? @string/apply_success : previous text
        if ((dirtyFlags & 0x400L) != 0) {
                if (statusEqual2) {
                    applyStatusText = mboundView3.getResources().getString(R.string.apply_success);
                }
        }
        else {
                // A link that was not reached clears the text, and the outer links that were
                // reached then supply it. Trace for status 0: the 0x400 and 0x100 links clear it,
                // and the 0xb link sets apply_tmp_save.
                applyStatusText = null;
        }
        // status == 1 ? @string/applying : previous text
        if ((dirtyFlags & 0x100L) != 0) {
                if (statusEqual1) {
                    applyStatusText = mboundView3.getResources().getString(R.string.applying);
                }
        }
        else {
                applyStatusText = null;
        }
        // status == 0 ? @string/apply_tmp_save : previous text
        if ((dirtyFlags & 0xbL) != 0) {
                if (statusEqual0) {
                    applyStatusText = mboundView3.getResources().getString(R.string.apply_tmp_save);
                }
        }
        else {
                applyStatusText = null;
        }
        // 0x8 comes only from invalidateAll, so the click listener is attached at construction and
        // on full invalidations, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback61);
        }
        // The four texts are computed only inside the 0xb block above, so they are written under
        // the same mask.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, applyTimeText);
            TextViewBindingAdapter.setText(this.mboundView3, applyStatusText);
            TextViewBindingAdapter.setText(this.mboundView4, applyOrganizeText);
            TextViewBindingAdapter.setText(this.mboundView5, applyOrganizeAddressText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // applyVipItemViewModel
        ApplyVipItemViewModel applyVipItemViewModel = mApplyVipItemViewModel;
        // applyVipItemViewModel.observableField.get()
        ExamSaveBoardApplyEntity applyVipItemViewModelObservableFieldGetValue = null;
        // onItemListener
        OnItemListener onItemListener = mOnItemListener;
        // applyVipItemViewModel.observableField
        ObservableField<ExamSaveBoardApplyEntity> applyVipItemViewModelObservableField = null;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // applyVipItemViewModel != null
        boolean applyVipItemViewModelJavaLangObjectNull = false;

        // Reads the variables current at click time. Nothing happens unless both the listener and
        // the view model are set.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        applyVipItemViewModelJavaLangObjectNull = (applyVipItemViewModel) != (null);
        if (onItemListenerJavaLangObjectNull && applyVipItemViewModelJavaLangObjectNull) {

            // read applyVipItemViewModel.observableField
            applyVipItemViewModelObservableField = applyVipItemViewModel.observableField;
            // The same flag is reused to record whether the view model's observableField is
            // non-null.
            onItemListenerJavaLangObjectNull = ((applyVipItemViewModelObservableField) != (null)) ? true : false;
            if(onItemListenerJavaLangObjectNull) {
                // read applyVipItemViewModel.observableField.get()
                applyVipItemViewModelObservableFieldGetValue = applyVipItemViewModelObservableField.get();
                // The entity passed on is null if the field holds none. sourceId is not checked
                // because this layout has one click callback.
                onItemListener.onItemClick((applyVipItemViewModelObservableFieldGetValue));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
