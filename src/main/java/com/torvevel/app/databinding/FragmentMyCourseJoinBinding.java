/*
 * Declares the typed binding for fragment_my_course_join: it exposes a refresh layout, a
 * LinearLayout, the RecyclerView and three TextViews, and holds a MyCourseJoinViewModel and a
 * BaseAdapter as bindable variables. A concrete subclass passes the resolved views into the
 * constructor and implements the two setters. The static methods inflate the layout or bind an
 * existing view through ViewDataBinding with the layout's resource id.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.MyCourseJoinViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMyCourseJoinBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Assigned from the constructor's LinearLayout argument, not from _root.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rv;
    /**
     * The three TextViews are final constructor assignments, fixed for the life of the binding.
     */
    @NonNull
    public final TextView textAll;
    @NonNull
    public final TextView textCancel;
    @NonNull
    public final TextView textDelete;
    /**
     * Bindable variables; the getters return whatever the subclass setters last stored, possibly
     * null.
     */
    @Bindable
    protected MyCourseJoinViewModel mRecyclerModel;
    @Bindable
    protected BaseAdapter mAdapter;
    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observable slots; each view
     * argument is copied into its matching final field.
     */
    protected FragmentMyCourseJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , LinearLayout root
        , RecyclerView rv
        , TextView textAll
        , TextView textCancel
        , TextView textDelete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.root = root;
        this.rv = rv;
        this.textAll = textAll;
        this.textCancel = textCancel;
        this.textDelete = textDelete;
    }
    /**
     * Abstract here; the setter body belongs to the concrete subclass.
     */
    public abstract void setRecyclerModel(@Nullable MyCourseJoinViewModel RecyclerModel);
    @Nullable
    public MyCourseJoinViewModel getRecyclerModel() {
        return mRecyclerModel;
    }
    public abstract void setAdapter(@Nullable BaseAdapter Adapter);
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static FragmentMyCourseJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCourseJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMyCourseJoinBinding)inflateInternal(inflater, R.layout.fragment_my_course_join, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyCourseJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCourseJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is returned unattached and without container layout
        // params.
        return (FragmentMyCourseJoinBinding)inflateInternal(inflater, R.layout.fragment_my_course_join, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMyCourseJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCourseJoinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMyCourseJoinBinding)bind(bindingComponent, view, R.layout.fragment_my_course_join);
    }
}
