/*
 * Abstract data-binding class for the activity_edit_publish_video layout. It keeps final
 * references to five of the layout's views and one bindable view-model slot, and a subclass
 * supplies the setter for that slot. Its static factories either inflate the layout or attach to a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.EditPublishVideoViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityEditPublishVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editIntroduce;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final ImageView upLoadThumb;

  @NonNull
  public final TextView upLoadVideoBtn;

  @NonNull
  public final TextView videoStatus;

  /**
   * Written by the subclass's setter and read back by the getter below; it stays null until a view
   * model is set.
   */
  @Bindable
  protected EditPublishVideoViewModel mEditPublishVideoViewModel;

  /**
   * The subclass finds these views in the inflated hierarchy and passes them in. _localFieldCount
   * tells ViewDataBinding how many observable fields to track, and the concrete class passes 0.
   */
  protected ActivityEditPublishVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editIntroduce, TitlebarView tbTitle, ImageView upLoadThumb,
      TextView upLoadVideoBtn, TextView videoStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIntroduce = editIntroduce;
    this.tbTitle = tbTitle;
    this.upLoadThumb = upLoadThumb;
    this.upLoadVideoBtn = upLoadVideoBtn;
    this.videoStatus = videoStatus;
  }

  public abstract void setEditPublishVideoViewModel(
      @Nullable EditPublishVideoViewModel editPublishVideoViewModel);

  @Nullable
  public EditPublishVideoViewModel getEditPublishVideoViewModel() {
    return mEditPublishVideoViewModel;
  }

  @NonNull
  public static ActivityEditPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With it false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPublishVideoBinding>inflateInternal(inflater, R.layout.activity_edit_publish_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view comes back detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityEditPublishVideoBinding>inflateInternal(inflater, R.layout.activity_edit_publish_video, null, false, component);
  }

  public static ActivityEditPublishVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPublishVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, so the view must be the
    // root of activity_edit_publish_video for the cast to hold.
    return (ActivityEditPublishVideoBinding)bind(component, view, R.layout.activity_edit_publish_video);
  }
}
