/*
 * Declares the typed binding for the fragment_user_card_bottom layout. It exposes two TextViews
 * (attention and userHome), a RelativeLayout named root and a LinearLayout named rootContent,
 * together with a bindable UserCardBottomViewModel and BaseAdapter. Callers build it through
 * inflate or bind, each of which resolves fragment_user_card_bottom and falls back to
 * DataBindingUtil's default component when none is given. Variables are then set through the
 * abstract setters that a concrete subclass implements, and the getters return the stored values.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.UserCardBottomViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentUserCardBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView attention;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView userHome;

  @Bindable
  protected UserCardBottomViewModel mUserCardBottomViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _root is the top view of the inflated tree; the four views arrive already cast from the mapped
   * bindings.
   */
  protected FragmentUserCardBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attention, RelativeLayout root, LinearLayout rootContent,
      TextView userHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.root = root;
    this.rootContent = rootContent;
    this.userHome = userHome;
  }

  public abstract void setUserCardBottomViewModel(
      @Nullable UserCardBottomViewModel userCardBottomViewModel);

  @Nullable
  public UserCardBottomViewModel getUserCardBottomViewModel() {
    return mUserCardBottomViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentUserCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root and root's layout params apply to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCardBottomBinding>inflateInternal(inflater, R.layout.fragment_user_card_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout params declared on the XML top element are not applied.
    return ViewDataBinding.<FragmentUserCardBottomBinding>inflateInternal(inflater, R.layout.fragment_user_card_bottom, null, false, component);
  }

  @NonNull
  public static FragmentUserCardBottomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCardBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserCardBottomBinding)bind(component, view, R.layout.fragment_user_card_bottom);
  }
}
