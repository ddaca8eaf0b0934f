/*
 * Declares the binding for the item_mine_rv layout. It exposes the layout's image and text views,
 * stores one bindable MineRvItmeViewModel under the name mine, and offers static factories that
 * inflate or attach to that layout. setMine is abstract, so a concrete subclass decides how a new
 * value reaches the views, while getMine only returns the stored field. Every factory without a
 * component argument forwards to its overload using DataBindingUtil's default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.itemmodel.MineRvItmeViewModel;

public abstract class ItemMineRvBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemImg;
    @NonNull
    public final TextView itemText;

    @Bindable
    protected MineRvItmeViewModel mMine;

    protected ItemMineRvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemImg, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.itemText = itemText;
    }
    public abstract void setMine(@Nullable MineRvItmeViewModel mine);
    @Nullable
    public MineRvItmeViewModel getMine() {
        return mMine;
    }
    @NonNull
    public static ItemMineRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_mine_rv and, when attachToRoot is true, adds it to root before returning
        // the binding.
        return ViewDataBinding.<ItemMineRvBinding>inflateInternal(inflater, R.layout.item_mine_rv, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the row detached, leaving the caller to
        // add it to a parent.
        return ViewDataBinding.<ItemMineRvBinding>inflateInternal(inflater, R.layout.item_mine_rv, null, false, component);
    }
    public static ItemMineRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineRvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_mine_rv layout.
        return (ItemMineRvBinding)bind(component, view, R.layout.item_mine_rv);
    }
}
