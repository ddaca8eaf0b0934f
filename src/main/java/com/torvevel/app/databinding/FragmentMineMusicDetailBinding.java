/*
 * Gives typed access to the four views and two variables of the fragment_mine_music_detail layout.
 * inflate and bind hand that layout id to the ViewDataBinding base, using DataBindingUtil's
 * default component when the caller gives none. A concrete subclass implements the setters, and
 * the getters here return whatever those setters last stored, or null before any call.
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
import com.torvevel.app.ui.music.viewmodel.MineMusicDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMineMusicDetailBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor arguments and never reassigned.
   */
  @NonNull
  public final TextView playMusic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView totalNumber;

  /**
   * Returned by getRecyclerModel; it stays null until setRecyclerModel stores a value.
   */
  @Bindable
  protected MineMusicDetailViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * playMusic and totalNumber are both TextView, so swapping them still compiles. Callers must
   * keep this argument order.
   */
  protected FragmentMineMusicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView playMusic, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TextView totalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playMusic = playMusic;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.totalNumber = totalNumber;
  }

  public abstract void setRecyclerModel(@Nullable MineMusicDetailViewModel recyclerModel);

  @Nullable
  public MineMusicDetailViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMineMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root view takes layout params from that parent but
    // is not added to it.
    return ViewDataBinding.<FragmentMineMusicDetailBinding>inflateInternal(inflater, R.layout.fragment_mine_music_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentMineMusicDetailBinding>inflateInternal(inflater, R.layout.fragment_mine_music_detail, null, false, component);
  }

  @NonNull
  public static FragmentMineMusicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMusicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_mine_music_detail layout, and the cast
    // narrows the base result to this type.
    return (FragmentMineMusicDetailBinding)bind(component, view, R.layout.fragment_mine_music_detail);
  }
}
