/*
 * Declares the fan-list row binding. It holds six views from item_fans_view as public final fields
 * plus a bindable FansItemModel. Static inflate and bind helpers all end in the base
 * ViewDataBinding lookup for that layout. Subclasses implement setFansItemModel, and the getter
 * returns whatever was last stored.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFansViewBinding extends ViewDataBinding {
    
    /**
     * Views arrive already resolved and are only stored here. _localFieldCount tells the base
     * class how many observable fields the subclass will watch.
     */
    protected ItemFansViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torvevel.app.weight.RoundImageView ivHead, android.widget.LinearLayout ll
        , android.widget.RelativeLayout rlHead, android.widget.TextView tvBio
        , android.widget.ImageView tvConcern, android.widget.TextView tvNick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ll = ll;
        this.rlHead = rlHead;
        this.tvBio = tvBio;
        this.tvConcern = tvConcern;
        this.tvNick = tvNick;
    }
    public final com.torvevel.app.weight.RoundImageView ivHead;
    public final android.widget.LinearLayout ll;
    public final android.widget.RelativeLayout rlHead;
    public final android.widget.TextView tvBio;
    @androidx.annotation.NonNull
    public final android.widget.ImageView tvConcern;
    public final android.widget.TextView tvNick;
    @Bindable
    protected com.torvevel.app.ui.mine.itemmodel.FansItemViewModel mFansItemModel;

    public abstract void setFansItemModel(@Nullable com.torvevel.app.ui.mine.itemmodel.FansItemViewModel FansItemModel);
    @Nullable
    public com.torvevel.app.ui.mine.itemmodel.FansItemViewModel getFansItemModel() {
        return mFansItemModel;
    }

    @NonNull
    public static ItemFansViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; attachToRoot true adds the
        // inflated row to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFansViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemFansViewBinding>inflateInternal(inflater, com.torvevel.app.R.layout.item_fans_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFansViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFansViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row is returned detached.
        return androidx.databinding.ViewDataBinding.<ItemFansViewBinding>inflateInternal(inflater, com.torvevel.app.R.layout.item_fans_view, null, false, component);
    }
    @NonNull
    public static ItemFansViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFansViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects that view to come from item_fans_view.
        return (ItemFansViewBinding)bind(component, view, com.torvevel.app.R.layout.item_fans_view);
    }
}
