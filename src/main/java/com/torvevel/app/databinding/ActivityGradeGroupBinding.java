/*
 * Abstract data binding for the activity_grade_group layout: it holds that layout's views as
 * public final fields, keeps the GradeGroupViewModel variable and offers static factories that
 * inflate or bind the layout. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand
 * R.layout.activity_grade_group to inflateInternal or bind. A subclass supplies the view instances
 * through the protected constructor and implements the setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.GradeGroupViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityGradeGroupBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout createGroup;

    @NonNull
    public final TextView createTitle;

    @NonNull
    public final TextView explain;

    @NonNull
    public final LinearLayout groupController;

    @NonNull
    public final TextView groupCount;

    @NonNull
    public final LinearLayout operateGroup;

    @NonNull
    public final RelativeLayout rootSubmit;

    @NonNull
    public final TitlebarView tbTitle;

    @NonNull
    public final TextView textAll;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textDelete;

    @NonNull
    public final TextView textTips;

    @NonNull
    public final TextView upLoadGroup;

    @NonNull
    public final TextView upLoadScoreBtn;

    @NonNull
    public final LinearLayout uploadTips;

    @NonNull
    public final LinearLayout uploadVideoTips;

    @Bindable
    protected GradeGroupViewModel mGradeGroupViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; each view argument
     * is stored once and never reassigned.
     */
    protected ActivityGradeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bottomContainer, FrameLayout container, LinearLayout createGroup,
        TextView createTitle, TextView explain, LinearLayout groupController, TextView groupCount,
        LinearLayout operateGroup, RelativeLayout rootSubmit, TitlebarView tbTitle,
        TextView textAll, TextView textCancel, TextView textDelete, TextView textTips,
        TextView upLoadGroup, TextView upLoadScoreBtn, LinearLayout uploadTips,
        LinearLayout uploadVideoTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.container = container;
        this.createGroup = createGroup;
        this.createTitle = createTitle;
        this.explain = explain;
        this.groupController = groupController;
        this.groupCount = groupCount;
        this.operateGroup = operateGroup;
        this.rootSubmit = rootSubmit;
        this.tbTitle = tbTitle;
        this.textAll = textAll;
        this.textCancel = textCancel;
        this.textDelete = textDelete;
        this.textTips = textTips;
        this.upLoadGroup = upLoadGroup;
        this.upLoadScoreBtn = upLoadScoreBtn;
        this.uploadTips = uploadTips;
        this.uploadVideoTips = uploadVideoTips;
    }

    /**
     * The subclass decides whether storing a new model also schedules a rebind.
     */
    public abstract void setGradeGroupViewModel(@Nullable GradeGroupViewModel gradeGroupViewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public GradeGroupViewModel getGradeGroupViewModel() {
        return mGradeGroupViewModel;
    }

    /**
     * Inflates under root and adds the tree to it only when attachToRoot is true and root is not
     * null.
     */
    @NonNull
    public static ActivityGradeGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated path that takes a custom binding component; the result is typed by the layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityGradeGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGradeGroupBinding>inflateInternal(inflater, R.layout.activity_grade_group, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params apply.
     */
    @NonNull
    public static ActivityGradeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGradeGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityGradeGroupBinding>inflateInternal(inflater, R.layout.activity_grade_group, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static ActivityGradeGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an activity_grade_group layout, because bind resolves the binding
     * class from that layout id before the cast.
     */
    @Deprecated
    public static ActivityGradeGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGradeGroupBinding)bind(component, view, R.layout.activity_grade_group);
    }
}
