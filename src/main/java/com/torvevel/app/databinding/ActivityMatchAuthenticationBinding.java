/*
 * Abstract data-binding class for R.layout.activity_match_authentication. It holds final
 * references to five views of that layout and the bindable MatchAuthenticationViewModel, and
 * leaves setMatchAuthenticationViewModel to a subclass. The static inflate and bind methods build
 * a new instance or attach one to an existing view. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.MatchAuthenticationViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMatchAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authRealLocal;

  @NonNull
  public final LinearLayout authRealName;

  @NonNull
  public final TextView realLocal;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TitlebarView tbTitle;

  @Bindable
  protected MatchAuthenticationViewModel mMatchAuthenticationViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to watch. The view
   * arguments are stored as given.
   */
  protected ActivityMatchAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout authRealLocal, LinearLayout authRealName,
      TextView realLocal, TextView realName, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authRealLocal = authRealLocal;
    this.authRealName = authRealName;
    this.realLocal = realLocal;
    this.realName = realName;
    this.tbTitle = tbTitle;
  }

  public abstract void setMatchAuthenticationViewModel(
      @Nullable MatchAuthenticationViewModel matchAuthenticationViewModel);

  @Nullable
  public MatchAuthenticationViewModel getMatchAuthenticationViewModel() {
    return mMatchAuthenticationViewModel;
  }

  @NonNull
  public static ActivityMatchAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMatchAuthenticationBinding>inflateInternal(inflater, R.layout.activity_match_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned binding's root view has no parent yet.
    return ViewDataBinding.<ActivityMatchAuthenticationBinding>inflateInternal(inflater, R.layout.activity_match_authentication, null, false, component);
  }

  public static ActivityMatchAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (ActivityMatchAuthenticationBinding)bind(component, view, R.layout.activity_match_authentication);
  }
}
