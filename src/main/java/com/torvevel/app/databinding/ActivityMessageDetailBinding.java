/*
 * Gives typed access to the title bar of the inflated message-detail layout and carries one
 * bindable variable, the detail view model. The static inflate and bind methods resolve
 * R.layout.activity_message_detail through ViewDataBinding, which returns the concrete subclass.
 * The abstract setter is implemented there to store the model and schedule a rebind, while the
 * getter only returns the value last set.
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
import com.torvevel.app.ui.mine.viewmodel.MessageDetailViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

    /**
     * Null until setMessageDetailViewModel runs, and only that setter writes it, so that its dirty
     * bit is marked.
     */
    @Bindable
    protected MessageDetailViewModel mMessageDetailViewModel;

    public final TitlebarView tbTitle;

    /**
     * Only the title bar is exposed; the subclass keeps the message text view private.
     */
    protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TitlebarView tbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbTitle = tbTitle;
    }

    public MessageDetailViewModel getMessageDetailViewModel() {
        return mMessageDetailViewModel;
    }

    public abstract void setMessageDetailViewModel(@Nullable MessageDetailViewModel messageDetailViewModel);

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so the result matches the deprecated
        // overload given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step. When attachToRoot is true, the
        // view is added to root.
        return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and the caller has to
        // attach the root.
        return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
    }

    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_message_detail layout,
        // because the cast relies on that.
        return (ActivityMessageDetailBinding) bind(component, view, R.layout.activity_message_detail);
    }
}
