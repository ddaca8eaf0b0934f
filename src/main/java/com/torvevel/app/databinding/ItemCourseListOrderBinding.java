/*
 * Declares the binding for a course order list row. It exposes the RoundImageView ivCourseBg and
 * three bindable slots: the row view model, an adapter and an item-click listener, each with an
 * abstract setter and a getter that returns the stored value. The static inflate and bind methods
 * resolve R.layout.item_course_list_order through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() where no component is given.
 * ItemCourseListOrderBindingImpl supplies the setters and the code that fills the row.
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
import com.torvevel.app.ui.course.itemmodel.CourseOrderListItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ItemCourseListOrderBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivCourseBg;
    /**
     * Row data; null until a setter stores a value, and the getter returns it unchanged.
     */
    @Bindable
    protected CourseOrderListItemViewModel mCourseOrderItemViewModel;
    /**
     * Stored by setAdapter; ItemCourseListOrderBindingImpl does not read it when filling the row.
     */
    @Bindable
    protected BaseAdapter mAdapter;
    /**
     * Receives the row's entity when the row is clicked.
     */
    @Bindable
    protected me.goldze.mvvmhabit.base.OnItemListener mOnItemListener;
    /**
     * ivCourseBg arrives already found; ItemCourseListOrderBindingImpl takes it from binding slot
     * 1.
     */
    protected ItemCourseListOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivCourseBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseBg = ivCourseBg;
    }
    public abstract void setCourseOrderItemViewModel(@Nullable CourseOrderListItemViewModel courseOrderItemViewModel);
    @Nullable
    public CourseOrderListItemViewModel getCourseOrderItemViewModel() {
        return mCourseOrderItemViewModel;
    }
    public abstract void setAdapter(@Nullable BaseAdapter adapter);
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener onItemListener);
    @Nullable
    public me.goldze.mvvmhabit.base.OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    @NonNull
    public static ItemCourseListOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseListOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseListOrderBinding>inflateInternal(inflater, R.layout.item_course_list_order, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseListOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseListOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemCourseListOrderBinding>inflateInternal(inflater, R.layout.item_course_list_order, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from item_course_list_order instead of
     * inflating one.
     */
    public static ItemCourseListOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseListOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCourseListOrderBinding)bind(component, view, R.layout.item_course_list_order);
    }
}
