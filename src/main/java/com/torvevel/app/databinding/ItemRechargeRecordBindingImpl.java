/*
 * Fills one recharge-record list row from a RechargeRecordsItemViewModel. The entity held in the
 * view model's observableField supplies a pay name, a bracketed account, a prefixed success time
 * and a price divided by 100, written to four TextViews inside a LinearLayout. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits and rewrites the views. The observable
 * field is tracked as local field 0, so replacing the entity with set() rebinds the row without a
 * new view model, while the stored item listener is never read here.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.entity.RechargeRecordEntity;
import com.torvevel.app.utils.CommonUtil;

public class ItemRechargeRecordBindingImpl extends ItemRechargeRecordBinding {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * id-only views to collect for this row.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * This is the public entry used when the layout is inflated or bound; mapBindings collects
     * five views into an array indexed 0 to 4, which the private constructor unpacks in that
     * order.
     */
    public ItemRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the view model's observableField,
        // matching updateRegistration(0, ...) in executeBindings and case 0 in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it is held in a field; setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first bind is requested only after every view field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the initial all-ones value with
                // the single catch-all bit 0x8. That bit is inside the 0xb mask, so it alone
                // rebuilds every text and the visibility.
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
        if (BR.rechargeRecordsItemViewModel == variableId) {
            setRechargeRecordsItemViewModel((com.torvevel.app.ui.wallet.itemmodel.RechargeRecordsItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks a new view model. The next executeBindings rereads its observableField and
     * moves the slot-0 observer onto it, so the previous field no longer drives this row.
     */
    public void setRechargeRecordsItemViewModel(@Nullable com.torvevel.app.ui.wallet.itemmodel.RechargeRecordsItemViewModel RechargeRecordsItemViewModel) {
        this.mRechargeRecordsItemViewModel = RechargeRecordsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding's own properties hear about the new view model here; the rebind
        // request that follows is separate from that notification.
        notifyPropertyChanged(BR.rechargeRecordsItemViewModel);
        super.requestRebind();
    }
    /**
     * Only the reference is stored. No dirty bit is set and no rebind is requested.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration. Slot 0 is the only one, so
        // any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeRecordsItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.entity.RechargeRecordEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeRecordsItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.entity.RechargeRecordEntity> RechargeRecordsItemViewModelObservableField, int fieldId) {
        // BR._all signals a whole-value change such as set() on the field. Other property ids
        // are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind for the 0x1 bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so bits set by callbacks while the
        // views are being written remain for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When the view model, its field or the entity is
        // missing, these defaults reach the views; for example, price stays 0 and the amount
        // becomes 0 / 100.0 = 0.0.
        double price = 0;
        com.torvevel.app.ui.wallet.itemmodel.RechargeRecordsItemViewModel rechargeRecordsItemViewModel = mRechargeRecordsItemViewModel;
        java.lang.String rechargeRecordsItemViewModelObservableFieldSuccessTimeRechargeTimeValu = null;
        java.lang.String rechargeRecordsItemViewModelObservableFieldPrice100MboundView4Resources = null;
        int rechargeRecordsItemViewModelObservableFieldAccountEmptyViewGONEViewVISIBLE = 0;
        java.lang.String rechargeRecordsItemViewModelObservableFieldAccountLeftAccountRightValu = null;
        java.lang.String rechargeRecordsItemViewModelObservableFieldPayName = null;
        java.lang.String rechargeRecordsItemViewModelObservableFieldSuccessTime = null;
        java.lang.String rechargeRecordsItemViewModelObservableFieldAccount = null;
        com.torvevel.app.ui.wallet.entity.RechargeRecordEntity rechargeRecordsItemViewModelObservableFieldGet = null;
        ObservableField<RechargeRecordEntity> rechargeRecordsItemViewModelObservableField = null;
        double rechargeRecordsItemViewModelObservableFieldPrice100 = 0;
        boolean rechargeRecordsItemViewModelObservableFieldAccountEmpty = false;

        // Mask 0xb is bits 0x1 (field value), 0x2 (view model) and 0x8 (full invalidate). Bit 0x4,
        // the listener, is outside it.
        if ((dirtyFlags & 0xbL) != 0) {



                if (rechargeRecordsItemViewModel != null) {
                    // read rechargeRecordsItemViewModel.observableField
                    rechargeRecordsItemViewModelObservableField = rechargeRecordsItemViewModel.observableField;
                }
                // This runs even when the field is null, so an observer left on a previous field
                // is dropped when the view model goes away or changes.
                updateRegistration(0, rechargeRecordsItemViewModelObservableField);


                if (rechargeRecordsItemViewModelObservableField != null) {
                    // read rechargeRecordsItemViewModel.observableField.get()
                    rechargeRecordsItemViewModelObservableFieldGet = rechargeRecordsItemViewModelObservableField.get();
                }


                // All four values come from the same entity snapshot. If the entity is null they
                // stay null or 0, and because the time text is built by string concatenation, a
                // null successTime is appended as the text null after the recharge_time resource.
                if (rechargeRecordsItemViewModelObservableFieldGet != null) {
                    // read rechargeRecordsItemViewModel.observableField.get().successTime
                    rechargeRecordsItemViewModelObservableFieldSuccessTime = rechargeRecordsItemViewModelObservableFieldGet.getSuccessTime();
                    // read rechargeRecordsItemViewModel.observableField.get().payName
                    rechargeRecordsItemViewModelObservableFieldPayName = rechargeRecordsItemViewModelObservableFieldGet.getPayName();
                    // read rechargeRecordsItemViewModel.observableField.get().account
                    rechargeRecordsItemViewModelObservableFieldAccount = rechargeRecordsItemViewModelObservableFieldGet.getAccount();
                    // read rechargeRecordsItemViewModel.observableField.get().price
                    price = rechargeRecordsItemViewModelObservableFieldGet.getPrice();
                }


                // read @string/recharge_time + rechargeRecordsItemViewModel.observableField.get().successTime
                rechargeRecordsItemViewModelObservableFieldSuccessTimeRechargeTimeValu = (this.mboundView3.getResources().getString(R.string.recharge_time)) + (rechargeRecordsItemViewModelObservableFieldSuccessTime);
                // read TextUtils.isEmpty(rechargeRecordsItemViewModel.observableField.get().account)
                rechargeRecordsItemViewModelObservableFieldAccountEmpty = TextUtils.isEmpty(rechargeRecordsItemViewModelObservableFieldAccount);
                // read @string/brackets_left + rechargeRecordsItemViewModel.observableField.get().account
                rechargeRecordsItemViewModelObservableFieldAccountLeftAccountRightValu = (this.mboundView2.getResources().getString(R.string.brackets_left)) + (rechargeRecordsItemViewModelObservableFieldAccount);
                // read rechargeRecordsItemViewModel.observableField.get().price / 100.0
                rechargeRecordsItemViewModelObservableFieldPrice100 = ((double) price) / 100.0;
            if((dirtyFlags & 0xbL) != 0) {
                if(rechargeRecordsItemViewModelObservableFieldAccountEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(account) ? View.GONE : View.VISIBLE
                rechargeRecordsItemViewModelObservableFieldAccountEmptyViewGONEViewVISIBLE = rechargeRecordsItemViewModelObservableFieldAccountEmpty ? View.GONE : View.VISIBLE;
                // read (@string/brackets_left + account) + @string/brackets_right
                rechargeRecordsItemViewModelObservableFieldAccountLeftAccountRightValu = (rechargeRecordsItemViewModelObservableFieldAccountLeftAccountRightValu) + (this.mboundView2.getResources().getString(R.string.brackets_right));
                // read @string/wallet_grade_profit_unit + CommonUtil.formatDoubleDef(price / 100.0)
                rechargeRecordsItemViewModelObservableFieldPrice100MboundView4Resources = (this.mboundView4.getResources().getString(R.string.wallet_grade_profit_unit)) + (CommonUtil.formatDoubleDef(rechargeRecordsItemViewModelObservableFieldPrice100));
        }
        // Worked example: an account abc becomes brackets_left + abc + brackets_right and is
        // VISIBLE. A price of 1250 becomes 12.5, which CommonUtil.formatDoubleDef formats and
        // which is appended after the wallet_grade_profit_unit string.
        if ((dirtyFlags & 0xbL) != 0) {

            // The pay name is written as read; a missing entity passes null to the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, rechargeRecordsItemViewModelObservableFieldPayName);
            // With an empty or null account the bracketed text is still written, but the view is
            // set to GONE.
            this.mboundView2.setVisibility(rechargeRecordsItemViewModelObservableFieldAccountEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, rechargeRecordsItemViewModelObservableFieldAccountLeftAccountRightValu);
            TextViewBindingAdapter.setText(this.mboundView3, rechargeRecordsItemViewModelObservableFieldSuccessTimeRechargeTimeValu);
            TextViewBindingAdapter.setText(this.mboundView4, rechargeRecordsItemViewModelObservableFieldPrice100MboundView4Resources);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeRecordsItemViewModel.observableField
        flag 1 (0x2L): rechargeRecordsItemViewModel
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(account) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(account) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
