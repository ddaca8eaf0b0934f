/*
 * Declares the typed binding for the item_buy_vote_info layout. It carries a BuyVoteItemViewModel
 * and an OnItemListener as variables and exposes the price TextView as the public field tvPrice.
 * The concrete subclass implements the abstract setters and passes tvPrice up through the
 * constructor. Instances come from the inflate overloads, which build the view from
 * R.layout.item_buy_vote_info, or from bind on a view already inflated from it.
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
import com.torvevel.app.ui.match.itemmodel.BuyVoteItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemBuyVoteInfoBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the price view directly. The subclass writes the Spannable from
   * initOrderInfo into it.
   */
  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected BuyVoteItemViewModel mBuyVoteItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Receives the price view from the subclass, which takes it from slot 6 of the mapped bindings.
   */
  protected ItemBuyVoteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  public BuyVoteItemViewModel getBuyVoteItemViewModel() {
    return mBuyVoteItemViewModel;
  }

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setBuyVoteItemViewModel(BuyVoteItemViewModel buyVoteItemViewModel);

  public abstract void setOnItemListener(OnItemListener onItemListener);

  @NonNull
  public static ItemBuyVoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The three-argument overload passes
   * DataBindingUtil's default component into it.
   */
  @NonNull
  @Deprecated
  public static ItemBuyVoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyVoteInfoBinding>inflateInternal(inflater, R.layout.item_buy_vote_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyVoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  @Deprecated
  public static ItemBuyVoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuyVoteInfoBinding>inflateInternal(inflater, R.layout.item_buy_vote_info, null, false, component);
  }

  public static ItemBuyVoteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found or created for the view, which must come from item_buy_vote_info.
   */
  @Deprecated
  public static ItemBuyVoteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyVoteInfoBinding)bind(component, view, R.layout.item_buy_vote_info);
  }
}
