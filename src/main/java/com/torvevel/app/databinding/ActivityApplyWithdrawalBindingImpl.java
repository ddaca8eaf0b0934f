/*
 * Keeps the withdrawal screen's texts, text color and allTake visibility in step with three
 * observable fields of the view model. Changes arrive as dirty bits: the setter marks the whole
 * model, and each field's listener marks its own bit through onFieldChange. executeBindings takes
 * and clears the bits under the lock, recomputes only the groups whose bits are set, moves
 * listeners to the current fields, and then writes the views. The bits are 0x1 withdrawalCanTake,
 * 0x2 beyondMoney, 0x4 withdrawalEntity, 0x8 a new model and 0x10 a full refresh.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.entity.WithdrawalEntity;
import com.torvevel.app.ui.wallet.viewmodel.ApplyWithdrawalViewModel;
import com.torvevel.app.utils.CommonUtil;

public class ActivityApplyWithdrawalBindingImpl extends ActivityApplyWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 8 to 10. Slots 0 to 7 hold the
        // root and the views found by their binding tags, so the count of 11 passed to mapBindings
        // must cover both ranges.
        sViewsWithIds.put(R.id.tb_title, 8);
        sViewsWithIds.put(R.id.edit_money, 9);
        sViewsWithIds.put(R.id.confirm, 10);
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityApplyWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by those slots,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityApplyWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding may register, matching local ids 0 to
        // 2 in onFieldChange and updateRegistration. Slot 6 is allTake, whose visibility is bound.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.torvevel.app.weight.TitlebarView) bindings[8]
            );
        // The tags that marked bound views for mapBindings are cleared once the views are held in
        // fields.
        this.allTake.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setter and the field listeners write while
        // executeBindings reads and clears it.
        synchronized(this) {
                // 0x10 lies inside all three group masks in executeBindings, so every group is
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, including the full-refresh bit set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.applyWithdrawalViewModel must equal the id passed to notifyPropertyChanged in the setter. Any other id is not
        // handled here and returns false.
        if (BR.applyWithdrawalViewModel == variableId) {
            setApplyWithdrawalViewModel((com.torvevel.app.ui.wallet.viewmodel.ApplyWithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyWithdrawalViewModel(@Nullable com.torvevel.app.ui.wallet.viewmodel.ApplyWithdrawalViewModel ApplyWithdrawalViewModel) {
        this.mApplyWithdrawalViewModel = ApplyWithdrawalViewModel;
        synchronized(this) {
            // 0x8 makes all three groups recompute, because each field must be read from the new
            // model and its listener moved there.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding itself first, then schedules the pass.
        notifyPropertyChanged(BR.applyWithdrawalViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls in executeBindings: 0 is
        // withdrawalCanTake, 1 is beyondMoney and 2 is withdrawalEntity. Returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyWithdrawalViewModelWithdrawalCanTake((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeApplyWithdrawalViewModelBeyondMoney((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeApplyWithdrawalViewModelWithdrawalEntity((androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.entity.WithdrawalEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyWithdrawalViewModelWithdrawalCanTake(androidx.databinding.ObservableField<java.lang.Double> ApplyWithdrawalViewModelWithdrawalCanTake, int fieldId) {
        // BR._all is the whole-value change an ObservableField reports. Any other id leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyWithdrawalViewModelBeyondMoney(androidx.databinding.ObservableField<java.lang.Boolean> ApplyWithdrawalViewModelBeyondMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same pattern as the withdrawalCanTake handler, but for bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyWithdrawalViewModelWithdrawalEntity(androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.entity.WithdrawalEntity> ApplyWithdrawalViewModelWithdrawalEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same pattern again, with bit 0x4 for the entity field.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass then sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyWithdrawalViewModel applyWithdrawalViewModel = mApplyWithdrawalViewModel;
        java.lang.String stringWalletCanTakeApplyWithdrawa = null;
        int allTakeVisibility = 0;
        java.lang.String stringWalletBeyond = null;
        int applyWithdrawalViewModelBeyondMoneyViewColorGetColorMboundView4AndroidColorColor0x = 0;
        java.lang.String applyWithdrawalViewModelEntityWithdrawalRule = null;
        java.lang.String applyWithdrawalViewModelEntityName = null;
        java.lang.String applyWithdrawalViewModelEntityBankName = null;
        java.lang.String applyWithdrawalViewModelEntityAccount = null;

        // 0x1f matches any of the five bits. With none set, every local keeps its default, and the
        // masks below also skip every view write.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 matches 0x10, 0x8 or 0x1: a full refresh, a new model, or a change to
            // withdrawalCanTake.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<java.lang.Double> applyWithdrawalViewModelWithdrawalCanTake1 = null;
                if (applyWithdrawalViewModel != null) {
                    applyWithdrawalViewModelWithdrawalCanTake1 = applyWithdrawalViewModel.withdrawalCanTake;
                }
                // Registering under local id 0 moves the listener onto the current field. A null
                // field, as when there is no model, leaves nothing registered under that id.
                updateRegistration(0, applyWithdrawalViewModelWithdrawalCanTake1);

                java.lang.Double applyWithdrawalViewModelWithdrawalCanTake = null;
                if (applyWithdrawalViewModelWithdrawalCanTake1 != null) {
                    applyWithdrawalViewModelWithdrawalCanTake = applyWithdrawalViewModelWithdrawalCanTake1.get();
                }
                // A missing model, a missing field or a null value all read as 0.0, both here and
                // in the unboxed copy below.
                double applyWithdrawalViewModelWithdrawalCanTakeGet = applyWithdrawalViewModelWithdrawalCanTake != null ? applyWithdrawalViewModelWithdrawalCanTake.doubleValue() : 0.0;
                double applyWithdrawalViewModelWithdrawalCanTakeUnboxed = ViewDataBinding.safeUnbox(applyWithdrawalViewModelWithdrawalCanTake);
                // the stored amount is divided by 100 for display
                double applyWithdrawalViewModelWithdrawalCanTakeGetDouble100 = applyWithdrawalViewModelWithdrawalCanTakeGet / 100.0;
                boolean applyWithdrawalViewModelWithdrawalCanTakeIsZero = applyWithdrawalViewModelWithdrawalCanTakeUnboxed == 0.0;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (applyWithdrawalViewModelWithdrawalCanTakeIsZero) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // With withdrawalCanTake at 12345.0, the value 123.45 is formatted by
                // CommonUtil.formatDoubleDef and placed between the wallet_can_take and
                // rmb_chinese_unit strings.
                java.lang.String applyWithdrawalViewModelWithdrawalCanTakeGetDouble100String = CommonUtil.formatDoubleDef(applyWithdrawalViewModelWithdrawalCanTakeGetDouble100);
                // A zero amount, including the missing-value case, hides allTake with INVISIBLE,
                // which keeps its space in the layout. Any nonzero amount, negative included,
                // shows it.
                allTakeVisibility = applyWithdrawalViewModelWithdrawalCanTakeIsZero ? View.INVISIBLE : View.VISIBLE;
                stringWalletCanTakeApplyWithdrawa = mboundView5.getResources().getString(R.string.wallet_can_take) + applyWithdrawalViewModelWithdrawalCanTakeGetDouble100String
                        + mboundView5.getResources().getString(R.string.rmb_chinese_unit);
            }

            // 0x1a matches a full refresh, a new model, or a change to beyondMoney.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<java.lang.Boolean> applyWithdrawalViewModelBeyondMoney = null;
                if (applyWithdrawalViewModel != null) {
                    applyWithdrawalViewModelBeyondMoney = applyWithdrawalViewModel.beyondMoney;
                }
                updateRegistration(1, applyWithdrawalViewModelBeyondMoney);

                // safeUnbox turns a missing field or a null value into false.
                boolean applyWithdrawalViewModelBeyondMoneyGet = ViewDataBinding.safeUnbox(applyWithdrawalViewModelBeyondMoney != null ? applyWithdrawalViewModelBeyondMoney.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (applyWithdrawalViewModelBeyondMoneyGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // True selects wallet_beyond shown in color_FF3535; false selects the empty string
                // resource shown in text_hint.
                stringWalletBeyond = mboundView4.getResources().getString(applyWithdrawalViewModelBeyondMoneyGet ? R.string.wallet_beyond : R.string.empty);
                applyWithdrawalViewModelBeyondMoneyViewColorGetColorMboundView4AndroidColorColor0x = getColorFromResource(mboundView4,
                        applyWithdrawalViewModelBeyondMoneyGet ? R.color.color_FF3535 : R.color.text_hint);
            }

            // 0x1c matches a full refresh, a new model, or a change to withdrawalEntity. The
            // listener is registered on the field only, not on the entity it holds.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<WithdrawalEntity> applyWithdrawalViewModelWithdrawalEntity = null;
                if (applyWithdrawalViewModel != null) {
                    applyWithdrawalViewModelWithdrawalEntity = applyWithdrawalViewModel.withdrawalEntity;
                }
                updateRegistration(2, applyWithdrawalViewModelWithdrawalEntity);

                WithdrawalEntity applyWithdrawalViewModelWithdrawalEntityGet = null;
                if (applyWithdrawalViewModelWithdrawalEntity != null) {
                    applyWithdrawalViewModelWithdrawalEntityGet = applyWithdrawalViewModelWithdrawalEntity.get();
                }

                // With no entity, the four strings stay null and the four TextViews below are
                // given null.
                if (applyWithdrawalViewModelWithdrawalEntityGet != null) {
                    applyWithdrawalViewModelEntityWithdrawalRule = applyWithdrawalViewModelWithdrawalEntityGet.getWithdrawalRule();
                    applyWithdrawalViewModelEntityName = applyWithdrawalViewModelWithdrawalEntityGet.getName();
                    applyWithdrawalViewModelEntityBankName = applyWithdrawalViewModelWithdrawalEntityGet.getBankName();
                    applyWithdrawalViewModelEntityAccount = applyWithdrawalViewModelWithdrawalEntityGet.getAccount();
                }
            }
        }
        // View writes come after all values are computed and use the same masks, so a group's
        // views are written only when that group was recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.allTake.setVisibility(allTakeVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, stringWalletCanTakeApplyWithdrawa);
        }
        // bankName, name, account and withdrawalRule go to bound views 1, 2, 3 and 7 in that
        // order.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, applyWithdrawalViewModelEntityBankName);
            TextViewBindingAdapter.setText(this.mboundView2, applyWithdrawalViewModelEntityName);
            TextViewBindingAdapter.setText(this.mboundView3, applyWithdrawalViewModelEntityAccount);
            TextViewBindingAdapter.setText(this.mboundView7, applyWithdrawalViewModelEntityWithdrawalRule);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both the color and the text come from the beyondMoney group, and the color is
            // applied first.
            this.mboundView4.setTextColor(applyWithdrawalViewModelBeyondMoneyViewColorGetColorMboundView4AndroidColorColor0x);
            TextViewBindingAdapter.setText(this.mboundView4, stringWalletBeyond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
