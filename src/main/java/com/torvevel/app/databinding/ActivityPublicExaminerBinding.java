/*
 * Base binding for the activity_public_examiner layout. It holds the delete ImageView, the edit
 * EditText, the refresh layout, rv and the title bar, plus a PublicExaminerViewModel and a
 * BaseAdapter as bindable variables whose setters the subclass implements. The static inflate
 * overloads call ViewDataBinding.inflateInternal with the layout id, and the bind overloads wrap
 * an existing root view. The overloads without a component use DataBindingUtil's default.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.PublicExaminerViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityPublicExaminerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText edit;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitlebarView tbTitle;
    /**
     * Holds whatever the subclass's setPublicExaminerViewModel stored, and is null before any
     * call.
     */
    @Bindable
    protected PublicExaminerViewModel mPublicExaminerViewModel;
    @Bindable
    protected BaseAdapter mAdapter;

    /**
     * Each view argument is stored once in a final field, so these references stay tied to the
     * layout this binding was built from.
     */
    protected ActivityPublicExaminerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, EditText edit, SmartRefreshLayout refreshLayout, RecyclerView rv, TitlebarView tbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.edit = edit;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tbTitle = tbTitle;
    }

    public abstract void setPublicExaminerViewModel(@Nullable PublicExaminerViewModel PublicExaminerViewModel);

    @Nullable
    public PublicExaminerViewModel getPublicExaminerViewModel() {
        return mPublicExaminerViewModel;
    }

    public abstract void setAdapter(@Nullable BaseAdapter adapter);

    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Delegates with the default component; attachToRoot true adds the inflated tree to root, and
     * false only uses root's layout parameters.
     */
    @NonNull
    public static ActivityPublicExaminerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicExaminerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublicExaminerBinding>inflateInternal(inflater, R.layout.activity_public_examiner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublicExaminerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and attachToRoot false, so the caller must add the returned root view to a
     * container itself.
     */
    @NonNull
    @Deprecated
    public static ActivityPublicExaminerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublicExaminerBinding>inflateInternal(inflater, R.layout.activity_public_examiner, null, false, component);
    }

    public static ActivityPublicExaminerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind, which expects the view to be the root of an
     * activity_public_examiner layout.
     */
    @Deprecated
    public static ActivityPublicExaminerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublicExaminerBinding)bind(component, view, R.layout.activity_public_examiner);
    }
}
