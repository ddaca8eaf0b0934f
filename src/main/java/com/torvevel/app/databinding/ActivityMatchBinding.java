/*
 * Abstract data-binding class for R.layout.activity_match. It exposes final references to the
 * layout's views, among them a banner, a RecyclerView, a ViewPager and two WebViews. It also holds
 * two bindable values, a MatchViewModel and a BaseAdapter, each with an abstract setter and a
 * plain getter. Callers create an instance through the static inflate overloads or attach one to
 * an existing view with bind. The overloads without a component delegate to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.MatchViewModel;
import com.torvevel.app.weight.recyclerview.banner.RecyclerViewBannerNormal;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBannerNormal banner;

  @NonNull
  public final RelativeLayout bottomController;

  @NonNull
  public final RelativeLayout checkMatch;

  @NonNull
  public final RelativeLayout checkRank;

  @NonNull
  public final RelativeLayout checkRule;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PercentRelativeLayout gotoLiveFast;

  @NonNull
  public final TextView inMatchSignUp;

  @NonNull
  public final LinearLayout inRace;

  @NonNull
  public final LinearLayout inRaceCollect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout matchInfo;

  @NonNull
  public final View matchLine;

  @NonNull
  public final TextView matchMineVideoTitle;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final FrameLayout mineVideo;

  @NonNull
  public final View mineVideoLine;

  @NonNull
  public final RelativeLayout mineVideoMatch;

  @NonNull
  public final TextView raceSort;

  @NonNull
  public final View rankLine;

  @NonNull
  public final TextView rankTitle;

  /**
   * This field is a view of the layout. It is a separate name from the _root constructor argument
   * and from the root parameter of inflate, which is the parent ViewGroup to inflate into.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View ruleLine;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewRank;

  @Bindable
  protected MatchViewModel mMatchViewModel;

  /**
   * A second bindable value, kept apart from the view model so that each can be set on its own
   * through its own abstract setter.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The views arrive in the same order as the fields and each is stored once. Because every field
   * is final, the binding never points at a different view after construction.
   */
  protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBannerNormal banner, RelativeLayout bottomController,
      RelativeLayout checkMatch, RelativeLayout checkRank, RelativeLayout checkRule,
      RelativeLayout container, PercentRelativeLayout gotoLiveFast, TextView inMatchSignUp,
      LinearLayout inRace, LinearLayout inRaceCollect, ImageView ivBack, ImageView ivHome,
      ImageView ivSearch, LinearLayout matchInfo, View matchLine, TextView matchMineVideoTitle,
      TextView matchTitle, FrameLayout mineVideo, View mineVideoLine, RelativeLayout mineVideoMatch,
      TextView raceSort, View rankLine, TextView rankTitle, LinearLayout root, View ruleLine,
      TextView ruleTitle, RecyclerView rv, TextView title, ViewPager viewPager, WebView webView,
      WebView webViewRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomController = bottomController;
    this.checkMatch = checkMatch;
    this.checkRank = checkRank;
    this.checkRule = checkRule;
    this.container = container;
    this.gotoLiveFast = gotoLiveFast;
    this.inMatchSignUp = inMatchSignUp;
    this.inRace = inRace;
    this.inRaceCollect = inRaceCollect;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivSearch = ivSearch;
    this.matchInfo = matchInfo;
    this.matchLine = matchLine;
    this.matchMineVideoTitle = matchMineVideoTitle;
    this.matchTitle = matchTitle;
    this.mineVideo = mineVideo;
    this.mineVideoLine = mineVideoLine;
    this.mineVideoMatch = mineVideoMatch;
    this.raceSort = raceSort;
    this.rankLine = rankLine;
    this.rankTitle = rankTitle;
    this.root = root;
    this.ruleLine = ruleLine;
    this.ruleTitle = ruleTitle;
    this.rv = rv;
    this.title = title;
    this.viewPager = viewPager;
    this.webView = webView;
    this.webViewRank = webViewRank;
  }

  public abstract void setMatchViewModel(@Nullable MatchViewModel matchViewModel);

  @Nullable
  public MatchViewModel getMatchViewModel() {
    // Returns only what the protected field holds; assigning it is left to the subclass setter.
    return mMatchViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_match into root and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, null, false, component);
  }

  public static ActivityMatchBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (ActivityMatchBinding)bind(component, view, R.layout.activity_match);
  }
}
