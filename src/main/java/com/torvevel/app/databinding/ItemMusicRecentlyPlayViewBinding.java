/*
 * Declares the view handles and bindable variables of the recently-played music row layout, and
 * the static factories that inflate or bind it. The four public view fields are filled once by the
 * constructor, with the views the concrete binding passes in. The two protected variables are
 * written only through the abstract setters, which lets the subclass mark them dirty. Every
 * factory goes through inflateInternal or bind with R.layout.item_music_recently_play_view, using
 * the default component when none is given.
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
import com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMusicRecentlyPlayViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageButtonAction;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView musicEditCheck;

  @NonNull
  public final TextView musicNumber;

  /**
   * Assigned through setOnItemListener; the concrete binding reads it when the row is clicked.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Assigned through setViewModel; its observableField supplies the entity shown in the row.
   */
  @Bindable
  protected RecentlyPlayedItemViewModel mViewModel;

  protected ItemMusicRecentlyPlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageButtonAction, TextView itemText, ImageView musicEditCheck,
      TextView musicNumber) {
    // _localFieldCount tells the base class how many observable slots to keep for this layout.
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

  public abstract void setViewModel(@Nullable RecentlyPlayedItemViewModel viewModel);

  @Nullable
  public RecentlyPlayedItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMusicRecentlyPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicRecentlyPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicRecentlyPlayViewBinding>inflateInternal(inflater, R.layout.item_music_recently_play_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicRecentlyPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicRecentlyPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row comes back unattached.
    return ViewDataBinding.<ItemMusicRecentlyPlayViewBinding>inflateInternal(inflater, R.layout.item_music_recently_play_view, null, false, component);
  }

  public static ItemMusicRecentlyPlayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicRecentlyPlayViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an existing view, which must have been inflated from this layout.
    return (ItemMusicRecentlyPlayViewBinding)bind(component, view, R.layout.item_music_recently_play_view);
  }
}
