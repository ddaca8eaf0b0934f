/*
 * Holds typed references to the views of the fragment_music_play_list layout: the addMenu and
 * clearList containers, the close image, the playMode text, rootContainer and the RecyclerView rv.
 * It also declares two bindable variables, a MusicPlayListViewModel and a BaseAdapter. Callers
 * obtain an instance through the static inflate methods, or through bind on a view that is already
 * inflated. They set the variables through the abstract setters and reach the views directly
 * through the public final fields.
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
import com.torvevel.app.ui.music.viewmodel.MusicPlayListViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMusicPlayListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addMenu;

  @NonNull
  public final RelativeLayout clearList;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView playMode;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stored by the subclass's setRecyclerModel; getRecyclerModel returns it as is, and it is null
   * until first set.
   */
  @Bindable
  protected MusicPlayListViewModel mRecyclerModel;

  /**
   * Holds whatever setAdapter last received; getAdapter returns it, and it is null until first
   * set.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Each view reference is final and assigned once here, so callers can keep references for the
   * binding's lifetime.
   */
  protected FragmentMusicPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addMenu, RelativeLayout clearList, ImageView close, TextView playMode,
      LinearLayout rootContainer, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMenu = addMenu;
    this.clearList = clearList;
    this.close = close;
    this.playMode = playMode;
    this.rootContainer = rootContainer;
    this.rv = rv;
  }

  public abstract void setRecyclerModel(@Nullable MusicPlayListViewModel recyclerModel);

  @Nullable
  public MusicPlayListViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentMusicPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicPlayListBinding>inflateInternal(inflater, R.layout.fragment_music_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, for callers that add the root view later.
   */
  @NonNull
  @Deprecated
  public static FragmentMusicPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicPlayListBinding>inflateInternal(inflater, R.layout.fragment_music_play_list, null, false, component);
  }

  public static FragmentMusicPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the fragment_music_play_list layout id.
   */
  @Deprecated
  public static FragmentMusicPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicPlayListBinding)bind(component, view, R.layout.fragment_music_play_list);
  }
}
