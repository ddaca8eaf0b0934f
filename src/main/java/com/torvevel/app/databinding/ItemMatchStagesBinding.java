/*
 * Declares the typed handle for the item_match_stages layout: a public reference to its raceStages
 * text view plus two bindable variables, an item click listener and a stages item view model. The
 * static inflate and bind overloads pass that layout id to the data-binding runtime with either
 * the default component or a supplied one. Setters are abstract, so storing a new value and
 * redrawing are left to a subclass, while getters just return the stored field.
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
import com.torvevel.app.ui.match.itemmodel.MatchStagesItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchStagesBinding extends ViewDataBinding {
    @NonNull
    public final TextView raceStages;
    @Bindable
    protected OnItemListener mOnItemListener;
    @Bindable
    protected MatchStagesItemViewModel mMatchStagesItemViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * raceStages arrives already looked up from the inflated layout.
     */
    protected ItemMatchStagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView raceStages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.raceStages = raceStages;
    }
    public abstract void setOnItemListener(@Nullable OnItemListener OnItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    public abstract void setMatchStagesItemViewModel(@Nullable MatchStagesItemViewModel MatchStagesItemViewModel);
    @Nullable
    public MatchStagesItemViewModel getMatchStagesItemViewModel() {
        return mMatchStagesItemViewModel;
    }
    @NonNull
    public static ItemMatchStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMatchStagesBinding>inflateInternal(inflater, R.layout.item_match_stages, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMatchStagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMatchStagesBinding>inflateInternal(inflater, R.layout.item_match_stages, null, false, component);
    }
    /**
     * Expects view to be the root of an item_match_stages layout, since that fixed layout id is
     * what the runtime binds against.
     */
    public static ItemMatchStagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMatchStagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMatchStagesBinding)bind(component, view, R.layout.item_match_stages);
    }
}
