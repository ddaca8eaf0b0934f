/*
 * Gives typed access to the fragment_music_new layout: the playMusic text view, the refresh
 * layout, the RecyclerView rv and the totalNumber text view. It also declares two bindable
 * variables, a MusicNewViewModel and a BaseAdapter. Static inflate and bind methods create the
 * binding from an inflater or from an existing view. The abstract setters are implemented by the
 * concrete subclass, which stores each variable and schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.viewmodel.MusicNewViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMusicNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView playMusic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView totalNumber;

  /**
   * Read by the subclass when binding the list, the item binding and the count. The getter returns
   * the last value passed to setRecyclerModel.
   */
  @Bindable
  protected MusicNewViewModel mRecyclerModel;

  /**
   * Passed to the RecyclerView together with the model's list; it is null until setAdapter is
   * called.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The view references are assigned once here. _localFieldCount tells the base class how many
   * observable slots to allocate.
   */
  protected FragmentMusicNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playMusic, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView totalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playMusic = playMusic;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.totalNumber = totalNumber;
  }

  public abstract void setRecyclerModel(@Nullable MusicNewViewModel recyclerModel);

  @Nullable
  public MusicNewViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMusicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_music_new using the given component and parent instead of the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentMusicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicNewBinding>inflateInternal(inflater, R.layout.fragment_music_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicNewBinding>inflateInternal(inflater, R.layout.fragment_music_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_music_new instead of inflating a new one.
   */
  public static FragmentMusicNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicNewBinding)bind(component, view, R.layout.fragment_music_new);
  }
}
