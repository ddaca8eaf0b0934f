/*
 * Gives typed access to the item_course_speed layout and keeps its two bindable variables, an item
 * listener and a CourseVideoSpeedItemViewModel, whose setters are left abstract for a concrete
 * subclass to fill. The static inflate and bind helpers create or attach an instance for that
 * layout id, and each short form passes DataBindingUtil's default component to the deprecated form
 * that takes one explicitly.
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
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoSpeedItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemCourseSpeedBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setOnItemListener and returned as is by getOnItemListener, so it
     * is null until a listener is set.
     */
    @Bindable
    protected OnItemListener mOnItemListener;

    /**
     * Written by the subclass's setViewModel, which also marks the binding dirty and requests a
     * rebind.
     */
    @Bindable
    protected CourseVideoSpeedItemViewModel mViewModel;

    protected ItemCourseSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    public abstract void setViewModel(@Nullable CourseVideoSpeedItemViewModel viewModel);

    @Nullable
    public CourseVideoSpeedItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only lends its layout parameters and the new row is not added
     * to it.
     */
    public static ItemCourseSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseSpeedBinding>inflateInternal(inflater, R.layout.item_course_speed, root, attachToRoot, component);
    }

    /**
     * Uses no parent and does not attach, so the returned root view has no parent.
     */
    public static ItemCourseSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseSpeedBinding>inflateInternal(inflater, R.layout.item_course_speed, null, false, component);
    }

    /**
     * The view has to be the root of an inflated item_course_speed layout, and the deprecated
     * overload casts the result to this type.
     */
    public static ItemCourseSpeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseSpeedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCourseSpeedBinding)bind(component, view, R.layout.item_course_speed);
    }
}
