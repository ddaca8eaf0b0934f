/*
 * Shows a full-screen dialog of playback speed options and flags the option equal to the current
 * speed as selected, adding one item view model per option to the view model's observable list.
 * The options and speed come from the constructor. onSaveInstanceState writes them to the state
 * bundle, with the options as Gson JSON, initSaveData keeps that bundle, and initData reads it
 * back before building the items. Tapping the root view dismisses the dialog.
 */
package com.torvevel.app.ui.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentCourseSpeedBinding;
import com.torvevel.app.ui.coursedetail.entity.CourseSpeedEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoSpeedItemViewModel;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoSpeedViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class CourseVideoSpeedFragment extends BaseDialogFragment<FragmentCourseSpeedBinding, CourseVideoSpeedViewModel> {
    private List<CourseSpeedEntity> mCourseSpeedEntity;
    private float mSpeed;

    public CourseVideoSpeedFragment(List<CourseSpeedEntity> listSpeed, float speed) {
        this.mCourseSpeedEntity = listSpeed;
        this.mSpeed = speed;
    }

    /**
     * No-arg form for recreation; it leaves the option list null, so the list has to come back
     * from the saved bundle before initData iterates it.
     */
    public CourseVideoSpeedFragment() {
    }

    @Override
    public void onResume() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_speed;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }


    /**
     * Non-null only when the saved state holds the option list key.
     */
    Bundle bundle;

    @Override
    public void initSaveData(Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("mCourseSpeedEntity")) {
            bundle = savedInstanceState;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skips saving for a null or empty list; the speed is written only alongside the list.
        if (mCourseSpeedEntity != null && mCourseSpeedEntity.size() > 0) {
            outState.putString("mCourseSpeedEntity", new Gson().toJson(mCourseSpeedEntity));
            outState.putFloat("mSpeed", mSpeed);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (bundle != null && bundle.containsKey("mCourseSpeedEntity")) {
            mCourseSpeedEntity = new Gson().fromJson(bundle.getString("mCourseSpeedEntity"), new TypeToken<ArrayList<CourseSpeedEntity>>() {
            }.getType());
            mSpeed = bundle.getFloat("mSpeed");
        }
        // Cleared first so a second initData run does not duplicate the options.
        viewModel.observableList.clear();
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        for (CourseSpeedEntity entity : mCourseSpeedEntity) {
            // Uses exact float equality: a current speed of 1.5f selects the 1.5f option, while a
            // value that differs in any bit selects nothing.
            if (entity.getSpeed() == mSpeed) {
                entity.setSelect(true);
            } else {
                entity.setSelect(false);
            }
            viewModel.observableList.add(new CourseVideoSpeedItemViewModel(viewModel, entity));
        }
    }
}
