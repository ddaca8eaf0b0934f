/*
 * Declares the typed view holder for the item_sign_up layout, which exposes a single TextView,
 * itemText, and holds two bindable variables: a SignUpItemViewModel and an OnItemListener. A
 * subclass passes the looked-up TextView to the protected constructor and implements both setters;
 * the getters just return the stored fields. The static inflate and bind methods create or attach
 * an instance for item_sign_up, and the short forms pass DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.itemmodel.SignUpItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @Bindable
  protected SignUpItemViewModel mSignUpItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; itemText is
   * stored as passed.
   */
  protected ItemSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setSignUpItemViewModel(SignUpItemViewModel signUpItemViewModel);

  public SignUpItemViewModel getSignUpItemViewModel() {
    return mSignUpItemViewModel;
  }

  public abstract void setOnItemListener(OnItemListener onItemListener);

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignUpBinding>inflateInternal(inflater, R.layout.item_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemSignUpBinding>inflateInternal(inflater, R.layout.item_sign_up, null, false, component);
  }

  public static ItemSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_sign_up; bind looks up or creates the
    // binding for that layout id.
    return (ItemSignUpBinding)bind(component, view, R.layout.item_sign_up);
  }
}
