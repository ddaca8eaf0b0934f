/*
 * Declares the typed handle for the item_match_user_video layout: public references to its
 * ivCourseBg RoundImageView and its text view, plus two bindable variables, an item click listener
 * and a user-video item view model. Static inflate and bind overloads pass that layout id to the
 * data-binding runtime with either the default component or a supplied one. Setters are abstract,
 * so storing a new value and redrawing are left to a subclass, while getters return the stored
 * field.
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
import com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMatchUserVideoBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivCourseBg;
    @NonNull
    public final TextView text;
    @Bindable
    protected OnItemListener mOnItemListener;
    @Bindable
    protected MatchUserVideoItemViewModel mMatchUserVideoItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; both views
     * arrive already looked up from the inflated layout.
     */
    protected ItemMatchUserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivCourseBg, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseBg = ivCourseBg;
        this.text = text;
    }
    public abstract void setOnItemListener(@Nullable OnItemListener OnItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    public abstract void setMatchUserVideoItemViewModel(@Nullable MatchUserVideoItemViewModel MatchUserVideoItemViewModel);
    @Nullable
    public MatchUserVideoItemViewModel getMatchUserVideoItemViewModel() {
        return mMatchUserVideoItemViewModel;
    }
    @NonNull
    public static ItemMatchUserVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchUserVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMatchUserVideoBinding>inflateInternal(inflater, R.layout.item_match_user_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMatchUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchUserVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMatchUserVideoBinding>inflateInternal(inflater, R.layout.item_match_user_video, null, false, component);
    }
    /**
     * The view must be the root of an item_match_user_video layout, as that fixed layout id is
     * what the runtime binds against.
     */
    public static ItemMatchUserVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMatchUserVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMatchUserVideoBinding)bind(component, view, R.layout.item_match_user_video);
    }
}
