/*
 * Holds typed references to the views of the activity_about_app layout (the title bar, the
 * version, intro1 and intro2 TextViews, and the agreement, agreementPrivate and callPhone
 * RelativeLayouts), plus a slot for an AboutAppViewModel. The static inflate overloads create the
 * views from R.layout.activity_about_app through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. Because the class and its view model
 * setter are abstract, a concrete subclass supplies the views through the protected constructor
 * and decides what setting the view model does.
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
import com.torvevel.app.ui.mine.viewmodel.AboutAppViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreement;

  @NonNull
  public final RelativeLayout agreementPrivate;

  @NonNull
  public final RelativeLayout callPhone;

  @NonNull
  public final TextView intro1;

  @NonNull
  public final TextView intro2;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView version;

  @Bindable
  protected AboutAppViewModel mAboutAppViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass watches. The view
   * arguments are stored as given, so they must already be the declared widget types.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreement, RelativeLayout agreementPrivate, RelativeLayout callPhone,
      TextView intro1, TextView intro2, TitlebarView tbTitle, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementPrivate = agreementPrivate;
    this.callPhone = callPhone;
    this.intro1 = intro1;
    this.intro2 = intro2;
    this.tbTitle = tbTitle;
    this.version = version;
  }

  public abstract void setAboutAppViewModel(@Nullable AboutAppViewModel aboutAppViewModel);

  @Nullable
  public AboutAppViewModel getAboutAppViewModel() {
    return mAboutAppViewModel;
  }

  /**
   * Shorthand for the four-argument form using DataBindingUtil.getDefaultComponent(). With
   * attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  /**
   * The view passed in must come from activity_about_app, since the layout id handed to the
   * library is fixed.
   */
  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
