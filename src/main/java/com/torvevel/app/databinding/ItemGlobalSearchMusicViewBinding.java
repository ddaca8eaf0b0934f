/*
 * Declares the binding for a music row of the global search results. It exposes the action image
 * and name text views, holds the view model and item listener variables behind abstract setters
 * that ItemGlobalSearchMusicViewBindingImpl implements, and offers static inflate and bind helpers
 * for R.layout.item_global_search_music_view.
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
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultMusicItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemGlobalSearchMusicViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageButtonAction;

  @NonNull
  public final TextView itemText;

  /**
   * These bindable fields are read by the getters below and are assigned by the subclass setters,
   * which also mark the binding dirty.
   */
  @Bindable
  protected GlobalSearchResultMusicItemViewModel mViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Called by the subclass with the views found in the layout and the number of observables it
   * watches.
   */
  protected ItemGlobalSearchMusicViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageButtonAction, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonAction = imageButtonAction;
    this.itemText = itemText;
  }

  public abstract void setViewModel(@Nullable GlobalSearchResultMusicItemViewModel viewModel);

  @Nullable
  public GlobalSearchResultMusicItemViewModel getViewModel() {
    return mViewModel;
  }


  public abstract void setOnItemListener(@Nullable OnItemListener OnItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * Inflates with the default binding component. attachToRoot decides, as with LayoutInflater,
   * whether the new view is added to root.
   */
  @NonNull
  public static ItemGlobalSearchMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalSearchMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalSearchMusicViewBinding>inflateInternal(inflater, R.layout.item_global_search_music_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view anywhere.
   */
  @NonNull
  public static ItemGlobalSearchMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGlobalSearchMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGlobalSearchMusicViewBinding>inflateInternal(inflater, R.layout.item_global_search_music_view, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout, using the default component.
   */
  public static ItemGlobalSearchMusicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGlobalSearchMusicViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGlobalSearchMusicViewBinding)bind(component, view, R.layout.item_global_search_music_view);
  }
}
