/*
 * Publishes a local video to the user's profile in three chained steps. It fetches an Upyun upload
 * signature for the module type, uploads the video file with that policy, operator and signature,
 * then calls saveUserVideo with the resulting URL, the duration in seconds, the course value, the
 * title and an orientation flag. Each step starts only from the previous step's success callback.
 * A failure at any step, whether a non-200 code, a Boolean from the upload or a transport error,
 * ends the chain with callBack(false). Only a fully saved video yields the success message string.
 * Every request is bound to the activity in activityObservableField.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.mine.entry.LocalVideoEntity;
import com.torvevel.app.utils.UpyunUtils;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EditPublishVideoViewModel extends BaseViewModel {
    /**
     * Read with get().bindToLifecycle() both when the chain starts and again after the upload
     * finishes, so it must still hold the activity when the save request is made.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public ObservableField<String> buyCourses = new ObservableField("");

    public EditPublishVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public void upLoadAuthInfo(boolean videoHorizontal, LocalVideoEntity localVideoEntity, String moduleType,
                               File fileVideo, int courses, String title, OnNetSuccessCallBack callBack) {
        // This uses getUpyunSignature, not the image-signature call used for avatars, so the
        // policy matches a video upload for moduleType.
        IWuApplication.getIns().getRaceService().getUpyunSignature(moduleType)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> response) {
                        if (response.getCode() == 200) {
                            UpyunEntity responseData = response.getData();
                            UpyunUtils.uploadFileToUpyun(fileVideo,
                                    responseData.getPolicy(),
                                    responseData.getOperator(),
                                    responseData.getSignature(),
                                    new OnNetSuccessCallBack() {
                                        @Override
                                        public void callBack(Object res) {
                                            // A Boolean from the upload helper means the upload
                                            // failed. Reporting false here ends the chain before
                                            // the save request.
                                            if (res instanceof Boolean) {
                                                if (null != callBack) {
                                                    callBack.callBack(false);
                                                }
                                            } else {
                                                String value = (String) res;
                                                // The save request receives the signature's domain
                                                // with the uploaded path appended, with no separator
                                                // added.
                                                final String video_url = responseData.getDomain() + value;
                                                IWuApplication.getIns().getUserService()
                                                        .saveUserVideo((int) localVideoEntity.getDuration() / 1000 + "",
                                                                courses + "", video_url, title, title, videoHorizontal ? 1 : 0)
                                                        .compose(activityObservableField.get().bindToLifecycle())
                                                        .subscribe(new BaseObserver<BaseEntity<String>>() {
                                                            @Override
                                                            protected void onSuccess(BaseEntity<String> response) {
                                                                if (response.getCode() == 200) {
                                                                    if (null != callBack) {
                                                                        // This is the only path that passes a String to
                                                                        // callBack; every other outcome passes false, so
                                                                        // callers can tell the two apart by type.
                                                                        callBack.callBack("视频上传成功");
                                                                    }
                                                                } else {
                                                                    if (null != callBack) {
                                                                        callBack.callBack(false);
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                                                                if (null != callBack) {
                                                                    callBack.callBack(false);
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    });
                        } else {
                            // A non-200 reply to the signature request ends the chain before any
                            // upload starts.
                            if (null != callBack) {
                                callBack.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (null != callBack) {
                            callBack.callBack(false);
                        }
                    }
                });
    }
}
