/*
 * Binds the fragment_live_race_offline_album layout to a LiveRaceOfflineAlbumViewModel and a
 * BaseAdapter. The layout holds a root LinearLayout, a rootContainer LinearLayout, a TabLayout
 * indicator, a filter LinearLayout with a filterLine view and filterText, and a CustomViewPager.
 * This abstract class keeps those seven located views as final fields and the two variables as
 * bindable fields, and its subclass implements the setters. Instances come from the inflate
 * overloads or from bind on a view already inflated from this layout.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineAlbumViewModel;
import com.next.easynavigation.view.CustomViewPager;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveRaceOfflineAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final View filterLine;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Null until the subclass setter stores a view model; the getter returns the stored value.
   */
  @Bindable
  protected LiveRaceOfflineAlbumViewModel mLiveRaceOfflineAlbumViewModel;

  /**
   * Same rule for the adapter: null until set, returned as stored.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Views come in already located by the subclass, in the order filter, filterLine, filterText,
   * indicator, root, rootContainer, viewPager; _localFieldCount is the number of observable slots
   * the base class tracks.
   */
  protected FragmentLiveRaceOfflineAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout filter, View filterLine, TextView filterText,
      TabLayout indicator, LinearLayout root, LinearLayout rootContainer,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.filterLine = filterLine;
    this.filterText = filterText;
    this.indicator = indicator;
    this.root = root;
    this.rootContainer = rootContainer;
    this.viewPager = viewPager;
  }

  public abstract void setLiveRaceOfflineAlbumViewModel(
      @Nullable LiveRaceOfflineAlbumViewModel liveRaceOfflineAlbumViewModel);

  @Nullable
  public LiveRaceOfflineAlbumViewModel getLiveRaceOfflineAlbumViewModel() {
    return mLiveRaceOfflineAlbumViewModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentLiveRaceOfflineAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRaceOfflineAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding object, typed by the
    // type parameter.
    return ViewDataBinding.<FragmentLiveRaceOfflineAlbumBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRaceOfflineAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as no parent with attachToRoot false, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRaceOfflineAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRaceOfflineAlbumBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_album, null, false, component);
  }

  public static FragmentLiveRaceOfflineAlbumBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRaceOfflineAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, hence the cast.
    return (FragmentLiveRaceOfflineAlbumBinding)bind(component, view, R.layout.fragment_live_race_offline_album);
  }
}
