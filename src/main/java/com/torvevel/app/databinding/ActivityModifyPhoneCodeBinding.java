/*
 * Declares the view fields and the bindable view-model slot for the modify-phone-code layout, plus
 * static factories that inflate or bind that layout. Each factory passes
 * R.layout.activity_modify_phone_code to ViewDataBinding and casts the result to this abstract
 * type. The concrete subclass for the layout supplies the views through the protected constructor
 * and implements the view-model setter.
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
import com.torvevel.app.ui.setting.viewmodel.ModifyPhoneCodeViewModel;

public abstract class ActivityModifyPhoneCodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnGetCode;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.LinearLayout llCode;

    @NonNull
    public final com.torvevel.app.weight.TitlebarView tbTitle;

    @NonNull
    public final android.widget.TextView text1;

    @NonNull
    public final android.widget.TextView text2;

    @NonNull
    public final android.widget.TextView text3;

    @NonNull
    public final android.widget.TextView text4;

    @NonNull
    public final android.widget.TextView tvPhoneCode;

    @NonNull
    public final com.torvevel.app.manager.view.TextViewTheme tvTheme;

    @NonNull
    public final android.view.View view1;

    @NonNull
    public final android.view.View view2;

    @NonNull
    public final android.view.View view3;

    @NonNull
    public final android.view.View view4;

    /**
     * Read by getModifyPhoneCodeViewModel and written through the abstract setter, whose
     * implementation decides how the views refresh.
     */
    @Bindable
    protected ModifyPhoneCodeViewModel mModifyPhoneCodeViewModel;

    /**
     * The subclass passes the resolved views in this parameter order, together with the count of
     * observable fields it tracks; each reference is stored once, since the fields are final.
     */
    protected ActivityModifyPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnGetCode
        , android.widget.EditText etCode
        , android.widget.LinearLayout llCode
        , com.torvevel.app.weight.TitlebarView tbTitle
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , android.widget.TextView tvPhoneCode
        , com.torvevel.app.manager.view.TextViewTheme tvTheme
        , android.view.View view1
        , android.view.View view2
        , android.view.View view3
        , android.view.View view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.etCode = etCode;
        this.llCode = llCode;
        this.tbTitle = tbTitle;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.tvPhoneCode = tvPhoneCode;
        this.tvTheme = tvTheme;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }
    /**
     * The getter below returns whatever the implementation stored here; null means no model is
     * bound.
     */
    public abstract void setModifyPhoneCodeViewModel(@Nullable ModifyPhoneCodeViewModel modifyPhoneCodeViewModel);
    @Nullable
    public ModifyPhoneCodeViewModel getModifyPhoneCodeViewModel() {
        return mModifyPhoneCodeViewModel;
    }
    @NonNull
    public static ActivityModifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with a null root the parent's
        // layout params cannot be applied.
        return (ActivityModifyPhoneCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller adds the returned root view
        // itself.
        return (ActivityModifyPhoneCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone_code, null, false, bindingComponent);
    }
    @Nullable
    public static ActivityModifyPhoneCodeBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view inflated from activity_modify_phone_code,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityModifyPhoneCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for the view; the result is
        // cast to this abstract type.
        return (ActivityModifyPhoneCodeBinding)bind(bindingComponent, view, R.layout.activity_modify_phone_code);
    }
}
