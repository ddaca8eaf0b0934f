/*
 * Declares the binding type for the activity_modify_phone layout. It holds the layout's five views
 * and the ModifyPhoneViewModel variable, and its static inflate and bind methods build an instance
 * from a LayoutInflater or an already inflated view. Subclasses must implement
 * setModifyPhoneViewModel; callers reach the views through the public final fields.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.manager.view.TextViewTheme;
import com.torvevel.app.ui.setting.viewmodel.ModifyPhoneViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {

    public final EditText editPhone;

    public final ImageView iv;

    public final TitlebarView tbTitle;

    public final TextView title;

    public final TextViewTheme tvTheme;

    @Bindable
    protected ModifyPhoneViewModel mModifyPhoneViewModel;

    /**
     * _localFieldCount sizes the table of observable listeners kept by ViewDataBinding.
     */
    protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editPhone, ImageView iv, TitlebarView tbTitle, TextView title, TextViewTheme tvTheme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhone = editPhone;
        this.iv = iv;
        this.tbTitle = tbTitle;
        this.title = title;
        this.tvTheme = tvTheme;
    }

    public abstract void setModifyPhoneViewModel(@Nullable ModifyPhoneViewModel modifyPhoneViewModel);

    @Nullable
    public ModifyPhoneViewModel getModifyPhoneViewModel() {
        return mModifyPhoneViewModel;
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_modify_phone into root, attaching it only if attachToRoot is
        // true, and returns that layout's binding.
        return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent (root null, attachToRoot false), so the root element's layout
        // params are not resolved against a parent.
        return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
    }

    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding of a view that was already inflated from
        // R.layout.activity_modify_phone.
        return (ActivityModifyPhoneBinding)bind(component, view, R.layout.activity_modify_phone);
    }
}
