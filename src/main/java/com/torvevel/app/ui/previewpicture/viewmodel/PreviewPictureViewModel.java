/*
 * Binding view model for the picture preview layout. Beyond the base view model, it only exposes a
 * BindingCommand and an ObservableField<String> that starts as an empty string.
 */
package com.torvevel.app.ui.previewpicture.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PreviewPictureViewModel extends BaseViewModel {

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * 在此添加观察者实体
     */
    public ObservableField<String> buyCourses = new ObservableField<>("");

    public PreviewPictureViewModel(Application application) {
        super(application);
    }
}
