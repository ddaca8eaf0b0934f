/*
 * Abstract binding for the item_apply_card layout, carrying two bindable inputs: an
 * ApplyCardItemViewModel and an OnItemListener. A concrete subclass supplies the two setters, and
 * the getters return whatever sits in the protected fields. The static inflate methods create the
 * layout and its binding together, while bind wraps a view that is already inflated. Each variant
 * without a component argument passes the default DataBindingComponent on to the deprecated
 * variant that takes one.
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
import com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemApplyCardBinding extends ViewDataBinding {

    @Bindable
    protected ApplyCardItemViewModel mApplyCardItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;

    /**
     * _localFieldCount is the number of observables the subclass watches, and is passed straight
     * to the base class.
     */
    protected ItemApplyCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setApplyCardItemViewModel(@Nullable ApplyCardItemViewModel applyCardItemViewModel);
    @Nullable
    public ApplyCardItemViewModel getApplyCardItemViewModel() {
        return mApplyCardItemViewModel;
    }

    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    @NonNull
    public static ItemApplyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemApplyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params. The cast holds because
        // inflateInternal builds the binding mapped to item_apply_card.
        return (ItemApplyCardBinding)androidx.databinding.ViewDataBinding.<ItemApplyCardBinding>inflateInternal(inflater, R.layout.item_apply_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemApplyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned binding's root is not attached to any view group.
        return (ItemApplyCardBinding)androidx.databinding.ViewDataBinding.<ItemApplyCardBinding>inflateInternal(inflater, R.layout.item_apply_card, null, false, component);
    }
    @NonNull
    public static ItemApplyCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemApplyCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_apply_card. The lookup is keyed by that
        // layout id, which makes the cast valid.
        return (ItemApplyCardBinding)bind(component, view, R.layout.item_apply_card);
    }
}
