/*
 * Declares the binding type for the tutor list row layout item_mine_tutor_rv. It exposes the row's
 * image and text views and the bindable mMine model, whose setter the concrete subclass supplies.
 * Callers create it through inflate or attach it to an already inflated view through bind. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one, and that overload hands the layout id to ViewDataBinding.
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
import com.torvevel.app.ui.mine.itemmodel.MineRvTutorItmeViewModel;

public abstract class ItemMineTutorRvBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemText;

    @Bindable
    protected MineRvTutorItmeViewModel mMine;
    protected ItemMineTutorRvBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , ImageView itemImg
            , TextView itemText
    ) {
        // _localFieldCount tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.itemText = itemText;
    }
    public abstract void setMine(@Nullable MineRvTutorItmeViewModel Mine);
    @Nullable
    public MineRvTutorItmeViewModel getMine() {
        return mMine;
    }

    public static ItemMineTutorRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineTutorRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent){
        // With attachToParent false, parent only supplies layout parameters and the root is not
        // added to it.
        return ViewDataBinding.<ItemMineTutorRvBinding>inflateInternal(inflater, R.layout.item_mine_tutor_rv, parent, attachToParent, bindingComponent);
    }
    public static ItemMineTutorRvBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineTutorRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // No parent is given, so the root comes back detached.
        return ViewDataBinding.<ItemMineTutorRvBinding>inflateInternal(inflater, R.layout.item_mine_tutor_rv, null, false, bindingComponent);
    }
    public static ItemMineTutorRvBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineTutorRvBinding bind(@NonNull View view, @Nullable Object bindingComponent){
        // The cast assumes the view was inflated from item_mine_tutor_rv.
        return (ItemMineTutorRvBinding)bind(bindingComponent, view, R.layout.item_mine_tutor_rv);
    }
}
