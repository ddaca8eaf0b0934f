/*
 * Supplies the two pages of an application-records screen and keeps references to the fragments it
 * creates.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.torvevel.app.ui.mine.ApplyCardFragment;
import com.torvevel.app.ui.mine.ApplyVipFragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ApplyInfoViewModel extends BaseViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");
    public ApplyInfoViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Set by initFragment; null until it runs.
     */
    ApplyVipFragment applyVipFragment;
    ApplyCardFragment applyCardFragment;
    public BindingCommand editClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * 初始化当前适用Fragment
     * @return
     */
    public ArrayList<Fragment> initFragment() {

        // Order sets page position: the VIP list is index 0 and the card list index 1. Each call
        // creates new fragments and replaces the stored references.
        ArrayList<Fragment> fragments = new ArrayList<>();
         applyVipFragment = new ApplyVipFragment();
         applyCardFragment = new ApplyCardFragment();
         fragments.add(applyVipFragment);
        fragments.add(applyCardFragment);

        return fragments;
    }
}
