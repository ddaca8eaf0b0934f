/*
 * Base binding for the activity_projection_screen layout, with four typed view fields and two
 * bindable variables, a ProjectionScreenViewModel and a BaseAdapter, whose setters the subclass
 * implements. The inflate overloads go through ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads wrap an existing root view. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.screen.viewmodel.ProjectionScreenViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityProjectionScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitlebarView tbTitle;
    /**
     * Read by the subclass's executeBindings to get the list and item binding for rv; null until a
     * setter runs.
     */
    @Bindable
    protected ProjectionScreenViewModel mProjectionScreenViewModel;
    /**
     * Passed along with the list to the RecyclerView adapter binding in the subclass.
     */
    @Bindable
    protected BaseAdapter mAdapter;

    /**
     * The subclass passes a local field count of 1, which gives one slot for watching the model's
     * observable list.
     */
    protected ActivityProjectionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLoading, LinearLayout llLoading, RecyclerView rv, TitlebarView tbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.llLoading = llLoading;
        this.rv = rv;
        this.tbTitle = tbTitle;
    }

    public abstract void setProjectionScreenViewModel(@Nullable ProjectionScreenViewModel ProjectionScreenViewModel);

    @Nullable
    public ProjectionScreenViewModel getProjectionScreenViewModel() {
        return mProjectionScreenViewModel;
    }

    public abstract void setAdapter(@Nullable BaseAdapter adapter);

    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Inflates activity_projection_screen under root with the default component; attachToRoot
     * decides whether the tree is added to root or only uses root's layout parameters.
     */
    @NonNull
    public static ActivityProjectionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProjectionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProjectionScreenBinding>inflateInternal(inflater, R.layout.activity_projection_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProjectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProjectionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProjectionScreenBinding>inflateInternal(inflater, R.layout.activity_projection_screen, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_projection_screen layout, since the result
     * is cast to this type.
     */
    public static ActivityProjectionScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProjectionScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProjectionScreenBinding)bind(component, view, R.layout.activity_projection_screen);
    }
}
