/*
 * Declares the typed binding for the item_promotion_competition_pk row layout, which shows two
 * video records side by side. It exposes the left head image view by reference and holds two
 * bindable variables, a PromotionCompetitionPKItemViewModel and an OnItemListener, whose abstract
 * setters the concrete class implements. The static inflate and bind overloads all resolve
 * R.layout.item_promotion_competition_pk. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.match.itemmodel.PromotionCompetitionPKItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemPromotionCompetitionPkBinding extends ViewDataBinding {
  /**
   * The left record's head image; the right head image is held only by the implementation.
   */
  @NonNull
  public final RoundImageView ivHead;

  @Bindable
  protected PromotionCompetitionPKItemViewModel mPromotionCompetitionPKItemViewModel;

  /**
   * Stored by the implementation's setter, but neither its executeBindings nor any callback there
   * reads it.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * The implementation passes 1 as _localFieldCount for its single observed field.
   */
  protected ItemPromotionCompetitionPkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setPromotionCompetitionPKItemViewModel(
      @Nullable PromotionCompetitionPKItemViewModel promotionCompetitionPKItemViewModel);

  @Nullable
  public PromotionCompetitionPKItemViewModel getPromotionCompetitionPKItemViewModel() {
    return mPromotionCompetitionPKItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true the row is added to it.
   */
  @NonNull
  public static ItemPromotionCompetitionPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionCompetitionPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionCompetitionPkBinding>inflateInternal(inflater, R.layout.item_promotion_competition_pk, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row's root view gets no parent layout parameters at inflation.
   */
  @NonNull
  public static ItemPromotionCompetitionPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionCompetitionPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionCompetitionPkBinding>inflateInternal(inflater, R.layout.item_promotion_competition_pk, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_promotion_competition_pk, casting the binding
   * registered for that layout id.
   */
  public static ItemPromotionCompetitionPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionCompetitionPkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPromotionCompetitionPkBinding)bind(component, view, R.layout.item_promotion_competition_pk);
  }
}
