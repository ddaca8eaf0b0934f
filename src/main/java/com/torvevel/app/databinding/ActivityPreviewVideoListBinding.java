/*
 * Declares the typed view fields and the two bindable variables for the
 * activity_preview_video_list layout, and leaves the variable setters to a concrete subclass.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with that layout id, which
 * builds the binding and fills the view fields. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.previewvideo.viewmodel.PreviewVideoListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityPreviewVideoListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout back;
    @NonNull
    public final RelativeLayout leftArrow;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rightArrow;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView scoreBtn;
    /**
     * Written through the subclass's setRecyclerModel and returned as is by the getter, so it is
     * null until a setter runs.
     */
    @Bindable
    protected PreviewVideoListViewModel mRecyclerModel;
    @Bindable
    protected BaseAdapter mAdapter;

    /**
     * Called by the subclass with views taken from the mapped binding array; the references are
     * final, so they stay tied to the one inflated layout.
     */
    protected ActivityPreviewVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout back, RelativeLayout leftArrow, SmartRefreshLayout refreshLayout, RelativeLayout rightArrow, RecyclerView rv, TextView scoreBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.leftArrow = leftArrow;
        this.refreshLayout = refreshLayout;
        this.rightArrow = rightArrow;
        this.rv = rv;
        this.scoreBtn = scoreBtn;
    }

    public abstract void setRecyclerModel(@Nullable PreviewVideoListViewModel recyclerModel);

    @Nullable
    public PreviewVideoListViewModel getRecyclerModel() {
        return mRecyclerModel;
    }

    public abstract void setAdapter(@Nullable BaseAdapter adapter);

    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Same as the four-argument form with the default component; with attachToRoot true the
     * inflated tree is added to root.
     */
    @NonNull
    public static ActivityPreviewVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreviewVideoListBinding>inflateInternal(inflater, R.layout.activity_preview_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreviewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    @Deprecated
    public static ActivityPreviewVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreviewVideoListBinding>inflateInternal(inflater, R.layout.activity_preview_video_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated; the cast in the component overload assumes the view
     * is the root of activity_preview_video_list.
     */
    public static ActivityPreviewVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPreviewVideoListBinding)bind(component, view, R.layout.activity_preview_video_list);
    }
}
