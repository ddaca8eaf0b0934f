/*
 * Fragment that shows a course's catalogue list and reacts to bus events that change it. The
 * course id, type and charge type come from the constructor, are written to the saved state and
 * read back in initData when the fragment is recreated through the no-argument constructor.
 * initData registers this fragment as lifecycle owner, listener and result callback on the view
 * model, then requests the list. Loaded entries are handed to the hosting CourseDetailsActivity.
 * Bus events unlock purchased entries, reload the list or update one entry's progress, notifying
 * each changed item so its row re-binds.
 */
package com.torvevel.app.ui.coursedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentCourseCatalogueBinding;
import com.torvevel.app.ui.coursedetail.adapter.CourseCatalogueAdapter;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseCatalogueItemViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseCatalogueViewModel;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class CourseCatalogueFragment extends BaseFragment<FragmentCourseCatalogueBinding, CourseCatalogueViewModel> implements OnNetSuccessCallBack, OnRxBusListener {
    private int courseId;
    private int type;
    private int chargeType;
    /**
     * Saved state kept only when it contains courseId, so initData can tell a restore from a fresh
     * start.
     */
    Bundle bundle;

    public CourseCatalogueFragment() {
    }

    /**
     * Values passed here are lost if the system recreates the fragment, which is why
     * onSaveInstanceState writes them out.
     */
    public CourseCatalogueFragment(int courseId, int type,int chargeType) {
        this.courseId = courseId;
        this.type = type;
        this.chargeType = chargeType;
    }

    @Override
    public void initSaveData(@Nullable Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        if(savedInstanceState != null && savedInstanceState.containsKey("courseId")){
            bundle = savedInstanceState;
        }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("courseId", courseId);
        outState.putInt("type", type);
        outState.putInt("chargeType", chargeType);
    }
    @Override
    public void initData() {
        super.initData();
        // On restore, the saved values replace the zero defaults left by the no-argument
        // constructor.
        if(bundle != null && bundle.containsKey("courseId")){
            courseId = bundle.getInt("courseId");
            type = bundle.getInt("type");
            chargeType = bundle.getInt("chargeType");
        }
        // The fragment is set as the view model's lifecycle owner before the listener and the list
        // request below are set up.
        viewModel.activityObservableField.set(this);
        CourseCatalogueAdapter catalogueAdapter = new CourseCatalogueAdapter();
        binding.rv.setAdapter(catalogueAdapter);
        viewModel.setChargeType(chargeType);
        viewModel.initListener(this);
        viewModel.getCourseList(courseId,this);
    }

    @Override
    public void callBack(Object o) {
        CourseCatalogEntity courseCatalogEntity = (CourseCatalogEntity) o;
        // Assumes the host is CourseDetailsActivity; any other host makes this cast throw.
        CourseDetailsActivity courseDetailsActivity = (CourseDetailsActivity) getActivity();
        if(courseDetailsActivity!=null){
            courseDetailsActivity.initCatalogueVideo(courseCatalogEntity);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_course_catalogue;
    }

    @Override
    public int initVariableId() {
        return BR.courseCatalogueViewModel;
    }

    @Override
    public void onRxBusListener(@NonNull Object data) {
        EventCenter eventCenter = (EventCenter) data;
        switch (eventCenter.getEventCode()) {
            case 154:
                PayEntity payEntity = (PayEntity) eventCenter.getData();
                // A payment event whose id matches an entry unlocks that entry only; for example,
                // paying for entry 12 clears isNeedBuy on the item whose id is "12" and stops
                // there.
                if(viewModel.observableList!=null && viewModel.observableList.size()>0){
                    boolean isFound = false;
                    for (CourseCatalogueItemViewModel item : viewModel.observableList) {
                        CourseCatalogEntity entity = item.observableField.get();
                        if(entity.getId().toString().equals(payEntity.getId())){
                            entity.setIsNeedBuy(0);
                            item.observableField.notifyChange();
                            isFound = true;
                            break;// 找到就行
                        }
                    }
                    // With no matching entry, every entry still marked as needing purchase is
                    // unlocked, and every item is notified, not just the changed ones.
                    if (!isFound) {
                        for (CourseCatalogueItemViewModel item : viewModel.observableList) {
                            CourseCatalogEntity entity = item.observableField.get();
                            if(entity.getIsNeedBuy()==1){
                                entity.setIsNeedBuy(0);

                            }
                            item.observableField.notifyChange();
                        }
                    }
                }
                break;
            case 134:// 目录刷新
                viewModel.getCourseList(courseId,this);
                break;
            case 257:// 更新目录进度
            case 258:
            case 259:
                // Event data must be "catalogId-progress": "12-80" sets entry 12's progress to 80.
                // A string without a dash fails when index 1 is read, and a non-numeric progress
                // fails in Integer.valueOf.
                String progressStr = (String) eventCenter.getData();
                if(!TextUtils.isEmpty(progressStr)){
                    String targetCatalogId = progressStr.split("-")[0];
                    String targetCatalogProgress = progressStr.split("-")[1];
                    if(viewModel.observableList!=null && viewModel.observableList.size()>0){
                        for(CourseCatalogueItemViewModel item : viewModel.observableList){
                            CourseCatalogEntity entity= item.observableField.get();
                            // Ids are compared as strings; only the first matching entry is
                            // updated.
                            if(entity.getId().toString().equals(targetCatalogId)){
                                entity.setProgress(Integer.valueOf(targetCatalogProgress));
                                item.observableField.notifyChange();
                                break;
                            }
                        }
                    }
                }
                break;
        }

    }
}
