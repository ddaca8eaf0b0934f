/*
 * Loads the exam entries for a course into list and opens one of two screens based on them.
 * getAllExams calls the user service under the lifecycle of the activity in
 * activityObservableField and appends each returned entry. On a non-200 code or a failure, it
 * passes a map holding the course id under "globalId" to reloadBaseNetworkStatus, and reloadInfo
 * reads that same key to repeat the load. The gradeCard command picks the destination from the
 * type-0 entries.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.GradeCardDetailActivity;
import com.torvevel.app.ui.mine.entry.ExamGlobalEntity;
import com.torvevel.app.ui.recycle.RecyclePublicActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GradeCardViewModel extends BaseLoadViewModel {

    public ObservableList<ExamGlobalEntity> list = new ObservableArrayList<>();
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public GradeCardViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        //刷新本页面的数据
        int courseId = (int) map.get("globalId");
        getAllExams(courseId, callBack);
    }

    /**
     * Scans every entry and takes isExaminer and menuInfo from type-0 entries; with several, the
     * last one wins. An isExaminer of 1 sends the user to RecyclePublicActivity with type 6 added
     * to the bundle, while null or any other value opens GradeCardDetailActivity. With no type-0
     * entry the bundle is empty and the detail screen opens.
     */
    public BindingCommand gradeCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            boolean isExaminer = false;
            for (ExamGlobalEntity globalEntity : list) {
                if (globalEntity.getType() == 0) {
                    isExaminer = globalEntity.getIsExaminer() != null && globalEntity.getIsExaminer() == 1;
                    bundle.putString("menuInfo", globalEntity.getMenuInfo());
                }
            }
            if(isExaminer){
                bundle.putInt("type", 6);
                startActivity(RecyclePublicActivity.class, bundle);
            }else {
                startActivity(GradeCardDetailActivity.class, bundle);
            }
        }
    });

    public void getAllExams(int courseId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().getAllExams(courseId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamGlobalEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamGlobalEntity>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            // Set to 2 on every 200 response, before the entries are read.
                            observableTotal.set(2);
                            // Entries are appended to whatever list already holds, and the
                            // callback then gets the raw data, which may be null.
                            if (baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                                for (ExamGlobalEntity examGlobalEntity : baseEntity.getData()) {
                                    list.add(examGlobalEntity);
                                }
                            }
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(baseEntity.getData());
                            }
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("globalId", courseId);
                            reloadBaseNetworkStatus(activityObservableField.get(), true, false, false, map, null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("globalId", courseId);
                        reloadBaseNetworkStatus(activityObservableField.get(), true, false, isNetWorkError, map, null, onNetSuccessCallBack);
                    }
                });
    }

}
