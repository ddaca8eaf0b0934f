/*
 * Declares the views and factory methods for the score make-up detail layout, with two bindable
 * inputs: a ScoreMakeUpDetailViewModel and a BaseAdapter. The constructor stores the eight views
 * the subclass hands over. The abstract setters leave it to the subclass how each input reaches
 * the views. Overloads without a component substitute DataBindingUtil.getDefaultComponent(), then
 * either inflate R.layout.activity_score_make_up_detail through ViewDataBinding.inflateInternal
 * or, in bind, wrap a view already inflated from that layout.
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
import com.torvevel.app.ui.mine.viewmodel.ScoreMakeUpDetailViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityScoreMakeUpDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView backgroundTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout rootSubmit;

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
   * Holds whatever the subclass's setter last stored here; it is null before the first call.
   */
  @Bindable
  protected ScoreMakeUpDetailViewModel mScoreMakeUpDetailViewModel;

  /**
   * Null until the subclass stores an adapter. getAdapter returns it unchanged.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  protected ActivityScoreMakeUpDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backgroundTitle, LinearLayout container,
      LinearLayout rootSubmit, RecyclerView rv, NestedScrollView scroll, TextView submit,
      TextView submitBack, TitlebarView tbTitle) {
    // _localFieldCount is the number of observable fields the subclass will register; the subclass
    // chooses the value.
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

  /**
   * The getter below returns mScoreMakeUpDetailViewModel, so an implementation must store the
   * value there for the getter to see it.
   */
  public abstract void setScoreMakeUpDetailViewModel(
      @Nullable ScoreMakeUpDetailViewModel scoreMakeUpDetailViewModel);

  @Nullable
  public ScoreMakeUpDetailViewModel getScoreMakeUpDetailViewModel() {
    return mScoreMakeUpDetailViewModel;
  }

  /**
   * As with the view model, getAdapter only sees a value that the implementation writes to
   * mAdapter.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityScoreMakeUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreMakeUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreMakeUpDetailBinding>inflateInternal(inflater, R.layout.activity_score_make_up_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreMakeUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreMakeUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view is detached and the caller must add it.
    return ViewDataBinding.<ActivityScoreMakeUpDetailBinding>inflateInternal(inflater, R.layout.activity_score_make_up_detail, null, false, component);
  }

  public static ActivityScoreMakeUpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreMakeUpDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_score_make_up_detail.
    return (ActivityScoreMakeUpDetailBinding)bind(component, view, R.layout.activity_score_make_up_detail);
  }
}
