/*
 * Exposes the views of the info setting screen together with the bindable InfoSettingModel. These
 * are a RoundImageView, the rows rlBrithday, rlCity and rlSex, a title bar, and text views for
 * values and tags. Static factories inflate activity_infosetting_view or bind an existing view of
 * it. The overloads without a component fall back to DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding helpers with the layout id.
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
import com.torvevel.app.ui.setting.viewmodel.InfoSettingModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityInfosettingViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout rlBrithday;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView tvBrithday;

  @NonNull
  public final TextView tvBrithdayTag;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTag;

  @NonNull
  public final TextView tvNicknameTag;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexTag;

  @NonNull
  public final TextView tvYearTag;

  /**
   * Written by the subclass's setInfoModel. getInfoModel returns it as stored, and it is null
   * before the first set.
   */
  @Bindable
  protected InfoSettingModel mInfoModel;

  protected ActivityInfosettingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead, RelativeLayout rlBrithday, RelativeLayout rlCity,
      RelativeLayout rlSex, TitlebarView tbTitle, TextView tvBrithday, TextView tvBrithdayTag,
      TextView tvCity, TextView tvCityTag, TextView tvNicknameTag, TextView tvSex,
      TextView tvSexTag, TextView tvYearTag) {
    // Thirteen views arrive in the order declared here, and many share the type TextView. A
    // subclass that swaps two of them still compiles but fills the fields with the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlBrithday = rlBrithday;
    this.rlCity = rlCity;
    this.rlSex = rlSex;
    this.tbTitle = tbTitle;
    this.tvBrithday = tvBrithday;
    this.tvBrithdayTag = tvBrithdayTag;
    this.tvCity = tvCity;
    this.tvCityTag = tvCityTag;
    this.tvNicknameTag = tvNicknameTag;
    this.tvSex = tvSex;
    this.tvSexTag = tvSexTag;
    this.tvYearTag = tvYearTag;
  }

  public abstract void setInfoModel(@Nullable InfoSettingModel infoModel);

  @Nullable
  public InfoSettingModel getInfoModel() {
    return mInfoModel;
  }

  @NonNull
  public static ActivityInfosettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfosettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_infosetting_view with the given parent. attachToRoot decides whether the
    // view is added to it or only takes its layout parameters.
    return ViewDataBinding.<ActivityInfosettingViewBinding>inflateInternal(inflater, R.layout.activity_infosetting_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfosettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfosettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the view.
    return ViewDataBinding.<ActivityInfosettingViewBinding>inflateInternal(inflater, R.layout.activity_infosetting_view, null, false, component);
  }

  public static ActivityInfosettingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfosettingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of activity_infosetting_view and casts it to this
    // type.
    return (ActivityInfosettingViewBinding)bind(component, view, R.layout.activity_infosetting_view);
  }
}
