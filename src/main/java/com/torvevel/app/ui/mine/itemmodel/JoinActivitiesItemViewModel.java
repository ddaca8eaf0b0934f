/*
 * Holds one ActivitiesEntity for a joined-activities list row, with no actions.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ActivitiesEntity;
import com.torvevel.app.ui.mine.viewmodel.JoinActivitiesViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class JoinActivitiesItemViewModel extends MultiItemViewModel<JoinActivitiesViewModel> {

    public ObservableField<ActivitiesEntity> observableField = new ObservableField<>();
    /**
     * The entity is stored as given, and the layout reads it through observableField.
     */
    public JoinActivitiesItemViewModel(JoinActivitiesViewModel viewModel, ActivitiesEntity viewModels) {
        super(viewModel);
        observableField.set(viewModels);
    }
}
