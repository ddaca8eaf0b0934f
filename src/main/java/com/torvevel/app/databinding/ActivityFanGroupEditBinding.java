/*
 * Declares the typed view handles and bindable variables for the activity_fan_group_edit layout,
 * plus the static factories that inflate that layout or attach to an inflated copy. Callers get an
 * instance from inflate or bind, and ViewDataBinding resolves that call to a concrete subclass.
 * They then supply a FanGroupEditViewModel and a BaseAdapter through the abstract setters. The
 * view fields are final and set once by the constructor. The two bindable fields change whenever a
 * setter runs and are read back by the getters.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.FanGroupEditViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

/**
 * Abstract so that the dirty flags, setters and rebind logic for this layout live in the subclass
 * returned by inflateInternal or bind.
 */
public abstract class ActivityFanGroupEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final EditText editText;

  /**
   * Feeds the picture list: the subclass setter stores it here and marks it dirty, and the next
   * rebind hands it to rvPic.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Supplies the item binding and observable list that fill rvPic; stays null until
   * setFanGroupEditViewModel is called.
   */
  @Bindable
  protected FanGroupEditViewModel mFanGroupEditViewModel;

  @NonNull
  public final TextView publish;

  @NonNull
  public final LinearLayout revealRoot;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final ImageView uploadPic;

  @NonNull
  public final FrameLayout uploadRoot;

  @NonNull
  public final ImageView uploadVideo;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final ImageView videoDelete;

  @NonNull
  public final ImageView videoUpload;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the view model's list. Each view reference is fixed here and never reassigned, so
   * callers can hold on to it for the binding's lifetime.
   */
  protected ActivityFanGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, EditText editText, TextView publish, LinearLayout revealRoot,
      RecyclerView rvPic, ImageView uploadPic, FrameLayout uploadRoot, ImageView uploadVideo,
      RelativeLayout videoContainer, ImageView videoDelete, ImageView videoUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editText = editText;
    this.publish = publish;
    this.revealRoot = revealRoot;
    this.rvPic = rvPic;
    this.uploadPic = uploadPic;
    this.uploadRoot = uploadRoot;
    this.uploadVideo = uploadVideo;
    this.videoContainer = videoContainer;
    this.videoDelete = videoDelete;
    this.videoUpload = videoUpload;
  }

  /**
   * Implemented by the subclass, which also flags the change and requests a rebind; the getter
   * below returns whatever was last set, including null.
   */
  public abstract void setFanGroupEditViewModel(@Nullable FanGroupEditViewModel fanGroupEditViewModel);

  @Nullable
  public FanGroupEditViewModel getFanGroupEditViewModel() {
    return mFanGroupEditViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params and the returned view is not added to it.
   */
  @NonNull
  public static ActivityFanGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_fan_group_edit through ViewDataBinding.inflateInternal with an
   * explicit component, which the overload above fills with the default.
   */
  @NonNull
  @Deprecated
  public static ActivityFanGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFanGroupEditBinding>inflateInternal(inflater, R.layout.activity_fan_group_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout params until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityFanGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFanGroupEditBinding>inflateInternal(inflater, R.layout.activity_fan_group_edit, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityFanGroupEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_fan_group_edit; the layout id lets the base
    // class pick the matching binding class.
    return (ActivityFanGroupEditBinding)bind(component, view, R.layout.activity_fan_group_edit);
  }
}
