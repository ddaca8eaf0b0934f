/*
 * Declares the typed view handles and the two bindable variables for the full-screen gift layout,
 * along with the static entry points that inflate or attach that layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins, which hand the layout id to ViewDataBinding. The concrete subclass then fills the view
 * fields and implements both setters. The getters here only read back the protected fields those
 * setters write.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.viewmodel.LiveGiftViewFullScreenModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveGiftInfoFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final LinearLayout rootSendNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sendGift;

  @NonNull
  public final TextView sendNum;

  /**
   * Only the subclass setter writes this, and the getter returns it unchanged, so it stays null
   * until setRecyclerModel or setVariable supplies a value.
   */
  @Bindable
  protected LiveGiftViewFullScreenModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The subclass passes each view already cast from its bindings array, and _localFieldCount goes
   * straight to ViewDataBinding as the number of observable slots it may register.
   */
  protected FragmentLiveGiftInfoFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RelativeLayout root, LinearLayout rootContent,
      LinearLayout rootSendNum, RecyclerView rv, TextView sendGift, TextView sendNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.root = root;
    this.rootContent = rootContent;
    this.rootSendNum = rootSendNum;
    this.rv = rv;
    this.sendGift = sendGift;
    this.sendNum = sendNum;
  }

  public abstract void setRecyclerModel(LiveGiftViewFullScreenModel recyclerModel);

  public LiveGiftViewFullScreenModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(BaseAdapter adapter);

  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates to the four-argument overload with the default component; root and attachToRoot pass
   * through unchanged, so the caller decides whether the result is added to the parent.
   */
  @NonNull
  public static FragmentLiveGiftInfoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGiftInfoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftInfoFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_gift_info_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGiftInfoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGiftInfoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftInfoFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_gift_info_full_screen, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, and the
   * overload below casts the result to this type.
   */
  public static FragmentLiveGiftInfoFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGiftInfoFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveGiftInfoFullScreenBinding)bind(component, view, R.layout.fragment_live_gift_info_full_screen);
  }
}
