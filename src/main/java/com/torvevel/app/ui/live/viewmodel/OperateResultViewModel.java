/*
 * Drives a result screen with two bound commands that both close it through finish(). gotoPic
 * first posts an EventCenter with code 310 on the default RxBus, so any EventCenter subscriber,
 * such as the live room listeners, receives it.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class OperateResultViewModel extends BaseViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");

    public OperateResultViewModel(Application application) {
        super(application);
    }

    public BindingCommand gotoSelect = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand gotoPic = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posted before finish() so the event goes out while this screen is still open.
            RxBus.getDefault().post(new EventCenter<>(310));
            finish();
        }
    });
}
