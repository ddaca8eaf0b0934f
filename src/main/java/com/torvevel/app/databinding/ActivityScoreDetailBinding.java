/*
 * Declares the views and factory methods for the score detail layout, plus two bindable inputs: a
 * ScoreDetailViewModel and a BaseAdapter. A subclass assigns all view fields in the constructor
 * and implements both setters; the getters only return what those setters stored. Inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with R.layout.activity_score_detail. Bind attaches to a view
 * already inflated from that layout.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.ScoreDetailViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView backgroundTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout rootSubmit;

  /**
   * The list view that the subclass fills from the view model's item list, passing it through the
   * adapter below.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView submitBack;

  @NonNull
  public final TitlebarView tbTitle;

  /**
   * Null until setScoreDetailViewModel runs. The subclass reads it on each rebind.
   */
  @Bindable
  protected ScoreDetailViewModel mScoreDetailViewModel;

  /**
   * Passed to the RecyclerView together with the view model's item binding and list. It is null
   * when never set.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  protected ActivityScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backgroundTitle, LinearLayout container, LinearLayout rootSubmit, RecyclerView rv,
      NestedScrollView scroll, TextView submit, TextView submitBack, TitlebarView tbTitle) {
    // The detail implementation passes 1 here, for the observed item list.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundTitle = backgroundTitle;
    this.container = container;
    this.rootSubmit = rootSubmit;
    this.rv = rv;
    this.scroll = scroll;
    this.submit = submit;
    this.submitBack = submitBack;
    this.tbTitle = tbTitle;
  }

  public abstract void setScoreDetailViewModel(@Nullable ScoreDetailViewModel scoreDetailViewModel);

  @Nullable
  public ScoreDetailViewModel getScoreDetailViewModel() {
    return mScoreDetailViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, or root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreDetailBinding>inflateInternal(inflater, R.layout.activity_score_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityScoreDetailBinding>inflateInternal(inflater, R.layout.activity_score_detail, null, false, component);
  }

  public static ActivityScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_score_detail.
    return (ActivityScoreDetailBinding)bind(component, view, R.layout.activity_score_detail);
  }
}
