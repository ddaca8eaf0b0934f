/*
 * Declares the binding type for the layout item_mine_upload_works_view. The layout holds a single
 * RoundImageView, and the type carries two bindable variables: a MineWorksUploadItemViewModel for
 * the item and an OnItemListener. Both setters are abstract, so a concrete subclass decides how
 * they update ivBg; the getters only return what was last stored. The static inflate and bind
 * overloads mirror each other. The short forms pass DataBindingUtil's default component to the
 * deprecated forms, which pass the layout id to ViewDataBinding.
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

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemMineUploadWorksViewBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivBg;

    @Bindable
    protected MineWorksUploadItemViewModel mItemWorks;
    /**
     * Like mItemWorks, this is null until its abstract setter runs, and getOnItemListener returns
     * it as stored.
     */
    @Bindable
    protected OnItemListener mOnItemListener;
    protected ItemMineUploadWorksViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , RoundImageView ivBg
    ) {
        // The single view comes in already found by the subclass from the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
    }
    public abstract void setItemWorks(@Nullable MineWorksUploadItemViewModel ItemWorks);
    @Nullable
    public MineWorksUploadItemViewModel getItemWorks() {
        return mItemWorks;
    }
    public abstract void setOnItemListener(@Nullable OnItemListener OnItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    public static ItemMineUploadWorksViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineUploadWorksViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent){
        // With attachToParent true the inflated root is added to parent at once; with false parent
        // only supplies layout parameters.
        return ViewDataBinding.<ItemMineUploadWorksViewBinding>inflateInternal(inflater, R.layout.item_mine_upload_works_view, parent, attachToParent, bindingComponent);
    }
    public static ItemMineUploadWorksViewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineUploadWorksViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // No parent is given, so the root comes back detached.
        return ViewDataBinding.<ItemMineUploadWorksViewBinding>inflateInternal(inflater, R.layout.item_mine_upload_works_view, null, false, bindingComponent);
    }
    public static ItemMineUploadWorksViewBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineUploadWorksViewBinding bind(@NonNull View view, @Nullable Object bindingComponent){
        // The cast assumes the view was inflated from item_mine_upload_works_view.
        return (ItemMineUploadWorksViewBinding)bind(bindingComponent, view, R.layout.item_mine_upload_works_view);
    }
}
