/*
 * Binds a single picture URL string for one entry of the picture detail list, set once when the
 * item is built.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.viewmodel.PictureDetailListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class PictureDetailListItemViewModel extends MultiItemViewModel<PictureDetailListViewModel> {
    public ObservableField<String> observableField = new ObservableField<>();

    public PictureDetailListItemViewModel(PictureDetailListViewModel viewModel, String picUrl) {
        super(viewModel);
        observableField.set(picUrl);
    }
}
