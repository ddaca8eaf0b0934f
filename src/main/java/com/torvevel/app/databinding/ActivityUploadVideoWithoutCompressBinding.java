/*
 * Declares the binding type for the activity_upload_video_without_compress layout, holding final
 * references to thirteen views of that layout and a nullable slot for an
 * UploadVideoWithoutCompressViewModel. The static inflate overloads produce a fresh view tree, and
 * the bind overloads wrap a tree that already exists. Each path ends in ViewDataBinding with
 * R.layout.activity_upload_video_without_compress. Overloads lacking a component argument fill it
 * with DataBindingUtil.getDefaultComponent(). A subclass supplies the setter for the view model,
 * and the getter here returns whatever that setter stored.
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
import com.torvevel.app.ui.upload.viewmodel.UploadVideoWithoutCompressViewModel;
import com.torvevel.app.weight.CircularProgressView;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ActivityUploadVideoWithoutCompressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout checkBg;

  @NonNull
  public final CircularProgressView circleProgress;

  @NonNull
  public final TextView explain;

  @NonNull
  public final RelativeLayout inUpLoad;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivUpLoadSuccess;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView timeInfo;

  @NonNull
  public final TextView upLoadChange;

  @NonNull
  public final RelativeLayout upLoadImg;

  @NonNull
  public final TextView upLoadImgBtn;

  @NonNull
  public final RelativeLayout upload;

  /**
   * Null until the subclass setter assigns it; getUploadVideoWithoutCompressViewModel reads it
   * directly.
   */
  @Bindable
  protected UploadVideoWithoutCompressViewModel mUploadVideoWithoutCompressViewModel;

  /**
   * Takes the thirteen views sorted by field name, not by layout order. The subclass pulls each
   * one from its slot in the bindings array before calling this.
   */
  protected ActivityUploadVideoWithoutCompressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout checkBg, CircularProgressView circleProgress,
      TextView explain, RelativeLayout inUpLoad, RoundImageView ivBg, ImageView ivUpLoadSuccess,
      ImageView play, TitlebarView tbTitle, TextView timeInfo, TextView upLoadChange,
      RelativeLayout upLoadImg, TextView upLoadImgBtn, RelativeLayout upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBg = checkBg;
    this.circleProgress = circleProgress;
    this.explain = explain;
    this.inUpLoad = inUpLoad;
    this.ivBg = ivBg;
    this.ivUpLoadSuccess = ivUpLoadSuccess;
    this.play = play;
    this.tbTitle = tbTitle;
    this.timeInfo = timeInfo;
    this.upLoadChange = upLoadChange;
    this.upLoadImg = upLoadImg;
    this.upLoadImgBtn = upLoadImgBtn;
    this.upload = upload;
  }

  public abstract void setUploadVideoWithoutCompressViewModel(
      @Nullable UploadVideoWithoutCompressViewModel uploadVideoWithoutCompressViewModel);

  @Nullable
  public UploadVideoWithoutCompressViewModel getUploadVideoWithoutCompressViewModel() {
    return mUploadVideoWithoutCompressViewModel;
  }

  @NonNull
  public static ActivityUploadVideoWithoutCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoWithoutCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityUploadVideoWithoutCompressBinding>inflateInternal(inflater, R.layout.activity_upload_video_without_compress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadVideoWithoutCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoWithoutCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout without a parent, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityUploadVideoWithoutCompressBinding>inflateInternal(inflater, R.layout.activity_upload_video_without_compress, null, false, component);
  }

  public static ActivityUploadVideoWithoutCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadVideoWithoutCompressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (ActivityUploadVideoWithoutCompressBinding)bind(component, view, R.layout.activity_upload_video_without_compress);
  }
}
