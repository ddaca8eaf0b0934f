/*
 * Base type for the image upload screen's binding. It keeps final references to six views of
 * activity_upload_image: the title bar, the upload area and its button, a rounded background
 * image, its container and a change label. It also holds a bindable upload image view model. The
 * inflate overloads and bind all resolve to that layout, and the non-deprecated ones fill in
 * DataBindingUtil's default component.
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
import com.torvevel.app.ui.upload.viewmodel.UploadImageViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout checkBg;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView upLoadChange;

  @NonNull
  public final RelativeLayout upLoadImg;

  @NonNull
  public final TextView upLoadImgBtn;

  /**
   * Returned by getUploadImageViewModel; stays null until the subclass setter assigns it.
   */
  @Bindable
  protected UploadImageViewModel mUploadImageViewModel;

  /**
   * Arguments arrive in field order: the subclass supplies slot 3 first as checkBg and the title
   * bar from slot 1 third.
   */
  protected ActivityUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout checkBg, RoundImageView ivBg, TitlebarView tbTitle, TextView upLoadChange,
      RelativeLayout upLoadImg, TextView upLoadImgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBg = checkBg;
    this.ivBg = ivBg;
    this.tbTitle = tbTitle;
    this.upLoadChange = upLoadChange;
    this.upLoadImg = upLoadImg;
    this.upLoadImgBtn = upLoadImgBtn;
  }

  /**
   * Implemented by the concrete binding, which only stores the model.
   */
  public abstract void setUploadImageViewModel(@Nullable UploadImageViewModel UploadImageViewModel);

  @Nullable
  public UploadImageViewModel getUploadImageViewModel() {
    return mUploadImageViewModel;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller adds the returned root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, null, false, component);
  }

  public static ActivityUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the layout lookup yields, so the view must be the root of
   * activity_upload_image.
   */
  @Deprecated
  public static ActivityUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadImageBinding)bind(component, view, R.layout.activity_upload_image);
  }
}
