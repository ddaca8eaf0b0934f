/*
 * Row view model that only wraps one board application entity in an observable field, so a list
 * item layout can bind to it; it has no commands.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ExamSaveBoardApplyEntity;
import com.torvevel.app.ui.mine.viewmodel.ApplyVipViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ApplyVipItemViewModel extends MultiItemViewModel<ApplyVipViewModel> {
  /**
   * Set once in the constructor and read by the item layout.
   */
  public ObservableField<ExamSaveBoardApplyEntity> observableField = new ObservableField<>();

  public ApplyVipItemViewModel(ApplyVipViewModel viewModel, ExamSaveBoardApplyEntity entity) {
    super(viewModel);
    this.observableField.set(entity);
  }
}
