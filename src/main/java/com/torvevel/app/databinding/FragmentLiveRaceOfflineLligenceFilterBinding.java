/*
 * Declares the typed binding for the filter layout: six public view references fixed at
 * construction, plus two bindable variables, a LiveRaceOfflineFilterViewModel and a BaseAdapter,
 * whose setters a subclass must supply. The getters return only what those setters stored. The
 * static inflate and bind methods all end in ViewDataBinding calls keyed on the same layout
 * resource. The non-deprecated overloads pass DataBindingUtil's default component on to the
 * deprecated ones, which take the component explicitly.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineFilterViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class FragmentLiveRaceOfflineLligenceFilterBinding extends ViewDataBinding {
    public final LinearLayout havePicContainer;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rv;
    public final RecyclerView rvHead;
    public final TextView startLoad;
    public final TextView upLoadBtn;
    @Bindable
    protected LiveRaceOfflineFilterViewModel mBaseViewModel;
    @Bindable
    protected BaseAdapter mAdapter;

    /**
     * _localFieldCount is the number of observables the subclass listens to; the six views arrive
     * already cast from the subclass's bindings array.
     */
    protected FragmentLiveRaceOfflineLligenceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout havePicContainer, SmartRefreshLayout refreshLayout, RecyclerView rv,
        RecyclerView rvHead, TextView startLoad, TextView upLoadBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.havePicContainer = havePicContainer;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.rvHead = rvHead;
        this.startLoad = startLoad;
        this.upLoadBtn = upLoadBtn;
    }

    /**
     * The implementation in this package stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setBaseViewModel(LiveRaceOfflineFilterViewModel baseViewModel);

    public LiveRaceOfflineFilterViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    public abstract void setAdapter(BaseAdapter adapter);

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public static FragmentLiveRaceOfflineLligenceFilterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload below with the default component, so callers that need none can
        // use this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveRaceOfflineLligenceFilterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<FragmentLiveRaceOfflineLligenceFilterBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_lligence_filter, root, attachToRoot, component);
    }
    public static FragmentLiveRaceOfflineLligenceFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveRaceOfflineLligenceFilterBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is not attached
        // anywhere.
        return ViewDataBinding.<FragmentLiveRaceOfflineLligenceFilterBinding>inflateInternal(inflater, R.layout.fragment_live_race_offline_lligence_filter, null, false, component);
    }
    public static FragmentLiveRaceOfflineLligenceFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveRaceOfflineLligenceFilterBinding bind(View view,
        Object component) {
        // The cast assumes view was inflated from this layout, since the binding is looked up by
        // that layout id.
        return (FragmentLiveRaceOfflineLligenceFilterBinding)bind(component, view, R.layout.fragment_live_race_offline_lligence_filter);
    }
}
