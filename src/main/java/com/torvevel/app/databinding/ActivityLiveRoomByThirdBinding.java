/*
 * Holds the single player view of the activity_live_room_by_third layout together with the
 * TutorLiveRoomViewModel variable declared for it. The static inflate and bind factories create an
 * instance from that layout, and the concrete subclass supplies the view and the setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.TutorLiveRoomViewModel;
import com.torvevel.lib_video.player.VideoView;

public abstract class ActivityLiveRoomByThirdBinding extends ViewDataBinding {
  @NonNull
  public final VideoView player;

  /**
   * The subclass setter writes this field and the getter returns it; it is null until a model is
   * set.
   */
  @Bindable
  protected TutorLiveRoomViewModel mTutorLiveRoomViewModel;

  /**
   * player is the only exposed view; _localFieldCount sizes the observable listener table, and the
   * subclass passes 0.
   */
  protected ActivityLiveRoomByThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  public abstract void setTutorLiveRoomViewModel(@Nullable TutorLiveRoomViewModel tutorLiveRoomViewModel);

  @Nullable
  public TutorLiveRoomViewModel getTutorLiveRoomViewModel() {
    return mTutorLiveRoomViewModel;
  }

  @NonNull
  public static ActivityLiveRoomByThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomByThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLiveRoomByThirdBinding>inflateInternal(inflater, R.layout.activity_live_room_by_third, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomByThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomByThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply yet.
    return ViewDataBinding.<ActivityLiveRoomByThirdBinding>inflateInternal(inflater, R.layout.activity_live_room_by_third, null, false, component);
  }

  public static ActivityLiveRoomByThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomByThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_live_room_by_third; the result is
    // cast to this type.
    return (ActivityLiveRoomByThirdBinding)bind(component, view, R.layout.activity_live_room_by_third);
  }
}
