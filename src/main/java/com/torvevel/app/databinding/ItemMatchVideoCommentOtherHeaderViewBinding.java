/*
 * Declares the binding type for the item_match_video_comment_other_header_view layout. It exposes
 * four mapped views, the TextViews itemCommentNum, itemThumbsNum and itemUserName and the
 * RoundImageView ivHead, together with two bindable variables: a
 * MatchVideoCommentOtherHeaderItemViewModel and an OnItemListener. The setters are abstract, so
 * the implementing class decides how each one marks dirty state and requests a rebind. The getters
 * only return the protected fields those setters write. Every inflate and bind overload resolves
 * to the same layout id, and the ones without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.torvevel.app.R;
import com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherHeaderItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchVideoCommentOtherHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemCommentNum;
    @NonNull
    public final TextView itemThumbsNum;
    @NonNull
    public final TextView itemUserName;
    @NonNull
    public final RoundImageView ivHead;

    /**
     * Both fields are null until the matching setter runs, and the getters below return them
     * unchanged.
     */
    @Bindable
    protected MatchVideoCommentOtherHeaderItemViewModel mMatchVideoCommentOtherHeaderItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;

    /**
     * The subclass passes views it has already mapped, in this parameter order. _localFieldCount
     * tells the base class how many observable slots it may register.
     */
    protected ItemMatchVideoCommentOtherHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemCommentNum
        , TextView itemThumbsNum
        , TextView itemUserName
        , RoundImageView ivHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCommentNum = itemCommentNum;
        this.itemThumbsNum = itemThumbsNum;
        this.itemUserName = itemUserName;
        this.ivHead = ivHead;
    }
    public abstract void setMatchVideoCommentOtherHeaderItemViewModel(@Nullable MatchVideoCommentOtherHeaderItemViewModel matchVideoCommentOtherHeaderItemViewModel);
    @Nullable
    public MatchVideoCommentOtherHeaderItemViewModel getMatchVideoCommentOtherHeaderItemViewModel() {
        return mMatchVideoCommentOtherHeaderItemViewModel;
    }
    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    @NonNull
    public static ItemMatchVideoCommentOtherHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchVideoCommentOtherHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMatchVideoCommentOtherHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_match_video_comment_other_header_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMatchVideoCommentOtherHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchVideoCommentOtherHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false leaves the view detached, so the
        // caller must add it to a container itself.
        return (ItemMatchVideoCommentOtherHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_match_video_comment_other_header_view, null, false, component);
    }
    public static ItemMatchVideoCommentOtherHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMatchVideoCommentOtherHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMatchVideoCommentOtherHeaderViewBinding)bind(component, view, R.layout.item_match_video_comment_other_header_view);
    }
}
