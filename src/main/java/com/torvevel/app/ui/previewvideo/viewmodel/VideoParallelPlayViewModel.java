/*
 * Fetches video race records for an assessor through the user service and hands the rows to a
 * caller-supplied callback, with the subscription tied to an activity's lifecycle. The activity
 * must be placed in activityObservableField before getVideoInfoListByAssessor is called, because
 * the request reads it to bind the stream. buyCourses and weCat are a bound string and an empty
 * command.
 */
package com.torvevel.app.ui.previewvideo.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VideoParallelPlayViewModel extends BaseViewModel {
    //购买课程
    public ObservableField<String> buyCourses = new ObservableField<>("");
    /**
     * Must hold an activity before a request starts; if get() returns null, calling
     * bindToLifecycle on it throws a NullPointerException.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public VideoParallelPlayViewModel(Application application) {
        super(application);
    }

    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Passes the four ids unchanged to the service. The callback fires only when the code is 200
     * and rows are non-empty, so for other codes, empty rows or failures the caller receives
     * nothing.
     */
    public void getVideoInfoListByAssessor(String assessorId, String videoId, String courseId, String type, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().getVideoInfoListByAssessor(assessorId, videoId, courseId, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>> entity) {
                        if (entity.getCode() == 200) {
                            // Checks rows for null before size, so a missing list is skipped
                            // rather than throwing; getData itself is assumed non-null here.
                            if (entity.getData().getRows() != null && entity.getData().getRows().size() > 0) {
                                if (onNetSuccessCallBack != null) {
                                    onNetSuccessCallBack.callBack(entity.getData().getRows());
                                }
                            }
                        }
                    }

                    // Failures, whether or not isNetWorkError is set, end here without calling the
                    // callback.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

}
