/*
 * Binds the order detail screen's views to an OrderDetailViewModel. Three things ask for a rebind:
 * setBaseViewModel, invalidateAll and a change to the model's detailEntityObservableField. Each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and rewrites all nine bound views in one pass. The pass reads the
 * order entity and its coupon info, swaps empty strings for R.string.empty, prefixes the money
 * with a unit string and maps the numeric pay status to one of five status strings. It shows the
 * coupon box only when the entity reports a coupon; the adapter variable is only stored.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.course.entity.OrderDetailEntity;
import com.torvevel.app.ui.course.entity.UserCouponEntity;
import com.torvevel.app.ui.course.viewmodel.OrderDetailViewModel;
import com.torvevel.app.utils.CommonUtil;

/**
 * Adds the nine views that receive text or visibility, plus the dirty-bit bookkeeping, to the base
 * binding; the title bar and copy views go to the superclass and are never written here.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by id to their slots in the bindings array, the title bar to 10 and
     * the copy view to 11, matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 10);
        sViewsWithIds.put(R.id.copy, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout couponContainer;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView moneyView;
    @NonNull
    private final TextView orderNameView;
    @NonNull
    private final TextView payStatusView;
    @NonNull
    private final TextView payTypeView;
    @NonNull
    private final TextView validityTimeView;
    @NonNull
    private final TextView codeView;
    /**
     * Holds the pending work as bits: 0x1 means the detail field changed, 0x2 the view model was
     * replaced and 0x8 a full invalidation. The 0xb mask in executeBindings covers exactly these
     * three. Starting at -1 makes hasPendingBindings true before the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slots 10 and 11 come from sViewsWithIds and slots 0
        // to 9 from the layout's tagged views, which is why each of those tags is cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings uses
        // for the detail entity field.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[11]
                , (com.torvevel.app.weight.TitlebarView) bindings[10]
        );
        this.couponContainer = (android.widget.RelativeLayout) bindings[6];
        this.couponContainer.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[5];
        this.createTimeView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[8];
        this.descriptionView.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[2];
        this.moneyView.setTag(null);
        this.orderNameView = (android.widget.TextView) bindings[3];
        this.orderNameView.setTag(null);
        this.payStatusView = (android.widget.TextView) bindings[1];
        this.payStatusView.setTag(null);
        this.payTypeView = (android.widget.TextView) bindings[4];
        this.payTypeView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.validityTimeView = (android.widget.TextView) bindings[9];
        this.validityTimeView.setTag(null);
        this.codeView = (android.widget.TextView) bindings[7];
        this.codeView.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can return it.
        setRootTag(root);
        // Schedules the first full pass so the views show the model's state before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, and 0x8 alone passes every 0xb test in executeBindings,
            // so every value and view is recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the value by its BR id and returns false for ids this layout does not declare, so the
     * caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((com.torvevel.app.ui.course.viewmodel.OrderDetailViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2 and schedules a rebind; the next pass reads the model's
     * detail field and moves the slot 0 registration to it. With a null model, every text shows
     * R.string.empty except money and status, which show the unit with 0.0 and
     * pay_mode_back_success. The coupon box is hidden.
     */
    @Override
    public void setBaseViewModel(@Nullable com.torvevel.app.ui.course.viewmodel.OrderDetailViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    /**
     * Only stores the adapter. No dirty bit is set and executeBindings never reads it, so this
     * call by itself changes nothing on screen.
     */
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseViewModelDetailEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.OrderDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseViewModelDetailEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.OrderDetailEntity> BaseViewModelDetailEntityObservableField, int fieldId) {
        // BR._all means the whole value changed, which is what ObservableField.set reports.
        // Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, zero or false, so a missing model, field or entity falls
        // through to the empty-text and hidden-coupon results.
        OrderDetailViewModel baseViewModel = mBaseViewModel;
        ObservableField<OrderDetailEntity> detailEntityObservableField = null;
        OrderDetailEntity detailEntity = null;
        UserCouponEntity orderInfo = null;
        java.lang.String payTypeNameValue = null;
        double payMoneyValue = 0.0;
        java.lang.Integer payStatusValue = null;
        java.lang.String orderNameValue = null;
        boolean existCoupon = false;
        java.lang.String createTimeValue = null;
        java.lang.String validityTimeValue = null;
        java.lang.String descriptionValue = null;
        java.lang.String codeValue = null;
        boolean payTypeNameIsEmpty = false;
        boolean orderNameIsEmpty = false;
        boolean createTimeIsEmpty = false;
        boolean validityTimeIsEmpty = false;
        boolean descriptionIsEmpty = false;
        boolean codeIsEmpty = false;
        int payStatusUnboxValue = 0;
        boolean payStatusEqualsOne = false;
        boolean payStatusEqualsTwo = false;
        boolean payStatusEqualsThree = false;
        boolean payStatusEqualsFour = false;
        int existCouponBooleanViewVISIBLEViewGONE = 0;
        java.lang.String payMoneyStringFormatDouble = null;
        java.lang.String moneyText = null;
        java.lang.String orderNameText = null;
        java.lang.String payTypeNameText = null;
        java.lang.String payStatusFourText = null;
        java.lang.String payStatusThreeText = null;
        java.lang.String payStatusTwoText = null;
        java.lang.String payStatusText = null;

        // Any of the three input bits recomputes the whole value set. The nested bit tests below
        // only add branch bits to the local copy and never clear one.
        if ((dirtyFlags & 0xbL) != 0) {
            if (baseViewModel != null) {
                detailEntityObservableField = baseViewModel.detailEntityObservableField;
            }
            // Ties local slot 0 to the field currently held by the model, so a later set on that
            // field arrives in onFieldChange with id 0.
            updateRegistration(0, detailEntityObservableField);
            if (detailEntityObservableField != null) {
                detailEntity = detailEntityObservableField.get();
            }
            // With a null entity every order value keeps its default, so orderInfo stays null and
            // existCoupon stays false.
            if (detailEntity != null) {
                orderInfo = detailEntity.getOrderInfo();
                payTypeNameValue = detailEntity.getPayTypeName();
                payMoneyValue = detailEntity.getPayMoney();
                payStatusValue = detailEntity.getPayStatus();
                orderNameValue = detailEntity.getOrderName();
                existCoupon = detailEntity.isExistCoupon();
                createTimeValue = detailEntity.getCreateTime();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // These paired bits record which side of a condition was taken; of them, only
                // 0x1000, 0x1000000 and 0x40 gate later work.
                dirtyFlags |= ((existCoupon) ? 0x8000L : 0x4000L);
            }
            if (orderInfo != null) {
                validityTimeValue = orderInfo.getValidityTime();
                descriptionValue = orderInfo.getDescription();
                codeValue = orderInfo.getCode();
            }
            payTypeNameIsEmpty = TextUtils.isEmpty(payTypeNameValue);
            // safeUnbox turns a null status into 0, which matches none of 1 to 4 and therefore
            // ends at pay_mode_back_success.
            payStatusUnboxValue = ViewDataBinding.safeUnbox(payStatusValue);
            orderNameIsEmpty = TextUtils.isEmpty(orderNameValue);
            // GONE rather than INVISIBLE, so the coupon box takes no space when the order has no
            // coupon.
            existCouponBooleanViewVISIBLEViewGONE = ((existCoupon) ? View.VISIBLE : View.GONE);
            createTimeIsEmpty = TextUtils.isEmpty(createTimeValue);
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= ((payTypeNameIsEmpty) ? 0x800000L : 0x400000L);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= ((orderNameIsEmpty) ? 0x200000L : 0x100000L);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= ((createTimeIsEmpty) ? 0x200L : 0x100L);
            }
            validityTimeIsEmpty = TextUtils.isEmpty(validityTimeValue);
            descriptionIsEmpty = TextUtils.isEmpty(descriptionValue);
            codeIsEmpty = TextUtils.isEmpty(codeValue);
            // the pay money is kept in cents
            payMoneyStringFormatDouble = CommonUtil.formatDoubleDef(payMoneyValue / 100.0);
            // Status 1 sets 0x2000; any other status sets 0x1000, which opens the test for 2
            // further down.
            payStatusEqualsOne = payStatusUnboxValue == 1;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= ((validityTimeIsEmpty) ? 0x80000L : 0x40000L);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= ((descriptionIsEmpty) ? 0x20L : 0x10L);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= ((codeIsEmpty) ? 0x800L : 0x400L);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= ((payStatusEqualsOne) ? 0x2000L : 0x1000L);
            }
            // Example: a payMoney of 1999 is divided to 19.99 before CommonUtil.formatDoubleDef,
            // and that result is appended to the course_pay_unit string.
            moneyText = this.moneyView.getResources().getString(R.string.course_pay_unit) + payMoneyStringFormatDouble;
        }

        // TextUtils.isEmpty treats null and "" alike, so both show R.string.empty; the three
        // coupon fields are empty whenever the entity has no order info.
        if ((dirtyFlags & 0xbL) != 0) {
            if (descriptionIsEmpty) {
                descriptionValue = this.descriptionView.getResources().getString(R.string.empty);
            }
            if (createTimeIsEmpty) {
                createTimeValue = this.createTimeView.getResources().getString(R.string.empty);
            }
            if (codeIsEmpty) {
                codeValue = this.codeView.getResources().getString(R.string.empty);
            }
            if (validityTimeIsEmpty) {
                validityTimeValue = this.validityTimeView.getResources().getString(R.string.empty);
            }
            orderNameText = ((orderNameIsEmpty) ? (this.orderNameView.getResources().getString(R.string.empty)) : (orderNameValue));
            payTypeNameText = ((payTypeNameIsEmpty) ? (this.payTypeView.getResources().getString(R.string.empty)) : (payTypeNameValue));
        }

        // pay status is not 1
        if ((dirtyFlags & 0x1000L) != 0) {
            // Re-reads the field and status already read above and compares with 2. A match sets
            // 0x2000000; otherwise 0x1000000 opens the test for 3.
            if (baseViewModel != null) {
                detailEntityObservableField = baseViewModel.detailEntityObservableField;
            }
            updateRegistration(0, detailEntityObservableField);
            if (detailEntityObservableField != null) {
                detailEntity = detailEntityObservableField.get();
            }
            if (detailEntity != null) {
                payStatusValue = detailEntity.getPayStatus();
            }
            payStatusUnboxValue = ViewDataBinding.safeUnbox(payStatusValue);
            payStatusEqualsTwo = payStatusUnboxValue == 2;
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= ((payStatusEqualsTwo) ? 0x2000000L : 0x1000000L);
            }
        }

        // pay status is neither 1 nor 2
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Compares the status with 3. A match sets 0x80; otherwise 0x40 opens the test for 4.
            if (baseViewModel != null) {
                detailEntityObservableField = baseViewModel.detailEntityObservableField;
            }
            updateRegistration(0, detailEntityObservableField);
            if (detailEntityObservableField != null) {
                detailEntity = detailEntityObservableField.get();
            }
            if (detailEntity != null) {
                payStatusValue = detailEntity.getPayStatus();
            }
            payStatusUnboxValue = ViewDataBinding.safeUnbox(payStatusValue);
            payStatusEqualsThree = payStatusUnboxValue == 3;
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= ((payStatusEqualsThree) ? 0x80L : 0x40L);
            }
        }

        // pay status is neither 1, 2 nor 3
        if ((dirtyFlags & 0x40L) != 0) {
            // Reuses the status from the block above. A status of 4 picks pay_mode_back, and any
            // other remaining value, 0 from null included, picks pay_mode_back_success.
            payStatusEqualsFour = payStatusUnboxValue == 4;
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= ((payStatusEqualsFour) ? 0x20000L : 0x10000L);
            }
            payStatusFourText = ((payStatusEqualsFour) ? (this.payStatusView.getResources().getString(R.string.pay_mode_back)) : (this.payStatusView.getResources().getString(R.string.pay_mode_back_success)));
        }

        // The status texts resolve from the innermost test outward: each level takes its own
        // string on a match, or else the text of the level below. Example: status 3 sets 0x1000
        // and 0x1000000 but not 0x40, so payStatusFourText stays null. payStatusThreeText then
        // becomes pay_mode_fail, and the levels for 2 and 1 pass that text up to payStatusText.
        if ((dirtyFlags & 0x1000000L) != 0) {
            payStatusThreeText = ((payStatusEqualsThree) ? (this.payStatusView.getResources().getString(R.string.pay_mode_fail)) : (payStatusFourText));
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            payStatusTwoText = ((payStatusEqualsTwo) ? (this.payStatusView.getResources().getString(R.string.pay_mode_success)) : (payStatusThreeText));
        }

        if ((dirtyFlags & 0xbL) != 0) {
            payStatusText = ((payStatusEqualsOne) ? (this.payStatusView.getResources().getString(R.string.pay_mode_wait)) : (payStatusTwoText));
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Views are written only when one of the three input bits was set, so a pass triggered
            // by other bits leaves the screen unchanged.
            TextViewBindingAdapter.setText(this.payStatusView, payStatusText);
            TextViewBindingAdapter.setText(this.moneyView, moneyText);
            TextViewBindingAdapter.setText(this.orderNameView, orderNameText);
            TextViewBindingAdapter.setText(this.payTypeView, payTypeNameText);
            TextViewBindingAdapter.setText(this.createTimeView, createTimeValue);
            this.couponContainer.setVisibility(existCouponBooleanViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.codeView, codeValue);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionValue);
            TextViewBindingAdapter.setText(this.validityTimeView, validityTimeValue);
        }
    }
}
