/*
 * Abstract binding for the item_mine_music_collect layout. It exposes four views: the action
 * image, the item text, the edit-check image and the number text. It also holds the bindable
 * listener and view-model variables. The inflate overloads end in inflateInternal with
 * R.layout.item_mine_music_collect, and bind wraps a view that already exists. The subclass
 * implements both setters and decides how each variable updates the views.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.itemmodel.MineMusicCollectItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMineMusicCollectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageButtonAction;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView musicEditCheck;

  @NonNull
  public final TextView musicNumber;

  @Bindable
  protected OnItemListener mOnItemListener;

  @Bindable
  protected MineMusicCollectItemViewModel mMineMusicCollectItemViewModel;

  /**
   * The subclass passes its slot count and the four views taken from its bindings array. They are
   * stored here as final public fields for callers to use directly.
   */
  protected ItemMineMusicCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageButtonAction, TextView itemText,
      ImageView musicEditCheck, TextView musicNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonAction = imageButtonAction;
    this.itemText = itemText;
    this.musicEditCheck = musicEditCheck;
    this.musicNumber = musicNumber;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setMineMusicCollectItemViewModel(
      @Nullable MineMusicCollectItemViewModel mineMusicCollectItemViewModel);

  @Nullable
  public MineMusicCollectItemViewModel getMineMusicCollectItemViewModel() {
    return mMineMusicCollectItemViewModel;
  }

  @NonNull
  public static ItemMineMusicCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMusicCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged, so the caller chooses
    // whether the item view is added to the parent right away.
    return ViewDataBinding.<ItemMineMusicCollectBinding>inflateInternal(inflater, R.layout.item_mine_music_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMusicCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMusicCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root itself.
    return ViewDataBinding.<ItemMineMusicCollectBinding>inflateInternal(inflater, R.layout.item_mine_music_collect, null, false, component);
  }

  public static ItemMineMusicCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMusicCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against the item_mine_music_collect layout id, and the result is cast to
    // this binding type.
    return (ItemMineMusicCollectBinding)bind(component, view, R.layout.item_mine_music_collect);
  }
}
