/*
 * Holds the bindable state for the ad screen, registered under BR.advertiseViewModel: a string
 * field that starts empty and a binding command; the ad lookup, playback and navigation all live
 * in the activity.
 */
package com.torvevel.app.ui.advertise.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AdvertiseViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public AdvertiseViewModel(Application application) {
        super(application);

    }
}
