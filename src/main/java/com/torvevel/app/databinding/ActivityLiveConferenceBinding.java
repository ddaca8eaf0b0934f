/*
 * Declares the binding for the live conference screen. It holds public final references to the
 * views of R.layout.activity_live_conference, one bindable LiveConferenceViewModel whose setter a
 * subclass supplies, and static inflate and bind factories. The constructor only forwards the
 * component, the root view and the observed-field count to ViewDataBinding, then stores each view
 * argument in the field of the same name. Each factory without a component argument reuses its
 * overload with DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveConferenceViewModel;
import com.torvevel.lib_video.player.VideoView;
import com.next.easynavigation.view.CustomViewPager;

public abstract class ActivityLiveConferenceBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy rather than a view. The stub's content exists only after the stub is inflated,
   * so code reaching into it must allow for that.
   */
  @NonNull
  public final ViewStubProxy adCenterRoot;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout appVideoPublish;

  @NonNull
  public final CollapsingToolbarLayout collapsingToobar;

  @NonNull
  public final CoordinatorLayout coordintorLayout;

  @NonNull
  public final EditText editLiveComment;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final LinearLayout llLiveEdit;

  @NonNull
  public final TextView lookNum;

  /**
   * This is the VideoView from com.torvevel.lib_video.player, not android.widget.VideoView.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * A RelativeLayout inside the layout, distinct from the _root view handed to the base class and
   * returned by getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout videoContainerOther;

  @NonNull
  public final LinearLayout videoContainerPic;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Null until setLiveConferenceViewModel is called on the subclass. getLiveConferenceViewModel
   * returns it exactly as stored.
   */
  @Bindable
  protected LiveConferenceViewModel mLiveConferenceViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observables the subclass may
   * register. The view arguments must arrive in the declared order, since each is assigned by
   * position.
   */
  protected ActivityLiveConferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy adCenterRoot, AppBarLayout appBar,
      LinearLayout appVideoPublish, CollapsingToolbarLayout collapsingToobar,
      CoordinatorLayout coordintorLayout, EditText editLiveComment, TabLayout indicator,
      TextView introduce, LinearLayout llLiveEdit, TextView lookNum, VideoView player,
      RelativeLayout rlTopLayout, RelativeLayout root, TextView sendComment, TextView textTitle,
      LinearLayout videoContainerOther, LinearLayout videoContainerPic, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCenterRoot = adCenterRoot;
    this.appBar = appBar;
    this.appVideoPublish = appVideoPublish;
    this.collapsingToobar = collapsingToobar;
    this.coordintorLayout = coordintorLayout;
    this.editLiveComment = editLiveComment;
    this.indicator = indicator;
    this.introduce = introduce;
    this.llLiveEdit = llLiveEdit;
    this.lookNum = lookNum;
    this.player = player;
    this.rlTopLayout = rlTopLayout;
    // The root parameter shadows the field, so the this prefix is what makes this an assignment to
    // the field rather than to the parameter.
    this.root = root;
    this.sendComment = sendComment;
    this.textTitle = textTitle;
    this.videoContainerOther = videoContainerOther;
    this.videoContainerPic = videoContainerPic;
    this.viewPager = viewPager;
  }

  public abstract void setLiveConferenceViewModel(@Nullable LiveConferenceViewModel liveConferenceViewModel);

  @Nullable
  public LiveConferenceViewModel getLiveConferenceViewModel() {
    return mLiveConferenceViewModel;
  }

  @NonNull
  public static ActivityLiveConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through. With attachToRoot false, the parent only supplies
    // layout parameters and the root stays detached.
    return ViewDataBinding.<ActivityLiveConferenceBinding>inflateInternal(inflater, R.layout.activity_live_conference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned binding's root view has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityLiveConferenceBinding>inflateInternal(inflater, R.layout.activity_live_conference, null, false, component);
  }

  public static ActivityLiveConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveConferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy of this layout and casts the base bind result to this type.
    return (ActivityLiveConferenceBinding)bind(component, view, R.layout.activity_live_conference);
  }
}
