/*
 * Declares the binding for the item_join_activities layout. It exposes a RoundImageView for the
 * course background and a TextView for the course type, holds the bindable
 * JoinActivitiesItemViewModel and OnItemListener, and provides static inflate and bind factories
 * that all resolve to that layout. How setting either variable affects the views is left to the
 * subclass, and the getters only return the stored fields.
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
import com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemJoinActivitiesBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView ivCourseBg;

  @NonNull
  public final TextView textCourseType;

  @Bindable
  protected JoinActivitiesItemViewModel mJoinActivitiesItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  protected ItemJoinActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCourseBg, TextView textCourseType) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseBg = ivCourseBg;
    this.textCourseType = textCourseType;
  }

  public abstract void setJoinActivitiesItemViewModel(
      @Nullable JoinActivitiesItemViewModel joinActivitiesItemViewModel);

  @Nullable
  public JoinActivitiesItemViewModel getJoinActivitiesItemViewModel() {
    return mJoinActivitiesItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached anywhere.
    return ViewDataBinding.<ItemJoinActivitiesBinding>inflateInternal(inflater, R.layout.item_join_activities, null, false, component);
  }

  @NonNull
  public static ItemJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the new
    // root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJoinActivitiesBinding>inflateInternal(inflater, R.layout.item_join_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinActivitiesBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_join_activities.
    return (ItemJoinActivitiesBinding)bind(component, view, R.layout.item_join_activities);
  }
}
