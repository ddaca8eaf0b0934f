/*
 * Typed handle on the fragment_evaluation_video_score layout. It holds the three views the layout
 * gives ids (a text view, a relative layout and a vertical view pager) as final fields. It also
 * holds two bindable variables, a score item view model and an adapter, whose setters are abstract
 * and left to a concrete subclass. Callers get an instance through the static inflate or bind
 * factories, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.evaluation.viewmodel.EvaluationVideoScoreItemViewModel;
import com.torvevel.lib_video.widget.VerticalViewPager;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentEvaluationVideoScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView evaluation;

  @NonNull
  public final RelativeLayout loadingProgressing;

  @NonNull
  public final VerticalViewPager verticalviewpager;

  /**
   * Backing field read by the getter below; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected EvaluationVideoScoreItemViewModel mEvaluationVideoScoreItemViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The three views arrive already looked up, so each field is final and set once here;
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected FragmentEvaluationVideoScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView evaluation, RelativeLayout loadingProgressing,
      VerticalViewPager verticalviewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluation = evaluation;
    this.loadingProgressing = loadingProgressing;
    this.verticalviewpager = verticalviewpager;
  }

  public abstract void setEvaluationVideoScoreItemViewModel(
      @Nullable EvaluationVideoScoreItemViewModel evaluationVideoScoreItemViewModel);

  @Nullable
  public EvaluationVideoScoreItemViewModel getEvaluationVideoScoreItemViewModel() {
    return mEvaluationVideoScoreItemViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentEvaluationVideoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, then follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationVideoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluationVideoScoreBinding>inflateInternal(inflater, R.layout.fragment_evaluation_video_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluationVideoScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationVideoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // the caller must add it to a parent itself.
    return ViewDataBinding.<FragmentEvaluationVideoScoreBinding>inflateInternal(inflater, R.layout.fragment_evaluation_video_score, null, false, component);
  }

  public static FragmentEvaluationVideoScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluationVideoScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is created, so the view is expected to
    // be the root of a fragment_evaluation_video_score layout.
    return (FragmentEvaluationVideoScoreBinding)bind(component, view, R.layout.fragment_evaluation_video_score);
  }
}
