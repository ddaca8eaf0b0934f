/*
 * Declares the filter-dialog item binding. It holds a FrameLayout and a MarqueeTextView from
 * item_filter_dialog plus two bindable variables, a FilterItemViewModel and an OnItemListener,
 * which subclasses set through the abstract setters. Static inflate and bind helpers resolve the
 * layout through the base ViewDataBinding methods, using either the default component or a
 * supplied one.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterDialogBinding extends ViewDataBinding {
    
    /**
     * The parameter named root is a FrameLayout inside the layout, separate from _root, the view
     * handed to the base class.
     */
    protected ItemFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout root, com.torvevel.widget.marquee.MarqueeTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.text = text;
    }
    public final android.widget.FrameLayout root;
    public final com.torvevel.widget.marquee.MarqueeTextView text;
    /**
     * Both variables are protected so subclass setters can assign them. The getters return them
     * unchanged, and they are null until set.
     */
    @Bindable
    protected com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel mFilterItemViewModel;
    @Bindable
    protected me.goldze.mvvmhabit.base.OnItemListener mOnItemListener;

    public abstract void setFilterItemViewModel(@Nullable com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel FilterItemViewModel);
    @Nullable
    public com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel getFilterItemViewModel() {
        return mFilterItemViewModel;
    }
    public abstract void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener);
    @Nullable
    public me.goldze.mvvmhabit.base.OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    @NonNull
    public static ItemFilterDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil; attachToRoot true adds the
        // row to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemFilterDialogBinding>inflateInternal(inflater, com.torvevel.app.R.layout.item_filter_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached.
        return androidx.databinding.ViewDataBinding.<ItemFilterDialogBinding>inflateInternal(inflater, com.torvevel.app.R.layout.item_filter_dialog, null, false, component);
    }
    @NonNull
    public static ItemFilterDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for item_filter_dialog on the given view and casts it to this type.
        return (ItemFilterDialogBinding)bind(component, view, com.torvevel.app.R.layout.item_filter_dialog);
    }
}
