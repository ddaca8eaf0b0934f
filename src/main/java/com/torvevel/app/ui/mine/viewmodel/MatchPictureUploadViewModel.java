/*
 * Runs a face-search chain. It fetches an upload signature for modulePath, uploads the image file
 * with it through UpyunUtils, then calls searchPerson with the event id and the uploaded image's
 * address. searchPerson opens OperateResultActivity when no match comes back, or
 * RecycleGridPublicActivity with the matches and the current sceneName. The caller's callback gets
 * false when the signature request fails or returns another code, when the upload answers with a
 * Boolean, or when the search request fails. It gets true once a successful search has started a
 * screen. The host activity must be in activityObservableField before either method runs, because
 * both requests bind to its lifecycle.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.live.OperateResultActivity;
import com.torvevel.app.ui.live.entity.FaceScanResultEntity;
import com.torvevel.app.ui.recycle.RecycleGridPublicActivity;
import com.torvevel.app.utils.UpyunUtils;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MatchPictureUploadViewModel extends BaseViewModel {
    /**
     * Read only when matches are found, and passed to RecycleGridPublicActivity as "sceneName". It
     * must be set before the search returns.
     */
    public ObservableField<String> sceneName = new ObservableField<>("");
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();


    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public MatchPictureUploadViewModel(Application application) {
        super(application);
    }

    /**
     * modulePath is used only for the signature request. eventId reaches the search as a string.
     */
    public void upLoadImageInfo(int eventId, String modulePath, File fileImage, OnNetSuccessCallBack onNetSuccessCallBack) {

        IWuApplication.getIns().getRaceService().getUpyunImgSignature(modulePath)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> resultEntity) {
                        // A non-200 signature response ends the chain with false.
                        if (resultEntity.getCode() == 200) {
                            UpyunEntity upyunEntity = resultEntity.getData();

                            // UpyunUtils answers through this callback with either a Boolean or a
                            // String path.
                            UpyunUtils.uploadFileToUpyun(fileImage, upyunEntity.getPolicy(), upyunEntity.getOperator(), upyunEntity.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object o) {
                                    // Any Boolean counts as a failed upload, whether it is true or
                                    // false.
                                    if (o instanceof Boolean) {
                                        if (onNetSuccessCallBack != null) {
                                            onNetSuccessCallBack.callBack(false);
                                        }
                                    } else {
                                        String filePath = (String) o;
                                        // The returned path is appended to the signature
                                        // response's domain, and the result is the image address
                                        // sent to the search.
                                        String newFileName = upyunEntity.getDomain() + filePath;
                                        searchPerson(eventId + "", newFileName, onNetSuccessCallBack);
                                    }
                                }
                            });
                        } else {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }

    /**
     * Second step of the chain. It can also be called on its own with an image address that has
     * already been uploaded.
     */
    public void searchPerson(String eventId, String imageUrl, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().searchPerson(eventId, imageUrl)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<ArrayList<FaceScanResultEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ArrayList<FaceScanResultEntity>> resultEntity) {
                        if (resultEntity.getCode() == 200) {
                            // A null list and an empty list both count as no match.
                            if (resultEntity.getData() == null || resultEntity.getData().size() <= 0) {
                                startActivity(OperateResultActivity.class);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                // The matches go as a Serializable ArrayList under "faceList",
                                // with type 1 and the scene name alongside.
                                bundle.putSerializable("faceList", resultEntity.getData());
                                bundle.putString("sceneName", sceneName.get());
                                startActivity(RecycleGridPublicActivity.class, bundle);
                            }
                            // Reported for both the match and the no-match outcome, after the
                            // screen has been started.
                            onNetSuccessCallBack.callBack(true);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }
}
