/*
 * Fills one withdrawal-record row from the PingWithdrawalRecordEntity held in a view model's
 * observableField: the bank name, a time line, an amount with a currency prefix, and three status
 * labels. Of those labels, only the ones whose status strings match stay visible. Setting the view
 * model, or a change to its observable field, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and rewrites all six child views
 * in one pass. updateRegistration keeps the listener on whichever observable field the current
 * view model holds, so later field changes come back through onFieldChange.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.entity.PingWithdrawalRecordEntity;
import com.torvevel.app.ui.wallet.itemmodel.WithdrawalRecordsItemViewModel;
import com.torvevel.app.utils.CommonUtil;

import me.goldze.mvvmhabit.base.OnItemListener;

public class ItemWithdrawalRecordBindingImpl extends ItemWithdrawalRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills only the seven
        // tagged views, at indices 0 to 6.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemWithdrawalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of bound views; the returned array is indexed by the tag number each
        // view carries in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding may watch: only the view model's
        // observableField, as local field 0.
        super(bindingComponent, root, 1
        );
        // The -1 is immediately narrowed by invalidateAll to the full-refresh bit 0x8, which the
        // 0xb mask in executeBindings includes.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's layout tag is only needed by mapBindings to locate it, so it is cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root view with this binding, so a later bind lookup on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-refresh bit; on its own it passes the 0xb mask in executeBindings, so
        // every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller that sets variables by id can tell the variable
        // does not belong to this layout.
        if (BR.withdrawalRecordsItemViewModel == variableId) {
            setWithdrawalRecordsItemViewModel((WithdrawalRecordsItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawalRecordsItemViewModel(@Nullable WithdrawalRecordsItemViewModel WithdrawalRecordsItemViewModel) {
        this.mWithdrawalRecordsItemViewModel = WithdrawalRecordsItemViewModel;
        synchronized(this) {
            // 0x2 marks the view model reference itself as changed; the observable inside it is
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawalRecordsItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        // Only the reference is stored: no dirty bit is raised and executeBindings never reads
        // this listener, so changing it triggers no rebind.
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawalRecordsItemViewModelObservableField((ObservableField<PingWithdrawalRecordEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawalRecordsItemViewModelObservableField(ObservableField<PingWithdrawalRecordEntity> WithdrawalRecordsItemViewModelObservableField, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) counts; any other
        // property id returns false and leaves the views alone.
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
            // The flags are copied and cleared under the lock, so bits raised by another thread
            // during binding are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // withdrawalRecordsItemViewModel
        WithdrawalRecordsItemViewModel withdrawalRecordsItemViewModel = mWithdrawalRecordsItemViewModel;
        // withdrawalRecordsItemViewModel.observableField
        ObservableField<PingWithdrawalRecordEntity> withdrawalRecordsItemViewModelObservableField = null;
        // withdrawalRecordsItemViewModel.observableField.get()
        PingWithdrawalRecordEntity withdrawalRecordsItemViewModelObservableFieldGet = null;
        java.lang.String bankName = null;
        java.lang.String timeVal = null;
        java.lang.Integer amount = null;
        java.lang.String status = null;
        java.lang.String timeText = null;
        java.lang.String amountVal = null;
        java.lang.String amountText = null;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;

        // 0xb is 0x1 | 0x2 | 0x8: a field change, a new view model or a full refresh, all of which
        // need the same re-read of the entity.
        if ((dirtyFlags & 0xbL) != 0) {

                if (withdrawalRecordsItemViewModel != null) {
                    // read withdrawalRecordsItemViewModel.observableField
                    withdrawalRecordsItemViewModelObservableField = withdrawalRecordsItemViewModel.observableField;
                }
            // Re-registers local field 0 on the current observable; when the view model is null
            // this passes null and drops any earlier listener.
            updateRegistration(0, withdrawalRecordsItemViewModelObservableField);

                if (withdrawalRecordsItemViewModelObservableField != null) {
                    // read withdrawalRecordsItemViewModel.observableField.get()
                    withdrawalRecordsItemViewModelObservableFieldGet = withdrawalRecordsItemViewModelObservableField.get();
                }
                // When the entity is missing, every value stays null, and the null status hides
                // all three labels.
                if (withdrawalRecordsItemViewModelObservableFieldGet != null) {
                        bankName = withdrawalRecordsItemViewModelObservableFieldGet.getBankName();
                        timeVal = withdrawalRecordsItemViewModelObservableFieldGet.getCreateTime();
                        amount = withdrawalRecordsItemViewModelObservableFieldGet.getAmount();
                        status = withdrawalRecordsItemViewModelObservableFieldGet.getStatus();
                }

                // read mboundView5.getResources().getString(R.string.wallet_take_profit_time) + createTime
                timeText = mboundView5.getResources().getString(R.string.wallet_take_profit_time) + timeVal;

                // without an amount the course_live_username text is shown, otherwise amount / 100
                if (amount == null) {
                    amountVal = mboundView6.getResources().getString(R.string.course_live_username);
                }
                else {
                    // The amount is divided by 100 before formatting, e.g. 12345 becomes 123.45;
                    // the result is then prefixed with the course_pay_unit text.
                    amountVal = CommonUtil.formatDoubleDef(amount.doubleValue() / 100.0);
                }
                amountText = mboundView6.getResources().getString(R.string.course_pay_unit) + amountVal;

                // each status label is only visible for its matching statuses
                if (status != null) {
                    // Each label matches two status strings looked up from resources at bind time;
                    // a status equal to none of the six leaves all three labels gone.
                    boolean statusEq0Or00 = status.equals(mboundView2.getResources().getString(R.string.wallet_record_status0))
                            || status.equals(mboundView2.getResources().getString(R.string.wallet_record_status00));
                    boolean statusEq1Or2 = status.equals(mboundView3.getResources().getString(R.string.wallet_record_status1))
                            || status.equals(mboundView3.getResources().getString(R.string.wallet_record_status2));
                    boolean statusEq3Or4 = status.equals(mboundView4.getResources().getString(R.string.wallet_record_status3))
                            || status.equals(mboundView4.getResources().getString(R.string.wallet_record_status4));
                    mboundView2Visibility = statusEq0Or00 ? View.VISIBLE : View.GONE;
                    mboundView3Visibility = statusEq1Or2 ? View.VISIBLE : View.GONE;
                    mboundView4Visibility = statusEq3Or4 ? View.VISIBLE : View.GONE;
                }
                else {
                    mboundView2Visibility = View.GONE;
                    mboundView3Visibility = View.GONE;
                    mboundView4Visibility = View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // All six views are written together, including null values, so a missing entity
            // blanks the row rather than keeping old text.
            TextViewBindingAdapter.setText(this.mboundView1, bankName);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, timeText);
            TextViewBindingAdapter.setText(this.mboundView6, amountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
