/*
 * Declares the typed view holder for the item_send_live_info layout. It exposes the gift image,
 * the count, name and price texts, the photo container and a FrameLayout named root as final
 * fields. It also holds two bindable variables, a LiveGiftItemViewModel and an OnItemListener. A
 * subclass fills the fields through the protected constructor and implements both setters; the
 * static inflate and bind methods create or attach an instance for this layout, and the short
 * forms pass DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemSendLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextView haveNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final FrameLayout root;

  @Bindable
  protected LiveGiftItemViewModel mLiveGiftItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * view arguments are stored as they are passed, with no lookup of their own.
   */
  protected ItemSendLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gift, TextView haveNum, TextView name, LinearLayout photoContainer, TextView price,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift = gift;
    this.haveNum = haveNum;
    this.name = name;
    this.photoContainer = photoContainer;
    this.price = price;
    this.root = root;
  }

  public abstract void setLiveGiftItemViewModel(LiveGiftItemViewModel liveGiftItemViewModel);

  public LiveGiftItemViewModel getLiveGiftItemViewModel() {
    return mLiveGiftItemViewModel;
  }

  public abstract void setOnItemListener(OnItemListener onItemListener);

  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemSendLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null when the
    // app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSendLiveInfoBinding>inflateInternal(inflater, R.layout.item_send_live_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemSendLiveInfoBinding>inflateInternal(inflater, R.layout.item_send_live_info, null, false, component);
  }

  public static ItemSendLiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendLiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_send_live_info; bind looks up or
    // creates the binding for that layout id.
    return (ItemSendLiveInfoBinding)bind(component, view, R.layout.item_send_live_info);
  }
}
