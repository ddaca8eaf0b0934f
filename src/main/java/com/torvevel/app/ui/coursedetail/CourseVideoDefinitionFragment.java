/*
 * Dialog that lists the available video streams and marks the one whose stream label equals the
 * current status. The stream list and status come from the constructor; because a recreated dialog
 * uses the empty constructor, both are written to the saved state as JSON and read back in
 * initData. Tapping the root view closes the dialog.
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
import com.torvevel.app.databinding.FragmentCourseDefinitionBinding;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoDefinitionItemViewModel;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseVideoDefinitionViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class CourseVideoDefinitionFragment extends BaseDialogFragment<FragmentCourseDefinitionBinding, CourseVideoDefinitionViewModel> {

    Bundle bundle;
    private List<VideoijkBean> mVideoijkBeanList;
    /**
     * Stream label of the stream now playing; the row whose label is equal to it is marked
     * selected.
     */
    private String mStatus;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_definition;
    }

    public CourseVideoDefinitionFragment(List<VideoijkBean> videoijkBeanList, String status) {
        mVideoijkBeanList = videoijkBeanList;
        mStatus = status;
    }
    public CourseVideoDefinitionFragment(){

    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void onResume() {
        // Stretches the dialog window to the full screen width and height every time it resumes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void initSaveData(Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("mVideoijkBeanList")) {
           bundle=savedInstanceState;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty list is saved, together with the status; with nothing saved, a
        // recreated dialog shows no rows.
        if (mVideoijkBeanList != null && mVideoijkBeanList.size() > 0) {
            outState.putString("mVideoijkBeanList", new Gson().toJson(mVideoijkBeanList));
            outState.putString("mStatus", mStatus);
        }

    }

    @Override
    public void initData() {
        super.initData();
        if (bundle != null && bundle.containsKey("mVideoijkBeanList")) {
            // The TypeToken keeps the element type so Gson rebuilds a list of VideoijkBean rather
            // than generic maps.
            mVideoijkBeanList = new Gson().fromJson(bundle.getString("mVideoijkBeanList"), new TypeToken<ArrayList<VideoijkBean>>() {
            }.getType());
            mStatus = bundle.getString("mStatus");
        }
        // Cleared first so that running initData again does not add a second copy of every row.
        viewModel.observableList.clear();
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A null list is treated as empty. Each bean's selected flag is reset on every pass, so at
        // most the beans whose stream equals mStatus are selected.
        for (VideoijkBean bean : mVideoijkBeanList != null ? mVideoijkBeanList : new ArrayList<VideoijkBean>()) {
            if (bean.getStream().equals(mStatus)) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
            viewModel.observableList.add(new CourseVideoDefinitionItemViewModel(viewModel, bean));
        }
    }



}
