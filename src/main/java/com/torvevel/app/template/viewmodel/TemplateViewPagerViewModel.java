/*
 * Backing model for the tabbed template. It holds an observable text that starts empty and a
 * bindable command. initFragment builds the fragment list that TemplateViewPagerActivity wraps in
 * its pager adapter.
 */
package com.torvevel.app.template.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TemplateViewPagerViewModel extends BaseViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");
    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public TemplateViewPagerViewModel(Application application) {
        super(application);
    }

    /**
     * Returns a new list on every call, and the activity calls it each time it sets up the pager.
     */
    public ArrayList<Fragment> initFragment() {
        ArrayList<Fragment> list = new ArrayList<>();
        return list;
    }
}
