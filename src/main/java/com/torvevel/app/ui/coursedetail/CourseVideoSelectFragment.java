/*
 * Shows a full-screen dialog listing catalog entries and marks the entry whose id equals the
 * current id as selected, adding one item view model per entry to the view model's observable
 * list. The list, current id and screen type arrive through the constructor. onSaveInstanceState
 * writes them to the state bundle, with the list as Gson JSON, initSaveData keeps that bundle, and
 * initData reads it back before building the items. Tapping the root view dismisses the dialog.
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
import com.torvevel.app.databinding.FragmentCourseNumberBinding;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoNumberItemViewModel;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoNumberViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class CourseVideoSelectFragment extends BaseDialogFragment<FragmentCourseNumberBinding, CourseVideoNumberViewModel> {
    private List<CourseCatalogEntity> mCourseDetailListEntities;
    private Long id;
    private int screenType;

    public CourseVideoSelectFragment(List<CourseCatalogEntity> mCourseDetailEntity, Long currentId, int screenType) {
        this.mCourseDetailListEntities = mCourseDetailEntity;
        this.id = currentId;
        this.screenType = screenType;
    }

    /**
     * Used when the fragment is recreated without arguments; the empty list means initData adds no
     * items unless the saved bundle restores the real list.
     */
    public CourseVideoSelectFragment() {
        this.mCourseDetailListEntities = new ArrayList<>();
    }

    @Override
    public void onResume() {
        // Stretches the dialog window to fill the screen in both directions each time the fragment
        // resumes; getDialog() must already exist here.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_number;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }


    /**
     * Holds the saved state only when it contains the list key; it stays null on a first launch,
     * so the constructor values are used.
     */
    Bundle bundle;

    @Override
    public void initSaveData(Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("mCourseDetailListEntities")) {
            bundle = savedInstanceState;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved for a null or empty list, and all three values are written together, so
        // a bundle with the list key also carries id and screenType.
        if (mCourseDetailListEntities != null && mCourseDetailListEntities.size() > 0) {
            outState.putString("mCourseDetailListEntities", new Gson().toJson(mCourseDetailListEntities));
            outState.putLong("id", id);
            outState.putInt("screenType", screenType);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initSaveData having run first with the saved state; the JSON is parsed back
        // into an ArrayList through the TypeToken so the element type survives.
        if (bundle != null && bundle.containsKey("mCourseDetailListEntities")) {
            mCourseDetailListEntities = new Gson().fromJson(bundle.getString("mCourseDetailListEntities"), new TypeToken<ArrayList<CourseCatalogEntity>>() {
            }.getType());
            id = bundle.getLong("id");
            screenType = bundle.getInt("screenType");
        }
        // Clearing first keeps a repeated initData call from appending the entries a second time.
        viewModel.observableList.clear();
        viewModel.screenType.set(screenType);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        for (CourseCatalogEntity entity : mCourseDetailListEntities) {
            // Compares the int values of both ids, so only their low 32 bits decide a match:
            // entity id 7 against current id 7 sets select to true, and every other entry has the
            // flag cleared.
            if (entity.getId().intValue() == id.intValue()) {
                entity.setSelect(true);
            } else {
                entity.setSelect(false);
            }
            viewModel.observableList.add(new CourseVideoNumberItemViewModel(viewModel, entity));
        }
    }
}
