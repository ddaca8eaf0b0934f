/*
 * Declares the binding for the activity_mine_works_video_comment_other_recyclerview layout. It
 * holds ten view references: a refresh layout around a RecyclerView, divider lines, a back button
 * and a comment EditText with its container. It also holds two bindable variables, a
 * MineWorksVideoCommentOtherViewModel and a BaseAdapter. The static inflate and bind methods
 * create an instance through ViewDataBinding with the default component unless one is given. The
 * abstract setters are implemented by ActivityMineWorksVideoCommentOtherRecyclerviewBindingImpl,
 * which wires the model's list into rv.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentOtherViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMineWorksVideoCommentOtherRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout commentNumContainer;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final RelativeLayout editContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A field, distinct from the _root constructor argument. In
   * ActivityMineWorksVideoCommentOtherRecyclerviewBindingImpl, both come from the layout's root
   * element, slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * The only view whose content the implementation binds; the others are plain references for the
   * screen's own code.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View topLine;

  /**
   * Supplies the observable list and the per-item layout choice that the implementation feeds to
   * rv.
   */
  @Bindable
  protected MineWorksVideoCommentOtherViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * View parameters come in name order, and the subclass's casts must follow that same order or
   * views end up in the wrong fields.
   */
  protected ActivityMineWorksVideoCommentOtherRecyclerviewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View bottomLine, LinearLayout commentNumContainer,
      EditText editComment, RelativeLayout editContainer, ImageView ivBack,
      SmartRefreshLayout refreshLayout, RelativeLayout root, RelativeLayout rootContainer,
      RecyclerView rv, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.commentNumContainer = commentNumContainer;
    this.editComment = editComment;
    this.editContainer = editContainer;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rootContainer = rootContainer;
    this.rv = rv;
    this.topLine = topLine;
  }

  /**
   * The implementation marks its flag 0x2 and schedules a rebind.
   */
  public abstract void setRecyclerModel(@Nullable MineWorksVideoCommentOtherViewModel recyclerModel);

  @Nullable
  public MineWorksVideoCommentOtherViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  /**
   * The implementation marks its flag 0x4; a null adapter is accepted.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMineWorksVideoCommentOtherRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorksVideoCommentOtherRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the result always matches this
    // layout.
    return ViewDataBinding.<ActivityMineWorksVideoCommentOtherRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_mine_works_video_comment_other_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWorksVideoCommentOtherRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWorksVideoCommentOtherRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineWorksVideoCommentOtherRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_mine_works_video_comment_other_recyclerview, null, false, component);
  }

  /**
   * For a view already inflated from this layout; a view from another layout makes the cast below
   * fail.
   */
  public static ActivityMineWorksVideoCommentOtherRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWorksVideoCommentOtherRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMineWorksVideoCommentOtherRecyclerviewBinding)bind(component, view, R.layout.activity_mine_works_video_comment_other_recyclerview);
  }
}
