/*
 * Wraps one String entry in an observable field for a row of a list whose parent view model is an
 * AddUserViewModel; only the constructor sets the value.
 */
package com.torvevel.app.ui.authentication.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.authentication.viewmodel.AddUserViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class AddUserItemViewModel extends MultiItemViewModel<AddUserViewModel> {
    public ObservableField<String> observableField = new ObservableField<>();

    public AddUserItemViewModel(@NonNull AddUserViewModel viewModel, String entity) {
        super(viewModel);
        observableField.set(entity);
    }
}
