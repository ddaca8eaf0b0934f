/*
 * Declares the typed binding for the item_mine_music_title_collect layout. It exposes the itemText
 * view together with a bindable OnItemListener and MineMusicTitleCollectItemViewModel, whose
 * setters an implementing class must supply. The inflate and bind overloads pass that layout id to
 * ViewDataBinding.inflateInternal or bind, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ui.music.itemmodel.MineMusicTitleCollectItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMineMusicTitleCollectBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setter, so the implementation can mark the change and
   * request a rebind; the getter returns whatever was last set, possibly null.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected MineMusicTitleCollectItemViewModel mMineMusicTitleCollectItemViewModel;

  public final TextView itemText;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; itemText arrives
   * already mapped from the inflated layout.
   */
  protected ItemMineMusicTitleCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setMineMusicTitleCollectItemViewModel(@Nullable MineMusicTitleCollectItemViewModel mineMusicTitleCollectItemViewModel);

  @Nullable
  public MineMusicTitleCollectItemViewModel getMineMusicTitleCollectItemViewModel() {
    return mMineMusicTitleCollectItemViewModel;
  }

  @NonNull
  public static ItemMineMusicTitleCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMusicTitleCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add the root view itself.
    return ViewDataBinding.<ItemMineMusicTitleCollectBinding>inflateInternal(inflater, R.layout.item_mine_music_title_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMusicTitleCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMusicTitleCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters derived from a parent.
    return ViewDataBinding.<ItemMineMusicTitleCollectBinding>inflateInternal(inflater, R.layout.item_mine_music_title_collect, null, false, component);
  }

  @NonNull
  public static ItemMineMusicTitleCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMusicTitleCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_mine_music_title_collect layout for the cast to
    // succeed.
    return (ItemMineMusicTitleCollectBinding)bind(component, view, R.layout.item_mine_music_title_collect);
  }
}
