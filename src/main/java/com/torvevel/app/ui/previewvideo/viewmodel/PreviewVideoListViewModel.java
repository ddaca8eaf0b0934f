/*
 * A data-bound view model that holds a purchase-course string starting empty and a weCat command,
 * with no network calls or other state.
 */
package com.torvevel.app.ui.previewvideo.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PreviewVideoListViewModel extends BaseViewModel {
    //购买课程
    public ObservableField<String> buyCourses = new ObservableField<>("");
    public PreviewVideoListViewModel(Application application) {
        super(application);
    }


    /**
     * Invoking weCat runs an empty BindingAction, so a view bound to this command triggers no
     * work.
     */
    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
}
