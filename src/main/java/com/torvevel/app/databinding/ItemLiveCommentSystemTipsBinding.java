/*
 * Declares the binding for the system-tips comment row. It exposes the joinTime TextView and the
 * LiveCommentSystemItemViewModel variable with its getter, and leaves the setter to a subclass.
 * Every inflate and bind factory resolves to R.layout.item_live_comment_system_tips. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * it.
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
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentSystemItemViewModel;

public abstract class ItemLiveCommentSystemTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinTime;

  @Bindable
  protected LiveCommentSystemItemViewModel mLiveCommentSystemItemViewModel;

  /**
   * The subclass passes the TextView it found for joinTime, along with the number of observable
   * fields it watches.
   */
  protected ItemLiveCommentSystemTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView joinTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinTime = joinTime;
  }

  public abstract void setLiveCommentSystemItemViewModel(
      @Nullable LiveCommentSystemItemViewModel liveCommentSystemItemViewModel);

  @Nullable
  public LiveCommentSystemItemViewModel getLiveCommentSystemItemViewModel() {
    return mLiveCommentSystemItemViewModel;
  }

  @NonNull
  public static ItemLiveCommentSystemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentSystemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view takes its layout parameters from root, and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemLiveCommentSystemTipsBinding>inflateInternal(inflater, R.layout.item_live_comment_system_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCommentSystemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentSystemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row stays detached until a caller adds it.
    return ViewDataBinding.<ItemLiveCommentSystemTipsBinding>inflateInternal(inflater, R.layout.item_live_comment_system_tips, null, false, component);
  }

  public static ItemLiveCommentSystemTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCommentSystemTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists. The cast holds only for a view inflated from
    // item_live_comment_system_tips.
    return (ItemLiveCommentSystemTipsBinding)bind(component, view, R.layout.item_live_comment_system_tips);
  }
}
