/*
 * Base type for the vertical tutor live-room screen's binding. It keeps final references to the
 * camera view, the comment, gift and info containers, the screen root and a stub for the
 * controller area, plus the bindable view model. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the activity_tutor_live_room_vertical layout, so
 * callers receive the concrete binding for that layout.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.TutorLiveRoomVerticalViewModel;

import net.ossrs.yasea.SrsCameraView;

public abstract class ActivityTutorLiveRoomVerticalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appGiftContainer;

  /**
   * Wraps a ViewStub; its getBinding stays null until the stub is inflated, so the controller
   * views can only be used after that.
   */
  @NonNull
  public final ViewStubProxy controllerRoot;

  @NonNull
  public final SrsCameraView glsurfaceviewCamera;

  @NonNull
  public final FrameLayout liveCommentContainer;

  @NonNull
  public final RelativeLayout rootInfo;

  @NonNull
  public final FrameLayout rootScreen;

  @Bindable
  protected TutorLiveRoomVerticalViewModel mTutorLiveRoomViewModel;

  /**
   * Subclasses pass the views in this fixed order, which is not the order of their slots in the
   * layout; _localFieldCount is how many observable fields the binding tracks.
   */
  protected ActivityTutorLiveRoomVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appGiftContainer, ViewStubProxy controllerRoot,
      SrsCameraView glsurfaceviewCamera, FrameLayout liveCommentContainer,
      RelativeLayout rootInfo, FrameLayout rootScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appGiftContainer = appGiftContainer;
    this.controllerRoot = controllerRoot;
    this.glsurfaceviewCamera = glsurfaceviewCamera;
    this.liveCommentContainer = liveCommentContainer;
    this.rootInfo = rootInfo;
    this.rootScreen = rootScreen;
  }

  public abstract void setTutorLiveRoomViewModel(
      @Nullable TutorLiveRoomVerticalViewModel TutorLiveRoomViewModel);

  @Nullable
  public TutorLiveRoomVerticalViewModel getTutorLiveRoomViewModel() {
    return mTutorLiveRoomViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null when none was
   * registered.
   */
  @NonNull
  public static ActivityTutorLiveRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorLiveRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorLiveRoomVerticalBinding>inflateInternal(inflater, R.layout.activity_tutor_live_room_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorLiveRoomVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout params from a container are not
   * applied and the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityTutorLiveRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorLiveRoomVerticalBinding>inflateInternal(inflater, R.layout.activity_tutor_live_room_vertical, null, false, component);
  }

  public static ActivityTutorLiveRoomVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorLiveRoomVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTutorLiveRoomVerticalBinding)bind(component, view, R.layout.activity_tutor_live_room_vertical);
  }
}
