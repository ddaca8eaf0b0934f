/*
 * Declares the typed view fields and variable slots for the item_match_view layout: a cover
 * RoundImageView, two TextViews, an itemMacth MatchItemViewModel and an OnItemListener. Subclasses
 * implement the abstract setters, and the getters read the same protected fields. The static
 * inflate and bind methods create or attach a binding for R.layout.item_match_view; the library
 * picks the concrete subclass from the layout id.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MatchItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchViewBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivCourseBg;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text2;
    @Bindable
    protected MatchItemViewModel mItemMacth;

    @Bindable
    protected OnItemListener mOnItemListener;

    protected ItemMatchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivCourseBg, TextView text, TextView text2) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseBg = ivCourseBg;
        this.text = text;
        this.text2 = text2;
    }

    public abstract void setItemMacth(@Nullable MatchItemViewModel itemMacth);

    @Nullable
    public MatchItemViewModel getItemMacth() {
        return mItemMacth;
    }

    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    @NonNull
    public static ItemMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return (ItemMatchViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_match_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and no parent layout params apply.
        return (ItemMatchViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_match_view, null, false, component);
    }

    public static ItemMatchViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMatchViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view already inflated from item_match_view to its binding; the layout id tells
        // the library which binding to build.
        return (ItemMatchViewBinding)bind(component, view, R.layout.item_match_view);
    }
}
