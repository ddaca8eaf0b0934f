/*
 * Declares the binding for the match video comment layout. It holds final references to eleven of
 * the layout's views and the two bindable variables, and offers static factories that inflate
 * activity_match_video_comment_recyclerview or bind an already-inflated view. The factory
 * overloads without a component call through with DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so the concrete subclass decides how a new value marks the binding dirty;
 * the getters return the current field.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.torvevel.app.ui.match.viewmodel.MatchVideoCommentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMatchVideoCommentRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final LinearLayout commentNumContainer;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View topLine;

  /**
   * Read by the subclass's executeBindings for its observableList and itemBinding; null leaves the
   * list empty of a source.
   */
  @Bindable
  protected MatchVideoCommentViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * _localFieldCount sizes the base class's table of watched observables; the view arguments must
   * arrive in exactly this order.
   */
  protected ActivityMatchVideoCommentRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, TextView commentNum, LinearLayout commentNumContainer,
      EditText editComment, RelativeLayout editContainer, ImageView ivClose,
      SmartRefreshLayout refreshLayout, RelativeLayout root, RelativeLayout rootContainer,
      RecyclerView rv, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.commentNum = commentNum;
    this.commentNumContainer = commentNumContainer;
    this.editComment = editComment;
    this.editContainer = editContainer;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rootContainer = rootContainer;
    this.rv = rv;
    this.topLine = topLine;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies BR.recyclerModel and schedules
   * a rebind.
   */
  public abstract void setRecyclerModel(@Nullable MatchVideoCommentViewModel recyclerModel);

  @Nullable
  public MatchVideoCommentViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMatchVideoCommentRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent; otherwise the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchVideoCommentRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchVideoCommentRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_match_video_comment_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchVideoCommentRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchVideoCommentRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor sized against a container.
    return ViewDataBinding.<ActivityMatchVideoCommentRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_match_video_comment_recyclerview, null, false, component);
  }

  @NonNull
  public static ActivityMatchVideoCommentRecyclerviewBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout, for example one created by the activity's
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchVideoCommentRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMatchVideoCommentRecyclerviewBinding)bind(component, view, R.layout.activity_match_video_comment_recyclerview);
  }
}
