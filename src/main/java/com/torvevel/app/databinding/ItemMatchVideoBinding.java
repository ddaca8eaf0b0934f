/*
 * Declares the binding type for the item_match_video layout. It holds the mapped RelativeLayout
 * appVideo and two bindable variables, a MatchVideoItemViewModel and an OnItemListener. Their
 * setters are abstract, so the implementing class decides how setting either one schedules a
 * rebind. Every static inflate and bind overload uses R.layout.item_match_video. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.match.itemmodel.MatchVideoItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appVideo;

    /**
     * These fields are written only by the subclass setters. The getters return the last value
     * set, or null before any set.
     */
    @Bindable
    protected MatchVideoItemViewModel mMatchVideoItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;

    protected ItemMatchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout appVideo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVideo = appVideo;
    }
    public abstract void setMatchVideoItemViewModel(@Nullable MatchVideoItemViewModel matchVideoItemViewModel);
    @Nullable
    public MatchVideoItemViewModel getMatchVideoItemViewModel() {
        return mMatchVideoItemViewModel;
    }
    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    @NonNull
    public static ItemMatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; root may be null.
        return (ItemMatchVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_match_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMatchVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_match_video, null, false, component);
    }
    public static ItemMatchVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMatchVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_match_video for the cast to this type to hold.
        return (ItemMatchVideoBinding)bind(component, view, R.layout.item_match_video);
    }
}
