/*
 * Holds the player and root views of the activity_live_rooms_vertical layout and the bindable
 * LiveRoomVerticalViewModel, leaving setLiveRoomViewModel to a subclass. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The shorter
 * overloads fill in DataBindingUtil's default component, and the deprecated ones take the
 * component as a plain Object.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRoomVerticalViewModel;
import com.torvevel.lib_video.player.VideoView;

public abstract class ActivityLiveRoomsVerticalBinding extends ViewDataBinding {
  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout root;

  @Bindable
  protected LiveRoomVerticalViewModel mLiveRoomViewModel;

  protected ActivityLiveRoomsVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView player, RelativeLayout root) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.root = root;
  }

  public abstract void setLiveRoomViewModel(@Nullable LiveRoomVerticalViewModel liveRoomViewModel);

  @Nullable
  public LiveRoomVerticalViewModel getLiveRoomViewModel() {
    return mLiveRoomViewModel;
  }

  @NonNull
  public static ActivityLiveRoomsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomsVerticalBinding>inflateInternal(inflater, R.layout.activity_live_rooms_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLiveRoomsVerticalBinding>inflateInternal(inflater, R.layout.activity_live_rooms_vertical, null, false, component);
  }

  public static ActivityLiveRoomsVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomsVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view that is already inflated instead of inflating a new one, and casts the
    // result to this class.
    return (ActivityLiveRoomsVerticalBinding)bind(component, view, R.layout.activity_live_rooms_vertical);
  }
}
