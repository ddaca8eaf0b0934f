/*
 * Exposes the login layout's button, phone field, image and themed text view as final fields,
 * along with the bindable LoginViewModel, and leaves setLoginModel to a subclass. Each inflate and
 * bind overload resolves to the activity_login_view layout id. When no component is given,
 * DataBindingUtil's default component is passed.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.manager.view.TextViewTheme;
import com.torvevel.app.ui.login.viewmodel.LoginViewModel;

public abstract class ActivityLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextViewTheme tvTheme;

  /**
   * Backs getLoginModel. It holds whatever the subclass's setLoginModel last stored and may be
   * null.
   */
  @Bindable
  protected LoginViewModel mLoginModel;

  protected ActivityLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText editPhone, ImageView iv, TextViewTheme tvTheme) {
    // The four view references are assigned once here, and the @NonNull marks on them say they are
    // never null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editPhone = editPhone;
    this.iv = iv;
    this.tvTheme = tvTheme;
  }

  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginViewBinding>inflateInternal(inflater, R.layout.activity_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityLoginViewBinding>inflateInternal(inflater, R.layout.activity_login_view, null, false, component);
  }

  public static ActivityLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated instead of inflating a new one, and casts the
    // result to this class.
    return (ActivityLoginViewBinding)bind(component, view, R.layout.activity_login_view);
  }
}
