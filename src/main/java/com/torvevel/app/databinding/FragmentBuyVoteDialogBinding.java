/*
 * Declares the typed handle for the buy-vote dialog layout. It holds six views (close, pay,
 * purchaseAgreement, root, rootContent and rv) plus bindable slots for a BuyVoteViewModel, exposed
 * as recyclerModel, and a BaseAdapter. Subclasses supply the two setters and keep the views in
 * step with them. The static methods inflate fragment_buy_vote_dialog or bind an existing view,
 * using the default binding component when none is passed.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.BuyVoteViewModel;
import com.torvevel.app.weight.recyclerview.MaxHeightRecyclerView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentBuyVoteDialogBinding extends ViewDataBinding {
  /**
   * These are public and final, so a holder of the binding can reach any of the six views
   * directly. close and purchaseAgreement, for example, get no binding step in executeBindings.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView purchaseAgreement;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final MaxHeightRecyclerView rv;

  /**
   * The view model is stored under the name recyclerModel; setVariable and the BR id use that
   * name, not the class name.
   */
  @Bindable
  protected BuyVoteViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is how many observables the subclass watches; the views are passed in already
   * found in the layout.
   */
  protected FragmentBuyVoteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView pay, TextView purchaseAgreement, RelativeLayout root,
      LinearLayout rootContent, MaxHeightRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.pay = pay;
    this.purchaseAgreement = purchaseAgreement;
    this.root = root;
    this.rootContent = rootContent;
    this.rv = rv;
  }

  public abstract void setRecyclerModel(@Nullable BuyVoteViewModel recyclerModel);

  @Nullable
  public BuyVoteViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * No parent and no attach; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentBuyVoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyVoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyVoteDialogBinding>inflateInternal(inflater, R.layout.fragment_buy_vote_dialog, null, false, component);
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentBuyVoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyVoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyVoteDialogBinding>inflateInternal(inflater, R.layout.fragment_buy_vote_dialog, root, attachToRoot, component);
  }

  /**
   * Attaches this binding type to a view already inflated from fragment_buy_vote_dialog.
   */
  public static FragmentBuyVoteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyVoteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuyVoteDialogBinding)bind(component, view, R.layout.fragment_buy_vote_dialog);
  }
}
