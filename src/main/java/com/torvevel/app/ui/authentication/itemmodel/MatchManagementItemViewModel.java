/*
 * Turns taps on one ManageEntity row into RxBus EventCenter posts that carry that entity. The
 * event code depends on the parent ManagementViewModel's fromField mode, read at tap time. For
 * video it also depends on isCanUploadVideo and on the entity's upload and grade status.
 * Subscribers on the bus act on each code.
 */
package com.torvevel.app.ui.authentication.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.authentication.entity.ManageEntity;
import com.torvevel.app.ui.authentication.viewmodel.ManagementViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class MatchManagementItemViewModel extends MultiItemViewModel<ManagementViewModel> {

    public ObservableField<ManageEntity> observableField = new ObservableField<>();
    /**
     * Kept next to the base class's copy so the commands read fromField and isCanUploadVideo as
     * they stand when tapped, not when the item was built.
     */
    public ManagementViewModel viewModel;

    /**
     * Mode 1 only posts 125. Any other mode flips the entity's check flag in place, calls
     * notifyChange so the row redraws, then posts 117 with the changed entity.
     */
    public BindingCommand check = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ManageEntity manageEntity = observableField.get();
            if (viewModel.fromField.get() == 1) {
                RxBus.getDefault().post(new EventCenter<ManageEntity>(125, manageEntity));
            } else {
                manageEntity.setCheck(!manageEntity.isCheck());
                observableField.notifyChange();
                RxBus.getDefault().post(new EventCenter<ManageEntity>(117, manageEntity));
            }
        }
    });

    /**
     * Mode 1 posts 124; every other mode posts 263.
     */
    public BindingCommand enterHeader = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ManageEntity manageEntity = observableField.get();
            if (viewModel.fromField.get() == 1) {
                RxBus.getDefault().post(new EventCenter<ManageEntity>(124, manageEntity));
            } else {
                RxBus.getDefault().post(new EventCenter<ManageEntity>(263, manageEntity));
            }
        }
    });

    /**
     * Modes 0 and 2 post 263; any other value, 1 included, posts 129.
     */
    public BindingCommand enter = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ManageEntity manageEntity = observableField.get();
            if (viewModel.fromField.get() == 0 || viewModel.fromField.get() == 2) {
                RxBus.getDefault().post(new EventCenter<ManageEntity>(263, manageEntity));
            } else {
                RxBus.getDefault().post(new EventCenter<ManageEntity>(129, manageEntity));
            }
        }
    });

    /**
     * Does nothing unless isCanUploadVideo is true. Upload status 1 routes as enter does;
     * otherwise 125 is posted only when grade status is not 4. Example: status null and grade 3
     * posts 125; status 1 in mode 2 posts 263.
     */
    public BindingCommand uploadVideo = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ManageEntity manageEntity = observableField.get();
            if (!viewModel.isCanUploadVideo.get()) {
                return;
            }
            if (manageEntity.getUploadVideoStatus() != null && manageEntity.getUploadVideoStatus() == 1) {
                if (viewModel.fromField.get() == 0 || viewModel.fromField.get() == 2) {
                    RxBus.getDefault().post(new EventCenter<ManageEntity>(263, manageEntity));
                } else {
                    RxBus.getDefault().post(new EventCenter<ManageEntity>(129, manageEntity));
                }
            } else {
                if (viewModel.isCanUploadVideo.get() && manageEntity.getGradeStatus() != 4) {
                    RxBus.getDefault().post(new EventCenter<ManageEntity>(125, manageEntity));
                }
            }
        }
    });

    public MatchManagementItemViewModel(@NonNull ManagementViewModel viewModel, ManageEntity entity) {
        super(viewModel);
        this.viewModel = viewModel;
        observableField.set(entity);
    }
}
