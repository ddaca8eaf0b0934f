/*
 * Gives typed access to the views of the activity_live_rooms layout, plus a LiveRoomViewModel
 * variable. The views include the player, a danmaku view, chat and gift containers, menu icons, a
 * comment EditText with a send TextView, and a ViewStubProxy. The constructor receives every view
 * from a subclass and assigns each one to a final field, so the set of views is fixed once the
 * binding exists. The inflate overloads build a new tree and the bind overloads wrap an existing
 * one, all against the same layout id. The overloads without a component forward with
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewStubProxy;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRoomViewModel;
import com.torvevel.lib_video.player.VideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class ActivityLiveRoomsBinding extends ViewDataBinding {
  /**
   * The proxy object is always present, but the stub's content exists only after inflation, so
   * check isInflated before using getRoot.
   */
  @NonNull
  public final ViewStubProxy adCenterRoot;

  @NonNull
  public final FrameLayout appChatContainer;

  @NonNull
  public final FrameLayout appGiftContainer;

  @NonNull
  public final ImageView appLiveFileMenu;

  @NonNull
  public final ImageView appLiveGiftEffect;

  @NonNull
  public final ImageView appLiveGiftMenu;

  @NonNull
  public final FrameLayout appTvLiveRoomContainer;

  @NonNull
  public final RelativeLayout appVideo;

  @NonNull
  public final LinearLayout appVideoIntroduce;

  @NonNull
  public final LinearLayout appVideoPublish;

  @NonNull
  public final ImageView arrow;

  /**
   * DanmakuView comes from the master.flame.danmaku library; this binding only holds the
   * reference.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final EditText editLiveComment;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final LinearLayout llLiveEdit;

  /**
   * Same VideoView type as the by_third layout's player, taken from lib_video.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout programFloat;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final TextView seriesCourses;

  @NonNull
  public final RelativeLayout viewstubRoot;

  /**
   * Null until the subclass's setLiveRoomViewModel stores a model; getLiveRoomViewModel returns it
   * unchanged.
   */
  @Bindable
  protected LiveRoomViewModel mLiveRoomViewModel;

  protected ActivityLiveRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy adCenterRoot, FrameLayout appChatContainer, FrameLayout appGiftContainer,
      ImageView appLiveFileMenu, ImageView appLiveGiftEffect, ImageView appLiveGiftMenu,
      FrameLayout appTvLiveRoomContainer, RelativeLayout appVideo, LinearLayout appVideoIntroduce,
      LinearLayout appVideoPublish, ImageView arrow, DanmakuView danmakuView,
      EditText editLiveComment, ImageView ivLoad, LinearLayout llLiveEdit, VideoView player,
      RelativeLayout programFloat, TextView sendComment, TextView seriesCourses,
      RelativeLayout viewstubRoot) {
    // Parameter order must match the order in which the subclass passes views. A swap between two
    // views of the same type, such as two FrameLayouts, would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.adCenterRoot = adCenterRoot;
    this.appChatContainer = appChatContainer;
    this.appGiftContainer = appGiftContainer;
    this.appLiveFileMenu = appLiveFileMenu;
    this.appLiveGiftEffect = appLiveGiftEffect;
    this.appLiveGiftMenu = appLiveGiftMenu;
    this.appTvLiveRoomContainer = appTvLiveRoomContainer;
    this.appVideo = appVideo;
    this.appVideoIntroduce = appVideoIntroduce;
    this.appVideoPublish = appVideoPublish;
    this.arrow = arrow;
    this.danmakuView = danmakuView;
    this.editLiveComment = editLiveComment;
    this.ivLoad = ivLoad;
    this.llLiveEdit = llLiveEdit;
    this.player = player;
    this.programFloat = programFloat;
    this.sendComment = sendComment;
    this.seriesCourses = seriesCourses;
    this.viewstubRoot = viewstubRoot;
  }

  public abstract void setLiveRoomViewModel(@Nullable LiveRoomViewModel liveRoomViewModel);

  @Nullable
  public LiveRoomViewModel getLiveRoomViewModel() {
    return mLiveRoomViewModel;
  }

  @NonNull
  public static ActivityLiveRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and both name
    // R.layout.activity_live_rooms.
    return ViewDataBinding.<ActivityLiveRoomsBinding>inflateInternal(inflater, R.layout.activity_live_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityLiveRoomsBinding>inflateInternal(inflater, R.layout.activity_live_rooms, null, false, component);
  }

  public static ActivityLiveRoomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_live_rooms; the superclass result is cast to this
    // type.
    return (ActivityLiveRoomsBinding)bind(component, view, R.layout.activity_live_rooms);
  }
}
