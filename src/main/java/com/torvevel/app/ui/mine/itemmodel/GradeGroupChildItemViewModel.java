/*
 * Backs one examinee row inside a grade group. The menu posts a bus event whose code depends on
 * the parent's video mode, and the video action opens the shared recycle list screen for this
 * examinee.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.viewmodel.GradeGroupRecycleViewModel;
import com.torvevel.app.ui.recycle.RecyclePublicActivity;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class GradeGroupChildItemViewModel extends MultiItemViewModel<GradeGroupRecycleViewModel> {

    public ObservableField<ExamineeEntity> observableField = new ObservableField<>();

    public GradeGroupChildItemViewModel(GradeGroupRecycleViewModel viewModel, ExamineeEntity examineeEntity) {
        super(viewModel);
        observableField.set(examineeEntity);
    }

    public BindingCommand menu = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Video mode (observableFieldVideo true) posts event 366; otherwise it posts 293. Both
            // events carry the ExamineeEntity.
            if (viewModel.observableFieldVideo.get()){
                RxBus.getDefault().post(new EventCenter<>(366, observableField.get()));
            }else{
                RxBus.getDefault().post(new EventCenter<>(293, observableField.get()));
            }
        }
    });

    public  BindingCommand video = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Type 5 tells RecyclePublicActivity which list to show. Concatenating with "" turns a
            // null real name into the text "null".
            bundle.putInt("type", 5);
            bundle.putString("titleName", observableField.get().getRealName()+"");
            // The id is sent as a string, not an int.
            bundle.putString("id", observableField.get().getId()+"");
            viewModel.startActivity(RecyclePublicActivity.class, bundle);
        }
    });
}
