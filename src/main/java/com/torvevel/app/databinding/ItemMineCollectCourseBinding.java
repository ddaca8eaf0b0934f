/*
 * Declares the typed binding for the item_mine_collect_course layout. It holds seven view
 * references and one bindable MineCollectCourseItemViewModel, whose setter a concrete subclass
 * supplies. The static inflate and bind methods create or attach the binding either with the
 * default DataBindingComponent or with a component passed in.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MineCollectCourseItemViewModel;
import com.torvevel.app.weight.RoundImageView;

public abstract class ItemMineCollectCourseBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemText;
    @NonNull
    public final TextView itemUserName;
    @NonNull
    public final RoundImageView ivCourseBg;
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView textCourseType;
    @NonNull
    public final TextView textLearnRate;
    /**
     * The getter returns this value and a subclass's setter assigns it. It is null until a model
     * is set.
     */
    @Bindable
    protected MineCollectCourseItemViewModel mMineCollectCourseItemViewModel;
    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass may register. The views arrive already looked up from the layout.
     */
    protected ItemMineCollectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemText, TextView itemUserName, RoundImageView ivCourseBg, RoundImageView ivHead, RelativeLayout root, TextView textCourseType, TextView textLearnRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
        this.itemUserName = itemUserName;
        this.ivCourseBg = ivCourseBg;
        this.ivHead = ivHead;
        this.root = root;
        this.textCourseType = textCourseType;
        this.textLearnRate = textLearnRate;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the model and schedule a
     * rebind.
     */
    public abstract void setMineCollectCourseItemViewModel(@Nullable MineCollectCourseItemViewModel mineCollectCourseItemViewModel);

    @Nullable
    public MineCollectCourseItemViewModel getMineCollectCourseItemViewModel() {
        return mMineCollectCourseItemViewModel;
    }

    @NonNull
    public static ItemMineCollectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineCollectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here must match the layout this class binds, or the returned object
        // will not be of this type.
        return ViewDataBinding.<ItemMineCollectCourseBinding>inflateInternal(inflater, R.layout.item_mine_collect_course, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineCollectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMineCollectCourseBinding>inflateInternal(inflater, R.layout.item_mine_collect_course, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from item_mine_collect_course, using
     * the default component.
     */
    public static ItemMineCollectCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineCollectCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_mine_collect_course, which the layout id
        // argument requests.
        return (ItemMineCollectCourseBinding)bind(component, view, R.layout.item_mine_collect_course);
    }
}
