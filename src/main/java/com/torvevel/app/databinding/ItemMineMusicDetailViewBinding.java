/*
 * Declares the typed binding for the item_mine_music_detail_view layout. It exposes the views
 * itemText and imageButtonAction, plus a bindable OnItemListener and MineMusicDetailItemViewModel
 * whose setters are left to the implementing class. Every inflate and bind overload passes that
 * layout id to ViewDataBinding.inflateInternal or bind, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.itemmodel.MineMusicDetailItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMineMusicDetailViewBinding extends ViewDataBinding {
  /**
   * Held here but written only through the abstract setter, so the implementation can mark the
   * change and request a rebind.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected MineMusicDetailItemViewModel mViewModel;

  public final AppCompatImageView imageButtonAction;

  public final TextView itemText;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the two views
   * arrive already mapped from the inflated layout.
   */
  protected ItemMineMusicDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageButtonAction, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonAction = imageButtonAction;
    this.itemText = itemText;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setViewModel(@Nullable MineMusicDetailItemViewModel viewModel);

  @Nullable
  public MineMusicDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineMusicDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMusicDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the root view itself.
    return ViewDataBinding.<ItemMineMusicDetailViewBinding>inflateInternal(inflater, R.layout.item_mine_music_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMusicDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMusicDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no layout parameters derived from a
    // parent.
    return ViewDataBinding.<ItemMineMusicDetailViewBinding>inflateInternal(inflater, R.layout.item_mine_music_detail_view, null, false, component);
  }

  @NonNull
  public static ItemMineMusicDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMusicDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_mine_music_detail_view layout for the cast to hold.
    return (ItemMineMusicDetailViewBinding)bind(component, view, R.layout.item_mine_music_detail_view);
  }
}
