/*
 * Builds the two collection tabs, courses first and races second, and keeps references to the
 * fragments it creates. Each call to initFragment makes new instances and overwrites the stored
 * fields, so the fields always point at the fragments in the list from the latest call. The tab
 * layout takes its pages from the returned list in that order.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.torvevel.app.ui.mine.MineCollectCourseFragment;
import com.torvevel.app.ui.mine.MineCollectRaceFragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineCollectViewModel extends BaseViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");

    MineCollectCourseFragment mineCollectCourseFragment;
    MineCollectRaceFragment mineCollectRaceFragment;


    public MineCollectViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Tab position follows list order: index 0 is the course fragment and index 1 is the race
     * fragment.
     */
    public ArrayList<Fragment> initFragment() {
        ArrayList<Fragment> list = new ArrayList<>();
        mineCollectCourseFragment = new MineCollectCourseFragment();
        mineCollectRaceFragment = new MineCollectRaceFragment();
        list.add(mineCollectCourseFragment);
        list.add(mineCollectRaceFragment);
        return list;
    }
}
