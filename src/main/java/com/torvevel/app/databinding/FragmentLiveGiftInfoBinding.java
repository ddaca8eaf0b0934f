/*
 * Declares the typed holder for fragment_live_gift_info: seven view references, among them a close
 * ImageView, a HorizontalGridView, send-count and send-gift TextViews and their containers. It
 * also holds two bindable variables, recyclerModel and an adapter. A subclass supplies the setters
 * and the view instances, while callers reach the holder through the static inflate and bind
 * methods keyed by the fragment_live_gift_info resource. The recyclerModel type is the
 * LiveGiftViewModel from the dialog viewmodel package.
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
import com.torvevel.app.weight.dialog.viewmodel.LiveGiftViewModel;
import com.torvevel.widget.horizontalgrid.HorizontalGridView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final HorizontalGridView hgv;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final LinearLayout rootSendNum;

  @NonNull
  public final TextView sendGift;

  @NonNull
  public final TextView sendNum;

  /**
   * Bound in XML under the variable name recyclerModel, so setVariable dispatches on
   * BR.recyclerModel rather than a gift view-model id.
   */
  @Bindable
  protected LiveGiftViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order:
   * close is slot 2, root is slot 0.
   */
  protected FragmentLiveGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, HorizontalGridView hgv, RelativeLayout root, LinearLayout rootContent,
      LinearLayout rootSendNum, TextView sendGift, TextView sendNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.hgv = hgv;
    this.root = root;
    this.rootContent = rootContent;
    this.rootSendNum = rootSendNum;
    this.sendGift = sendGift;
    this.sendNum = sendNum;
  }

  /**
   * The getter below returns whatever the last setter stored, including null.
   */
  public abstract void setRecyclerModel(@Nullable LiveGiftViewModel recyclerModel);

  @Nullable
  public LiveGiftViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With a non-null parent and attachToRoot false, the parent only sets the layout parameters.
   */
  @NonNull
  public static FragmentLiveGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftInfoBinding>inflateInternal(inflater, R.layout.fragment_live_gift_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftInfoBinding>inflateInternal(inflater, R.layout.fragment_live_gift_info, null, false, component);
  }

  /**
   * The view must be the root of a fragment_live_gift_info view, or the lookup by this layout
   * resource fails.
   */
  public static FragmentLiveGiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveGiftInfoBinding)bind(component, view, R.layout.fragment_live_gift_info);
  }
}
