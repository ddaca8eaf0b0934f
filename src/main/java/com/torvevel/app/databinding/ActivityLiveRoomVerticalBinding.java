/*
 * Gives typed access to two views of the activity_live_room_vertical layout and holds one
 * LiveRoomVerticalViewModel variable. The inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Each overload either calls
 * ViewDataBinding's inflateInternal or bind with the same layout id, or forwards to one that does.
 * A subclass supplies setLiveRoomViewModel, which writes the protected field that
 * getLiveRoomViewModel reads.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRoomVerticalViewModel;

public abstract class ActivityLiveRoomVerticalBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once, by the constructor, and are final, so they never change
   * for the life of the binding.
   */
  @NonNull
  public final FrameLayout appTvLiveRoomVerticalContainer;

  @NonNull
  public final RelativeLayout appVideo;

  /**
   * Null until a subclass setter stores a model; the getter returns whatever was stored last.
   */
  @Bindable
  protected LiveRoomVerticalViewModel mLiveRoomViewModel;

  protected ActivityLiveRoomVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appTvLiveRoomVerticalContainer, RelativeLayout appVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTvLiveRoomVerticalContainer = appTvLiveRoomVerticalContainer;
    this.appVideo = appVideo;
  }

  public abstract void setLiveRoomViewModel(@Nullable LiveRoomVerticalViewModel liveRoomViewModel);

  @Nullable
  public LiveRoomVerticalViewModel getLiveRoomViewModel() {
    return mLiveRoomViewModel;
  }

  @NonNull
  public static ActivityLiveRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one; the
    // four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomVerticalBinding>inflateInternal(inflater, R.layout.activity_live_room_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and must be
    // added to a parent by the caller.
    return ViewDataBinding.<ActivityLiveRoomVerticalBinding>inflateInternal(inflater, R.layout.activity_live_room_vertical, null, false, component);
  }

  public static ActivityLiveRoomVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of activity_live_room_vertical and casts the superclass result
    // to this type.
    return (ActivityLiveRoomVerticalBinding)bind(component, view, R.layout.activity_live_room_vertical);
  }
}
