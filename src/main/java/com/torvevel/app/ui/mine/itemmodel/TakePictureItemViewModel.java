/*
 * Wraps one CheckPictureEntity as a row view model for CheckPictureViewModel. It exposes the
 * entity through an observable field that a data-binding layout reads.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.CheckPictureEntity;
import com.torvevel.app.ui.mine.viewmodel.CheckPictureViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TakePictureItemViewModel extends MultiItemViewModel<CheckPictureViewModel> {

    //item信息内容
    public ObservableField<CheckPictureEntity> observableField = new ObservableField<>();

    /**
     * The entity is stored once at construction. Replacing it later through observableField
     * updates any bound view.
     */
    public TakePictureItemViewModel(@NonNull CheckPictureViewModel viewModel, CheckPictureEntity item) {
        super(viewModel);
        this.observableField.set(item);
    }

}
