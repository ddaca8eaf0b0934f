/*
 * Declares the binding type for the activity_upload_video_explain layout, holding final references
 * to seven views from that layout and one nullable view-model slot, mUploadVideoExplainViewModel.
 * Every inflate overload and both bind overloads end in a ViewDataBinding call keyed by
 * R.layout.activity_upload_video_explain. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass assigns the view model through the
 * abstract setter, and the getter here reads the shared field.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.upload.viewmodel.UploadVideoExplainViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityUploadVideoExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView check4;

  @NonNull
  public final TextView check6;

  @NonNull
  public final TextView checkDouble;

  @NonNull
  public final TextView checkSingle;

  @NonNull
  public final FrameLayout sceneRoot;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView tips;

  /**
   * Written only through setUploadVideoExplainViewModel in a subclass and returned as is by the
   * getter, so it stays null until a view model is set.
   */
  @Bindable
  protected UploadVideoExplainViewModel mUploadVideoExplainViewModel;

  /**
   * Captures the view references once; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected ActivityUploadVideoExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView check4, TextView check6, TextView checkDouble, TextView checkSingle,
      FrameLayout sceneRoot, TitlebarView tbTitle, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check4 = check4;
    this.check6 = check6;
    this.checkDouble = checkDouble;
    this.checkSingle = checkSingle;
    this.sceneRoot = sceneRoot;
    this.tbTitle = tbTitle;
    this.tips = tips;
  }

  public abstract void setUploadVideoExplainViewModel(
      @Nullable UploadVideoExplainViewModel uploadVideoExplainViewModel);

  @Nullable
  public UploadVideoExplainViewModel getUploadVideoExplainViewModel() {
    return mUploadVideoExplainViewModel;
  }

  @NonNull
  public static ActivityUploadVideoExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it is not attached
    // to it.
    return ViewDataBinding.<ActivityUploadVideoExplainBinding>inflateInternal(inflater, R.layout.activity_upload_video_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadVideoExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityUploadVideoExplainBinding>inflateInternal(inflater, R.layout.activity_upload_video_explain, null, false, component);
  }

  public static ActivityUploadVideoExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadVideoExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the base-class result is cast to
    // this type.
    return (ActivityUploadVideoExplainBinding)bind(component, view, R.layout.activity_upload_video_explain);
  }
}
