/*
 * Abstract data-binding class for the activity_evaluation_video_score layout. It exposes four
 * views: a LinearLayout, a RelativeLayout, the title bar and a ViewPager. It also has one bindable
 * slot for the evaluation video score view model, whose setter a subclass must implement. The
 * inflate and bind factories route through DataBindingUtil's default component to
 * ViewDataBinding's internal inflate or bind calls, keyed by this layout id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvevel.app.R;
import com.torvevel.app.ui.evaluation.viewmodel.EvaluationVideoScoreViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityEvaluationVideoScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout center;

  @NonNull
  public final RelativeLayout guide;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through the subclass's setter; the getter returns null until a view model has been
   * assigned.
   */
  @Bindable
  protected EvaluationVideoScoreViewModel mEvaluationVideoScoreViewModel;

  /**
   * ViewDataBinding is given the local observable field count, and the concrete subclass supplies
   * 0 here.
   */
  protected ActivityEvaluationVideoScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout center, RelativeLayout guide, TitlebarView tbTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.guide = guide;
    this.tbTitle = tbTitle;
    this.viewPager = viewPager;
  }

  public abstract void setEvaluationVideoScoreViewModel(
      @Nullable EvaluationVideoScoreViewModel evaluationVideoScoreViewModel);

  @Nullable
  public EvaluationVideoScoreViewModel getEvaluationVideoScoreViewModel() {
    return mEvaluationVideoScoreViewModel;
  }

  @NonNull
  public static ActivityEvaluationVideoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationVideoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the binding machinery, so the result is already typed as this
    // binding, with its views resolved.
    return ViewDataBinding.<ActivityEvaluationVideoScoreBinding>inflateInternal(inflater, R.layout.activity_evaluation_video_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluationVideoScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationVideoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityEvaluationVideoScoreBinding>inflateInternal(inflater, R.layout.activity_evaluation_video_score, null, false, component);
  }

  public static ActivityEvaluationVideoScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluationVideoScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of activity_evaluation_video_score.
    return (ActivityEvaluationVideoScoreBinding)bind(component, view, R.layout.activity_evaluation_video_score);
  }
}
