/*
 * Base type for the video upload screen's binding. It holds final references to fourteen views of
 * activity_up_load_video, among them a title bar, a circular progress view, a rounded background
 * image and several text and layout containers, plus a bindable upload view model. All inflate and
 * bind factories resolve to that one layout, so the object returned is the concrete binding for
 * it, with every view field fixed when the constructor runs.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.upload.viewmodel.UploadVideoViewModel;
import com.torvevel.app.weight.CircularProgressView;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityUpLoadVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout checkBg;

  @NonNull
  public final CircularProgressView circleProgress;

  @NonNull
  public final TextView des;

  @NonNull
  public final RelativeLayout inUpLoad;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivUpLoadSuccess;

  @NonNull
  public final RelativeLayout recordUploadSuccess;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upLoadChange;

  @NonNull
  public final RelativeLayout upLoadVideo;

  @NonNull
  public final TextView upLoadVideoBtn;

  @NonNull
  public final RelativeLayout upload;

  /**
   * Protected so the subclass assigns it in its setter; getUploadVideoViewModel returns null until
   * a model has been set.
   */
  @Bindable
  protected UploadVideoViewModel mUploadVideoViewModel;

  /**
   * Parameters follow the field order, which differs from the layout's slot order; the subclass
   * passes slot 6 first as checkBg.
   */
  protected ActivityUpLoadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout checkBg, CircularProgressView circleProgress, TextView des,
      RelativeLayout inUpLoad, RoundImageView ivBg, ImageView ivUpLoadSuccess,
      RelativeLayout recordUploadSuccess, TitlebarView tbTitle, TextView tips, TextView title,
      TextView upLoadChange, RelativeLayout upLoadVideo, TextView upLoadVideoBtn,
      RelativeLayout upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBg = checkBg;
    this.circleProgress = circleProgress;
    this.des = des;
    this.inUpLoad = inUpLoad;
    this.ivBg = ivBg;
    this.ivUpLoadSuccess = ivUpLoadSuccess;
    this.recordUploadSuccess = recordUploadSuccess;
    this.tbTitle = tbTitle;
    this.tips = tips;
    this.title = title;
    this.upLoadChange = upLoadChange;
    this.upLoadVideo = upLoadVideo;
    this.upLoadVideoBtn = upLoadVideoBtn;
    this.upload = upload;
  }

  /**
   * The concrete subclass stores the model; callers can also reach it through setVariable with
   * BR.uploadVideoViewModel.
   */
  public abstract void setUploadVideoViewModel(@Nullable UploadVideoViewModel UploadVideoViewModel);

  @Nullable
  public UploadVideoViewModel getUploadVideoViewModel() {
    return mUploadVideoViewModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityUpLoadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityUpLoadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpLoadVideoBinding>inflateInternal(inflater, R.layout.activity_up_load_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpLoadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller attaches the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUpLoadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpLoadVideoBinding>inflateInternal(inflater, R.layout.activity_up_load_video, null, false, component);
  }

  /**
   * The view must be the root of activity_up_load_video, because the result is cast to this type.
   */
  public static ActivityUpLoadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpLoadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpLoadVideoBinding)bind(component, view, R.layout.activity_up_load_video);
  }
}
