/*
 * Abstract data-binding class for the activity_fan_group_comment layout. It exposes thirteen
 * views, including a header area inside an AppBarLayout, two RecyclerViews, a SmartRefreshLayout
 * and the comment input row. It declares two bindable variables, the fan group comment view model
 * and a BaseAdapter, and a subclass must implement both setters. The static inflate and bind
 * factories differ only in whether a parent, an attach flag or an explicit component is given. The
 * overloads without a component fall back to DataBindingUtil's default component before
 * ViewDataBinding inflates or binds the layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.FanGroupCommentViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityFanGroupCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCommentTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootTopInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Filled by the subclass's setter for the view model; it stays null until set, and the getter
   * returns it as is.
   */
  @Bindable
  protected FanGroupCommentViewModel mFanGroupCommentViewModel;

  /**
   * A second bindable variable, independent of the view model, holding the adapter set through
   * setAdapter; it is null until assigned.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The views arrive already cast to their types by the subclass from its bindings array. The
   * parameters are in the same order as the fields, and _localFieldCount goes to ViewDataBinding
   * for observable-field tracking.
   */
  protected ActivityFanGroupCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allCommentTitle, AppBarLayout appBarLayout,
      LinearLayout bottomRoot, TextView content1, TextView content2, EditText editComment,
      RelativeLayout editContainer, RoundImageView ivHead, SmartRefreshLayout refreshLayout,
      RelativeLayout rootTopInfo, RecyclerView rv, RecyclerView rvComment, TitlebarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCommentTitle = allCommentTitle;
    this.appBarLayout = appBarLayout;
    this.bottomRoot = bottomRoot;
    this.content1 = content1;
    this.content2 = content2;
    this.editComment = editComment;
    this.editContainer = editContainer;
    this.ivHead = ivHead;
    this.refreshLayout = refreshLayout;
    this.rootTopInfo = rootTopInfo;
    this.rv = rv;
    this.rvComment = rvComment;
    this.tbTitle = tbTitle;
  }

  /**
   * Each bindable variable has its own abstract setter, so the subclass decides how setting it
   * affects dirty flags and rebinding.
   */
  public abstract void setFanGroupCommentViewModel(
      @Nullable FanGroupCommentViewModel fanGroupCommentViewModel);

  @Nullable
  public FanGroupCommentViewModel getFanGroupCommentViewModel() {
    return mFanGroupCommentViewModel;
  }

  /**
   * A BaseAdapter here is only the bound variable. Which RecyclerView uses it depends on the
   * subclass and the layout's expressions.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityFanGroupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no custom DataBindingComponent need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanGroupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding machinery with the layout id, so the returned object already
    // holds all thirteen views.
    return ViewDataBinding.<ActivityFanGroupCommentBinding>inflateInternal(inflater, R.layout.activity_fan_group_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanGroupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanGroupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityFanGroupCommentBinding>inflateInternal(inflater, R.layout.activity_fan_group_comment, null, false, component);
  }

  public static ActivityFanGroupCommentBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated without data binding, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanGroupCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of activity_fan_group_comment, or the cast to this
    // binding type fails.
    return (ActivityFanGroupCommentBinding)bind(component, view, R.layout.activity_fan_group_comment);
  }
}
