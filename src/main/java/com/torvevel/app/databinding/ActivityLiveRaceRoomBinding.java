/*
 * Holds typed references to the views of the activity_live_race_room layout and the
 * LiveRaceRoomViewModel variable bound to it. The static inflate and bind factories build an
 * instance in one of two ways: by inflating that layout, or by wrapping a view already inflated
 * from it. The concrete subclass fills the view fields and keeps the displayed room name in step
 * with the view model. Callers read the view fields directly and supply data through
 * setLiveRoomViewModel.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRaceRoomViewModel;
import com.torvevel.lib_video.player.VideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class ActivityLiveRaceRoomBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the slot mapBindings found for it,
   * and is never reassigned afterwards.
   */
  @NonNull
  public final FrameLayout appChatContainer;

  @NonNull
  public final RelativeLayout appVideo;

  @NonNull
  public final LinearLayout appVideoIntroduce;

  @NonNull
  public final LinearLayout appVideoPublish;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final EditText editLiveComment;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final LinearLayout llLiveEdit;

  @NonNull
  public final TextView onlineNumber;

  @NonNull
  public final VideoView player;

  /**
   * The subclass setter writes this field and marks it dirty, and getLiveRoomViewModel returns it;
   * it stays null until a model is set.
   */
  @Bindable
  protected LiveRaceRoomViewModel mLiveRoomViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners; the concrete subclass
   * passes 1.
   */
  protected ActivityLiveRaceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appChatContainer, RelativeLayout appVideo, LinearLayout appVideoIntroduce,
      LinearLayout appVideoPublish, DanmakuView danmakuView, EditText editLiveComment,
      ImageView ivLoad, LinearLayout llLiveEdit, TextView onlineNumber, VideoView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appChatContainer = appChatContainer;
    this.appVideo = appVideo;
    this.appVideoIntroduce = appVideoIntroduce;
    this.appVideoPublish = appVideoPublish;
    this.danmakuView = danmakuView;
    this.editLiveComment = editLiveComment;
    this.ivLoad = ivLoad;
    this.llLiveEdit = llLiveEdit;
    this.onlineNumber = onlineNumber;
    this.player = player;
  }

  public abstract void setLiveRoomViewModel(@Nullable LiveRaceRoomViewModel liveRoomViewModel);

  @Nullable
  public LiveRaceRoomViewModel getLiveRoomViewModel() {
    return mLiveRoomViewModel;
  }

  @NonNull
  public static ActivityLiveRaceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default component has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRaceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLiveRaceRoomBinding>inflateInternal(inflater, R.layout.activity_live_race_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRaceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRaceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityLiveRaceRoomBinding>inflateInternal(inflater, R.layout.activity_live_race_room, null, false, component);
  }

  public static ActivityLiveRaceRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRaceRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_live_race_room; the result is
    // cast to this type.
    return (ActivityLiveRaceRoomBinding)bind(component, view, R.layout.activity_live_race_room);
  }
}
