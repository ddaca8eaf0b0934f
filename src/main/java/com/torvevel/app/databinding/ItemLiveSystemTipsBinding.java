/*
 * Declares the typed base binding for the item_live_system_tips layout. It exposes the join-time
 * TextView and holds the chat system item view model that a concrete subclass binds into the
 * views. Static factories either inflate the layout or attach to a view that is already inflated.
 * Every factory goes through ViewDataBinding with the default binding component, so callers get
 * back the subclass instance that data binding resolves for this layout.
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
import com.torvevel.app.ijkplayer.live.itemmodel.LiveChatSystemItemViewModel;

public abstract class ItemLiveSystemTipsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views mapped out of the inflated layout, so it is
   * set for the binding's whole life.
   */
  @NonNull
  public final TextView joinTime;

  @Bindable
  protected LiveChatSystemItemViewModel mLiveChatSystemItemViewModel;

  protected ItemLiveSystemTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinTime = joinTime;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind;
   * writing the protected field directly would not refresh any view.
   */
  public abstract void setLiveChatSystemItemViewModel(
      @Nullable LiveChatSystemItemViewModel liveChatSystemItemViewModel);

  @Nullable
  public LiveChatSystemItemViewModel getLiveChatSystemItemViewModel() {
    return mLiveChatSystemItemViewModel;
  }

  @NonNull
  public static ItemLiveSystemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveSystemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<ItemLiveSystemTipsBinding>inflateInternal(inflater, R.layout.item_live_system_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveSystemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveSystemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a container itself.
    return ViewDataBinding.<ItemLiveSystemTipsBinding>inflateInternal(inflater, R.layout.item_live_system_tips, null, false, component);
  }

  public static ItemLiveSystemTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSystemTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from item_live_system_tips, because the binding is
    // resolved by that layout id.
    return (ItemLiveSystemTipsBinding)bind(component, view, R.layout.item_live_system_tips);
  }
}
