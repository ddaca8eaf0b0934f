/*
 * Declares the binding for the mechanism setting layout. It holds final references to six of its
 * views and two bindable variables, and offers static factories for activity_mechanism_setting.
 * The inflate overloads without a component call through with
 * DataBindingUtil.getDefaultComponent(), the ones with a component inflate through
 * inflateInternal, and bind wraps a view that is already inflated. The setters are abstract, so
 * the concrete subclass decides how a new value marks the binding dirty, while the getters return
 * the current field.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MechanismSettingViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMechanismSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOrg;

  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout orgContainer;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView title;

  @Bindable
  protected MechanismSettingViewModel mMechanismSettingViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount sizes the table of observables the subclass may watch; the six views must be
   * passed in this order.
   */
  protected ActivityMechanismSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addOrg, TextView des, LinearLayout orgContainer,
      LinearLayout root, RecyclerView rv, TitlebarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOrg = addOrg;
    this.des = des;
    this.orgContainer = orgContainer;
    this.root = root;
    this.rv = rv;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass; it may be called with null.
   */
  public abstract void setMechanismSettingViewModel(
      @Nullable MechanismSettingViewModel mechanismSettingViewModel);

  @Nullable
  public MechanismSettingViewModel getMechanismSettingViewModel() {
    return mMechanismSettingViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMechanismSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMechanismSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMechanismSettingBinding>inflateInternal(inflater, R.layout.activity_mechanism_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMechanismSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMechanismSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMechanismSettingBinding>inflateInternal(inflater, R.layout.activity_mechanism_setting, null, false, component);
  }

  @NonNull
  public static ActivityMechanismSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMechanismSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mechanism_setting.
    return (ActivityMechanismSettingBinding)bind(component, view, R.layout.activity_mechanism_setting);
  }
}
