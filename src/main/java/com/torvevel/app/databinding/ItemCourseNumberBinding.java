/*
 * Declares the binding for the course number item layout. It keeps no view references, only two
 * bindable slots: an item-click listener and a CourseVideoNumberItemViewModel, each with an
 * abstract setter and a getter that returns the stored value. The static inflate and bind methods
 * resolve R.layout.item_course_number through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoNumberItemViewModel;

public abstract class ItemCourseNumberBinding extends ViewDataBinding {
    /**
     * Null until setOnItemListener stores a value.
     */
    @Bindable
    protected me.goldze.mvvmhabit.base.OnItemListener mOnItemListener;
    @Bindable
    protected CourseVideoNumberItemViewModel mViewModel;
    /**
     * Takes only the three ViewDataBinding arguments, since the class declares no view fields;
     * _localFieldCount is the number of observable field slots.
     */
    protected ItemCourseNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener onItemListener);
    @Nullable
    public me.goldze.mvvmhabit.base.OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    public abstract void setViewModel(@Nullable CourseVideoNumberItemViewModel viewModel);
    @Nullable
    public CourseVideoNumberItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemCourseNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseNumberBinding>inflateInternal(inflater, R.layout.item_course_number, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the item comes out detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemCourseNumberBinding>inflateInternal(inflater, R.layout.item_course_number, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from item_course_number instead of inflating a
     * new one.
     */
    public static ItemCourseNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCourseNumberBinding)bind(component, view, R.layout.item_course_number);
    }
}
