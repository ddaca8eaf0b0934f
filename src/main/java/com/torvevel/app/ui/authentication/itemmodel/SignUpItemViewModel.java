/*
 * Wraps one String entry in an observable field for a row of a list owned by a
 * SignUpManageViewModel; the constructor sets it once and nothing here changes it later.
 */
package com.torvevel.app.ui.authentication.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.authentication.viewmodel.SignUpManageViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SignUpItemViewModel extends MultiItemViewModel<SignUpManageViewModel> {
    public ObservableField<String> observableField = new ObservableField<>();

    public SignUpItemViewModel(@NonNull SignUpManageViewModel viewModel, String entity) {
        super(viewModel);
        observableField.set(entity);
    }
}
