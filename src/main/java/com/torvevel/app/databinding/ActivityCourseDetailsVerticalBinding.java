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
import com.torvevel.app.ui.coursedetail.viewmodel.CourseDetailVerticalViewModel;
import com.torvevel.lib_video.player.VideoView;

/**
 * Binding for activity_course_details_vertical. It exposes the player view and holds a
 * CourseDetailVerticalViewModel.
 */
public abstract class ActivityCourseDetailsVerticalBinding extends ViewDataBinding {
    @NonNull
    public final VideoView player;
    @Bindable
    protected CourseDetailVerticalViewModel mCourseDetailViewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding watches.
     */
    protected ActivityCourseDetailsVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoView player) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
    }
    /**
     * The concrete binding decides whether setting the view model triggers a rebind.
     */
    public abstract void setCourseDetailViewModel(@Nullable CourseDetailVerticalViewModel CourseDetailViewModel);
    @Nullable
    public CourseDetailVerticalViewModel getCourseDetailViewModel() {
        return mCourseDetailViewModel;
    }
    @NonNull
    public static ActivityCourseDetailsVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ActivityCourseDetailsVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id produces this binding type.
        return (ActivityCourseDetailsVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_details_vertical, root, attachToRoot, component)
        ;
    }
    @NonNull
    public static ActivityCourseDetailsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityCourseDetailsVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCourseDetailsVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_details_vertical,
                    null,
                    false, component)
        ;
    }
    @NonNull
    public static ActivityCourseDetailsVerticalBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_course_details_vertical. Another
        // layout's view would produce a different binding and fail the cast.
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
    public static ActivityCourseDetailsVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCourseDetailsVerticalBinding)bind(component, view, R.layout.activity_course_details_vertical)
        ;
    }
}
