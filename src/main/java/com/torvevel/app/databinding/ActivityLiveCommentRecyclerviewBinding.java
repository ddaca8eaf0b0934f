/*
 * Declares the binding for the comment list layout. It holds the RecyclerView and the bottom
 * TextView, plus two bindable values, a LiveCommentRecyclerViewModel and a BaseAdapter, whose
 * setters a subclass must implement. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_live_comment_recyclerview. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.torvevel.app.ijkplayer.live.viewmodel.LiveCommentRecyclerViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityLiveCommentRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBottom;

  /**
   * Changes only through the abstract setRecyclerModel. The getter returns it as stored, so it is
   * null until a model is set.
   */
  @Bindable
  protected LiveCommentRecyclerViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount is forwarded to the base binding as the number of observables the subclass
   * may register. The two views are stored as passed.
   */
  protected ActivityLiveCommentRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvBottom = tvBottom;
  }

  public abstract void setRecyclerModel(@Nullable LiveCommentRecyclerViewModel recyclerModel);

  @Nullable
  public LiveCommentRecyclerViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityLiveCommentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCommentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveCommentRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_live_comment_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCommentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCommentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityLiveCommentRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_live_comment_recyclerview, null, false, component);
  }

  public static ActivityLiveCommentRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCommentRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (ActivityLiveCommentRecyclerviewBinding)bind(component, view, R.layout.activity_live_comment_recyclerview);
  }
}
