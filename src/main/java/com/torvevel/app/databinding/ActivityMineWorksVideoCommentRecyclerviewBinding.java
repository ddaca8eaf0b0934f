/*
 * Declares the binding for the activity_mine_works_video_comment_recyclerview layout. It holds
 * eleven view references: a refresh layout around a RecyclerView, a comment count TextView in its
 * container, divider lines, a close button and a comment EditText with its container. It also
 * holds two bindable variables, a MineWorksVideoCommentViewModel and a BaseAdapter. The static
 * inflate and bind methods build an instance through ViewDataBinding, using the default component
 * unless one is passed, while a subclass provides the abstract setters.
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
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMineWorksVideoCommentRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  /**
   * Present here alongside ivClose, where ActivityMineWorksVideoCommentOtherRecyclerviewBinding
   * has neither field and holds ivBack instead.
   */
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

  /**
   * A field, distinct from the _root view passed to the constructor.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View topLine;

  @Bindable
  protected MineWorksVideoCommentViewModel mRecyclerModel;

  /**
   * Holds the adapter passed to setAdapter; it may be null.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * View parameters are in name order, so a subclass must pass its views in that same order.
   * _localFieldCount tells ViewDataBinding how many observables the subclass watches.
   */
  protected ActivityMineWorksVideoCommentRecyclerviewBinding(Object _bindingComponent, View _root,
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
   * Abstract; getRecyclerModel returns whatever value the subclass stored last.
   */
  public abstract void setRecyclerModel(@Nullable MineWorksVideoCommentViewModel recyclerModel);

  @Nullable
  public MineWorksVideoCommentViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  /**
   * Abstract; getAdapter returns the subclass's last stored adapter, including null.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMineWorksVideoCommentRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorksVideoCommentRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the result always matches this
    // layout.
    return ViewDataBinding.<ActivityMineWorksVideoCommentRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_mine_works_video_comment_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWorksVideoCommentRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorksVideoCommentRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineWorksVideoCommentRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_mine_works_video_comment_recyclerview, null, false, component);
  }

  /**
   * For a view already inflated from this layout; a view from another layout makes the cast below
   * fail.
   */
  public static ActivityMineWorksVideoCommentRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWorksVideoCommentRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMineWorksVideoCommentRecyclerviewBinding)bind(component, view, R.layout.activity_mine_works_video_comment_recyclerview);
  }
}
