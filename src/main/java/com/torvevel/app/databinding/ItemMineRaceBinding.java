/*
 * Declares the binding for the item_mine_race layout. It exposes the banner image and course-type
 * text views, stores two bindable variables (an OnItemListener and a MineRaceItemViewModel), and
 * offers static factories that inflate or attach to that layout. The variable setters are
 * abstract, so the concrete subclass decides how setting a value schedules a rebind, while the
 * getters only return the stored fields. Each factory without a component argument forwards to its
 * overload using DataBindingUtil's default component.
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
import com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMineRaceBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivCourseBg;
    @NonNull
    public final TextView textCourseType;

    @Bindable
    protected OnItemListener mOnItemListener;
    @Bindable
    protected MineRaceItemViewModel mMineRaceItemViewModel;

    /**
     * _localFieldCount sizes the base class's table of observable slots that the subclass later
     * registers into.
     */
    protected ItemMineRaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivCourseBg, TextView textCourseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseBg = ivCourseBg;
        this.textCourseType = textCourseType;
    }
    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    public abstract void setMineRaceItemViewModel(@Nullable MineRaceItemViewModel mineRaceItemViewModel);
    @Nullable
    public MineRaceItemViewModel getMineRaceItemViewModel() {
        return mMineRaceItemViewModel;
    }
    @NonNull
    public static ItemMineRaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineRaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_mine_race and, when attachToRoot is true, adds it to root before returning
        // the binding.
        return ViewDataBinding.<ItemMineRaceBinding>inflateInternal(inflater, R.layout.item_mine_race, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineRaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineRaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated row detached, leaving the
        // caller to add it to a parent.
        return ViewDataBinding.<ItemMineRaceBinding>inflateInternal(inflater, R.layout.item_mine_race, null, false, component);
    }
    public static ItemMineRaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineRaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_mine_race layout.
        return (ItemMineRaceBinding)bind(component, view, R.layout.item_mine_race);
    }
}
