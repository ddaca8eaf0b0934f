/*
 * Declares the binding type for the activity_match_user_video layout: public final fields hold its
 * views, and two @Bindable fields hold the MatchUserVideoViewModel and BaseAdapter that a subclass
 * sets. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_match_user_video, with the shorter overloads passing DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.MatchUserVideoViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMatchUserVideoBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final TitlebarView tbTitle;

  public final TextView upLoadBtn;

  @Bindable
  protected MatchUserVideoViewModel mMatchUserVideoViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register; the
   * view arguments are stored as given, in the order of the fields.
   */
  protected ActivityMatchUserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle, TextView upLoadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tbTitle = tbTitle;
    this.upLoadBtn = upLoadBtn;
  }

  /**
   * The getter returns mMatchUserVideoViewModel, which stays null until a value is set here.
   */
  public abstract void setMatchUserVideoViewModel(@Nullable MatchUserVideoViewModel matchUserVideoViewModel);

  @Nullable
  public MatchUserVideoViewModel getMatchUserVideoViewModel() {
    return mMatchUserVideoViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMatchUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMatchUserVideoBinding>inflateInternal(inflater, R.layout.activity_match_user_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMatchUserVideoBinding>inflateInternal(inflater, R.layout.activity_match_user_video, null, false, component);
  }

  public static ActivityMatchUserVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchUserVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_match_user_video layout.
    return (ActivityMatchUserVideoBinding)bind(component, view, R.layout.activity_match_user_video);
  }
}
