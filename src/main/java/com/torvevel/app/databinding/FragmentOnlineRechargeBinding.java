/*
 * Declares the typed view holder for the fragment_online_recharge layout. It exposes eight of that
 * layout's views as final fields and holds one bindable variable, an OnlineRechargeViewModel,
 * whose setter the concrete subclass provides. inflate creates a new tree from the layout, and
 * bind wraps an existing tree of it. Both paths end in ViewDataBinding, which constructs the
 * concrete binding and fills these fields.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.viewmodel.OnlineRechargeViewModel;

public abstract class FragmentOnlineRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editMoney;

  @NonNull
  public final View offlineLine;

  @NonNull
  public final TextView onlineTips;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout rootWx;

  @NonNull
  public final View rootWxLine;

  @NonNull
  public final RelativeLayout rootZfb;

  /**
   * Backing field for the onlineRechargeViewModel variable. Only the subclass setter writes it, so
   * the getter returns null until a model is set.
   */
  @Bindable
  protected OnlineRechargeViewModel mOnlineRechargeViewModel;

  /**
   * Takes the views located in the inflated tree, in a fixed order that the concrete constructor
   * must match. _localFieldCount is handed to the base as the number of observable slots.
   */
  protected FragmentOnlineRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editMoney, View offlineLine, TextView onlineTips,
      TextView recharge, LinearLayout root, RelativeLayout rootWx, View rootWxLine,
      RelativeLayout rootZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMoney = editMoney;
    this.offlineLine = offlineLine;
    this.onlineTips = onlineTips;
    this.recharge = recharge;
    this.root = root;
    this.rootWx = rootWx;
    this.rootWxLine = rootWxLine;
    this.rootZfb = rootZfb;
  }

  public abstract void setOnlineRechargeViewModel(@Nullable OnlineRechargeViewModel onlineRechargeViewModel);

  @Nullable
  public OnlineRechargeViewModel getOnlineRechargeViewModel() {
    return mOnlineRechargeViewModel;
  }

  @NonNull
  public static FragmentOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only when attachToRoot is true. A null root returns it
    // unattached.
    return ViewDataBinding.<FragmentOnlineRechargeBinding>inflateInternal(inflater, R.layout.fragment_online_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is never attached here.
    return ViewDataBinding.<FragmentOnlineRechargeBinding>inflateInternal(inflater, R.layout.fragment_online_recharge, null, false, component);
  }

  public static FragmentOnlineRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that was already inflated from fragment_online_recharge.
    return (FragmentOnlineRechargeBinding)bind(component, view, R.layout.fragment_online_recharge);
  }
}
