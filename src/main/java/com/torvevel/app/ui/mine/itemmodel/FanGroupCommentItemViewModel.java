/*
 * Row view model that only wraps one comment entity in an observable field, so a list item layout
 * can bind to it; it has no commands.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.PublicCommentEntity;
import com.torvevel.app.ui.mine.viewmodel.FanGroupCommentViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FanGroupCommentItemViewModel extends MultiItemViewModel<FanGroupCommentViewModel> {


  /**
   * Set once in the constructor and read by the item layout.
   */
  public ObservableField<PublicCommentEntity> observableField = new ObservableField<>();

  public FanGroupCommentItemViewModel(FanGroupCommentViewModel viewModel, PublicCommentEntity entity) {
    super(viewModel);
    this.observableField.set(entity);
  }
}
