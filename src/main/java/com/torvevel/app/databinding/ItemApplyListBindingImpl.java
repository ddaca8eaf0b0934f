/*
 * Binds one list row to an ApplyListItemViewModel. The row shows the order name plus a type line
 * and a time line built from a PingIncomeDetailEntity. An icon and two status views are switched
 * by orderType and settleAccountStatus, and an amount stays masked unless the parent
 * ApplyListViewModel's showDetail is true. Three observables are watched as local fields 0 to 2:
 * the row's observableFieldViewModel, that view model's showDetail, and the row's observableField
 * holding the entity. Setters and change callbacks raise low bits of mDirtyFlags. executeBindings
 * clears them and adds higher branch bits of its own before choosing which views to write, and a
 * tap passes the current entity to the OnItemListener.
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
import com.torvevel.app.ui.wallet.entity.PingIncomeDetailEntity;
import com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel;
import com.torvevel.app.ui.wallet.viewmodel.ApplyListViewModel;
import com.torvevel.app.utils.CommonUtil;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * Implementing the click Listener lets mCallback60 route row taps into _internalCallbackOnClick.
 */
public class ItemApplyListBindingImpl extends ItemApplyListBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * This is the only click callback, attached to the root LinearLayout on a full refresh, with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ItemApplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight tagged views at indexes 0 to 7: the root LinearLayout, then
        // mboundView1 through mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local field ids 0, 1 and 2, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties the root view to this binding so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback60 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and appears in every mask tested in
                // executeBindings, so the next pass recomputes and writes every view.
                mDirtyFlags = 0x20L;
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
        // Unknown variable ids return false and leave both fields untouched.
        boolean variableSet = true;
        if (BR.applyListItemViewModel == variableId) {
            setApplyListItemViewModel((com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel) variable);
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
    public void setApplyListItemViewModel(@Nullable com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel ApplyListItemViewModel) {
        this.mApplyListItemViewModel = ApplyListItemViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2f, 0x2b and 0x2c, so a new row model recomputes every
            // displayed value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.applyListItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x10 is in no executeBindings mask. The click handler reads the listener at the
            // moment of the tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is the parent view model
        // holder, 1 is its showDetail, and 2 is the entity holder.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyListItemViewModelObservableFieldViewModel((androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.viewmodel.ApplyListViewModel>) object, fieldId);
            case 1 :
                return onChangeApplyListItemViewModelObservableFieldViewModelShowDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeApplyListItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.entity.PingIncomeDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyListItemViewModelObservableFieldViewModel(androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.viewmodel.ApplyListViewModel> ApplyListItemViewModelObservableFieldViewModel, int fieldId) {
        // Only BR._all, the id ObservableField uses on set, marks the row dirty.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyListItemViewModelObservableFieldViewModelShowDetail(androidx.databinding.ObservableField<java.lang.Boolean> ApplyListItemViewModelObservableFieldViewModelShowDetail, int fieldId) {
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in masks 0x2f and 0x2b but not 0x2c. A showDetail flip therefore
                    // redoes the amount text and color but not the entity-driven views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyListItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.entity.PingIncomeDetailEntity> ApplyListItemViewModelObservableField, int fieldId) {
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in masks 0x2c and 0x2f but not 0x2b, so replacing the entity
                    // leaves the amount color as it was.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass raises fresh
        // bits and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyListItemViewModel applyListItemViewModel = mApplyListItemViewModel;
        OnItemListener onItemListener = mOnItemListener;
        boolean showDetail;
        ObservableField<PingIncomeDetailEntity> applyListItemViewModelObservableField;
        PingIncomeDetailEntity detailEntity;
        Integer orderType;
        Integer settleAccountStatus;
        String orderName;
        String orderTypeText;
        String createTimeText;
        boolean orderTypeNotNull;
        boolean settleAccountStatusNotNull;
        int amountTextColor;

        // 0x2f is every bit except the listener's. The parent view model and showDetail are read
        // on each such pass because the masked text and its color both depend on them.
        if ((dirtyFlags & 0x2fL) != 0) {
            ObservableField<ApplyListViewModel> applyListItemViewModelObservableFieldViewModel = null;
            if (applyListItemViewModel != null) {
                // read applyListItemViewModel.observableFieldViewModel
                applyListItemViewModelObservableFieldViewModel = applyListItemViewModel.observableFieldViewModel;
            }
            // Registering a null holder clears the earlier registration in that slot, so a reused
            // row stops reacting to the previous row's observables.
            updateRegistration(0, applyListItemViewModelObservableFieldViewModel);

            ApplyListViewModel applyListViewModel = null;
            if (applyListItemViewModelObservableFieldViewModel != null) {
                // read applyListItemViewModel.observableFieldViewModel.get()
                applyListViewModel = applyListItemViewModelObservableFieldViewModel.get();
            }
            ObservableField<Boolean> showDetailField = null;
            if (applyListViewModel != null) {
                // read applyListItemViewModel.observableFieldViewModel.get().showDetail
                showDetailField = applyListViewModel.showDetail;
            }
            updateRegistration(1, showDetailField);

            // safeUnbox turns a missing showDetail into false, so the amount stays masked. This
            // covers a missing holder, a missing view model or a null value.
            showDetail = ViewDataBinding.safeUnbox(showDetailField != null ? showDetailField.get() : null);
            if ((dirtyFlags & 0x2bL) != 0) {
                // 0x8000 or 0x4000, and likewise 0x80000 or 0x40000, record showDetail as true or
                // false. Only 0x80000 is tested later, to decide whether the real amount must be
                // read.
                dirtyFlags |= showDetail ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x2fL) != 0) {
                dirtyFlags |= showDetail ? 0x80000L : 0x40000L;
            }
            // Example: showDetail true picks color_E0FA10 and false picks colorAccent. The 0
            // fallback is never applied, because the color setter is guarded by the same 0x2b
            // mask.
            amountTextColor = (dirtyFlags & 0x2bL) != 0
                    ? getColorFromResource(mboundView7, showDetail ? R.color.color_E0FA10 : R.color.colorAccent) : 0;

            // The entity is read only when the row model, the entity holder or a full refresh is
            // dirty. A showDetail change alone skips this and leaves detailEntity null at this
            // point.
            if ((dirtyFlags & 0x2cL) != 0) {
                applyListItemViewModelObservableField = null;
                if (applyListItemViewModel != null) {
                    // read applyListItemViewModel.observableField
                    applyListItemViewModelObservableField = applyListItemViewModel.observableField;
                }
                updateRegistration(2, applyListItemViewModelObservableField);

                detailEntity = null;
                if (applyListItemViewModelObservableField != null) {
                    // read applyListItemViewModel.observableField.get()
                    detailEntity = applyListItemViewModelObservableField.get();
                }
                String orderTypeName;
                String createTime;
                if (detailEntity != null) {
                    orderTypeName = detailEntity.getOrderTypeName();
                    orderType = detailEntity.getOrderType();
                    orderName = detailEntity.getOrderName();
                    createTime = detailEntity.getCreateTime();
                    settleAccountStatus = detailEntity.getSettleAccountStatus();
                } else {
                    // A null entity nulls every field it supplies. The presence tests below then
                    // hide the icon and both status views.
                    createTime = null;
                    orderName = null;
                    orderTypeName = null;
                    orderType = null;
                    settleAccountStatus = null;
                }
                // Java string concatenation appends a null orderTypeName as the text null after
                // the label. createTime on the time line behaves the same way.
                orderTypeText = mboundView5.getResources().getString(R.string.wallet_grade_profit_type) + orderTypeName;
                orderTypeNotNull = orderType != null;
                createTimeText = mboundView6.getResources().getString(R.string.wallet_grade_profit_time) + createTime;
                settleAccountStatusNotNull = settleAccountStatus != null;
                if ((dirtyFlags & 0x2cL) != 0) {
                    // 0x800000 or 0x400000 record whether orderType was present. Only with
                    // 0x800000 is orderType compared with 8 further down.
                    dirtyFlags |= orderTypeNotNull ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    // Either the 0x200 and 0x20000 pair or the 0x100 and 0x10000 pair is set,
                    // marking the status as present or null. Only the first pair enables the 0 and
                    // 1 checks below.
                    if (settleAccountStatusNotNull) {
                        dirtyFlags |= 0x200L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x10000L;
                    }
                }
            } else {
                // These placeholders belong to a pass that did not read the entity. The views they
                // would feed are guarded by 0x2c and stay untouched.
                orderTypeText = null;
                createTimeText = null;
                orderName = null;
                applyListItemViewModelObservableField = null;
                detailEntity = null;
                orderType = null;
                settleAccountStatus = null;
                settleAccountStatusNotNull = false;
                orderTypeNotNull = false;
            }
        } else {
            // Only the listener bit was dirty, so every value defaults here and none of the
            // guarded setters below runs.
            orderTypeText = null;
            createTimeText = null;
            orderName = null;
            applyListItemViewModelObservableField = null;
            detailEntity = null;
            orderType = null;
            settleAccountStatus = null;
            settleAccountStatusNotNull = false;
            showDetail = false;
            amountTextColor = 0;
            orderTypeNotNull = false;
        }

        Double amount;
        boolean amountNull;
        // When showDetail is true, the entity is read again even if the block above skipped it. A
        // showDetail change alone must still produce the unmasked amount.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (applyListItemViewModel != null) {
                // read applyListItemViewModel.observableField
                applyListItemViewModelObservableField = applyListItemViewModel.observableField;
            }
            updateRegistration(2, applyListItemViewModelObservableField);
            if (applyListItemViewModelObservableField != null) {
                // read applyListItemViewModel.observableField.get()
                detailEntity = applyListItemViewModelObservableField.get();
            }
            if (detailEntity != null) {
                // read applyListItemViewModel.observableField.get().amount
                amount = detailEntity.getAmount();
            } else {
                amount = null;
            }
            amountNull = amount == null;
            if ((dirtyFlags & 0x80000L) != 0) {
                // 0x2000 marks a null amount and 0x1000 a present one. The amount is formatted
                // only when 0x1000 is set.
                dirtyFlags |= amountNull ? 0x2000L : 0x1000L;
            }
        } else {
            amount = null;
            amountNull = false;
        }

        // Example: orderType 8 with 0x800000 set gives true, while orderType 5 gives false. A null
        // orderType carries 0x400000 instead, so the comparison is short-circuited and never runs.
        boolean orderTypeIsEight = (dirtyFlags & 0x800000L) != 0 && ViewDataBinding.safeUnbox(orderType) == 8;
        boolean settleAccountStatusIsZero;
        boolean settleAccountStatusIsOne;
        if ((dirtyFlags & 0x20200L) != 0) {
            // safeUnbox maps a null status to 0. The 0x200 and 0x20000 bits exist only for a
            // non-null status, so a null status is never taken for 0.
            int settleAccountStatusValue = ViewDataBinding.safeUnbox(settleAccountStatus);
            settleAccountStatusIsZero = (dirtyFlags & 0x200L) != 0 && settleAccountStatusValue == 0;
            settleAccountStatusIsOne = (dirtyFlags & 0x20000L) != 0 && settleAccountStatusValue == 1;
        } else {
            settleAccountStatusIsOne = false;
            settleAccountStatusIsZero = false;
        }

        int typeIconVisibility;
        int unsettledVisibility;
        int settledVisibility;
        if ((dirtyFlags & 0x2cL) != 0) {
            // The presence tests are applied again here, so the visibility decisions require both
            // a non-null value and the matching comparison.
            if (!settleAccountStatusNotNull) {
                settleAccountStatusIsZero = false;
            }
            if (!settleAccountStatusNotNull) {
                settleAccountStatusIsOne = false;
            }
            if (!orderTypeNotNull) {
                orderTypeIsEight = false;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                dirtyFlags |= settleAccountStatusIsZero ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                dirtyFlags |= settleAccountStatusIsOne ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                dirtyFlags |= orderTypeIsEight ? 0x80L : 0x40L;
            }
            // Status 0 shows mboundView3 and status 1 shows mboundView4. Any other value, such as
            // 2, or a null status hides both. mboundView2 is shown only for orderType 8.
            unsettledVisibility = settleAccountStatusIsZero ? View.VISIBLE : View.GONE;
            settledVisibility = settleAccountStatusIsOne ? View.VISIBLE : View.GONE;
            typeIconVisibility = orderTypeIsEight ? View.VISIBLE : View.GONE;
        } else {
            // These zeros equal View.VISIBLE but are never applied, since the visibility setters
            // share the 0x2c guard.
            settledVisibility = 0;
            typeIconVisibility = 0;
            unsettledVisibility = 0;
        }

        // amount is stored in cents
        String formattedAmount = (dirtyFlags & 0x1000L) != 0
                ? CommonUtil.formatDoubleDef((amount != null ? amount.doubleValue() : 0.0) / 100.0) : null;
        // In formattedAmount above, an amount of 12345.0 becomes 123.45 before
        // CommonUtil.formatDoubleDef renders it. It is computed only when 0x1000 marks a present
        // amount.
        String amountText;
        if ((dirtyFlags & 0x80000L) != 0) {
            // A null amount shows the course_live_username string in place of a number. In both
            // cases the wallet_grade_profit_unit string is put in front.
            String amountValue = amountNull ? mboundView7.getResources().getString(R.string.course_live_username) : formattedAmount;
            amountText = mboundView7.getResources().getString(R.string.wallet_grade_profit_unit) + amountValue;
        } else {
            amountText = null;
        }
        // the amount is masked unless details are shown
        String moneyText = null;
        // With showDetail false, 0x80000 was never set and amountText is null, so only the
        // wallet_money_hide string reaches the view.
        if ((dirtyFlags & 0x2fL) != 0) {
            moneyText = !showDetail ? mboundView7.getResources().getString(R.string.wallet_money_hide) : amountText;
        }

        // Only a full refresh attaches the click listener; later passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback60);
        }
        // The entity-driven views are written together under 0x2c, the same mask under which their
        // values were computed.
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderName);
            this.mboundView2.setVisibility(typeIconVisibility);
            this.mboundView3.setVisibility(unsettledVisibility);
            this.mboundView4.setVisibility(settledVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, orderTypeText);
            TextViewBindingAdapter.setText(this.mboundView6, createTimeText);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The color uses 0x2b, which lacks the entity bit 0x4, so a new entity alone keeps the
            // current color.
            this.mboundView7.setTextColor(amountTextColor);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // The text uses 0x2f, so a new entity refreshes the amount text even when the color is
            // left alone.
            TextViewBindingAdapter.setText(this.mboundView7, moneyText);
        }
    }
    /**
     * sourceId is not checked, since mCallback60 is this binding's only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ApplyListItemViewModel
        com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel applyListItemViewModel = mApplyListItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // ApplyListItemViewModel.observableField != null
        boolean ApplyListItemViewModelObservableFieldJavaLangObjectNull = false;
        // ApplyListItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.wallet.entity.PingIncomeDetailEntity> ApplyListItemViewModelObservableField = null;
        // ApplyListItemViewModel.observableField.get()
        com.torvevel.app.ui.wallet.entity.PingIncomeDetailEntity ApplyListItemViewModelObservableFieldGet = null;
        // ApplyListItemViewModel != null
        boolean ApplyListItemViewModelJavaLangObjectNull = false;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        ApplyListItemViewModelJavaLangObjectNull = (applyListItemViewModel) != (null);
        // No call is made without both a listener and a row model, or when observableField is
        // null. The entity passed on may itself be null.
        if (onItemListenerJavaLangObjectNull && ApplyListItemViewModelJavaLangObjectNull) {



            ApplyListItemViewModelObservableField = applyListItemViewModel.observableField;

            ApplyListItemViewModelObservableFieldJavaLangObjectNull = (ApplyListItemViewModelObservableField) != (null);
            if (ApplyListItemViewModelObservableFieldJavaLangObjectNull) {




                ApplyListItemViewModelObservableFieldGet = ApplyListItemViewModelObservableField.get();

                onItemListener.onItemClick(ApplyListItemViewModelObservableFieldGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyListItemViewModel.observableFieldViewModel
        flag 1 (0x2L): applyListItemViewModel.observableFieldViewModel.get().showDetail
        flag 2 (0x4L): applyListItemViewModel.observableField
        flag 3 (0x8L): applyListItemViewModel
        flag 4 (0x10L): onItemListener
        flag 5 (0x20L): null
    flag mapping end*/
}
