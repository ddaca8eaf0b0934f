/*
 * Gives typed access to the inflated message-comment layout: its refresh layout, list and title
 * bar. It also holds two bindable variables, a view model and an adapter. The static inflate and
 * bind methods resolve R.layout.activity_message_comment through ViewDataBinding, which returns
 * the concrete subclass. Callers then pass in the view model and adapter through the abstract
 * setters, and the subclass turns those calls into a scheduled rebind. The getters only return the
 * last value set, which is null until a setter runs.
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
import com.torvevel.app.ui.mine.viewmodel.MessageCommentViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMessageCommentBinding extends ViewDataBinding {

    /**
     * Only the subclass setters write these two variables. Each setter also marks its own dirty
     * bit, so assigning the field directly would not update the list.
     */
    @Bindable
    protected MessageCommentViewModel mMessageCommentViewModel;
    @Bindable
    protected BaseAdapter mAdapter;

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rv;
    public final TitlebarView tbTitle;

    /**
     * _localFieldCount is the number of observables the subclass watches. The three views come
     * already resolved from the inflated layout and never change afterwards.
     */
    protected ActivityMessageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tbTitle = tbTitle;
    }

    public MessageCommentViewModel getMessageCommentViewModel() {
        return mMessageCommentViewModel;
    }

    public abstract void setMessageCommentViewModel(@Nullable MessageCommentViewModel messageCommentViewModel);

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable BaseAdapter adapter);

    @NonNull
    public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so the result is the same as the
        // deprecated overload given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates the binding for it in one step. When attachToRoot is
        // true, the new view is added to root.
        return ViewDataBinding.<ActivityMessageCommentBinding>inflateInternal(inflater, R.layout.activity_message_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the three-argument form, but with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and the caller must
        // attach the root itself.
        return ViewDataBinding.<ActivityMessageCommentBinding>inflateInternal(inflater, R.layout.activity_message_comment, null, false, component);
    }

    public static ActivityMessageCommentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_message_comment layout,
        // because the cast relies on the binding found for that layout.
        return (ActivityMessageCommentBinding) bind(component, view, R.layout.activity_message_comment);
    }
}
