/*
 * Declares the fragment_promotion_competition views: a SmartRefreshLayout, a LinearLayout root and
 * a RecyclerView. It also holds two bindable variables, a PromotionCompetitionViewModel and a
 * BaseAdapter. The setters are abstract, while the getters just read the protected fields back.
 * The static inflate and bind overloads load this layout through the data binding library, filling
 * in the default component where none is given.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.match.viewmodel.PromotionCompetitionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentPromotionCompetitionBinding extends ViewDataBinding {
  /**
   * Read on each binding pass to pick the RecyclerView's layout manager and items. With null, the
   * pass applies the two-column grid and a null item list.
   */
  @Bindable
  protected PromotionCompetitionViewModel mPromotionCompetitionViewModel;

  /**
   * Handed as the adapter argument to the RecyclerView adapter call on each pass that touches
   * items.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount gives how many observable slots are registered, two for this layout.
   */
  protected FragmentPromotionCompetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, LinearLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
  }

  /**
   * A new model takes effect on the next binding pass rather than inside the call. It refreshes
   * both the layout manager and the items.
   */
  public abstract void setPromotionCompetitionViewModel(
      @Nullable PromotionCompetitionViewModel promotionCompetitionViewModel);

  /**
   * Returns the last value set, not anything read back from the views.
   */
  @Nullable
  public PromotionCompetitionViewModel getPromotionCompetitionViewModel() {
    return mPromotionCompetitionViewModel;
  }

  /**
   * Replacing the adapter reapplies the item binding on the next pass but leaves the layout
   * manager untouched.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once. False uses root for layout
    // parameters only.
    return ViewDataBinding.<FragmentPromotionCompetitionBinding>inflateInternal(inflater, R.layout.fragment_promotion_competition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionCompetitionBinding>inflateInternal(inflater, R.layout.fragment_promotion_competition, null, false, component);
  }

  /**
   * The view must come from fragment_promotion_competition, since binding looks up that layout id.
   */
  public static FragmentPromotionCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionCompetitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPromotionCompetitionBinding)bind(component, view, R.layout.fragment_promotion_competition);
  }
}
