/*
 * Wraps one ClingDevice as a list item tied to the parent ProjectionScreenViewModel, keeping the
 * device in an observable field that the item's data binding can read.
 */
package com.torvevel.app.ui.screen.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.screen.viewmodel.ProjectionScreenViewModel;
import com.torvevel.lib_screen.entity.ClingDevice;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ProjectionScreenItemViewModel extends MultiItemViewModel<ProjectionScreenViewModel> {

    public ObservableField<ClingDevice> observableField = new ObservableField<>();


    public ProjectionScreenItemViewModel(ProjectionScreenViewModel viewModel, ClingDevice item) {
        super(viewModel);
        observableField.set(item);
    }
}
