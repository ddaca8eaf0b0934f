/*
 * Abstract binding for the item_live_gift_tips layout, exposing its single text view, joinTime,
 * and the view model the concrete subclass stores through its setter. The static inflate and bind
 * methods turn the layout, or a view already inflated from it, into this type. The short overloads
 * pass DataBindingUtil's default component on to the longer ones.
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
import com.torvevel.app.ijkplayer.live.itemmodel.LiveChatGiftItemViewModel;

public abstract class ItemLiveGiftTipsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setLiveChatGiftItemViewModel. The getter returns it as is, and
   * it stays null until a view model is set.
   */
  @Bindable
  protected LiveChatGiftItemViewModel mLiveChatGiftItemViewModel;

  public final TextView joinTime;

  protected ItemLiveGiftTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view it mapped from the layout, so joinTime stays fixed for the life
    // of the binding.
    this.joinTime = joinTime;
  }

  public abstract void setLiveChatGiftItemViewModel(@Nullable LiveChatGiftItemViewModel liveChatGiftItemViewModel);

  @Nullable
  public LiveChatGiftItemViewModel getLiveChatGiftItemViewModel() {
    return mLiveChatGiftItemViewModel;
  }

  @NonNull
  public static ItemLiveGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGiftTipsBinding>inflateInternal(inflater, R.layout.item_live_gift_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ItemLiveGiftTipsBinding>inflateInternal(inflater, R.layout.item_live_gift_tips, null, false, component);
  }

  public static ItemLiveGiftTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGiftTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_live_gift_tips.
    return (ItemLiveGiftTipsBinding)bind(component, view, R.layout.item_live_gift_tips);
  }
}
