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
import com.torvevel.app.ui.mine.viewmodel.ExamVideoItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * Abstract binding for the video card layout. It holds the exam video view model and the item
 * listener; the subclass maps the views and pushes the values.
 */
public abstract class ItemVideoCardBinding extends ViewDataBinding {

    /**
     * The variables.
     */
    @Bindable
    protected ExamVideoItemViewModel mExamVideoItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;

    /**
     * Instantiates the binding.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view.
     * @param localFieldCount  The count of local fields.
     */
    protected ItemVideoCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        // localFieldCount is the number of observables the subclass tracks.
        // ItemVideoCardBindingImpl passes 1.
        super(bindingComponent, root, localFieldCount);

    }

    //region Getter/Setter method

    /**
     * Sets the view model.
     *
     * @param viewModel The view model.
     */
    public abstract void setExamVideoItemViewModel(@Nullable ExamVideoItemViewModel viewModel);

    /**
     * Gets the view model.
     *
     * @return Returns the view model.
     */
    public ExamVideoItemViewModel getExamVideoItemViewModel() {
        // Returns the last value given to the setter, which may be null.
        return mExamVideoItemViewModel;
    }

    /**
     * Sets the listener.
     *
     * @param listener The listener.
     */
    public abstract void setOnItemListener(@Nullable OnItemListener listener);

    /**
     * Gets the on item listener.
     *
     * @return Returns the listener.
     */
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    //endregion

    /**
     * Inflate item video card binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attach   the attach
     * @return the item video card binding
     */
    @NonNull
    public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attach) {
        // Uses the app-wide default binding component.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater         The inflater.
     * @param parent           The parent.
     * @param attach           The attach.
     * @param bindingComponent The binding component.
     * @return Returns the item video card binding.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attach, @Nullable Object bindingComponent) {
        // When attach is false, parent only supplies layout params and the inflated root is not
        // added to it.
        return (ItemVideoCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_card, parent, attach, bindingComponent);
    }

    /**
     * Inflate.
     *
     * @param inflater The inflater.
     * @return Returns the item video card binding.
     */
    @NonNull
    public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater         The inflater.
     * @param bindingComponent The binding component.
     * @return Returns the item video card binding.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout params on the root of the layout are not applied.
        return (ItemVideoCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_card, null, false, bindingComponent);
    }

    /**
     * Bind item video card binding.
     *
     * @param view the view
     * @return the item video card binding
     */
    @NonNull
    public static ItemVideoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind.
     *
     * @param view             The view.
     * @param bindingComponent The binding component.
     * @return Returns the item video card binding.
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemVideoCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an item_video_card layout for the cast to hold.
        return (ItemVideoCardBinding) bind(bindingComponent, view, R.layout.item_video_card);
    }
}
