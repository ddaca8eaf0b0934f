/*
 * Abstract base for the activity_main binding: a subclass passes the view pager, the four tab
 * buttons and their RadioGroup to the constructor, which stores them in public final fields. The
 * static inflate and bind methods fill in DataBindingUtil's default component when none is given.
 * They then create or attach the binding for R.layout.activity_main through ViewDataBinding.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.CustomViewPager;
import com.torvevel.app.R;
import com.torvevel.app.ui.main.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager container;

  @NonNull
  public final RadioButton tabCourse;

  @NonNull
  public final RadioButton tabIndex;

  @NonNull
  public final RadioButton tabMy;

  @NonNull
  public final RadioButton tabRace;

  @NonNull
  public final RadioGroup tabs;

  /**
   * Set only through the subclass's setMianViewModel, so getMianViewModel returns null until then.
   */
  @Bindable
  protected MainViewModel mMianViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager container, RadioButton tabCourse, RadioButton tabIndex, RadioButton tabMy,
      RadioButton tabRace, RadioGroup tabs) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabCourse = tabCourse;
    this.tabIndex = tabIndex;
    this.tabMy = tabMy;
    this.tabRace = tabRace;
    this.tabs = tabs;
  }

  public abstract void setMianViewModel(@Nullable MainViewModel mianViewModel);

  @Nullable
  public MainViewModel getMianViewModel() {
    return mMianViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_main under root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_main view instead of inflating a new one; the cast
    // assumes the view came from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
