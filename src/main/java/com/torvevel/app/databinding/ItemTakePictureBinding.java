/*
 * Declares the binding for the item_take_picture layout, holding a TakePictureItemViewModel and an
 * OnItemListener as bindable variables whose setters a concrete subclass supplies, plus static
 * inflate and bind entry points.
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
import com.torvevel.app.ui.mine.itemmodel.TakePictureItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemTakePictureBinding extends ViewDataBinding {

    @Bindable
    protected TakePictureItemViewModel mTakePictureItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;
    /**
     * _localFieldCount sizes the base class's table of observable registrations.
     */
    protected ItemTakePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
           super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTakePictureItemViewModel(@Nullable TakePictureItemViewModel TakePictureItemViewModel);
    public TakePictureItemViewModel getTakePictureItemViewModel() {
       return mTakePictureItemViewModel;
    }

    public abstract void setOnItemListener(@Nullable OnItemListener OnItemListener);
    public OnItemListener getOnItemListener() {
       return mOnItemListener;
    }

    /**
     * Each inflate or bind overload without a component argument uses DataBindingUtil's default
     * component and delegates to the deprecated form that takes one.
     */
    public static ItemTakePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTakePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ItemTakePictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_take_picture, root, attachToRoot, bindingComponent);
    }

    public static ItemTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTakePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root view is not added
        // to any container.
        return (ItemTakePictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_take_picture, null, false, bindingComponent);
    }

    public static ItemTakePictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTakePictureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // item_take_picture.
        return (ItemTakePictureBinding)bind(bindingComponent, view, R.layout.item_take_picture);
    }
}
