/*
 * Declares the view field and variable slots for the item_mechanism_setting layout: a LinearLayout
 * orgContainer, a MechanismSettingItemViewModel and an OnItemListener. Subclasses supply the
 * setters that store these variables and schedule a rebind, and the getters read the same
 * protected fields. The static inflate and bind methods create a binding for
 * R.layout.item_mechanism_setting, either by inflating that layout or by attaching to a view
 * already inflated from it.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MechanismSettingItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMechanismSettingBinding extends ViewDataBinding {
    /**
     * View taken from the layout and handed in by the subclass constructor.
     */
    @NonNull
    public final LinearLayout orgContainer;
    @Bindable
    protected MechanismSettingItemViewModel mMechanismSettingItemViewModel;

    @Bindable
    protected OnItemListener mOnItemListener;

    protected ItemMechanismSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout orgContainer) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.orgContainer = orgContainer;
    }

    public abstract void setMechanismSettingItemViewModel(@Nullable MechanismSettingItemViewModel mechanismSettingItemViewModel);

    @Nullable
    public MechanismSettingItemViewModel getMechanismSettingItemViewModel() {
        return mMechanismSettingItemViewModel;
    }

    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    @NonNull
    public static ItemMechanismSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMechanismSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding to create; attachToRoot adds the view to
        // root when it is true.
        return (ItemMechanismSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mechanism_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMechanismSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMechanismSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and no parent layout params apply.
        return (ItemMechanismSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mechanism_setting, null, false, component);
    }

    public static ItemMechanismSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMechanismSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view already inflated from item_mechanism_setting to its binding, looked up by
        // the layout id.
        return (ItemMechanismSettingBinding)bind(component, view, R.layout.item_mechanism_setting);
    }
}
