/*
 * Declares the message list screen's views (a refresh layout, a RecyclerView and a title bar)
 * together with two bindable slots, one for a view model and one for a list adapter. The static
 * inflate and bind methods route to ViewDataBinding with the activity_message_attention layout.
 * The subclass implements both setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MessageAttentionViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMessageAttentionBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitlebarView tbTitle;
    /**
     * Read by the subclass during executeBindings; both slots stay null until their setters run.
     */
    @Bindable
    protected MessageAttentionViewModel mMessageAttentionViewModel;
    @Bindable
    protected BaseAdapter mAdapter;

    /**
     * The three views are fixed for the life of the binding.
     */
    protected ActivityMessageAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tbTitle = tbTitle;
    }

    public abstract void setMessageAttentionViewModel(@Nullable MessageAttentionViewModel messageAttentionViewModel);

    @Nullable
    public MessageAttentionViewModel getMessageAttentionViewModel() {
        return mMessageAttentionViewModel;
    }

    /**
     * The subclass implementation sets its dirty bit and requests a rebind, so the RecyclerView
     * adapter is applied again.
     */
    public abstract void setAdapter(@Nullable BaseAdapter adapter);

    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and does not receive the
     * inflated tree.
     */
    @NonNull
    public static ActivityMessageAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageAttentionBinding>inflateInternal(inflater, R.layout.activity_message_attention, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent using the given component, so the caller must attach the returned
     * root view.
     */
    @NonNull
    @Deprecated
    public static ActivityMessageAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageAttentionBinding>inflateInternal(inflater, R.layout.activity_message_attention, null, false, component);
    }
    @NonNull
    public static ActivityMessageAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view that was inflated from activity_message_attention.
     */
    @NonNull
    @Deprecated
    public static ActivityMessageAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageAttentionBinding)bind(component, view, R.layout.activity_message_attention);
    }
}
