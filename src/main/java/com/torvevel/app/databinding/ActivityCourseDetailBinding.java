/*
 * Declares the typed handle for the activity_course_detail layout: sixteen named views plus a
 * bindable CourseDetailViewModel. The views include an AppBarLayout, a CollapsingToolbarLayout, a
 * CoordinatorLayout, a MagicIndicator and a ViewPager. The inflate overloads inflate
 * R.layout.activity_course_detail, and bind wraps a view that already exists. Both go through
 * ViewDataBinding, which builds the concrete subclass; that subclass locates each view, passes it
 * to the constructor below and implements setCourseDetailViewModel. The fields are final, so each
 * one refers to the same view for as long as the binding lives.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout appBottomBuy;

  @NonNull
  public final FrameLayout appTvContainer;

  @NonNull
  public final TextView buyCourse;

  @NonNull
  public final CollapsingToolbarLayout collapsingToobar;

  @NonNull
  public final TextView collectionStatus;

  @NonNull
  public final CoordinatorLayout coordintorLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ListView numberContainerList;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout videoNumberContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for the bindable property; getCourseDetailViewModel returns it, and it is null
   * until the subclass setter assigns it.
   */
  @Bindable
  protected CourseDetailViewModel mCourseDetailViewModel;

  /**
   * The parameters follow the field names in alphabetical order, so the subclass must pass its
   * views in exactly this sequence. Two same-typed views such as buyCourse and collectionStatus
   * would still compile if swapped, but each would land in the other's field.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RelativeLayout appBottomBuy,
      FrameLayout appTvContainer, TextView buyCourse, CollapsingToolbarLayout collapsingToobar,
      TextView collectionStatus, CoordinatorLayout coordintorLayout, MagicIndicator indicator,
      RoundImageView ivHead, ListView numberContainerList, TextView priceOld,
      RelativeLayout rlTopLayout, TitlebarView tbTitle, TextView textTitle,
      LinearLayout videoNumberContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBottomBuy = appBottomBuy;
    this.appTvContainer = appTvContainer;
    this.buyCourse = buyCourse;
    this.collapsingToobar = collapsingToobar;
    this.collectionStatus = collectionStatus;
    this.coordintorLayout = coordintorLayout;
    this.indicator = indicator;
    this.ivHead = ivHead;
    this.numberContainerList = numberContainerList;
    this.priceOld = priceOld;
    this.rlTopLayout = rlTopLayout;
    this.tbTitle = tbTitle;
    this.textTitle = textTitle;
    this.videoNumberContainer = videoNumberContainer;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass; the abstract declaration lets callers set the view model
   * through this base type.
   */
  public abstract void setCourseDetailViewModel(
      @Nullable CourseDetailViewModel courseDetailViewModel);

  @Nullable
  public CourseDetailViewModel getCourseDetailViewModel() {
    return mCourseDetailViewModel;
  }

  /**
   * Default-component form; attachToRoot decides whether the new hierarchy is added to root or
   * whether root only provides layout parameters.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the explicit component straight to inflateInternal together with
   * this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  /**
   * With a null parent, the layout_ attributes on the root element have no container to apply to
   * until the caller adds the root to one.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  /**
   * Creates a binding over a view already inflated from activity_course_detail instead of
   * inflating the layout again.
   */
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout, since the layout id passed along is
   * activity_course_detail.
   */
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
