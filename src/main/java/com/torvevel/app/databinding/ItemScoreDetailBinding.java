/*
 * Declares the binding for the item_score_detail layout: one TextView, itemText, plus two bindable
 * variables, a ScoreDetailItemViewModel and an OnItemListener, whose setters a concrete subclass
 * must supply. The static inflate and bind methods create an instance for
 * R.layout.item_score_detail or attach one to an existing view. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take an explicit component.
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
import com.torvevel.app.ui.mine.itemmodel.ScoreDetailItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemScoreDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemText;
    @Bindable
    protected ScoreDetailItemViewModel mScoreDetailItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;
    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; it is the number of observable
     * fields the concrete subclass will watch.
     */
    protected ItemScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }
    public abstract void setScoreDetailItemViewModel(@Nullable ScoreDetailItemViewModel scoreDetailItemViewModel);
    @Nullable
    public ScoreDetailItemViewModel getScoreDetailItemViewModel() {
        return mScoreDetailItemViewModel;
    }
    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }
    @NonNull
    public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScoreDetailBinding>inflateInternal(inflater, R.layout.item_score_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemScoreDetailBinding>inflateInternal(inflater, R.layout.item_score_detail, null, false, component);
    }
    public static ItemScoreDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view the caller already has, such as a recycled item view, using this
        // layout's id and casting the result to this type.
        return (ItemScoreDetailBinding)bind(component, view, R.layout.item_score_detail);
    }
}
