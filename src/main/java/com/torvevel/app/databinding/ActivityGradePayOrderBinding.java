/*
 * Abstract data binding for the activity_grade_pay_order layout: it keeps five of that layout's
 * views as public final fields, holds the GradePayOrderViewModel variable and offers inflate and
 * bind factories. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand R.layout.activity_grade_pay_order to the base class. A subclass
 * passes in the mapped views and implements the setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.pay.viewmodel.GradePayOrderViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityGradePayOrderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout orderContainer;

    @NonNull
    public final TextView submitOrder;

    @NonNull
    public final TitlebarView tbTitle;

    @NonNull
    public final TextView totalNum;

    @NonNull
    public final TextView totalPrice;

    /**
     * The subclass setter writes this field and getGradePayOrderViewModel reads it; it is null
     * until it is set.
     */
    @Bindable
    protected GradePayOrderViewModel mGradePayOrderViewModel;

    /**
     * The views arrive from the subclass after mapping, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityGradePayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout orderContainer, TextView submitOrder, TitlebarView tbTitle, TextView totalNum,
        TextView totalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderContainer = orderContainer;
        this.submitOrder = submitOrder;
        this.tbTitle = tbTitle;
        this.totalNum = totalNum;
        this.totalPrice = totalPrice;
    }

    /**
     * Implemented by the subclass, which decides whether setting a model schedules a rebind.
     */
    public abstract void setGradePayOrderViewModel(@Nullable GradePayOrderViewModel gradePayOrderViewModel);

    @Nullable
    public GradePayOrderViewModel getGradePayOrderViewModel() {
        return mGradePayOrderViewModel;
    }

    /**
     * Inflates under root and adds the tree to it only when attachToRoot is true and root is not
     * null.
     */
    @NonNull
    public static ActivityGradePayOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGradePayOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGradePayOrderBinding>inflateInternal(inflater, R.layout.activity_grade_pay_order, root, attachToRoot, component);
    }
    /**
     * With no parent, the tree is inflated detached and no parent layout params apply.
     */
    @NonNull
    public static ActivityGradePayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGradePayOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityGradePayOrderBinding>inflateInternal(inflater, R.layout.activity_grade_pay_order, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; it must be the root of an activity_grade_pay_order
     * layout for the cast in the deprecated overload to hold.
     */
    @NonNull
    public static ActivityGradePayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGradePayOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGradePayOrderBinding)bind(component, view, R.layout.activity_grade_pay_order);
    }
}
