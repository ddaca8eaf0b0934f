/*
 * Exposes the VideoView named player from the activity_live_room_vertical_by_third layout and
 * holds a TutorLiveRoomVerticalViewModel variable. The inflate overloads create a new view tree
 * and the bind overloads wrap one that is already inflated. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the ones that take it. A
 * subclass implements the setter, which stores into the protected field that the getter returns.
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
import com.torvevel.app.ui.course.viewmodel.TutorLiveRoomVerticalViewModel;
import com.torvevel.lib_video.player.VideoView;

public abstract class ActivityLiveRoomVerticalByThirdBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; player is the only view this binding exposes.
   */
  @NonNull
  public final VideoView player;

  /**
   * Stays null until setTutorLiveRoomVerticalViewModel stores a value.
   */
  @Bindable
  protected TutorLiveRoomVerticalViewModel mTutorLiveRoomVerticalViewModel;

  protected ActivityLiveRoomVerticalByThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  public abstract void setTutorLiveRoomVerticalViewModel(
      @Nullable TutorLiveRoomVerticalViewModel tutorLiveRoomVerticalViewModel);

  @Nullable
  public TutorLiveRoomVerticalViewModel getTutorLiveRoomVerticalViewModel() {
    return mTutorLiveRoomVerticalViewModel;
  }

  @NonNull
  public static ActivityLiveRoomVerticalByThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomVerticalByThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters, and attachToRoot decides whether the new
    // tree is also added to it.
    return ViewDataBinding.<ActivityLiveRoomVerticalByThirdBinding>inflateInternal(inflater, R.layout.activity_live_room_vertical_by_third, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomVerticalByThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomVerticalByThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityLiveRoomVerticalByThirdBinding>inflateInternal(inflater, R.layout.activity_live_room_vertical_by_third, null, false, component);
  }

  public static ActivityLiveRoomVerticalByThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomVerticalByThirdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of activity_live_room_vertical_by_third and casts the superclass
    // result to this type.
    return (ActivityLiveRoomVerticalByThirdBinding)bind(component, view, R.layout.activity_live_room_vertical_by_third);
  }
}
