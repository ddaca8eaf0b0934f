/*
 * Gives typed access to the 26 views of the activity_tutor_home_anim layout, among them an
 * AppBarLayout, a Toolbar, a ScalingLayout, a RoundImageView and a NoScrollViewPager, plus one
 * view-model slot. The constructor receives the located views and stores each one in a final,
 * non-null field. Every inflate or bind overload reaches ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_tutor_home_anim and casts the result to this type. Storing a
 * TutorHomeAnimPageViewModel is left to an abstract setter, and the getter reads the field it
 * writes.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.TutorHomeAnimPageViewModel;
import com.torvevel.app.weight.NoScrollViewPager;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.scalinglib.ScalingLayout;

public abstract class ActivityTutorHomeAnimBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView headBgImg;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as RoundImageView rather than ImageView, so that class's own methods can be called
   * without a cast.
   */
  @NonNull
  public final RoundImageView ivHead;

  /**
   * line1 to line3 are typed only as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout root1;

  @NonNull
  public final LinearLayout root2;

  @NonNull
  public final LinearLayout root3;

  @NonNull
  public final FrameLayout rootArrow;

  @NonNull
  public final LinearLayout rootTop;

  @NonNull
  public final RelativeLayout rootTopInfo;

  /**
   * Kept as the ScalingLayout type, so its own API is available directly.
   */
  @NonNull
  public final ScalingLayout scalingLayout;

  @NonNull
  public final TextView tbName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEdit2;

  /**
   * Held as NoScrollViewPager rather than ViewPager, so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Null until the subclass setter stores a model; the getter hands back whatever was stored last.
   */
  @Bindable
  protected TutorHomeAnimPageViewModel mTutorHomeAnimPageViewModel;

  /**
   * Takes 26 views, matched by position to the fields in the same order. Neighbours often share a
   * type (root1, root2 and root3 are all LinearLayout, and tv1, tv2 and tv3 are all TextView), so
   * an argument swapped by a subclass would still compile but wire the wrong view.
   */
  protected ActivityTutorHomeAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView edit, ImageView headBgImg, ImageView ivArrow,
      RoundImageView ivHead, View line1, View line2, View line3, LinearLayout messageContainer,
      TextView messageContent, TextView messageText, LinearLayout root1, LinearLayout root2,
      LinearLayout root3, FrameLayout rootArrow, LinearLayout rootTop, RelativeLayout rootTopInfo,
      ScalingLayout scalingLayout, TextView tbName, Toolbar toolbar, TextView tv1, TextView tv2,
      TextView tv3, TextView tvEdit, TextView tvEdit2, NoScrollViewPager viewPager) {
    // Must come first in Java; _localFieldCount goes to the base class before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.edit = edit;
    this.headBgImg = headBgImg;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.messageContainer = messageContainer;
    this.messageContent = messageContent;
    this.messageText = messageText;
    this.root1 = root1;
    this.root2 = root2;
    this.root3 = root3;
    this.rootArrow = rootArrow;
    this.rootTop = rootTop;
    this.rootTopInfo = rootTopInfo;
    this.scalingLayout = scalingLayout;
    this.tbName = tbName;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvEdit = tvEdit;
    this.tvEdit2 = tvEdit2;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass decides how to record the model and whether to request a rebind.
   */
  public abstract void setTutorHomeAnimPageViewModel(
      @Nullable TutorHomeAnimPageViewModel tutorHomeAnimPageViewModel);

  @Nullable
  public TutorHomeAnimPageViewModel getTutorHomeAnimPageViewModel() {
    return mTutorHomeAnimPageViewModel;
  }

  @NonNull
  public static ActivityTutorHomeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, so callers supply only inflater, parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragment/ListView/Adapter item or {@link #inflate(LayoutInflater)} for Activity
   */
  @NonNull
  @Deprecated
  public static ActivityTutorHomeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a given root only sizes the layout params, and the tree stays
    // detached.
    return ViewDataBinding.<ActivityTutorHomeAnimBinding>inflateInternal(inflater, R.layout.activity_tutor_home_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorHomeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // The activity form; it forwards the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #inflate(LayoutInflater)} for Activity or {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragment/ListView/Adapter item
   */
  @NonNull
  @Deprecated
  public static ActivityTutorHomeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivityTutorHomeAnimBinding>inflateInternal(inflater, R.layout.activity_tutor_home_anim, null, false, component);
  }

  @NonNull
  public static ActivityTutorHomeAnimBinding bind(@NonNull View view) {
    // For a view already inflated from the layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTutorHomeAnimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Locates the binding by the activity_tutor_home_anim layout id, and the cast to this type
    // depends on that id.
    return (ActivityTutorHomeAnimBinding)bind(component, view, R.layout.activity_tutor_home_anim);
  }
}
