/*
 * Declares the binding type for the activity_match_video_comment_other_recyclerview layout,
 * exposing ten of its views as public final fields, among them the comment EditText, the refresh
 * layout and the RecyclerView. A MatchVideoCommentOtherViewModel, under the variable name
 * recyclerModel, and a BaseAdapter are held in @Bindable fields that a subclass sets. The static
 * inflate and bind methods create or attach the binding for
 * R.layout.activity_match_video_comment_other_recyclerview, with the shorter overloads passing
 * DataBindingUtil's default component.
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
import com.torvevel.app.ui.match.viewmodel.MatchVideoCommentOtherViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityMatchVideoCommentOtherRecyclerviewBinding extends ViewDataBinding {
  public final View bottomLine;

  public final LinearLayout commentNumContainer;

  public final EditText editComment;

  public final RelativeLayout editContainer;

  public final ImageView ivBack;

  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout from the layout; it arrives as a separate constructor argument from _root,
   * the view the binding is attached to.
   */
  public final RelativeLayout root;

  public final RelativeLayout rootContainer;

  public final RecyclerView rv;

  public final View topLine;

  /**
   * Set only through the abstract setRecyclerModel; getRecyclerModel returns it, and it is null
   * until then.
   */
  @Bindable
  protected MatchVideoCommentOtherViewModel mRecyclerModel;

  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * Assigns each view argument to the field of the same name, so a subclass must pass the views
   * from its bindings array in this parameter order.
   */
  protected ActivityMatchVideoCommentOtherRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, LinearLayout commentNumContainer, EditText editComment,
      RelativeLayout editContainer, ImageView ivBack, SmartRefreshLayout refreshLayout,
      RelativeLayout root, RelativeLayout rootContainer, RecyclerView rv, View topLine) {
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

  public abstract void setRecyclerModel(@Nullable MatchVideoCommentOtherViewModel recyclerModel);

  @Nullable
  public MatchVideoCommentOtherViewModel getRecyclerModel() {
    return mRecyclerModel;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMatchVideoCommentOtherRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which inflates through
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchVideoCommentOtherRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchVideoCommentOtherRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_match_video_comment_other_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchVideoCommentOtherRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchVideoCommentOtherRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // view to a container.
    return ViewDataBinding.<ActivityMatchVideoCommentOtherRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_match_video_comment_other_recyclerview, null, false, component);
  }

  public static ActivityMatchVideoCommentOtherRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchVideoCommentOtherRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityMatchVideoCommentOtherRecyclerviewBinding)bind(component, view, R.layout.activity_match_video_comment_other_recyclerview);
  }
}
