/*
 * Declares the binding type for the item_live_conference_people layout. It exposes the ivHead
 * RoundImageView and holds a people-item view model and an item listener as bindable fields. The
 * setters are abstract and filled in by the implementing class. The static inflate and bind
 * overloads all resolve through R.layout.item_live_conference_people, and the short ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.itemmodel.LiveConferencePeopleItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLiveConferencePeopleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;
  @Bindable
  protected LiveConferencePeopleItemViewModel mLiveConferencePeopleItemViewModel;
  @Bindable
  protected OnItemListener mOnItemListener;

  protected ItemLiveConferencePeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setLiveConferencePeopleItemViewModel(
      @Nullable LiveConferencePeopleItemViewModel liveConferencePeopleItemViewModel);

  @Nullable
  public LiveConferencePeopleItemViewModel getLiveConferencePeopleItemViewModel() {
    return mLiveConferencePeopleItemViewModel;
  }

  public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

  @Nullable
  public OnItemListener getOnItemListener() {
    return mOnItemListener;
  }

  @NonNull
  public static ItemLiveConferencePeopleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveConferencePeopleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveConferencePeopleBinding>inflateInternal(inflater, R.layout.item_live_conference_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveConferencePeopleBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveConferencePeopleBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveConferencePeopleBinding>inflateInternal(inflater, R.layout.item_live_conference_people, null, false, component);
  }

  @NonNull
  public static ItemLiveConferencePeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveConferencePeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_live_conference_people.
    return (ItemLiveConferencePeopleBinding)bind(component, view, R.layout.item_live_conference_people);
  }
}
