/*
 * Holds typed references to the views of fragment_add_user plus two bindable variables, an
 * AddUserViewModel and a BaseAdapter, and supplies the static factories for that layout. The
 * inflate overloads route through ViewDataBinding.inflateInternal with R.layout.fragment_add_user,
 * and bind routes through ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The two getters read protected fields that only the
 * subclass's setters assign.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.viewmodel.AddUserViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

/**
 * The layout root has no public field here; only the six views below are exposed.
 */
public abstract class FragmentAddUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView addManage;

  @NonNull
  public final LinearLayout bottomOperatorSignUp;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final LinearLayout emptyUser;

  @NonNull
  public final TextView inMatchSignUp;

  @NonNull
  public final FrameLayout managementListAddUser;

  /**
   * Null until setAddUserViewModel runs in the subclass.
   */
  @Bindable
  protected AddUserViewModel mAddUserViewModel;

  /**
   * Null until setAdapter runs in the subclass.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The views arrive in the subclass's order and are stored as given; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected FragmentAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addManage, LinearLayout bottomOperatorSignUp, TextView checkAll, LinearLayout emptyUser,
      TextView inMatchSignUp, FrameLayout managementListAddUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addManage = addManage;
    this.bottomOperatorSignUp = bottomOperatorSignUp;
    this.checkAll = checkAll;
    this.emptyUser = emptyUser;
    this.inMatchSignUp = inMatchSignUp;
    this.managementListAddUser = managementListAddUser;
  }

  public abstract void setAddUserViewModel(@Nullable AddUserViewModel addUserViewModel);

  @Nullable
  public AddUserViewModel getAddUserViewModel() {
    return mAddUserViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for the root's layout
   * parameters.
   */
  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, R.layout.fragment_add_user, parent, attachToParent, component);
  }

  /**
   * No parent is given, so layout attributes on the root that depend on a parent are ignored.
   */
  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, R.layout.fragment_add_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_user rather than inflating a new one.
   */
  public static FragmentAddUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddUserBinding)bind(component, view, R.layout.fragment_add_user);
  }
}
