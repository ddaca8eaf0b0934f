/*
 * Bindable state for the video scoring screen: a text field and an edit click command used by its
 * layout.
 */
package com.torvevel.app.ui.evaluation.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EvaluationVideoScoreViewModel extends BaseViewModel {

    /**
     * 课程加购数量
     */
    public ObservableField<String> buyCourses = new ObservableField<>("");
    /**
     * 编辑点击事件
     */
    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public EvaluationVideoScoreViewModel(Application application) {
        super(application);
    }
}
