/*
 * Declares the binding for the activity_recharge_wallet layout, holding its four id views and a
 * RechargeWalletViewModel variable. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind. Both use
 * DataBindingUtil's default component when none is passed, and the setter is left to a concrete
 * subclass.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.viewmodel.RechargeWalletViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityRechargeWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextView copy;
    @NonNull
    public final TabLayout indicator;
    @NonNull
    public final TitlebarView tbTitle;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected RechargeWalletViewModel mRechargeWalletViewModel;

    /**
     * _localFieldCount is the number of observables a subclass tracks, and it is handed straight
     * to ViewDataBinding.
     */
    protected ActivityRechargeWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView copy, TabLayout indicator, TitlebarView tbTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.indicator = indicator;
        this.tbTitle = tbTitle;
        this.viewPager = viewPager;
    }

    public abstract void setRechargeWalletViewModel(@Nullable RechargeWalletViewModel RechargeWalletViewModel);

    @Nullable
    public RechargeWalletViewModel getRechargeWalletViewModel() {
        return mRechargeWalletViewModel;
    }

    @NonNull
    public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return (ActivityRechargeWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any view.
        return (ActivityRechargeWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_wallet, null, false, component);
    }
    public static ActivityRechargeWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechargeWalletBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that has already been inflated, and the cast expects it to come from
        // activity_recharge_wallet.
        return (ActivityRechargeWalletBinding)bind(component, view, R.layout.activity_recharge_wallet);
    }
}
