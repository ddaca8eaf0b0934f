/*
 * Declares the binding for the course introduction item layout. It exposes the layout's title and
 * content text views and a bindable view model slot, and offers static inflate and bind factories
 * that all resolve R.layout.item_course_introduce through ViewDataBinding. The variants without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseIntroduceItemViewModel;

public abstract class ItemCourseIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemContent;
    @NonNull
    public final TextView itemTitle;
    /**
     * Read back unchanged by getCourseIntroduceItemViewModel; it stays null until a value is
     * stored.
     */
    @Bindable
    protected CourseIntroduceItemViewModel mCourseIntroduceItemViewModel;
    /**
     * The two text views arrive already found; _localFieldCount is passed on to ViewDataBinding as
     * the number of observable field slots.
     */
    protected ItemCourseIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemContent, TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContent = itemContent;
        this.itemTitle = itemTitle;
    }
    /**
     * Subclasses implement this to store the view model and schedule the views' update.
     */
    public abstract void setCourseIntroduceItemViewModel(@Nullable CourseIntroduceItemViewModel courseIntroduceItemViewModel);
    @Nullable
    public CourseIntroduceItemViewModel getCourseIntroduceItemViewModel() {
        return mCourseIntroduceItemViewModel;
    }
    @NonNull
    public static ItemCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseIntroduceBinding>inflateInternal(inflater, R.layout.item_course_introduce, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the views come out detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemCourseIntroduceBinding>inflateInternal(inflater, R.layout.item_course_introduce, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from item_course_introduce instead of
     * inflating a new one.
     */
    public static ItemCourseIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCourseIntroduceBinding)bind(component, view, R.layout.item_course_introduce);
    }
}
