/*
 * Declares the typed binding for the item_match_schedule row: one TextView reference, a click
 * listener and a MatchScheduleItemViewModel as bindable variables, and static factories that
 * inflate the layout or wrap an inflated view. Subclasses implement the two setters, and the
 * getters return the protected fields as last assigned.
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
import com.torvevel.app.ui.match.itemmodel.MatchScheduleItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchScheduleBinding extends ViewDataBinding {
  /**
   * itemText is the only view exposed. It arrives already located in the inflated tree.
   */
  @NonNull
  public final TextView itemText;

  /**
   * Written by the subclass's setOnItemListener, which is also responsible for scheduling a
   * rebind.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected MatchScheduleItemViewModel mMatchScheduleItemViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding allocates for this layout.
   */
  protected ItemMatchScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setMatchScheduleItemViewModel(
      @Nullable MatchScheduleItemViewModel matchScheduleItemViewModel);

  public MatchScheduleItemViewModel getMatchScheduleItemViewModel() {
    return mMatchScheduleItemViewModel;
  }

  /**
   * Inflates item_match_schedule with the default component. attachToRoot decides whether the row
   * is added to root immediately.
   */
  @NonNull
  public static ItemMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchScheduleBinding>inflateInternal(inflater, R.layout.item_match_schedule, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ItemMatchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchScheduleBinding>inflateInternal(inflater, R.layout.item_match_schedule, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of item_match_schedule.
   */
  public static ItemMatchScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchScheduleBinding)bind(component, view, R.layout.item_match_schedule);
  }
}
