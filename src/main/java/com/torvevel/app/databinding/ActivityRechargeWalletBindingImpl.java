/*
 * Binds a recharge-wallet view model to three text views: username, account, and the withdrawable
 * balance divided by 100 and formatted by CommonUtil.formatDoubleDef. Setters and the
 * observable-field callback set bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, moves the listener to the view
 * model's current payGradeEntityObservableField, and pushes the entity's values into the views.
 * The constructor maps the views into an eight-slot array and calls invalidateAll, so the first
 * pass always runs.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityRechargeWalletBindingImpl extends ActivityRechargeWalletBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression fixed slots 4 to 7 in the bindings
     * array. Slots 0 to 3 are the root and the three bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 4);
        sViewsWithIds.put(R.id.copy, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 receive the username, the account and the formatted
     * balance in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The count of 8 must cover the highest slot used, which is 7 from sViewsWithIds.
     */
    public ActivityRechargeWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 allows one observable to be tracked: slot 0, the payGradeEntity
        // field. Slots 5, 6, 4 and 7 are passed in the order the superclass constructor expects:
        // copy, indicator, title bar, pager.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.torvevel.app.weight.TitlebarView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Sets only 0x4, which replaces any other bits. That bit still passes the 0x7 mask in
     * executeBindings, so all three texts are rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // BR.rechargeWalletViewModel must stay equal to the id passed to notifyPropertyChanged in the setter.
        if (BR.rechargeWalletViewModel == variableId) {
            setRechargeWalletViewModel((com.torvevel.app.ui.wallet.viewmodel.RechargeWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeWalletViewModel(@Nullable com.torvevel.app.ui.wallet.viewmodel.RechargeWalletViewModel RechargeWalletViewModel) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new view model.
        this.mRechargeWalletViewModel = RechargeWalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rechargeWalletViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeWalletViewModelPayGradeEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayGradeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeWalletViewModelPayGradeEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayGradeEntity> RechargeWalletViewModelPayGradeEntityObservableField, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the field
        // dirty. Any other id returns false and schedules no rebind.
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
        // Taking the snapshot and clearing under the lock means a change that arrives during
        // binding sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used whenever the view model, its field or the entity is null: null
        // texts and a balance of 0.
        java.lang.String rechargeWalletViewModelPayGradeEntityUsername = null;
        double rechargeWalletViewModelPayGradeEntityWithdrawableBalance = 0;
        com.torvevel.app.ui.pay.entity.PayGradeEntity rechargeWalletViewModelPayGradeEntity = null;
        java.lang.String rechargeWalletViewModelPayGradeEntityAccount = null;
        java.lang.String javaLangStringFormatDoubleDefRechargeWalletViewModelPayGradeEntityWithdrawableBalanceDouble100 = null;
        com.torvevel.app.ui.wallet.viewmodel.RechargeWalletViewModel rechargeWalletViewModel = mRechargeWalletViewModel;
        androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayGradeEntity> rechargeWalletViewModelPayGradeEntityObservableField = null;

        // The mask 0x7 covers all three flags, so any change re-reads the whole chain from the
        // view model down to the entity.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rechargeWalletViewModel != null) {
                    // read rechargeWalletViewModel.payGradeEntityObservableField
                    rechargeWalletViewModelPayGradeEntityObservableField = rechargeWalletViewModel.payGradeEntityObservableField;
                }
                // Moves the slot-0 listener to the current field, or removes it when the field is
                // null, so the field of a replaced view model stops triggering rebinds.
                updateRegistration(0, rechargeWalletViewModelPayGradeEntityObservableField);


                if (rechargeWalletViewModelPayGradeEntityObservableField != null) {
                    // read rechargeWalletViewModel.payGradeEntityObservableField.get()
                    rechargeWalletViewModelPayGradeEntity = rechargeWalletViewModelPayGradeEntityObservableField.get();
                }


                if (rechargeWalletViewModelPayGradeEntity != null) {
                    // read rechargeWalletViewModel.payGradeEntityObservableField.get().username
                    rechargeWalletViewModelPayGradeEntityUsername = rechargeWalletViewModelPayGradeEntity.getUsername();
                    // read rechargeWalletViewModel.payGradeEntityObservableField.get().withdrawableBalance
                    rechargeWalletViewModelPayGradeEntityWithdrawableBalance = rechargeWalletViewModelPayGradeEntity.getWithdrawableBalance();
                    // read rechargeWalletViewModel.payGradeEntityObservableField.get().account
                    rechargeWalletViewModelPayGradeEntityAccount = rechargeWalletViewModelPayGradeEntity.getAccount();
                }

                // read CommonUtil.formatDoubleDef(rechargeWalletViewModel.payGradeEntityObservableField.get().withdrawableBalance / 100.)
                javaLangStringFormatDoubleDefRechargeWalletViewModelPayGradeEntityWithdrawableBalanceDouble100 = com.torvevel.app.utils.CommonUtil.formatDoubleDef((rechargeWalletViewModelPayGradeEntityWithdrawableBalance / 100.));
        }
        // Same mask as the read block, so all three views are set together. A null username or
        // account is passed straight to setText.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rechargeWalletViewModelPayGradeEntityUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rechargeWalletViewModelPayGradeEntityAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatDoubleDefRechargeWalletViewModelPayGradeEntityWithdrawableBalanceDouble100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeWalletViewModel.payGradeEntityObservableField
        flag 1 (0x2L): rechargeWalletViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
