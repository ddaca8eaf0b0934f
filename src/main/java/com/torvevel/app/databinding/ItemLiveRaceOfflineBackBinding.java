/*
 * Declares the binding for the item_live_race_offline_back layout. It holds the row's TextView and
 * two bindable variables, a LiveRaceOfflineBackItemViewModel and an OnItemListener, and leaves
 * their setters to a concrete subclass. The static inflate and bind methods build a binding for
 * that layout, or attach one to an existing view, through ViewDataBinding. They fall back to
 * DataBindingUtil's default component when no component is given.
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
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLiveRaceOfflineBackBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor from the mapped views; it never changes after
     * construction.
     */
    @NonNull
    public final TextView itemText;
    /**
     * Changed only through the abstract setter, so the subclass can flag the change and schedule a
     * rebind.
     */
    @Bindable
    protected LiveRaceOfflineBackItemViewModel mLiveRaceOfflineBackItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;

    /**
     * _localFieldCount sets how many observable fields the subclass can register to receive change
     * callbacks.
     */
    protected ItemLiveRaceOfflineBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }

    public abstract void setLiveRaceOfflineBackItemViewModel(
            @Nullable LiveRaceOfflineBackItemViewModel liveRaceOfflineBackItemViewModel);

    public LiveRaceOfflineBackItemViewModel getLiveRaceOfflineBackItemViewModel() {
        return mLiveRaceOfflineBackItemViewModel;
    }

    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    @NonNull
    public static ItemLiveRaceOfflineBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only provides layout parameters and the inflated
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveRaceOfflineBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveRaceOfflineBackBinding>inflateInternal(inflater, R.layout.item_live_race_offline_back, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveRaceOfflineBackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveRaceOfflineBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLiveRaceOfflineBackBinding>inflateInternal(inflater, R.layout.item_live_race_offline_back, null, false, component);
    }

    public static ItemLiveRaceOfflineBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveRaceOfflineBackBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_live_race_offline_back,
        // creating it if needed.
        return (ItemLiveRaceOfflineBackBinding)bind(component, view, R.layout.item_live_race_offline_back);
    }
}
