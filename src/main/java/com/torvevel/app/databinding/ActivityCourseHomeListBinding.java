package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.home.viewmodel.CourseHomeListViewModel;

/**
 * Binding for activity_course_home_list. It exposes the content container and the loading layout,
 * and holds a CourseHomeListViewModel.
 */
public abstract class ActivityCourseHomeListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final RelativeLayout rootLoad;
    @Bindable
    protected CourseHomeListViewModel mCourseHomeListViewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding watches. The two views
     * are supplied by the subclass after mapping.
     */
    protected ActivityCourseHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootContainer
        , RelativeLayout rootLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.rootLoad = rootLoad;
    }
    /**
     * The concrete binding decides whether setting the view model triggers a rebind.
     */
    public abstract void setCourseHomeListViewModel(@Nullable CourseHomeListViewModel CourseHomeListViewModel);
    @Nullable
    public CourseHomeListViewModel getCourseHomeListViewModel() {
        return mCourseHomeListViewModel;
    }
    @NonNull
    public static ActivityCourseHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is undefined.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The group the bound View will be added to as a child, or null, to return an unattached View.
     *             If null is passed, attachToRoot is ignored.
     * @param attachToRoot true to add the View to root
     * @param component the binding component.
     * @return the binding of the inflated View.
     */
    @NonNull
    @Deprecated
    public static ActivityCourseHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id produces this binding type.
        return (ActivityCourseHomeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_home_list, root, attachToRoot, component)
        ;
    }
    @NonNull
    public static ActivityCourseHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is undefined.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param component the binding component.
     * @return the binding of the inflated View.
     */
    @NonNull
    @Deprecated
    public static ActivityCourseHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCourseHomeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_home_list,
                    null,
                    false, component)
        ;
    }
    @NonNull
    public static ActivityCourseHomeListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_course_home_list. Otherwise the
        // binding found for it will not match this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is undefined.
     * @param view The view root
     * @param component the binding component.
     * @return the binding of the given View.
     */
    @NonNull
    @Deprecated
    public static ActivityCourseHomeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCourseHomeListBinding)bind(component, view, R.layout.activity_course_home_list)
        ;
    }
}
