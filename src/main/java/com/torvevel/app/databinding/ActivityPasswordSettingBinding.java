/*
 * Declares the fields for the password-setting layout: a title bar, a tips text, six plain views
 * pwd1 to pwd6, an EditText and a confirm TextView. It also holds a BaseViewModel variable and
 * offers static inflate and bind helpers tied to R.layout.activity_password_setting. A subclass
 * fills the fields in its constructor and implements setBaseViewModel.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityPasswordSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.EditText etCode;
    /**
     * pwd1 to pwd6 are held only as View, so anything beyond View methods needs a cast by the
     * caller.
     */
    @NonNull
    public final android.view.View pwd1;
    @NonNull
    public final android.view.View pwd2;
    @NonNull
    public final android.view.View pwd3;
    @NonNull
    public final android.view.View pwd4;
    @NonNull
    public final android.view.View pwd5;
    @NonNull
    public final android.view.View pwd6;
    @NonNull
    public final com.torvevel.app.weight.TitlebarView tbTitle;
    @NonNull
    public final android.widget.TextView tips;
    /**
     * Holds the model set through setBaseViewModel; the getter returns null until one is set.
     */
    @Bindable
    protected BaseViewModel mBaseViewModel;

    /**
     * Receives the views in the order the subclass passes them; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirm
        , android.widget.EditText etCode
        , android.view.View pwd1
        , android.view.View pwd2
        , android.view.View pwd3
        , android.view.View pwd4
        , android.view.View pwd5
        , android.view.View pwd6
        , com.torvevel.app.weight.TitlebarView tbTitle
        , android.widget.TextView tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.etCode = etCode;
        this.pwd1 = pwd1;
        this.pwd2 = pwd2;
        this.pwd3 = pwd3;
        this.pwd4 = pwd4;
        this.pwd5 = pwd5;
        this.pwd6 = pwd6;
        this.tbTitle = tbTitle;
        this.tips = tips;
    }
    public abstract void setBaseViewModel(@Nullable BaseViewModel BaseViewModel);
    @Nullable
    public BaseViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, the parent only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
     */
    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, null, false, component);
    }
    /**
     * Binds a view already inflated from the password-setting layout, using the default component.
     */
    public static ActivityPasswordSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPasswordSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityPasswordSettingBinding)bind(component, view, R.layout.activity_password_setting);
    }
}
