/*
 * Declares the binding for the activity_course_details layout. It holds public final references to
 * the layout's id-bearing views, among them a VideoView player, a TabLayout indicator, a ViewPager
 * and a ViewStubProxy, plus a bindable CourseDetailViewModel slot. The constructor only stores
 * views a subclass has already located. setCourseDetailViewModel is abstract, so the subclass
 * decides how a new model marks bindings dirty. Every static inflate and bind overload resolves
 * R.layout.activity_course_details through ViewDataBinding.inflateInternal or bind, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.lib_video.player.VideoView;

public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub rather than an inflated view. The stub's content exists only after the stub
   * is inflated, and the proxy then exposes it.
   */
  @NonNull
  public final ViewStubProxy adCenterRoot;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout appBottomBuy;

  @NonNull
  public final TextView buyCourse;

  @NonNull
  public final CollapsingToolbarLayout collapsingToobar;

  @NonNull
  public final TextView collectionStatus;

  @NonNull
  public final CoordinatorLayout coordintorLayout;

  @NonNull
  public final TextView courseNum;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * Separate from getRoot(), which returns the root view the base class received in the
   * constructor.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setter and read back through getCourseDetailViewModel.
   */
  @Bindable
  protected CourseDetailViewModel mCourseDetailViewModel;

  /**
   * The view parameters follow the field names in alphabetical order and must match the casts in
   * the subclass constructor. Swapping two parameters of the same type, such as two TextViews,
   * would still compile but bind the wrong view.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy adCenterRoot, AppBarLayout appBar,
      RelativeLayout appBottomBuy, TextView buyCourse, CollapsingToolbarLayout collapsingToobar,
      TextView collectionStatus, CoordinatorLayout coordintorLayout, TextView courseNum,
      TabLayout indicator, RoundImageView ivHead, VideoView player, TextView priceOld,
      RelativeLayout rlTopLayout, LinearLayout root, TextView textTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCenterRoot = adCenterRoot;
    this.appBar = appBar;
    this.appBottomBuy = appBottomBuy;
    this.buyCourse = buyCourse;
    this.collapsingToobar = collapsingToobar;
    this.collectionStatus = collectionStatus;
    this.coordintorLayout = coordintorLayout;
    this.courseNum = courseNum;
    this.indicator = indicator;
    this.ivHead = ivHead;
    this.player = player;
    this.priceOld = priceOld;
    this.rlTopLayout = rlTopLayout;
    this.root = root;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  public abstract void setCourseDetailViewModel(@Nullable CourseDetailViewModel courseDetailViewModel);

  @Nullable
  public CourseDetailViewModel getCourseDetailViewModel() {
    return mCourseDetailViewModel;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overloads take the component as a plain Object. The non-deprecated overloads
    // reach them with the default component.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id telling bind which binding class to build for this view.
    return (ActivityCourseDetailsBinding)bind(bindingComponent, view, R.layout.activity_course_details);
  }
}
