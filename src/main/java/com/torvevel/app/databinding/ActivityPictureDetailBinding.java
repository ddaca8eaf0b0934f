/*
 * Holds typed references to the views of the picture detail layout and the view model bound to it,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which pass the activity_picture_detail layout id to
 * ViewDataBinding. setPictureDetailViewModel is abstract; the concrete subclass turns a new model
 * into a rebind.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.PictureDetailViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_photoview.PhotoView;

public abstract class ActivityPictureDetailBinding extends ViewDataBinding {
  /**
   * The subclass setter assigns this field and then requests a rebind. Assigning it directly would
   * leave the views showing the old values.
   */
  @Bindable
  protected PictureDetailViewModel mPictureDetailViewModel;

  public final RelativeLayout bottomContainer;

  public final TextView num;

  /**
   * The binding pass writes either the download label or the price label into this view. Text set
   * here by other code is replaced the next time bindings run with a dirty flag set.
   */
  public final TextView payPic;

  public final LinearLayout photoContainer;

  public final LinearLayout root;

  public final TextView sourcePic;

  public final TitlebarView tbTitle;

  public final FrameLayout topContainer;

  public final PhotoView zoomImg;

  /**
   * The subclass passes in view arguments it has already cast out of its bindings array.
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected ActivityPictureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomContainer, TextView num, TextView payPic, LinearLayout photoContainer,
      LinearLayout root, TextView sourcePic, TitlebarView tbTitle, FrameLayout topContainer,
      PhotoView zoomImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.num = num;
    this.payPic = payPic;
    this.photoContainer = photoContainer;
    this.root = root;
    this.sourcePic = sourcePic;
    this.tbTitle = tbTitle;
    this.topContainer = topContainer;
    this.zoomImg = zoomImg;
  }

  public abstract void setPictureDetailViewModel(PictureDetailViewModel pictureDetailViewModel);

  public PictureDetailViewModel getPictureDetailViewModel() {
    return mPictureDetailViewModel;
  }

  public static ActivityPictureDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_picture_detail into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPictureDetailBinding>inflateInternal(inflater, R.layout.activity_picture_detail, root, attachToRoot, component);
  }

  public static ActivityPictureDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDetailBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the inflated root is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityPictureDetailBinding>inflateInternal(inflater, R.layout.activity_picture_detail, null, false, component);
  }

  public static ActivityPictureDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDetailBinding bind(View view, Object component) {
    // The view is expected to be the root of an inflated activity_picture_detail layout, since the
    // result is cast to this type.
    return (ActivityPictureDetailBinding)bind(component, view, R.layout.activity_picture_detail);
  }
}
