/*
 * Supplies the course-management screen with three fragments, built by initFragment in the order
 * single, series and live. It also holds a buyCourses text field and an editClick command whose
 * action does nothing. Each initFragment call creates new fragment instances and overwrites the
 * three fields, so they always point at the most recently returned list.
 */
package com.torvevel.app.ui.course.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.torvevel.app.ui.course.TutorCourseLiveManageFragment;
import com.torvevel.app.ui.course.TutorCourseSeriesManageFragment;
import com.torvevel.app.ui.course.TutorCourseSingleManageFragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TutorCourseManageViewModel extends BaseViewModel {
    /**
     * Bound text that starts as an empty string, never null.
     */
    public ObservableField<String> buyCourses = new ObservableField<>("");
    TutorCourseSingleManageFragment tutorCourseSingleManageFragment;
    TutorCourseSeriesManageFragment tutorCourseSeriesManageFragment;
    TutorCourseLiveManageFragment tutorCourseLiveManageFragment;
    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public TutorCourseManageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Callers receive the fragments at index 0 single, index 1 series and index 2 live. Reordering
     * the add calls changes which fragment sits at each position.
     */
    public ArrayList<Fragment> initFragment(){
        ArrayList<Fragment> objects = new ArrayList<>();
        tutorCourseSingleManageFragment = new TutorCourseSingleManageFragment();
        tutorCourseSeriesManageFragment = new TutorCourseSeriesManageFragment();
        tutorCourseLiveManageFragment = new TutorCourseLiveManageFragment();
        objects.add(tutorCourseSingleManageFragment);
        objects.add(tutorCourseSeriesManageFragment);
        objects.add(tutorCourseLiveManageFragment);
        return objects;
    }
}
