/*
 * Declares typed handles for the four views of activity_bindphone_view and a bindable
 * BindPhoneViewModel, leaving the model setter to a subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take one. The
 * view fields are final and filled by the protected constructor, so they are set before any
 * binding pass runs.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.manager.view.TextViewTheme;
import com.torvevel.app.ui.login.viewmodel.BindPhoneViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityBindphoneViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextViewTheme tvTheme;

  @Bindable
  protected BindPhoneViewModel mBindPhoneModel;

  /**
   * _localFieldCount sizes the table of observables the subclass may register. The four views
   * arrive already cast from the subclass's mapped bindings array.
   */
  protected ActivityBindphoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPhone, ImageView iv, TitlebarView tbTitle, TextViewTheme tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.iv = iv;
    this.tbTitle = tbTitle;
    this.tvTheme = tvTheme;
  }

  public abstract void setBindPhoneModel(@Nullable BindPhoneViewModel bindPhoneModel);

  @Nullable
  public BindPhoneViewModel getBindPhoneModel() {
    return mBindPhoneModel;
  }

  @NonNull
  public static ActivityBindphoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindphoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed straight to inflateInternal; a null component is what the
    // non-deprecated overloads avoid by supplying the default one.
    return ViewDataBinding.<ActivityBindphoneViewBinding>inflateInternal(inflater, R.layout.activity_bindphone_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindphoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindphoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityBindphoneViewBinding>inflateInternal(inflater, R.layout.activity_bindphone_view, null, false, component);
  }

  @NonNull
  public static ActivityBindphoneViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindphoneViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, using the layout id to obtain the binding for
    // activity_bindphone_view.
    return (ActivityBindphoneViewBinding)bind(component, view, R.layout.activity_bindphone_view);
  }
}
