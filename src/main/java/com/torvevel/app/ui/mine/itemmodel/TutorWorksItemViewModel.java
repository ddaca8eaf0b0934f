/*
 * Wraps one UserWorksVideoEntity as a row for TutorWorksViewModel. WorksContentItemViewModel
 * builds one per video and reads worksInfo back when a row is clicked.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorWorksViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TutorWorksItemViewModel extends MultiItemViewModel<TutorWorksViewModel> {

    //item信息内容
    public ObservableField<UserWorksVideoEntity> worksInfo = new ObservableField<>();

    /**
     * The stored entity is the one whose id WorksContentItemViewModel compares to find the clicked
     * position.
     */
    public TutorWorksItemViewModel(@NonNull TutorWorksViewModel viewModel, UserWorksVideoEntity item) {
        super(viewModel);
        worksInfo.set(item);
    }

}
