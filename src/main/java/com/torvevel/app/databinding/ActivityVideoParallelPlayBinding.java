/*
 * Declares the binding for the activity_video_parallel_play layout. It holds the title bar and
 * vertical pager from that layout plus a bindable VideoParallelPlayViewModel, and offers static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_video_parallel_play, and the subclass supplies the setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.previewvideo.viewmodel.VideoParallelPlayViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_video.widget.VerticalViewPager;

public abstract class ActivityVideoParallelPlayBinding extends ViewDataBinding {

  @NonNull
  public final com.torvevel.app.weight.TitlebarView tbTitle;
  @NonNull
  public final com.torvevel.lib_video.widget.VerticalViewPager verticalviewpager;

  /**
   * Written only by the subclass setter and read back by getVideoParallelPlayViewModel, which
   * returns null until a model is set.
   */
  @Bindable
  protected VideoParallelPlayViewModel mVideoParallelPlayViewModel;

  /**
   * Both views are handed in once by the subclass, which finds them in the inflated layout, and
   * are never reassigned.
   */
  protected ActivityVideoParallelPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarView tbTitle, VerticalViewPager verticalviewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.verticalviewpager = verticalviewpager;
  }

  /**
   * In ActivityVideoParallelPlayBindingImpl this only stores the value.
   */
  public abstract void setVideoParallelPlayViewModel(
      @Nullable VideoParallelPlayViewModel videoParallelPlayViewModel);

  @Nullable
  public VideoParallelPlayViewModel getVideoParallelPlayViewModel() {
    return mVideoParallelPlayViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityVideoParallelPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using the `bindingComponent` parameter is deprecated. Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoParallelPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVideoParallelPlayBinding>inflateInternal(inflater, R.layout.activity_video_parallel_play, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoParallelPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using the `bindingComponent` parameter is deprecated. Please use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoParallelPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVideoParallelPlayBinding>inflateInternal(inflater, R.layout.activity_video_parallel_play, null, false, bindingComponent);
  }

  /**
   * The view must come from activity_video_parallel_play, since that layout id tells the library
   * which binding to build.
   */
  @NonNull
  public static ActivityVideoParallelPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using the `bindingComponent` parameter is deprecated. Please use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoParallelPlayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVideoParallelPlayBinding)bind(bindingComponent, view, R.layout.activity_video_parallel_play);
  }
}
