/*
 * Abstract binding for the item_mine_music layout. It exposes the action image view, holds the
 * bindable listener and view-model variables, and provides the factory methods. Every inflate
 * overload ends in inflateInternal with R.layout.item_mine_music, and bind wraps a view that
 * already exists. The concrete subclass supplies the setters and the view updates.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.itemmodel.MineMusicItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMineMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageButtonAction;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected MineMusicItemViewModel mMineMusicItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemMineMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageButtonAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonAction = imageButtonAction;
  }

  public abstract void setOnItemListener(
      @Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setMineMusicItemViewModel(
      @Nullable MineMusicItemViewModel mineMusicItemViewModel);

  @Nullable
  public MineMusicItemViewModel getMineMusicItemViewModel() {
    return mMineMusicItemViewModel;
  }

  @NonNull
  public static ItemMineMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload fills in the default binding component and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineMusicBinding>inflateInternal(inflater, R.layout.item_mine_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false returns a view that is not attached, so the caller is
    // responsible for adding it.
    return ViewDataBinding.<ItemMineMusicBinding>inflateInternal(inflater, R.layout.item_mine_music, null, false, component);
  }

  public static ItemMineMusicBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against the item_mine_music layout id, and the result is cast to this
    // binding type.
    return (ItemMineMusicBinding)bind(component, view, R.layout.item_mine_music);
  }
}
