/*
 * Defines the binding type for the fragment_filter_dialog layout: final references to a reset
 * TextView, a root LinearLayout, a RecyclerView and a submit LinearLayout, plus bindable
 * filterViewModel and adapter variables. Subclasses implement the two setters, and the getters
 * return the stored fields. The static inflate and bind overloads all go through ViewDataBinding
 * with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.FilterViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView reset;
    /**
     * The layout's LinearLayout named root, a separate field from getRoot().
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout submit;
    @Bindable
    protected FilterViewModel mFilterViewModel;
    @Bindable
    protected BaseAdapter mAdapter;

    /**
     * Receives views already located and cast by the subclass, along with how many observable
     * fields it may register.
     */
    protected FragmentFilterDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView reset, LinearLayout root, RecyclerView rv,
        LinearLayout submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reset = reset;
        this.root = root;
        this.rv = rv;
        this.submit = submit;
    }

    /**
     * Abstract, so whether setting it triggers a rebind depends on the subclass.
     */
    public abstract void setFilterViewModel(@Nullable FilterViewModel FilterViewModel);

    @Nullable
    public FilterViewModel getFilterViewModel() {
        return mFilterViewModel;
    }

    public abstract void setAdapter(@Nullable BaseAdapter Adapter);

    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_filter_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_filter_dialog, null, false, component);
    }

    public static FragmentFilterDialogBinding bind(@NonNull View view) {
        // Binds a view that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFilterDialogBinding)bind(component, view, R.layout.fragment_filter_dialog);
    }
}
