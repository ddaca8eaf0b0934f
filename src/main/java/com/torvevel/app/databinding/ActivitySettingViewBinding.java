/*
 * Declares the abstract binding for the settings layout. It exposes the layout's title bar, two
 * clickable rows and six text views as final fields, and holds a bindable BaseViewModel. Every
 * static inflate and bind overload resolves to R.layout.activity_setting_view; the overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The subclass supplies the views
 * through the constructor and implements setSettingModel.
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

import com.torvevel.app.R;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivitySettingViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutApp;

  @NonNull
  public final TextView cache;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView outLogin;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView wx;

  /**
   * Only the subclass setter writes this field. The getter returns it as it stands, which is null
   * until a model is set.
   */
  @Bindable
  protected BaseViewModel mSettingModel;

  protected ActivitySettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutApp, TextView cache, RelativeLayout clearCache, TextView mobile,
      TextView outLogin, TitlebarView tbTitle, TextView version, TextView wx) {
    // _localFieldCount sizes the set of observables the base class tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.cache = cache;
    this.clearCache = clearCache;
    this.mobile = mobile;
    this.outLogin = outLogin;
    this.tbTitle = tbTitle;
    this.version = version;
    this.wx = wx;
  }

  public abstract void setSettingModel(@Nullable BaseViewModel settingModel);

  @Nullable
  public BaseViewModel getSettingModel() {
    return mSettingModel;
  }

  @NonNull
  public static ActivitySettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingViewBinding>inflateInternal(inflater, R.layout.activity_setting_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivitySettingViewBinding>inflateInternal(inflater, R.layout.activity_setting_view, null, false, component);
  }

  public static ActivitySettingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The layout id tells the binder which binding class
    // to build for it.
    return (ActivitySettingViewBinding)bind(component, view, R.layout.activity_setting_view);
  }
}
