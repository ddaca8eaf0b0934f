/*
 * Declares the binding type for R.layout.item_course_order. It holds the layout's RecyclerView and
 * three bindable variables: an order item model, an adapter and a click listener. Subclasses
 * supply the setters. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.itemmodel.CourseOrderItemViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemCourseOrderBinding extends ViewDataBinding {

    /**
     * The nested list view, passed in by the subclass constructor so callers can reach it
     * directly.
     */
    public final RecyclerView rv;

    /**
     * Each variable is written only by the subclass setter, which also marks it dirty; the getters
     * here just return the stored value.
     */
    @Bindable
    protected CourseOrderItemViewModel mCourseOrderItemViewModel;
    @Bindable
    protected BaseAdapter mAdapter;
    @Bindable
    protected OnItemListener mOnItemListener;

    protected ItemCourseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public abstract void setCourseOrderItemViewModel(CourseOrderItemViewModel vm);

    public CourseOrderItemViewModel getCourseOrderItemViewModel() {
        return mCourseOrderItemViewModel;
    }

    public abstract void setAdapter(BaseAdapter Adapter);

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setOnItemListener(OnItemListener OnItemListener);

    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    /**
     * Inflates against root; with attachToRoot false, root only supplies layout parameters.
     */
    public static ItemCourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCourseOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_order, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and never attaches, so the root gets no parent layout parameters.
     */
    public static ItemCourseOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseOrderBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCourseOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_order, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_course_order instead of creating a new one.
     */
    public static ItemCourseOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseOrderBinding bind(View view, Object component) {
        return (ItemCourseOrderBinding)bind(component, view, R.layout.item_course_order);
    }
}
