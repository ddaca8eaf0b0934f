/*
 * Wraps one UserWorksVideoEntity as a row view model for WorksFragmentModel. It exposes the entity
 * through an observable field that a data-binding layout reads.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.viewmodel.WorksFragmentModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class WorksItemViewModel extends MultiItemViewModel<WorksFragmentModel> {

    //item信息内容
    public ObservableField<UserWorksVideoEntity> worksInfo = new ObservableField<>();

    /**
     * The entity is stored once here. Replacing it through worksInfo updates bound views.
     */
    public WorksItemViewModel(@NonNull WorksFragmentModel viewModel, UserWorksVideoEntity item) {
        super(viewModel);
        worksInfo.set(item);
    }

}
