/*
 * Declares the binding for the item_live_race_offline_album layout. It exposes the item's TextView
 * and holds two bindable variables, a LiveRaceOfflineAlbumItemViewModel and an OnItemListener,
 * whose setters a concrete subclass supplies. The static inflate and bind methods create a binding
 * for that layout, or attach one to an existing view, through ViewDataBinding. They use
 * DataBindingUtil's default component unless a component is passed in.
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
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineAlbumItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemLiveRaceOfflineAlbumBinding extends ViewDataBinding {
    /**
     * The text view from the layout, passed in by the subclass constructor and fixed for the life
     * of the binding.
     */
    @NonNull
    public final TextView itemText;
    /**
     * Set only through the abstract setter, so the subclass can mark the matching dirty bit and
     * request a rebind.
     */
    @Bindable
    protected LiveRaceOfflineAlbumItemViewModel mLiveRaceOfflineAlbumItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;

    /**
     * _localFieldCount is the number of observable fields that the subclass may register for
     * change callbacks.
     */
    protected ItemLiveRaceOfflineAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }

    public abstract void setLiveRaceOfflineAlbumItemViewModel(
            @Nullable LiveRaceOfflineAlbumItemViewModel liveRaceOfflineAlbumItemViewModel);

    public LiveRaceOfflineAlbumItemViewModel getLiveRaceOfflineAlbumItemViewModel() {
        return mLiveRaceOfflineAlbumItemViewModel;
    }

    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    @NonNull
    public static ItemLiveRaceOfflineAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveRaceOfflineAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveRaceOfflineAlbumBinding>inflateInternal(inflater, R.layout.item_live_race_offline_album, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveRaceOfflineAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveRaceOfflineAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLiveRaceOfflineAlbumBinding>inflateInternal(inflater, R.layout.item_live_race_offline_album, null, false, component);
    }

    public static ItemLiveRaceOfflineAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveRaceOfflineAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that was already inflated from
        // item_live_race_offline_album.
        return (ItemLiveRaceOfflineAlbumBinding)bind(component, view, R.layout.item_live_race_offline_album);
    }
}
