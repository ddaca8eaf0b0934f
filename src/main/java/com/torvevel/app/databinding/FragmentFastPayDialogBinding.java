/*
 * Defines the binding type for the fragment_fast_pay_dialog layout. It exposes final references to
 * the close icon, the WeChat, Alipay and balance option rows, two divider views, the price and
 * order name texts and two containers, with bindable recyclerModel and adapter variables.
 * Subclasses implement the setters. All the static inflate and bind overloads resolve against this
 * layout id, and the short forms fill in DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentFastPayDialogBinding extends ViewDataBinding {
    /**
     * Divider view next to the balance row. Its type is plain View, so only generic View methods
     * apply.
     */
    @NonNull
    public final View balanceLine;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout payBalance;
    @NonNull
    public final LinearLayout payWx;
    /**
     * Divider view next to the WeChat row, typed as plain View.
     */
    @NonNull
    public final View payWxLine;
    @NonNull
    public final LinearLayout payZfb;
    /**
     * The layout's RelativeLayout named root, separate from getRoot().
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
     * The subclass passes views already found and cast. _localFieldCount is the number of
     * observable slots it may register.
     */
    protected FragmentFastPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View balanceLine, ImageView close, LinearLayout payBalance, LinearLayout payWx,
        View payWxLine, LinearLayout payZfb, RelativeLayout root, LinearLayout rootContent,
        TextView tvOrderName, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceLine = balanceLine;
        this.close = close;
        this.payBalance = payBalance;
        this.payWx = payWx;
        this.payWxLine = payWxLine;
        this.payZfb = payZfb;
        this.root = root;
        this.rootContent = rootContent;
        this.tvOrderName = tvOrderName;
        this.tvPrice = tvPrice;
    }

    /**
     * Abstract, so the effect of setting it depends on the subclass.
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
    public static FragmentFastPayDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFastPayDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_fast_pay_dialog into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentFastPayDialogBinding>inflateInternal(inflater, R.layout.fragment_fast_pay_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFastPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFastPayDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<FragmentFastPayDialogBinding>inflateInternal(inflater, R.layout.fragment_fast_pay_dialog, null, false, component);
    }

    public static FragmentFastPayDialogBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFastPayDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFastPayDialogBinding)bind(component, view, R.layout.fragment_fast_pay_dialog);
    }
}
