/*
 * Declares the typed binding for fragment_music_recently_new: it holds a SmartRefreshLayout and
 * the RecyclerView, keeps a RecentlyPlayedViewModel and a BaseAdapter as bindable variables, and
 * offers static inflate and bind entry points. Subclasses implement the two setters, and every
 * factory method resolves the concrete binding through ViewDataBinding using this layout's
 * resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.viewmodel.RecentlyPlayedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentMusicRecentlyNewBinding extends ViewDataBinding {
    /**
     * Both views are set once by the constructor from the bindings array the subclass builds.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @Bindable
    protected RecentlyPlayedViewModel mRecyclerModel;
    @Bindable
    protected BaseAdapter mAdapter;
    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments arrive already cast from its bindings array.
     */
    protected FragmentMusicRecentlyNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }
    /**
     * The implementation stores the model and schedules a rebind that re-reads its list and item
     * binding.
     */
    public abstract void setRecyclerModel(@Nullable RecentlyPlayedViewModel RecyclerModel);
    @Nullable
    public RecentlyPlayedViewModel getRecyclerModel() {
        return mRecyclerModel;
    }
    public abstract void setAdapter(@Nullable BaseAdapter Adapter);
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static FragmentMusicRecentlyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMusicRecentlyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_music_recently_new and returns the binding created for it.
        return (FragmentMusicRecentlyNewBinding)inflateInternal(inflater, R.layout.fragment_music_recently_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMusicRecentlyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMusicRecentlyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout parameters are not applied and the returned view is
        // left unattached.
        return (FragmentMusicRecentlyNewBinding)inflateInternal(inflater, R.layout.fragment_music_recently_new, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMusicRecentlyNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMusicRecentlyNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMusicRecentlyNewBinding)bind(bindingComponent, view, R.layout.fragment_music_recently_new);
    }
}
