/*
 * Declares the typed binding for the item_promotion_competition row layout. It exposes the three
 * views that the layout binds by reference and holds two bindable variables, a
 * PromotionCompetitionItemViewModel and an OnItemListener. Their setters are abstract and filled
 * in by the concrete class. Callers get an instance from the static inflate overloads, which all
 * resolve R.layout.item_promotion_competition through ViewDataBinding.inflateInternal, or from
 * bind on a view already inflated from that layout. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.match.itemmodel.PromotionCompetitionItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemPromotionCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView text;

  /**
   * Assigned by the concrete setter, which also marks the row for a rebind; both executeBindings
   * and the click callback read it from here.
   */
  @Bindable
  protected PromotionCompetitionItemViewModel mPromotionCompetitionItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 1, for the view model's observableField.
   */
  protected ItemPromotionCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCourseBg, RoundImageView ivHead, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseBg = ivCourseBg;
    this.ivHead = ivHead;
    this.text = text;
  }

  public abstract void setPromotionCompetitionItemViewModel(
      @Nullable PromotionCompetitionItemViewModel promotionCompetitionItemViewModel);

  @Nullable
  public PromotionCompetitionItemViewModel getPromotionCompetitionItemViewModel() {
    return mPromotionCompetitionItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated row is not added
   * to it; with true it is added at once.
   */
  @NonNull
  public static ItemPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionCompetitionBinding>inflateInternal(inflater, R.layout.item_promotion_competition, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row's root view gets no parent layout parameters at inflation.
   */
  @NonNull
  public static ItemPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionCompetitionBinding>inflateInternal(inflater, R.layout.item_promotion_competition, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_promotion_competition; the cast in the two-argument
   * form relies on the binding registered for that layout id.
   */
  public static ItemPromotionCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromotionCompetitionBinding)bind(component, view, R.layout.item_promotion_competition);
  }
}
