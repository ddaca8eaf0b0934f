/*
 * Declares the binding for item_mine_works_video_comment_view: a
 * MineWorksVideoCommentItemViewModel and an OnItemListener as bindable variables, four exposed
 * views, and static factories for this layout. Subclasses implement both setters, and the getters
 * only return the stored fields. Every factory ends in inflateInternal or bind for the same layout
 * id. When no component is given, the factories use DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

public abstract class ItemMineWorksVideoCommentViewBinding extends ViewDataBinding {

  // variables
    @Bindable
    protected com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel mMatchVideoCommentItemViewModel;
    @Bindable
    protected me.goldze.mvvmhabit.base.OnItemListener mOnItemListener;


    /**
     * The subclass passes how many observables it registers plus the four views it found in the
     * layout.
     */
    protected ItemMineWorksVideoCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemCommentNum
        , android.widget.TextView itemThumbsNum
        , android.widget.TextView itemUserName
        , com.torvevel.app.weight.RoundImageView ivHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The four view references are final and assigned once here, so they stay fixed for the
        // binding's lifetime.
        this.itemCommentNum = itemCommentNum;
        this.itemThumbsNum = itemThumbsNum;
        this.itemUserName = itemUserName;
        this.ivHead = ivHead;
    }
    //getters and setters
    public com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel getMatchVideoCommentItemViewModel() {
        return mMatchVideoCommentItemViewModel;
    }
    public abstract void setMatchVideoCommentItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel MatchVideoCommentItemViewModel);
    public me.goldze.mvvmhabit.base.OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    public abstract void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener);
    @NonNull
    public final android.widget.TextView itemCommentNum;
    @NonNull
    public final android.widget.TextView itemThumbsNum;
    @NonNull
    public final android.widget.TextView itemUserName;
    @NonNull
    public final com.torvevel.app.weight.RoundImageView ivHead;
    @NonNull
    public static ItemMineWorksVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. A null root supplies
        // none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineWorksVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMineWorksVideoCommentViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_works_video_comment_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineWorksVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineWorksVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMineWorksVideoCommentViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_works_video_comment_view, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMineWorksVideoCommentViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineWorksVideoCommentViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMineWorksVideoCommentViewBinding)bind(bindingComponent, view, R.layout.item_mine_works_video_comment_view);
    }
}
