/*
 * Holds one CourseJoinEntity for a list row and lets that row toggle the entity's check flag.
 */
package com.torvevel.app.ui.course.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.course.viewmodel.MyCourseJoinViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyCourseJoinItemViewModel extends MultiItemViewModel<MyCourseJoinViewModel> {

    public ObservableField<CourseJoinEntity> observableField = new ObservableField<>();

    /**
     * Flips the check flag on the held entity in place. notifyChange is required because the field
     * still points at the same object, so without it bound views would not redraw. The field must
     * already be set, which the constructor does.
     */
    public BindingCommand check = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CourseJoinEntity courseEntity = observableField.get();
            courseEntity.setCheck(!courseEntity.isCheck());
            observableField.notifyChange();
        }
    });

    public MyCourseJoinItemViewModel(MyCourseJoinViewModel viewModel, CourseJoinEntity courseEntity) {
        super(viewModel);
        observableField.set(courseEntity);

    }

}
