/*
 * Gives typed access to the views of the activity_message_setting layout and holds one bindable
 * MessageSettingViewModel. The layout's title bar, settings row, status text and three image views
 * are public final fields, set once in the constructor and never reassigned. The static inflate
 * methods build the view tree from R.layout.activity_message_setting through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A subclass supplies the view model setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MessageSettingViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView notifyAttention;

  @NonNull
  public final ImageView notifyComment;

  @NonNull
  public final ImageView notifyPraise;

  @NonNull
  public final LinearLayout notifySetting;

  @NonNull
  public final TextView notifyStatus;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Holds the last view model given to the setter and is read back by getMessageSettingViewModel.
   * It is null until a view model is set.
   */
  @Bindable
  protected MessageSettingViewModel mMessageSettingViewModel;

  /**
   * The subclass passes in views it has already found in the inflated tree. _localFieldCount is
   * the number of observable fields the subclass tracks, and it is handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView notifyAttention, ImageView notifyComment, ImageView notifyPraise,
      LinearLayout notifySetting, TextView notifyStatus, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyAttention = notifyAttention;
    this.notifyComment = notifyComment;
    this.notifyPraise = notifyPraise;
    this.notifySetting = notifySetting;
    this.notifyStatus = notifyStatus;
    this.tbTitle = tbTitle;
  }

  /**
   * The subclass decides what a new view model does to the bound views.
   */
  public abstract void setMessageSettingViewModel(@Nullable MessageSettingViewModel messageSettingViewModel);

  @Nullable
  public MessageSettingViewModel getMessageSettingViewModel() {
    return mMessageSettingViewModel;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree without a parent, so the caller must
    // add getRoot() to its hierarchy itself.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for view. The cast
    // holds only if view was inflated from activity_message_setting.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
