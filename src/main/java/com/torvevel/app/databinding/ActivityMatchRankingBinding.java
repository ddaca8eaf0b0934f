/*
 * Typed access to the activity_match_ranking layout, exposing its title bar and WebView and one
 * bindable view-model slot. The static inflate overloads create the view tree from the layout
 * resource and the bind overloads wrap an existing one; the abstract setter is written by a
 * concrete subclass and shares the protected field the getter reads.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.MatchRankingViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityMatchRankingBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected MatchRankingViewModel mMatchRankingViewModel;

  /**
   * Stores views the subclass has already located; the final fields keep pointing at those objects
   * for the binding's whole lifetime.
   */
  protected ActivityMatchRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlebarView tbTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.webView = webView;
  }

  public abstract void setMatchRankingViewModel(@Nullable MatchRankingViewModel matchRankingViewModel);

  @Nullable
  public MatchRankingViewModel getMatchRankingViewModel() {
    return mMatchRankingViewModel;
  }

  /**
   * Uses the library's default binding component; attachToRoot true adds the tree to root at once,
   * false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityMatchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchRankingBinding>inflateInternal(inflater, R.layout.activity_match_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not yet in any
   * hierarchy.
   */
  @NonNull
  public static ActivityMatchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchRankingBinding>inflateInternal(inflater, R.layout.activity_match_ranking, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_match_ranking; the layout id selects the binding
   * class the library builds.
   */
  public static ActivityMatchRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchRankingBinding)bind(component, view, R.layout.activity_match_ranking);
  }
}
