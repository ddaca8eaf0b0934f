/*
 * Holds view state for an upload screen: a text observable that starts as an empty string and a
 * BindingCommand a layout can bind to; nothing else in the class reads or changes either one.
 */
package com.torvevel.app.ui.upload.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UploadVideoExplainViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");

    public UploadVideoExplainViewModel(Application application) {
        super(application);
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


}
