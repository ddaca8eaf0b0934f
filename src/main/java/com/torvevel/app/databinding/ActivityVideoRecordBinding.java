/*
 * Declares the binding for the activity_video_record layout. It exposes eleven views from that
 * layout as final fields, keeps a bindable VideoRecordViewModel, and provides static inflate and
 * bind factories tied to R.layout.activity_video_record. A concrete subclass finds the views,
 * passes them into the constructor and implements setVideoRecordViewModel.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.torvevel.app.ui.record.view.RecordButtonView;
import com.torvevel.app.ui.record.viewmodel.VideoRecordViewModel;
import com.torvevel.lib_video.player.VideoView;

public abstract class ActivityVideoRecordBinding extends ViewDataBinding {

  /**
   * All eleven view fields are final, annotated as never null, and assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final ImageView back;
  @NonNull
  public final RecordButtonView countdwonview;
  @NonNull
  public final RelativeLayout overRecordContainer;
  @NonNull
  public final VideoView player;
  @NonNull
  public final TextView reRecord;
  @NonNull
  public final LinearLayout recordContainer;
  @NonNull
  public final TextView recordTime;
  @NonNull
  public final TextView redPoint;
  @NonNull
  public final SurfaceView surfaceView;
  @NonNull
  public final TextView tips;
  @NonNull
  public final TextView upLoadBtn;

  /**
   * Written only by the subclass setter and read back by getVideoRecordViewModel, which returns
   * null until a model is set.
   */
  @Bindable
  protected VideoRecordViewModel mVideoRecordViewModel;

  /**
   * Stores each view exactly as handed in by the subclass. _localFieldCount goes to
   * ViewDataBinding as the number of observables the subclass may register.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecordButtonView countdwonview, RelativeLayout overRecordContainer,
      VideoView player, TextView reRecord, LinearLayout recordContainer, TextView recordTime,
      TextView redPoint, SurfaceView surfaceView, TextView tips, TextView upLoadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.countdwonview = countdwonview;
    this.overRecordContainer = overRecordContainer;
    this.player = player;
    this.reRecord = reRecord;
    this.recordContainer = recordContainer;
    this.recordTime = recordTime;
    this.redPoint = redPoint;
    this.surfaceView = surfaceView;
    this.tips = tips;
    this.upLoadBtn = upLoadBtn;
  }

  public abstract void setVideoRecordViewModel(@Nullable VideoRecordViewModel videoRecordViewModel);

  @Nullable
  public VideoRecordViewModel getVideoRecordViewModel() {
    return mVideoRecordViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated layout
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using the `bindingComponent` parameter is deprecated. Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using the `bindingComponent` parameter is deprecated. Please use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, bindingComponent);
  }

  /**
   * The view must come from activity_video_record, since that layout id tells the library which
   * binding to build.
   */
  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using the `bindingComponent` parameter is deprecated. Please use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVideoRecordBinding)bind(bindingComponent, view, R.layout.activity_video_record);
  }
}
