/*
 * Defines the binding type for the fragment_fast_pay_center_dialog layout. It holds final
 * references to the close icon, the WeChat, Alipay and balance option rows, the price and order
 * name texts and two containers, plus the bindable variables recyclerModel and adapter. Subclasses
 * implement the two setters. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.PayViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

/**
 * Callers reach concrete instances through the static inflate and bind methods, since the
 * constructor is protected.
 */
public abstract class FragmentFastPayCenterDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout payBalance;
    @NonNull
    public final LinearLayout payWx;
    @NonNull
    public final LinearLayout payZfb;
    /**
     * This is the layout's RelativeLayout field named root, a separate field from the binding's
     * getRoot() accessor.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout rootContent;
    @NonNull
    public final TextView tvOrderName;
    @NonNull
    public final TextView tvPrice;
    @Bindable
    protected PayViewModel mRecyclerModel;
    @Bindable
    protected BaseAdapter mAdapter;

    /**
     * Receives views already located and cast by the subclass. _localFieldCount is how many
     * observable fields the subclass may register.
     */
    protected FragmentFastPayCenterDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView close, LinearLayout payBalance, LinearLayout payWx,
        LinearLayout payZfb, RelativeLayout root, LinearLayout rootContent, TextView tvOrderName,
        TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.payBalance = payBalance;
        this.payWx = payWx;
        this.payZfb = payZfb;
        this.root = root;
        this.rootContent = rootContent;
        this.tvOrderName = tvOrderName;
        this.tvPrice = tvPrice;
    }

    /**
     * Abstract, so whether setting it dirties or rebinds anything depends on the subclass.
     */
    public abstract void setRecyclerModel(@Nullable PayViewModel RecyclerModel);

    @Nullable
    public PayViewModel getRecyclerModel() {
        return mRecyclerModel;
    }

    public abstract void setAdapter(@Nullable BaseAdapter Adapter);

    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentFastPayCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFastPayCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true. The component is
        // accepted as a plain Object.
        return ViewDataBinding.<FragmentFastPayCenterDialogBinding>inflateInternal(inflater, R.layout.fragment_fast_pay_center_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFastPayCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFastPayCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false inflates the view detached, so its layout params are not taken
        // from any parent.
        return ViewDataBinding.<FragmentFastPayCenterDialogBinding>inflateInternal(inflater, R.layout.fragment_fast_pay_center_dialog, null, false, component);
    }

    public static FragmentFastPayCenterDialogBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFastPayCenterDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentFastPayCenterDialogBinding)bind(component, view, R.layout.fragment_fast_pay_center_dialog);
    }
}
