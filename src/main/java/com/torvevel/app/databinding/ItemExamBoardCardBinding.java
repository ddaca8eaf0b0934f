/*
 * Exposes the item_exam_board_card layout as a typed binding with two bindable variables, an
 * OnItemListener and an ExamBoardItemViewModel, whose setters are left to the concrete subclass.
 * Its static inflate and bind helpers hand this layout id to the base class, and each short form
 * adds DataBindingUtil's default component.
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
import com.torvevel.app.ui.recycle.viewmodel.ExamBoardItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemExamBoardCardBinding extends ViewDataBinding {

    /**
     * Returned unchanged by getOnItemListener; it is null until a subclass setter stores a
     * listener.
     */
    @Bindable
    protected OnItemListener mOnItemListener;

    /**
     * Holds the card's model; the subclass setter writes it and then asks for a rebind.
     */
    @Bindable
    protected ExamBoardItemViewModel mExamBoardItemViewModel;

    protected ItemExamBoardCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);

    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    public abstract void setExamBoardItemViewModel(@Nullable ExamBoardItemViewModel examBoardItemViewModel);

    @Nullable
    public ExamBoardItemViewModel getExamBoardItemViewModel() {
        return mExamBoardItemViewModel;
    }

    /**
     * root and attachToRoot follow LayoutInflater: with false, root only lends layout parameters
     * and the card is not added to it.
     */
    public static ItemExamBoardCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExamBoardCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExamBoardCardBinding>inflateInternal(inflater, R.layout.item_exam_board_card, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the card comes back detached from any view group.
     */
    public static ItemExamBoardCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExamBoardCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExamBoardCardBinding>inflateInternal(inflater, R.layout.item_exam_board_card, null, false, component);
    }

    /**
     * Expects the root view of an item_exam_board_card layout; the deprecated form below performs
     * the cast.
     */
    public static ItemExamBoardCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExamBoardCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExamBoardCardBinding)bind(component, view, R.layout.item_exam_board_card);
    }
}
