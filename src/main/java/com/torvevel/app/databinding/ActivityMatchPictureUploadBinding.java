/*
 * Typed access to the activity_match_picture_upload layout, exposing twelve located views and one
 * bindable view-model slot. The inflate overloads build a new view tree from the layout resource
 * and the bind overloads attach to a tree that already exists, all keyed on the same layout id.
 * The abstract setter is implemented by the concrete subclass and writes the protected field that
 * the getter here reads.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MatchPictureUploadViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMatchPictureUploadBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout lineContainer;

  @NonNull
  public final TextView loading;

  @NonNull
  public final ImageView rectBg;

  @NonNull
  public final RelativeLayout rectContainer;

  @NonNull
  public final ImageView rectLine;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView upLoadBtn;

  @NonNull
  public final LinearLayout uploadContainer;

  @NonNull
  public final ImageView zoomImg;

  /**
   * Shared by the subclass setter, which writes it, and the getter below, which reads it; null
   * until a view model is set.
   */
  @Bindable
  protected MatchPictureUploadViewModel mMatchPictureUploadViewModel;

  /**
   * Parameters follow the field names in alphabetical order, and several share a type (four
   * RelativeLayouts, three ImageViews, three TextViews), so a caller that passes array slots in
   * the wrong order gets no cast failure, only the wrong views in these fields.
   */
  protected ActivityMatchPictureUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, TextView cancel, RelativeLayout lineContainer,
      TextView loading, ImageView rectBg, RelativeLayout rectContainer, ImageView rectLine,
      TitlebarView tbTitle, RelativeLayout top, TextView upLoadBtn, LinearLayout uploadContainer,
      ImageView zoomImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cancel = cancel;
    this.lineContainer = lineContainer;
    this.loading = loading;
    this.rectBg = rectBg;
    this.rectContainer = rectContainer;
    this.rectLine = rectLine;
    this.tbTitle = tbTitle;
    this.top = top;
    this.upLoadBtn = upLoadBtn;
    this.uploadContainer = uploadContainer;
    this.zoomImg = zoomImg;
  }

  public abstract void setMatchPictureUploadViewModel(
      @Nullable MatchPictureUploadViewModel matchPictureUploadViewModel);

  @Nullable
  public MatchPictureUploadViewModel getMatchPictureUploadViewModel() {
    return mMatchPictureUploadViewModel;
  }

  /**
   * Uses the library's default binding component; attachToRoot true adds the inflated tree to root
   * immediately.
   */
  @NonNull
  public static ActivityMatchPictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchPictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchPictureUploadBinding>inflateInternal(inflater, R.layout.activity_match_picture_upload, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false; the caller must place the returned
   * root view itself.
   */
  @NonNull
  public static ActivityMatchPictureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchPictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchPictureUploadBinding>inflateInternal(inflater, R.layout.activity_match_picture_upload, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_match_picture_upload; the layout id selects the
   * binding class the library builds.
   */
  public static ActivityMatchPictureUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchPictureUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMatchPictureUploadBinding)bind(component, view, R.layout.activity_match_picture_upload);
  }
}
