/*
 * Wraps one LiveConferencePeopleEntity as a list item of LiveConferencePeopleViewModel, exposing
 * it through an ObservableField so bound views update when the entity is replaced.
 */
package com.torvevel.app.ui.live.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity;
import com.torvevel.app.ui.live.viewmodel.LiveConferencePeopleViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveConferencePeopleItemViewModel extends MultiItemViewModel<LiveConferencePeopleViewModel> {
    public ObservableField<LiveConferencePeopleEntity> observableField = new ObservableField<>();

    public LiveConferencePeopleItemViewModel(@NonNull LiveConferencePeopleViewModel viewModel, LiveConferencePeopleEntity conferencePeopleEntity) {
        super(viewModel);
        // Set once here; edits made inside the entity later do not notify the binding, only a new
        // set() on the field does.
        observableField.set(conferencePeopleEntity);
    }

}
