/*
 * Declares the binding type for the item_race_vote_task layout. It holds two bindable values, an
 * OnItemListener and a VoteTaskItemViewModel, leaves their setters to the implementing class and
 * offers static inflate and bind factories. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind against
 * R.layout.item_race_vote_task.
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

import com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemRaceVoteTaskBinding extends ViewDataBinding {

    @Bindable
    protected OnItemListener mOnItemListener;
    @Bindable
    protected VoteTaskItemViewModel mVoteTaskItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the implementing class watches.
     */
    protected ItemRaceVoteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    public abstract void setVoteTaskItemViewModel(@Nullable VoteTaskItemViewModel voteTaskItemViewModel);
    @Nullable
    public VoteTaskItemViewModel getVoteTaskItemViewModel() {
        return mVoteTaskItemViewModel;
    }

    @NonNull
    public static ItemRaceVoteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRaceVoteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRaceVoteTaskBinding>inflateInternal(inflater, com.torvevel.app.R.layout.item_race_vote_task, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRaceVoteTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRaceVoteTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and no attaching, so the row view gets no layout parameters
        // from a container.
        return ViewDataBinding.<ItemRaceVoteTaskBinding>inflateInternal(inflater, com.torvevel.app.R.layout.item_race_vote_task, null, false, component);
    }
    public static ItemRaceVoteTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRaceVoteTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view that is already inflated from item_race_vote_task instead of inflating
        // a new one.
        return (ItemRaceVoteTaskBinding)bind(component, view, com.torvevel.app.R.layout.item_race_vote_task);
    }
}
