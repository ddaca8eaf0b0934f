/*
 * Holds typed references to the preview video layout's background label, round head image,
 * VideoView player, area name label and user info row, plus one bindable PreviewVideoViewModel
 * variable. Its static inflate and bind overloads fill in DataBindingUtil's default component when
 * none is given. They delegate to the deprecated overloads, which pass activity_preview_video to
 * ViewDataBinding. setPreviewVideoViewModel is abstract, so a concrete subclass supplies it.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.previewvideo.viewmodel.PreviewVideoViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.lib_video.player.VideoView;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
  /**
   * getPreviewVideoViewModel returns this field as the subclass setter stored it.
   */
  @Bindable
  protected PreviewVideoViewModel mPreviewVideoViewModel;

  public final TextView backgroundNo;

  public final RoundImageView headImg;

  public final VideoView player;

  public final TextView raceAreaName;

  public final LinearLayout userInfo;

  /**
   * The views arrive already cast by the subclass, in this parameter order. _localFieldCount sets
   * how many observable slots the base class tracks.
   */
  protected ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backgroundNo, RoundImageView headImg, VideoView player, TextView raceAreaName,
      LinearLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundNo = backgroundNo;
    this.headImg = headImg;
    this.player = player;
    this.raceAreaName = raceAreaName;
    this.userInfo = userInfo;
  }

  public abstract void setPreviewVideoViewModel(PreviewVideoViewModel previewVideoViewModel);

  public PreviewVideoViewModel getPreviewVideoViewModel() {
    return mPreviewVideoViewModel;
  }

  public static ActivityPreviewVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_preview_video into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, root, attachToRoot, component);
  }

  public static ActivityPreviewVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewVideoBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, null, false, component);
  }

  public static ActivityPreviewVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewVideoBinding bind(View view, Object component) {
    // The view is expected to be the root of an inflated activity_preview_video layout, since the
    // result is cast to this type.
    return (ActivityPreviewVideoBinding)bind(component, view, R.layout.activity_preview_video);
  }
}
