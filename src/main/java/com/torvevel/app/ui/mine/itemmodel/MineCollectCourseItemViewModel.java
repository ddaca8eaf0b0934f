/*
 * Backs a selectable row in the collected-courses list. Its check command toggles the selection
 * flag stored on the CourseJoinEntity itself, so the selection lives on the entity object.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.mine.viewmodel.MineCollectCourseViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineCollectCourseItemViewModel extends MultiItemViewModel<MineCollectCourseViewModel> {

    public ObservableField<CourseJoinEntity> observableField = new ObservableField<>();
    public MineCollectCourseItemViewModel(MineCollectCourseViewModel viewModel, CourseJoinEntity viewModels) {
        super(viewModel);
        observableField.set(viewModels);
    }

    /**
     * The selection stays on the entity, so any code holding the same entity reads the new value.
     */
    public BindingCommand check = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CourseJoinEntity dynamicEntity = observableField.get();
            // Flips the flag in place and then calls notifyChange, because an in-place change
            // alone does not update the bound views.
            dynamicEntity.setCheck(!dynamicEntity.isCheck());
            observableField.notifyChange();
        }
    });

}
