/*
 * Declares the binding for the item_search_promotion_competition layout. It exposes two
 * RoundImageView fields and a TextView taken from the inflated layout, a SearchInfoItemViewModel
 * variable under the promotionCompetitionItemViewModel name, and an OnItemListener variable.
 * Static factories inflate the layout or bind a view already inflated from it. The setters are
 * abstract, so what happens when a variable changes is decided by a subclass.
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

import com.torvevel.app.R;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemSearchPromotionCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView text;

  /**
   * Holds a SearchInfoItemViewModel under the promotionCompetitionItemViewModel name. It is null
   * until its setter runs.
   */
  @Bindable
  protected SearchInfoItemViewModel mPromotionCompetitionItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * The three views are passed in already located in the inflated layout. They are stored in final
   * fields, so they stay fixed for the life of the binding.
   */
  protected ItemSearchPromotionCompetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivCourseBg, RoundImageView ivHead, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseBg = ivCourseBg;
    this.ivHead = ivHead;
    this.text = text;
  }

  public abstract void setPromotionCompetitionItemViewModel(
      @Nullable SearchInfoItemViewModel promotionCompetitionItemViewModel);

  @Nullable
  public SearchInfoItemViewModel getPromotionCompetitionItemViewModel() {
    return mPromotionCompetitionItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemSearchPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSearchPromotionCompetitionBinding>inflateInternal(inflater, R.layout.item_search_promotion_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply and the caller must attach the root
    // view.
    return ViewDataBinding.<ItemSearchPromotionCompetitionBinding>inflateInternal(inflater, R.layout.item_search_promotion_competition, null, false, component);
  }

  public static ItemSearchPromotionCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPromotionCompetitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from item_search_promotion_competition.
    return (ItemSearchPromotionCompetitionBinding)bind(component, view, R.layout.item_search_promotion_competition);
  }
}
