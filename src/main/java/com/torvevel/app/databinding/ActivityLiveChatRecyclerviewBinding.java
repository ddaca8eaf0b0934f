/*
 * Declares the binding for the activity_live_chat_recyclerview layout. The constructor stores four
 * views as final fields: the refresh layout, a RelativeLayout named root, the RecyclerView and a
 * bottom TextView. Two bindable variables, a LiveChatRecyclerViewModel and a BaseAdapter, are left
 * for a subclass to set. Every static inflate and bind method resolves to
 * R.layout.activity_live_chat_recyclerview. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.live.viewmodel.LiveChatRecyclerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityLiveChatRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field refers to a RelativeLayout inside the layout. It is separate from the _root view
   * passed to the constructor.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBottom;

  /**
   * Stays null until the subclass setter stores a model, and the getter returns the stored value
   * as it is.
   */
  @Bindable
  protected LiveChatRecyclerViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _root goes to ViewDataBinding as the binding's root view, while the field named root is the
   * inner RelativeLayout. _localFieldCount bounds how many observables a subclass may register.
   */
  protected ActivityLiveChatRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RelativeLayout root, RecyclerView rv,
      TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
    this.tvBottom = tvBottom;
  }

  public abstract void setRecyclerModel(@Nullable LiveChatRecyclerViewModel recyclerModel);

  @Nullable
  public LiveChatRecyclerViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityLiveChatRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater, so true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveChatRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveChatRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_live_chat_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveChatRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveChatRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without layout params from a
    // parent.
    return ViewDataBinding.<ActivityLiveChatRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_live_chat_recyclerview, null, false, component);
  }

  /**
   * Binds a view that is already inflated by using the default component.
   */
  public static ActivityLiveChatRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveChatRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_live_chat_recyclerview, because the binding is
    // resolved through that layout id.
    return (ActivityLiveChatRecyclerviewBinding)bind(component, view, R.layout.activity_live_chat_recyclerview);
  }
}
