/*
 * View model for an about screen that exposes one string for layouts to bind to; it fetches
 * nothing itself and only hands the application to its base class.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutAppViewModel extends BaseViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");
    public AboutAppViewModel(@NonNull Application application) {
        super(application);
    }
    public BindingCommand weCat=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
}
