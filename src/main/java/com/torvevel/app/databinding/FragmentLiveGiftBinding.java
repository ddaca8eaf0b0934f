/*
 * Declares the typed holder for fragment_live_gift, whose only view reference is the root
 * RelativeLayout. It also holds two bindable variables, a gift view-model and an adapter, whose
 * setters a subclass supplies. The static inflate and bind methods route to ViewDataBinding with
 * the fragment_live_gift resource; the non-deprecated overloads fill in DataBindingUtil's default
 * component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveGiftViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * This LiveGiftViewModel comes from the ui.live.viewmodel package, not the dialog package used
   * by the gift-info layout.
   */
  @Bindable
  protected LiveGiftViewModel mLiveGiftViewModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * rootContainer is the layout's top-level view, given by the subclass from slot 0 of its
   * bindings array.
   */
  protected FragmentLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }

  public abstract void setLiveGiftViewModel(@Nullable LiveGiftViewModel liveGiftViewModel);

  @Nullable
  public LiveGiftViewModel getLiveGiftViewModel() {
    return mLiveGiftViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The parent supplies the layout parameters; the root is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftBinding>inflateInternal(inflater, R.layout.fragment_live_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftBinding>inflateInternal(inflater, R.layout.fragment_live_gift, null, false, component);
  }

  /**
   * Works only on the root of a fragment_live_gift view, because the lookup is keyed by that
   * layout resource.
   */
  public static FragmentLiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveGiftBinding)bind(component, view, R.layout.fragment_live_gift);
  }
}
