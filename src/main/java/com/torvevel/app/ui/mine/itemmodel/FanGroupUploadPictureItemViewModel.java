/*
 * Backs one picture slot in the fan-group edit screen's upload grid. Its two commands do not act
 * directly; they broadcast the slot's entity on the RxBus with distinct event codes, and
 * subscribers elsewhere must tell them apart by code.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.CustomFeedbackEntity;
import com.torvevel.app.ui.mine.viewmodel.FanGroupEditViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class FanGroupUploadPictureItemViewModel extends MultiItemViewModel<FanGroupEditViewModel> {
  public ObservableField<CustomFeedbackEntity> observableField = new ObservableField<>();

  public FanGroupUploadPictureItemViewModel(FanGroupEditViewModel viewModel, CustomFeedbackEntity item) {
    super(viewModel);
    observableField.set(item);
  }

  /**
   * Posts event code 338 carrying this slot's entity.
   */
  public BindingCommand check = new BindingCommand(
    (BindingAction) () -> RxBus.getDefault().post(new EventCenter<>(338,observableField.get())));

  /**
   * Posts event code 339 carrying the same entity, so a listener can find which slot to remove.
   */
  public BindingCommand delete = new BindingCommand(
    (BindingAction) () -> RxBus.getDefault().post(new EventCenter<>(339,observableField.get())));
}
