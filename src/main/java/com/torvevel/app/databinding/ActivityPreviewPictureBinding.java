/*
 * Declares typed references to the preview picture layout's back area, photo container, root and
 * zoomable PhotoView, plus one bindable PreviewPictureViewModel variable.
 * setPreviewPictureViewModel is abstract, so a concrete subclass supplies it. Static inflate and
 * bind overloads without a component use DataBindingUtil's default component. They funnel into the
 * deprecated overloads, which call ViewDataBinding with the activity_preview_picture layout id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.previewpicture.viewmodel.PreviewPictureViewModel;
import com.torvevel.lib_photoview.PhotoView;

public abstract class ActivityPreviewPictureBinding extends ViewDataBinding {
  /**
   * The getter returns this field as the subclass setter stored it.
   */
  @Bindable
  protected PreviewPictureViewModel mPreviewPictureViewModel;

  public final RelativeLayout back;

  public final LinearLayout photoContainer;

  public final LinearLayout root;

  public final PhotoView zoomImg;

  /**
   * The subclass passes in views already cast from its bindings array, in this parameter order.
   */
  protected ActivityPreviewPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, LinearLayout photoContainer, LinearLayout root,
      PhotoView zoomImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.photoContainer = photoContainer;
    this.root = root;
    this.zoomImg = zoomImg;
  }

  public abstract void setPreviewPictureViewModel(
      PreviewPictureViewModel previewPictureViewModel);

  public PreviewPictureViewModel getPreviewPictureViewModel() {
    return mPreviewPictureViewModel;
  }

  public static ActivityPreviewPictureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPictureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_preview_picture into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityPreviewPictureBinding>inflateInternal(inflater, R.layout.activity_preview_picture, root, attachToRoot, component);
  }

  public static ActivityPreviewPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPictureBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityPreviewPictureBinding>inflateInternal(inflater, R.layout.activity_preview_picture, null, false, component);
  }

  public static ActivityPreviewPictureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPictureBinding bind(View view, Object component) {
    // The view is expected to be the root of an inflated activity_preview_picture layout, since
    // the result is cast to this type.
    return (ActivityPreviewPictureBinding)bind(component, view, R.layout.activity_preview_picture);
  }
}
