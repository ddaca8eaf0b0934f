/*
 * Holds a buyCourses text field that starts empty and a weCat command whose action is empty. It
 * sends no requests and keeps no other state.
 */
package com.torvevel.app.ui.pay.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PayResultViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public PayResultViewModel(@NonNull Application application) {
        super(application);
    }
}
