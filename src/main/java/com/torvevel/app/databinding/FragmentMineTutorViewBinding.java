/*
 * Gives typed access to the views of the fragment_mine_tutor_view layout and holds three bindable
 * variables: a MineTutorFragmentModel and two adapters, MineRvAdapter and MineLableAdapter.
 * inflate and bind pass that layout id to the ViewDataBinding base, substituting DataBindingUtil's
 * default component when none is given. Each setter is abstract, so a concrete subclass must store
 * the value in the matching protected field. The getters read that field back and return null
 * until it is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.manager.view.TextViewTheme;
import com.torvevel.app.ui.mine.adapter.MineLableAdapter;
import com.torvevel.app.ui.mine.adapter.MineRvAdapter;
import com.torvevel.app.ui.mine.viewmodel.MineTutorFragmentModel;
import com.torvevel.app.weight.LevelProgressBar;
import com.torvevel.app.weight.RoundImageView;

public abstract class FragmentMineTutorViewBinding extends ViewDataBinding {
  /**
   * The ten view fields are assigned once in the constructor and never reassigned.
   */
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
  public final TextViewTheme tvSign;

  /**
   * Returned by getMineFragmentModel; it stays null until setMineFragmentModel stores a value.
   */
  @Bindable
  protected MineTutorFragmentModel mMineFragmentModel;

  /**
   * Each adapter is a separate variable with its own setter, so setting one leaves the other
   * unchanged.
   */
  @Bindable
  protected MineRvAdapter mMineRvAdapter;

  @Bindable
  protected MineLableAdapter mMineLableAdapter;

  /**
   * The ten views follow _localFieldCount in a fixed order. Four of them are LinearLayout, so
   * swapping any of those arguments still compiles but binds the wrong view to the field.
   */
  protected FragmentMineTutorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead, LinearLayout linearHead, LinearLayout llFans,
      LinearLayout llFollow, LinearLayout llIntegral, LevelProgressBar pbLevel,
      RelativeLayout rightArrow, RecyclerView rvItemFunction, TextView tbName,
      TextViewTheme tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.linearHead = linearHead;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llIntegral = llIntegral;
    this.pbLevel = pbLevel;
    this.rightArrow = rightArrow;
    this.rvItemFunction = rvItemFunction;
    this.tbName = tbName;
    this.tvSign = tvSign;
  }

  public abstract void setMineFragmentModel(@Nullable MineTutorFragmentModel mineFragmentModel);

  @Nullable
  public MineTutorFragmentModel getMineFragmentModel() {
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
  public static FragmentMineTutorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and the four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTutorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root view takes layout params from that parent
    // without being added to it.
    return ViewDataBinding.<FragmentMineTutorViewBinding>inflateInternal(inflater, R.layout.fragment_mine_tutor_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineTutorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTutorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentMineTutorViewBinding>inflateInternal(inflater, R.layout.fragment_mine_tutor_view, null, false, component);
  }

  @NonNull
  public static FragmentMineTutorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTutorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_mine_tutor_view layout, and the cast
    // narrows the base result to this type.
    return (FragmentMineTutorViewBinding)bind(component, view, R.layout.fragment_mine_tutor_view);
  }
}
