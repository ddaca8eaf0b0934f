/*
 * Abstract binding for the item_fan_group_item layout. It holds the avatar view ivHead and the two
 * bindable variables, and it offers inflate and bind entry points that all resolve to that layout
 * id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.FanGroupItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemFanGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivHead;
    @Bindable
    protected OnItemListener mOnItemListener;
    @Bindable
    protected FanGroupItemViewModel mFanGroupItemViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers; the
     * implementation passes 1.
     */
    protected ItemFanGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
    }
    public abstract void setFanGroupItemViewModel(@Nullable FanGroupItemViewModel FanGroupItemViewModel);

    @Nullable
    public FanGroupItemViewModel getFanGroupItemViewModel() {
        return mFanGroupItemViewModel;
    }
    public abstract void setOnItemListener(@Nullable OnItemListener OnItemListener);

    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    @NonNull
    public static ItemFanGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads pass DataBindingUtil's default component to the deprecated variant that
        // takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFanGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the row is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_fan_group_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFanGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFanGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row's root layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ItemFanGroupItemBinding>inflateInternal(inflater, R.layout.item_fan_group_item, null, false, component);
    }
    public static ItemFanGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFanGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds an existing view tree by layout id, and the cast assumes the view was
        // inflated from item_fan_group_item.
        return (ItemFanGroupItemBinding)bind(component, view, R.layout.item_fan_group_item);
    }
}
