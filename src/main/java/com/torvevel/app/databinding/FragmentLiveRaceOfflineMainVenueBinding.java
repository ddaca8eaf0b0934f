/*
 * Declares the typed binding for the main venue layout: a SmartRefreshLayout, a RelativeLayout
 * named root and a RecyclerView, fixed at construction. Two bindable variables, a
 * LiveRaceOfflineMainVenueViewModel and a BaseAdapter, get abstract setters that a subclass
 * supplies and getters that return what was stored. The static inflate and bind methods resolve
 * the binding from the same layout resource; the non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineMainVenueViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveRaceOfflineMainVenueBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    /**
     * A view reference to the layout's RelativeLayout, separate from the View passed to the
     * constructor as _root.
     */
    public final RelativeLayout root;
    public final RecyclerView rv;
    @Bindable
    protected LiveRaceOfflineMainVenueViewModel mRecyclerModel;
    @Bindable
    protected BaseAdapter mAdapter;

    /**
     * _localFieldCount tells the parent how many observables the subclass may register.
     */
    protected FragmentLiveRaceOfflineMainVenueBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout refreshLayout, RelativeLayout root,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.root = root;
        this.rv = rv;
    }

    public abstract void setRecyclerModel(
        LiveRaceOfflineMainVenueViewModel RecyclerModel);

    public LiveRaceOfflineMainVenueViewModel getRecyclerModel() {
        return mRecyclerModel;
    }

    public abstract void setAdapter(BaseAdapter adapter);

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public static FragmentLiveRaceOfflineMainVenueBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the new view is added
        // to root or only takes root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveRaceOfflineMainVenueBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentLiveRaceOfflineMainVenueBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_main_venue, root, attachToRoot, component);
    }
    public static FragmentLiveRaceOfflineMainVenueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveRaceOfflineMainVenueBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent, so the caller is responsible for adding the returned root view
        // to a hierarchy.
        return ViewDataBinding.<FragmentLiveRaceOfflineMainVenueBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_main_venue, null, false, component);
    }
    public static FragmentLiveRaceOfflineMainVenueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveRaceOfflineMainVenueBinding bind(View view,
        Object component) {
        // The cast relies on view having been inflated from this layout, since the lookup is keyed
        // on its layout id.
        return (FragmentLiveRaceOfflineMainVenueBinding)bind(component, view, R.layout.fragment_live_race_offline_main_venue);
    }
}
