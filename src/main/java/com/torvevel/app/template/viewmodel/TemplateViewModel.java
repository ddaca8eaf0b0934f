/*
 * Backing model for TemplateActivity. It holds an observable text that starts as an empty string
 * and a bindable command the layout can trigger. The finish call the activity uses comes from the
 * base class.
 */
package com.torvevel.app.template.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TemplateViewModel extends BaseViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public TemplateViewModel(Application application) {
        super(application);
    }
}
