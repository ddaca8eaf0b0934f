/*
 * Gives typed access to the views of the fragment_mine_view layout and holds three bindable
 * variables: a MineFragmentModel and two adapters. The static inflate and bind methods pass that
 * layout's id to ViewDataBinding, which returns a concrete subclass of this type. The constructor
 * stores each view reference once, so the public view fields never change afterwards. Each setter
 * for a bindable variable is abstract and is implemented by that subclass, while the getters here
 * read the protected fields the subclass writes.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lankton.flowlayout.FlowLayout;

import com.torvevel.app.R;
import com.torvevel.app.manager.view.TextViewTheme;
import com.torvevel.app.ui.mine.adapter.MineLableAdapter;
import com.torvevel.app.ui.mine.adapter.MineRvAdapter;
import com.torvevel.app.ui.mine.viewmodel.MineFragmentModel;
import com.torvevel.app.weight.LevelProgressBar;
import com.torvevel.app.weight.RoundImageView;

public abstract class FragmentMineViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defaultFunctionRoot;

  @NonNull
  public final FlowLayout flowlayoutLabel;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LevelProgressBar pbLevel;

  @NonNull
  public final RelativeLayout rightArrow;

  @NonNull
  public final RecyclerView rvItemFunction;

  @NonNull
  public final TextView tbName;

  @NonNull
  public final NestedScrollView transitionsContainer;

  @NonNull
  public final TextViewTheme tvSign;

  /**
   * Stays null until setMineFragmentModel stores a value, so getMineFragmentModel returns null
   * before then. The two adapter fields below follow the same rule.
   */
  @Bindable
  protected MineFragmentModel mMineFragmentModel;

  @Bindable
  protected MineRvAdapter mMineRvAdapter;

  @Bindable
  protected MineLableAdapter mMineLableAdapter;

  protected FragmentMineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout defaultFunctionRoot, FlowLayout flowlayoutLabel, RoundImageView ivHead,
      LinearLayout linearHead, LinearLayout llFans, LinearLayout llFollow, LinearLayout llIntegral,
      LevelProgressBar pbLevel, RelativeLayout rightArrow, RecyclerView rvItemFunction,
      TextView tbName, NestedScrollView transitionsContainer, TextViewTheme tvSign) {
    // Passes the root view and the count of observable local fields to ViewDataBinding, which
    // tracks changes per field. This call must come first because Java requires the super call
    // before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultFunctionRoot = defaultFunctionRoot;
    this.flowlayoutLabel = flowlayoutLabel;
    this.ivHead = ivHead;
    this.linearHead = linearHead;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llIntegral = llIntegral;
    this.pbLevel = pbLevel;
    this.rightArrow = rightArrow;
    this.rvItemFunction = rvItemFunction;
    this.tbName = tbName;
    this.transitionsContainer = transitionsContainer;
    this.tvSign = tvSign;
  }

  /**
   * The concrete subclass supplies the body. This class only declares the setter, so the matching
   * getter reflects whatever value the subclass stored.
   */
  public abstract void setMineFragmentModel(@Nullable MineFragmentModel mineFragmentModel);

  @Nullable
  public MineFragmentModel getMineFragmentModel() {
    return mMineFragmentModel;
  }

  public abstract void setMineRvAdapter(@Nullable MineRvAdapter mineRvAdapter);

  @Nullable
  public MineRvAdapter getMineRvAdapter() {
    return mMineRvAdapter;
  }

  public abstract void setMineLableAdapter(@Nullable MineLableAdapter mineLableAdapter);

  @Nullable
  public MineLableAdapter getMineLableAdapter() {
    return mMineLableAdapter;
  }

  @NonNull
  public static FragmentMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil. The view is built with no parent
    // and is not attached, so the caller must add the root to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot mean the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMineViewBinding>inflateInternal(inflater, R.layout.fragment_mine_view, null, false, component);
  }

  @NonNull
  public static FragmentMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given, it supplies the layout params. If attachToRoot is true, the inflated
    // view is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineViewBinding>inflateInternal(inflater, R.layout.fragment_mine_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineViewBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is keyed by the fragment_mine_view layout
    // id. The view passed in should therefore be the root of that layout.
    return (FragmentMineViewBinding)bind(component, view, R.layout.fragment_mine_view);
  }
}
