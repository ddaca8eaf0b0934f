/*
 * Loads a course introduction for a fragment. getCourseIntro binds the request to the lifecycle of
 * the fragment in activityObservableField, which must be set first. On a 200 response it stores
 * the entity in introduceField for the layout, then passes the same entity to the callback.
 */
package com.torvevel.app.ui.coursedetail.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.entity.CourseIntroduceEntity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class CourseIntroduceViewModel extends BaseViewModel {

    public ObservableField<CourseIntroduceEntity> introduceField = new ObservableField<>();
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();

    public CourseIntroduceViewModel(Application application) {
        super(application);
    }

    public void getCourseIntro(int courseId, int type, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().getCourseIntro(courseId, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<CourseIntroduceEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<CourseIntroduceEntity> entity) {
                        // Any other code and any failure leave introduceField unchanged and skip
                        // the callback, so a caller waiting on it gets no signal.
                        if (entity.getCode() == 200) {
                            introduceField.set(entity.getData());
                            onNetSuccessCallBack.callBack(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {

                    }
                });
    }

}
