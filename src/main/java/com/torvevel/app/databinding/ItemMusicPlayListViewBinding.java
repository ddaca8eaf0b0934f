/*
 * Declares the binding for a play-list row inflated from R.layout.item_music_play_list_view. It
 * exposes the action image and item text views and holds the bindable MusicPlayListItemViewModel
 * and item listener. The setters are abstract and are supplied by an implementing class. The
 * getters return the stored fields, which are null until set. Every factory overload ends in
 * inflateInternal or bind with this layout id, and the ones without a component use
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
import com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMusicPlayListViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageButtonAction;

  @NonNull
  public final TextView itemText;

  @Bindable
  protected MusicPlayListItemViewModel mViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the implementation can
   * register.
   */
  protected ItemMusicPlayListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageButtonAction,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonAction = imageButtonAction;
    this.itemText = itemText;
  }

  public abstract void setViewModel(@Nullable MusicPlayListItemViewModel viewModel);

  @Nullable
  public MusicPlayListItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemMusicPlayListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicPlayListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true, the new view is added
    // to root.
    return ViewDataBinding.<ItemMusicPlayListViewBinding>inflateInternal(inflater, R.layout.item_music_play_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicPlayListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicPlayListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout params from a parent are not applied and the caller
    // attaches the view.
    return ViewDataBinding.<ItemMusicPlayListViewBinding>inflateInternal(inflater, R.layout.item_music_play_list_view, null, false, component);
  }

  public static ItemMusicPlayListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicPlayListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_music_play_list_view.
    return (ItemMusicPlayListViewBinding)bind(component, view, R.layout.item_music_play_list_view);
  }
}
