/*
 * Declares the typed base binding for the item_main_venue layout. It exposes the introduce
 * TextView and holds two bindable variables, a venue item view model and an item click listener,
 * which a concrete subclass binds into the row. Static factories inflate the layout or attach to
 * an existing view, all through ViewDataBinding with the default binding component.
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
import com.torvevel.app.weight.dialog.itemmodel.MainVenueItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMainVenueBinding extends ViewDataBinding {
  /**
   * Mapped by the subclass from the inflated layout and assigned once in the constructor.
   */
  @NonNull
  public final TextView introduce;

  @Bindable
  protected MainVenueItemViewModel mMainVenueItemViewModel;

  /**
   * The click listener for the row; the subclass reads it at the moment of a click rather than at
   * bind time.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  protected ItemMainVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduce = introduce;
  }

  /**
   * Both setters are implemented by the subclass, which flags the change and schedules a rebind;
   * the getters only return the stored fields.
   */
  public abstract void setMainVenueItemViewModel(
      @Nullable MainVenueItemViewModel mainVenueItemViewModel);

  @Nullable
  public MainVenueItemViewModel getMainVenueItemViewModel() {
    return mMainVenueItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemMainVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMainVenueBinding>inflateInternal(inflater, R.layout.item_main_venue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemMainVenueBinding>inflateInternal(inflater, R.layout.item_main_venue, null, false, component);
  }

  public static ItemMainVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainVenueBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_main_venue layout, because the binding is looked up by that
    // layout id.
    return (ItemMainVenueBinding)bind(component, view, R.layout.item_main_venue);
  }
}
