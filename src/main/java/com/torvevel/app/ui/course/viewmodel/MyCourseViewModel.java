/*
 * Builds the two tabs, purchased first and joined second, and toggles edit mode on the joined tab.
 * initFragment creates both fragments and keeps references to them, so editStatus and editClick do
 * nothing until it has run. Both toggles flip the joined view model's edit flag, then push the new
 * value into every row and clear its check.
 */
package com.torvevel.app.ui.course.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.torvevel.app.ui.course.MyCourseJoinFragment;
import com.torvevel.app.ui.course.MyCoursePurchasedFragment;
import com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Description: 我的课程
 */
public class MyCourseViewModel extends BaseViewModel {
    /**
     * Bindable text initialised to empty strings; this class never sets them.
     */
    public ObservableField<String> buyCourses = new ObservableField<>("");
    public ObservableField<String> joinCourses = new ObservableField<>("");

    MyCoursePurchasedFragment myCoursePurchasedFragment;
    MyCourseJoinFragment myCourseJoinFragment;
    public MyCourseViewModel(@NonNull Application application) {
        super(application);
    }

   /**
    * Flips the flag first, then copies it into every row and unchecks each one, so each switch of
    * mode starts with nothing selected; notifyChange is needed because entities are changed in
    * place.
    */
   public void editStatus(){
        if(myCourseJoinFragment != null){
            boolean isEdit = !myCourseJoinFragment.getViewModel().observableEdit.get();
            myCourseJoinFragment.getViewModel().observableEdit.set(isEdit);
            ObservableList<MyCourseJoinItemViewModel> items = myCourseJoinFragment.getViewModel().observableList;
            for(int i = 0 ; i < items.size() ; i++){
                items.get(i).observableField.get().setEdit(isEdit);
                items.get(i).observableField.get().setCheck(false);
                items.get(i).observableField.notifyChange();
            }
        }
    }

    /**
     * Does the same thing as editStatus, exposed as a binding command for a click in the layout.
     */
    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(myCourseJoinFragment != null){
                boolean isEdit = !myCourseJoinFragment.getViewModel().observableEdit.get();
                myCourseJoinFragment.getViewModel().observableEdit.set(isEdit);
                ObservableList<MyCourseJoinItemViewModel> items = myCourseJoinFragment.getViewModel().observableList;
                for(int i = 0 ; i < items.size() ; i++){
                    items.get(i).observableField.get().setEdit(isEdit);
                    items.get(i).observableField.get().setCheck(false);
                    items.get(i).observableField.notifyChange();
                }
            }
        }
    });

    /**
     * Creates new fragments on each call and replaces the stored references, so the toggles act on
     * the joined fragment from the latest call.
     */
    public ArrayList<Fragment> initFragment(){
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        myCoursePurchasedFragment = new MyCoursePurchasedFragment();
        myCourseJoinFragment = new MyCourseJoinFragment();
        fragmentList.add(myCoursePurchasedFragment);
        fragmentList.add(myCourseJoinFragment);
        return fragmentList;
    }
}
