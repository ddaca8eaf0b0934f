/*
 * Declares the binding for item_mine_works_video_comment_other_view: its two bindable variables,
 * the two views the layout exposes, and static factories. Subclasses implement both setters, and
 * the getters only return the stored fields. Every factory ends in inflateInternal or bind for
 * this one layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMineWorksVideoCommentOtherViewBinding extends ViewDataBinding {

  // variables
    @Bindable
    protected com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherItemViewModel mMatchVideoCommentOtherItemViewModel;
    @Bindable
    protected me.goldze.mvvmhabit.base.OnItemListener mOnItemListener;


    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected ItemMineWorksVideoCommentOtherViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemUserName
        , com.torvevel.app.weight.RoundImageView ivHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemUserName = itemUserName;
        this.ivHead = ivHead;
    }
    //getters and setters
    public com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherItemViewModel getMatchVideoCommentOtherItemViewModel() {
        return mMatchVideoCommentOtherItemViewModel;
    }
    public abstract void setMatchVideoCommentOtherItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherItemViewModel MatchVideoCommentOtherItemViewModel);
    public me.goldze.mvvmhabit.base.OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    public abstract void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener);
    @NonNull
    public final android.widget.TextView itemUserName;
    @NonNull
    public final com.torvevel.app.weight.RoundImageView ivHead;
    @NonNull
    public static ItemMineWorksVideoCommentOtherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineWorksVideoCommentOtherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMineWorksVideoCommentOtherViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_works_video_comment_other_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineWorksVideoCommentOtherViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the new root gets no layout parameters
        // from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineWorksVideoCommentOtherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMineWorksVideoCommentOtherViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_works_video_comment_other_view, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMineWorksVideoCommentOtherViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineWorksVideoCommentOtherViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMineWorksVideoCommentOtherViewBinding)bind(bindingComponent, view, R.layout.item_mine_works_video_comment_other_view);
    }
}
