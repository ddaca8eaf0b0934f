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
import com.torvevel.app.ui.wallet.itemmodel.WithdrawalRecordsItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * Abstract binding for the withdrawal record row. It holds the records view model and the item
 * listener for a subclass to bind.
 */
public abstract class ItemWithdrawalRecordBinding extends ViewDataBinding {

    /**
     * The variables.
     */
    @Bindable
    protected WithdrawalRecordsItemViewModel mWithdrawalRecordsItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;

    /**
     * Instantiates the binding.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view.
     * @param localFieldCount  The count of local fields.
     */
    protected ItemWithdrawalRecordBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        // localFieldCount sets how many observables the subclass tracks through ViewDataBinding.
        super(bindingComponent, root, localFieldCount);

    }

    //region Getter/Setter method

    /**
     * Sets the view model.
     *
     * @param viewModel The view model.
     */
    public abstract void setWithdrawalRecordsItemViewModel(@Nullable WithdrawalRecordsItemViewModel viewModel);

    /**
     * Gets the view model.
     *
     * @return Returns the view model.
     */
    public WithdrawalRecordsItemViewModel getWithdrawalRecordsItemViewModel() {
        // Returns the last value given to the setter, which may be null.
        return mWithdrawalRecordsItemViewModel;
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
        // Returns the last listener set, which may be null.
        return mOnItemListener;
    }

    //endregion

    /**
     * Inflate item withdrawal record binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attach   the attach
     * @return the item withdrawal record binding
     */
    @NonNull
    public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attach) {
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
     * @return Returns the item withdrawal record binding.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attach, @Nullable Object bindingComponent) {
        // When attach is false, parent only supplies layout params and the row is not added to it.
        return (ItemWithdrawalRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawal_record, parent, attach, bindingComponent);
    }

    /**
     * Inflate.
     *
     * @param inflater The inflater.
     * @return Returns the item withdrawal record binding.
     */
    @NonNull
    public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater         The inflater.
     * @param bindingComponent The binding component.
     * @return Returns the item withdrawal record binding.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout params on the root of the layout are not applied.
        return (ItemWithdrawalRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawal_record, null, false, bindingComponent);
    }

    /**
     * Bind item withdrawal record binding.
     *
     * @param view the view
     * @return the item withdrawal record binding
     */
    @NonNull
    public static ItemWithdrawalRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind.
     *
     * @param view             The view.
     * @param bindingComponent The binding component.
     * @return Returns the item withdrawal record binding.
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemWithdrawalRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an item_withdrawal_record layout for the cast to hold.
        return (ItemWithdrawalRecordBinding) bind(bindingComponent, view, R.layout.item_withdrawal_record);
    }
}
