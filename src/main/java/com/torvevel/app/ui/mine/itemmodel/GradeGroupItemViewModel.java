/*
 * Backs one expandable grade group row and builds a child list of GradeGroupChildItemViewModel,
 * one for each examinee in the group. While it builds the children, the constructor stamps each
 * ExamineeEntity with the group's edit permission and a score status taken from the group's commit
 * status and the parent's video mode. Clicks on a child come through the bound listener and open
 * SubmitInfoActivity, and the open command toggles whether the group is expanded.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.CreateGroupsEntity;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.viewmodel.GradeGroupRecycleViewModel;
import com.torvevel.app.ui.submit.SubmitInfoActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GradeGroupItemViewModel extends MultiItemViewModel<GradeGroupRecycleViewModel> {

    public ObservableField<CreateGroupsEntity> observableField = new ObservableField<>();

    /**
     * Child rows are added only in the constructor; later changes to the group's examinee list are
     * not reflected here.
     */
    public ObservableList<GradeGroupChildItemViewModel> observableChildField = new ObservableArrayList<>();

    public GradeGroupItemViewModel(GradeGroupRecycleViewModel viewModel, CreateGroupsEntity createGroupsEntity) {
        super(viewModel);
        observableField.set(createGroupsEntity);

        // A null or empty examinee list leaves the child list empty.
        if (createGroupsEntity.getExamineList() != null && createGroupsEntity.getExamineList().size() > 0) {
            for (ExamineeEntity examineeEntity : createGroupsEntity.getExamineList()) {
                // Each child inherits the group's canEdit flag.
                examineeEntity.setCanEdit(createGroupsEntity.isCanEdit());
                // Score status becomes 0 or 3. In video mode a commit status of 1 gives 0; outside
                // video mode a status of 0 gives 0. Null or any other value gives 3, so for
                // example status 0 in video mode gives 3.
                examineeEntity.setScoreStatus(
                        viewModel.observableFieldVideo.get() ?
                                ((createGroupsEntity.getCommitStatus() != null && createGroupsEntity.getCommitStatus() == 1) ? 0 : 3) :
                                ((createGroupsEntity.getCommitStatus() != null && createGroupsEntity.getCommitStatus() == 0) ? 0 : 3)
                );
                observableChildField.add(new GradeGroupChildItemViewModel(viewModel, examineeEntity));
            }
        }
    }

    /**
     * Each item is cast to ExamineeEntity and passed to SubmitInfoActivity as Gson JSON with type
     * 5.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            ExamineeEntity examineeEntity = (ExamineeEntity) item;
            Bundle bundle = new Bundle();
            bundle.putString("ExamineeEntity", new Gson().toJson(examineeEntity));
            bundle.putInt("type", 5);
            viewModel.startActivity(SubmitInfoActivity.class, bundle);
        }
    };

    /**
     * BR.viewModel and BR.onItemListener are data-binding variable ids and must match the variables declared in
     * item_grade_group_child_view.
     */
    public ItemBinding<GradeGroupChildItemViewModel> itemChildBinding = ItemBinding.<GradeGroupChildItemViewModel>of(BR.viewModel, R.layout.item_grade_group_child_view)
            .bindExtra(BR.onItemListener, listener);

    public BindingCommand open = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CreateGroupsEntity createGroupsEntity = observableField.get();
            // Flips the open flag on the shared entity; notifyChange is needed because mutating
            // the entity does not notify the bindings by itself.
            createGroupsEntity.setOpen(!createGroupsEntity.isOpen());
            observableField.notifyChange();
        }
    });

}
