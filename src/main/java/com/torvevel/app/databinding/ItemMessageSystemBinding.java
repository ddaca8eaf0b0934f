/*
 * Declares the binding contract for the item_message_system row layout: two bindable variables, an
 * OnItemListener and a MessageSystemItemViewModel, with getters here and setters left to the
 * implementing class. The static inflate and bind overloads all resolve to the library's
 * inflateInternal or bind with R.layout.item_message_system. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MessageSystemItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMessageSystemBinding extends ViewDataBinding {
  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected MessageSystemItemViewModel mMessageSystemItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class watches.
   */
  protected ItemMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setMessageSystemItemViewModel(@Nullable MessageSystemItemViewModel messageSystemItemViewModel);

  public MessageSystemItemViewModel getMessageSystemItemViewModel() {
    return mMessageSystemItemViewModel;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageSystemBinding>inflateInternal(inflater, R.layout.item_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageSystemBinding>inflateInternal(inflater, R.layout.item_message_system, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_message_system instead of inflating a new one.
   */
  public static ItemMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageSystemBinding)bind(component, view, R.layout.item_message_system);
  }
}
