/*
 * Row view model for a star rating on a course comment. Five commands each record a score from one
 * to five on the held comment entity and then refresh the bound views.
 */
package com.torvevel.app.ui.coursedetail.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity;
import com.torvevel.app.ui.coursedetail.viewmodel.StudentEvaluationViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CourseStarItemViewModel extends MultiItemViewModel<StudentEvaluationViewModel> {
    //封装一个ObservableField
    public ObservableField<CourseCommentEntity> observableField = new ObservableField<>();

    public BindingCommand play1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This changes the held entity in place, so the ObservableField still points to the
            // same object and does not notify on its own; the notifyChange call is what makes the
            // bound views redraw. The entry must have been set in the constructor, because a null
            // entry throws here.
            observableField.get().setScoreClick(1);
            observableField.notifyChange();

        }
    });

    public BindingCommand play2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same pattern as play1 with score 2; play3 to play5 differ only in the number they
            // pass.
            observableField.get().setScoreClick(2);
            observableField.notifyChange();
        }
    });

    public BindingCommand play3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            observableField.get().setScoreClick(3);
            observableField.notifyChange();

        }
    });

    public BindingCommand play4 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            observableField.get().setScoreClick(4);
            observableField.notifyChange();
        }
    });

    public BindingCommand play5 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            observableField.get().setScoreClick(5);
            observableField.notifyChange();

        }
    });
    public CourseStarItemViewModel(@NonNull StudentEvaluationViewModel viewModel, CourseCommentEntity courseCatalog) {
        super(viewModel);
        // Stores the comment entity that every star command edits.
        observableField.set(courseCatalog);
    }
}
