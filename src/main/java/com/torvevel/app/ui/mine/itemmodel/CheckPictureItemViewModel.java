/*
 * Row view model that only wraps one picture entity in an observable field, so a list item layout
 * can bind to it; it has no commands.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.CheckPictureEntity;
import com.torvevel.app.ui.mine.viewmodel.CheckPictureViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CheckPictureItemViewModel extends MultiItemViewModel<CheckPictureViewModel> {

  /**
   * Set once in the constructor and read by the item layout.
   */
  public ObservableField<CheckPictureEntity> observableField = new ObservableField<>();

  public CheckPictureItemViewModel(CheckPictureViewModel viewModel, CheckPictureEntity entity) {
    super(viewModel);
    this.observableField.set(entity);
  }
}
