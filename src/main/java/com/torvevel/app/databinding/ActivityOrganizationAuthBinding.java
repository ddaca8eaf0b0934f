/*
 * Declares the view fields and the view-model variable for the organization authentication layout.
 * It also offers static inflate and bind helpers that create or attach a binding for
 * R.layout.activity_organization_auth. A concrete subclass supplies the views through the
 * constructor and implements the setter, and callers read the model back through the getter.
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
import com.torvevel.app.ui.authentication.viewmodel.OrganizationAuthViewModel;

public abstract class ActivityOrganizationAuthBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.RelativeLayout submitContainer;
    /**
     * Holds the model set through setOrganizationAuthViewModel; the getter returns null until one
     * is set.
     */
    @Bindable
    protected OrganizationAuthViewModel mOrganizationAuthViewModel;
    @NonNull
    public final com.torvevel.app.weight.TitlebarView tbTitle;

    /**
     * The concrete binding passes the mapped views here in this order; _localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    protected ActivityOrganizationAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.TextView submit
        , android.widget.RelativeLayout submitContainer
        , com.torvevel.app.weight.TitlebarView tbTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.submit = submit;
        this.submitContainer = submitContainer;
        this.tbTitle = tbTitle;
    }
    public abstract void setOrganizationAuthViewModel(@Nullable OrganizationAuthViewModel OrganizationAuthViewModel);
    @Nullable
    public OrganizationAuthViewModel getOrganizationAuthViewModel() {
        return mOrganizationAuthViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, the parent only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityOrganizationAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrganizationAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrganizationAuthBinding>inflateInternal(inflater, R.layout.activity_organization_auth, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout's root is neither attached nor given layout
     * parameters from a parent.
     */
    @NonNull
    public static ActivityOrganizationAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrganizationAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrganizationAuthBinding>inflateInternal(inflater, R.layout.activity_organization_auth, null, false, component);
    }
    /**
     * Wraps a view that was already inflated: it binds the view against the organization auth
     * layout id and casts the result to this type.
     */
    public static ActivityOrganizationAuthBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrganizationAuthBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityOrganizationAuthBinding)bind(component, view, R.layout.activity_organization_auth);
    }
}
