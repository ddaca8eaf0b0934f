/*
 * Declares the make-up score item binding: one exposed TextView, two bindable variables with
 * getters, and static factories that inflate R.layout.item_score_detail_make_up or bind a view
 * already inflated from it. The setters are abstract; ItemScoreDetailMakeUpBindingImpl implements
 * them by storing the value and requesting a rebind.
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
import com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemScoreDetailMakeUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  /**
   * Set through setScoreMakeUpDetailItemViewModel and null until then.
   */
  @Bindable
  protected ScoreMakeUpDetailItemViewModel mScoreMakeUpDetailItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. itemText arrives
   * already located in the inflated layout.
   */
  protected ItemScoreDetailMakeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setScoreMakeUpDetailItemViewModel(
      @Nullable ScoreMakeUpDetailItemViewModel scoreMakeUpDetailItemViewModel);

  @Nullable
  public ScoreMakeUpDetailItemViewModel getScoreMakeUpDetailItemViewModel() {
    return mScoreMakeUpDetailItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemScoreDetailMakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreDetailMakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemScoreDetailMakeUpBinding>inflateInternal(inflater, R.layout.item_score_detail_make_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreDetailMakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreDetailMakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters apply, so the caller must attach the returned
    // root view.
    return ViewDataBinding.<ItemScoreDetailMakeUpBinding>inflateInternal(inflater, R.layout.item_score_detail_make_up, null, false, component);
  }

  public static ItemScoreDetailMakeUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreDetailMakeUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_score_detail_make_up.
    return (ItemScoreDetailMakeUpBinding)bind(component, view, R.layout.item_score_detail_make_up);
  }
}
