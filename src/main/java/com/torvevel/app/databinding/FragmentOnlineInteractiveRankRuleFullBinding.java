/*
 * Declares the typed view holder for the fragment_online_interactive_rank_rule_full layout. It
 * offers the same four view fields and the same two bindable variables as the non-full rank rule
 * binding, but resolves everything against the full layout resource. inflate creates a new tree
 * from that layout, while bind wraps an existing tree of it. Either way ViewDataBinding builds the
 * concrete subclass, which supplies the setters and fills the fields.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankRuleViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentOnlineInteractiveRankRuleFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final LinearLayout rootContent;

  /**
   * Backing field for the recyclerModel variable. Only the subclass setter assigns it, so
   * getRecyclerModel returns null until a model is set.
   */
  @Bindable
  protected OnLineInteractiveRankRuleViewModel mRecyclerModel;

  /**
   * Backing field for the adapter variable, assigned by the subclass setAdapter and read back by
   * getAdapter.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Stores the views already found in the inflated tree. _localFieldCount goes to the base, which
   * uses it as the number of observable listener slots.
   */
  protected FragmentOnlineInteractiveRankRuleFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RelativeLayout root, RelativeLayout rootContainer,
      LinearLayout rootContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.root = root;
    this.rootContainer = rootContainer;
    this.rootContent = rootContent;
  }

  public abstract void setRecyclerModel(@Nullable OnLineInteractiveRankRuleViewModel recyclerModel);

  @Nullable
  public OnLineInteractiveRankRuleViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentOnlineInteractiveRankRuleFullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineInteractiveRankRuleFullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true. A null root leaves the tree
    // unattached.
    return ViewDataBinding.<FragmentOnlineInteractiveRankRuleFullBinding>inflateInternal(inflater, R.layout.fragment_online_interactive_rank_rule_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineInteractiveRankRuleFullBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineInteractiveRankRuleFullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the tree goes.
    return ViewDataBinding.<FragmentOnlineInteractiveRankRuleFullBinding>inflateInternal(inflater, R.layout.fragment_online_interactive_rank_rule_full, null, false, component);
  }

  public static FragmentOnlineInteractiveRankRuleFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineInteractiveRankRuleFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree inflated earlier from the full layout instead of creating a new one.
    return (FragmentOnlineInteractiveRankRuleFullBinding)bind(component, view, R.layout.fragment_online_interactive_rank_rule_full);
  }
}
