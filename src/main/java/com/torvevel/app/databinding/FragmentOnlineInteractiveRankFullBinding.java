/*
 * Declares the typed view fields and the two bindable variables, model and adapter, for layout
 * fragment_online_interactive_rank_full, plus static factories that inflate or bind it. The
 * constructor only stores views handed over by a subclass; the setters are abstract, so rebinding
 * lives in the subclass, and the getters just return the protected fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_online_interactive_rank_full, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torvevel.app.R;

public abstract class FragmentOnlineInteractiveRankFullBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final com.torvevel.app.weight.RoundImageView ivCourseBg;
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.LinearLayout rootContent;
    @NonNull
    public final android.widget.RelativeLayout rule;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @Bindable
    protected com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel mRecyclerModel;
    @Bindable
    protected me.goldze.mvvmhabit.base.BaseAdapter mAdapter;

    /**
     * _localFieldCount is how many observables a subclass may register; the view arguments come
     * from the subclass's bindings array.
     */
    protected FragmentOnlineInteractiveRankFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close, com.torvevel.app.weight.RoundImageView ivCourseBg, android.widget.RelativeLayout root, android.widget.LinearLayout rootContent, android.widget.RelativeLayout rule, androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.ivCourseBg = ivCourseBg;
        this.root = root;
        this.rootContent = rootContent;
        this.rule = rule;
        this.rv = rv;
    }
    public abstract void setRecyclerModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel RecyclerModel);
    @Nullable
    public com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel getRecyclerModel() {
        return mRecyclerModel;
    }
    public abstract void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter);
    @Nullable
    public me.goldze.mvvmhabit.base.BaseAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static FragmentOnlineInteractiveRankFullBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineInteractiveRankFullBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOnlineInteractiveRankFullBinding>inflateInternal(inflater, R.layout.fragment_online_interactive_rank_full, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view is detached and has no
     * parent layout parameters.
     */
    @NonNull
    public static FragmentOnlineInteractiveRankFullBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineInteractiveRankFullBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOnlineInteractiveRankFullBinding>inflateInternal(inflater, R.layout.fragment_online_interactive_rank_full, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentOnlineInteractiveRankFullBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineInteractiveRankFullBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_online_interactive_rank_full.
        return (FragmentOnlineInteractiveRankFullBinding)bind(component, view, R.layout.fragment_online_interactive_rank_full);
    }
}
