/*
 * Declares the data binding type for the fragment_user_card_center layout. It holds four views
 * captured at bind time and two bindable variables. Its static inflate and bind methods create an
 * instance either from the layout resource or from an already inflated view. Concrete subclasses
 * supply the two variable setters, which decide how a new value reaches the views.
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

public abstract class FragmentUserCardCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView attention;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView userHome;

  @Bindable
  protected BaseAdapter mAdapter;

  @Bindable
  protected UserCardBottomViewModel mUserCardBottomViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register for
   * change callbacks.
   */
  protected FragmentUserCardCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attention, RelativeLayout root, LinearLayout rootContent, TextView userHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.root = root;
    this.rootContent = rootContent;
    this.userHome = userHome;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setUserCardBottomViewModel(
      @Nullable UserCardBottomViewModel userCardBottomViewModel);

  @Nullable
  public UserCardBottomViewModel getUserCardBottomViewModel() {
    return mUserCardBottomViewModel;
  }

  @NonNull
  public static FragmentUserCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, and every inflate overload ends in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCardCenterBinding>inflateInternal(inflater, R.layout.fragment_user_card_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached, and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCardCenterBinding>inflateInternal(inflater, R.layout.fragment_user_card_center, null, false, component);
  }

  public static FragmentUserCardCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCardCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_user_card_center; the layout id
    // is what selects the concrete binding type.
    return (FragmentUserCardCenterBinding)bind(component, view, R.layout.fragment_user_card_center);
  }
}
