/*
 * Abstract binding for the item_live_offline_back_video layout, exposing its title and content
 * text views along with the item listener and view model the concrete subclass stores. The inflate
 * and bind factories turn the layout, or a view already inflated from it, into this type. The
 * short overloads supply DataBindingUtil's default component.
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
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLiveOfflineBackVideoBinding extends ViewDataBinding {
  /**
   * The subclass reads this when the row is clicked, not while binding views, so changing it needs
   * no redraw.
   */
  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * Supplies the observableField whose entity fills the texts, icons and title color, and also
   * supplies the play command.
   */
  @Bindable
  protected LiveRaceOfflineBackVideoItemViewModel mViewModel;

  public final TextView itemContent;

  public final TextView itemTitle;

  /**
   * Both text views come from the subclass's view mapping and stay fixed for the life of the
   * binding.
   */
  protected ItemLiveOfflineBackVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemContent, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemTitle = itemTitle;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setViewModel(@Nullable LiveRaceOfflineBackVideoItemViewModel viewModel);

  @Nullable
  public LiveRaceOfflineBackVideoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveOfflineBackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveOfflineBackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ItemLiveOfflineBackVideoBinding>inflateInternal(inflater, R.layout.item_live_offline_back_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveOfflineBackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveOfflineBackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ItemLiveOfflineBackVideoBinding>inflateInternal(inflater, R.layout.item_live_offline_back_video, null, false, component);
  }

  public static ItemLiveOfflineBackVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveOfflineBackVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must have been inflated from item_live_offline_back_video.
    return (ItemLiveOfflineBackVideoBinding)bind(component, view, R.layout.item_live_offline_back_video);
  }
}
