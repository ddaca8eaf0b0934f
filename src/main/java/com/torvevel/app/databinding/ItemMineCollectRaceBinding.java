/*
 * Declares the views and bindable variables of the item_mine_collect_race layout: a cover image, a
 * course-type label, a race item view model and an item listener. The setters are abstract, so a
 * concrete subclass must provide how each variable is applied. Static inflate and bind methods
 * create or attach the binding, each overload defaulting to DataBindingUtil's default component.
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
import com.torvevel.app.ui.mine.itemmodel.MineCollectRaceItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMineCollectRaceBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final TextView textCourseType;

  @Bindable
  protected MineCollectRaceItemViewModel mMineCollectRaceItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * The local field count is passed to ViewDataBinding unchanged; the two view references are
   * fixed for the binding's lifetime.
   */
  protected ItemMineCollectRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCourseBg, TextView textCourseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseBg = ivCourseBg;
    this.textCourseType = textCourseType;
  }

  public abstract void setMineCollectRaceItemViewModel(
      @Nullable MineCollectRaceItemViewModel mineCollectRaceItemViewModel);

  @Nullable
  public MineCollectRaceItemViewModel getMineCollectRaceItemViewModel() {
    return mMineCollectRaceItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemMineCollectRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineCollectRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mine_collect_race into root when attachToRoot is true and
    // returns the binding created for it.
    return ViewDataBinding.<ItemMineCollectRaceBinding>inflateInternal(inflater, R.layout.item_mine_collect_race, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineCollectRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineCollectRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemMineCollectRaceBinding>inflateInternal(inflater, R.layout.item_mine_collect_race, null, false, component);
  }

  public static ItemMineCollectRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCollectRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_mine_collect_race; another layout would fail
    // here.
    return (ItemMineCollectRaceBinding)bind(component, view, R.layout.item_mine_collect_race);
  }
}
