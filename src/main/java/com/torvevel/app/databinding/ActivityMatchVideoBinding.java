/*
 * Declares the binding type for the activity_match_video layout. It exposes the back ImageView,
 * the loadTips LinearLayout and the VerticalViewPager as public final fields, and keeps a
 * MatchVideoViewModel and a BaseAdapter in @Bindable fields set by a subclass. The inflate and
 * bind factories all resolve to R.layout.activity_match_video, with the shorter ones filling in
 * the default binding component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.MatchVideoViewModel;
import com.torvevel.lib_video.widget.VerticalViewPager;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMatchVideoBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final LinearLayout loadTips;

  /**
   * Holds the view model given to setMatchVideoViewModel; getMatchVideoViewModel returns it, and
   * it is null until set.
   */
  @Bindable
  protected MatchVideoViewModel mMatchVideoViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  public final VerticalViewPager verticalviewpager;

  /**
   * Stores the three views in the same order as its parameters; _localFieldCount is passed
   * straight to the base class.
   */
  protected ActivityMatchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout loadTips, VerticalViewPager verticalviewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loadTips = loadTips;
    this.verticalviewpager = verticalviewpager;
  }

  public abstract void setMatchVideoViewModel(@Nullable MatchVideoViewModel matchVideoViewModel);

  @Nullable
  public MatchVideoViewModel getMatchVideoViewModel() {
    return mMatchVideoViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so every inflate path ends
    // in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchVideoBinding>inflateInternal(inflater, R.layout.activity_match_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is not in any container until
    // the caller adds it.
    return ViewDataBinding.<ActivityMatchVideoBinding>inflateInternal(inflater, R.layout.activity_match_video, null, false, component);
  }

  public static ActivityMatchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ActivityMatchVideoBinding)bind(component, view, R.layout.activity_match_video);
  }
}
