/*
 * Declares the abstract binding for the item_score_card layout. It keeps an ApplyCardItemViewModel
 * and an OnItemListener as bindable fields with plain getters, and leaves their setters to a
 * subclass. It also offers static inflate and bind entry points, and every one of them resolves to
 * R.layout.item_score_card.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemScoreCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The getters return whatever the subclass setter last stored here, and null until a setter is
   * called.
   */
  @Bindable
  protected ApplyCardItemViewModel mApplyCardItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;
  /**
   * _localFieldCount is handed to ViewDataBinding to size the slots that observed fields are
   * registered in.
   */
  protected ItemScoreCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
  }
  public abstract void setApplyCardItemViewModel(@Nullable ApplyCardItemViewModel applyCardItemViewModel);

  public ApplyCardItemViewModel getApplyCardItemViewModel() {
    return mApplyCardItemViewModel;
  }
  public abstract void setOnItemListener(@Nullable OnItemListener OnItemListener);

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }
  @NonNull
  public static ItemScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_score_card under root and attaches it only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemScoreCardBinding>inflateInternal(inflater, R.layout.item_score_card, root, attachToRoot, component);
  }
  @NonNull
  public static ItemScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, layout params that a parent would supply are not applied to
    // the inflated root.
    return androidx.databinding.ViewDataBinding.<ItemScoreCardBinding>inflateInternal(inflater, R.layout.item_score_card, null, false, component);
  }
  public static ItemScoreCardBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_score_card, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemScoreCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoreCardBinding)bind(component, view, R.layout.item_score_card);
  }
}
