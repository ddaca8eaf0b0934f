/*
 * Declares the typed view fields and bindable variables for the item_message_attention layout,
 * leaving the setters abstract for the implementing class. The static inflate and bind helpers all
 * end in ViewDataBinding's inflateInternal or bind with that layout id. When no component is
 * given, they use DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MessageAttentionItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMessageAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final ImageView tvConcern;

  @NonNull
  public final TextView tvNick;

  /**
   * Written by the subclass setters and returned unchanged by the getters below; either may be
   * null.
   */
  @Bindable
  protected MessageAttentionItemViewModel mMessageAttentionItemViewModel;

  @Bindable
  protected OnItemListener mOnItemListener;

  /**
   * _localFieldCount is how many observable slots the subclass registers. The views arrive already
   * resolved from the layout.
   */
  protected ItemMessageAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead, LinearLayout ll, RelativeLayout rlHead, TextView tvBio,
      ImageView tvConcern, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ll = ll;
    this.rlHead = rlHead;
    this.tvBio = tvBio;
    this.tvConcern = tvConcern;
    this.tvNick = tvNick;
  }

  public abstract void setMessageAttentionItemViewModel(
      @Nullable MessageAttentionItemViewModel messageAttentionItemViewModel);

  @Nullable
  public MessageAttentionItemViewModel getMessageAttentionItemViewModel() {
    return mMessageAttentionItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated row is not added to root, though root can still shape
    // its layout params.
    return ViewDataBinding.<ItemMessageAttentionBinding>inflateInternal(inflater, R.layout.item_message_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row gets no layout params from a container.
    return ViewDataBinding.<ItemMessageAttentionBinding>inflateInternal(inflater, R.layout.item_message_attention, null, false, component);
  }

  public static ItemMessageAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_message_attention.
    return (ItemMessageAttentionBinding)bind(component, view, R.layout.item_message_attention);
  }
}
