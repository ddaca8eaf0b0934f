/*
 * Declares the binding for the gift-tips comment row. It holds the joinTime TextView and the
 * LiveCommentGiftItemViewModel variable, and offers static inflate and bind factories that all
 * resolve to R.layout.item_live_comment_gift_tips. The shorter inflate and bind overloads pass
 * DataBindingUtil's default component on to their deprecated counterparts, and
 * ItemLiveCommentGiftTipsBindingImpl supplies the setter.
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
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentGiftItemViewModel;

public abstract class ItemLiveCommentGiftTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinTime;

  @Bindable
  protected LiveCommentGiftItemViewModel mLiveCommentGiftItemViewModel;

  /**
   * The subclass passes in the view it found for joinTime. _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ItemLiveCommentGiftTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinTime = joinTime;
  }

  public abstract void setLiveCommentGiftItemViewModel(
      @Nullable LiveCommentGiftItemViewModel liveCommentGiftItemViewModel);

  @Nullable
  public LiveCommentGiftItemViewModel getLiveCommentGiftItemViewModel() {
    return mLiveCommentGiftItemViewModel;
  }

  @NonNull
  public static ItemLiveCommentGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the new view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemLiveCommentGiftTipsBinding>inflateInternal(inflater, R.layout.item_live_comment_gift_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCommentGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemLiveCommentGiftTipsBinding>inflateInternal(inflater, R.layout.item_live_comment_gift_tips, null, false, component);
  }

  public static ItemLiveCommentGiftTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCommentGiftTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes the view was inflated from
    // item_live_comment_gift_tips.
    return (ItemLiveCommentGiftTipsBinding)bind(component, view, R.layout.item_live_comment_gift_tips);
  }
}
