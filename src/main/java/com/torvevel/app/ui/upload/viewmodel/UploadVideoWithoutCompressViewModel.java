/*
 * Uploads a video to cloud storage and attaches its public URL to a group. It can send the file in
 * one request through upLoadVideoInfo, or in series through upLoadAuthInfoContinuation and
 * continueUploader. Each route fetches a signature, uploads the file, builds the URL from the
 * storage domain and the returned path, and calls saveVideoUrlToGroup. On success the callback
 * receives that URL. Every failure along either route, including non-200 replies, passes false,
 * and a null callback is skipped throughout. All requests bind to the activity in
 * activityObservableField, which must be set first.
 */
package com.torvevel.app.ui.upload.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.utils.UpyunUtils;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class UploadVideoWithoutCompressViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    /**
     * Read with get() at each request step, including the nested save, so it must stay set until
     * the chain finishes.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public UploadVideoWithoutCompressViewModel(Application application) {
        super(application);
    }

    /**
     * 上传任务组的视频
     */
    public void upLoadVideoInfo(String groupId, String saveKey, File fileVideo, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Uploads a whole video, then attaches it to groupId. On success the callback receives the
        // saved URL, not a message. A non-200 signature response passes false.
        IWuApplication.getIns().getRaceService().getUpyunSignature(saveKey)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> sginEntity) {
                        if (sginEntity.getCode() == 200) {
                            UpyunEntity item = sginEntity.getData();
                            // A whole-file upload signed with the policy, operator and signature
                            // from the reply; data comes back as a Boolean on failure or as the
                            // stored path on success.
                            UpyunUtils.uploadFileToUpyun(fileVideo, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object data) {
                                    if (data instanceof Boolean) {
                                        if (onNetSuccessCallBack != null)
                                            onNetSuccessCallBack.callBack(false);
                                        return;
                                    }

                                    String upUrl = (String) data;
                                    // Joined as they are, e.g. domain "A" and path "/g/1.mp4" give
                                    // "A/g/1.mp4", which is also what the callback receives.
                                    String uploadImgUrl = item.getDomain() + upUrl;
                                    IWuApplication.getIns().getUserService().saveVideoUrlToGroup(groupId, uploadImgUrl)
                                            .compose(activityObservableField.get().bindToLifecycle())
                                            .subscribe(new BaseObserver<BaseEntity<String>>() {
                                                @Override
                                                protected void onSuccess(BaseEntity<String> sginEntity) {
                                                    // A 200 reply hands the caller the URL; any other
                                                    // code reports false.
                                                    if (sginEntity.getCode() == 200) {
                                                        if (onNetSuccessCallBack != null)
                                                            onNetSuccessCallBack.callBack(uploadImgUrl);
                                                    } else {
                                                        if (onNetSuccessCallBack != null)
                                                            onNetSuccessCallBack.callBack(false);
                                                    }
                                                }

                                                @Override
                                                protected void onFailure(Throwable e, boolean isNetWorkError) {
                                                    if (onNetSuccessCallBack != null)
                                                        onNetSuccessCallBack.callBack(false);
                                                }
                                            });

                                }
                            });
                        } else {
                            // A non-200 signature reply reports false instead of ending without a
                            // callback.
                            if (onNetSuccessCallBack != null)
                                onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (onNetSuccessCallBack != null)
                            onNetSuccessCallBack.callBack(false);
                    }
                });
    }


    /**
     * 断点续传逻辑
     */
    public String domainPath;//视频的访问地址
    /**
     * Overwritten by each successful continuation signature and passed to continueUploader as
     * arguments; nothing else in this class reads them.
     */
    public String signature;//授权签名
    public String operator;//授权账号
    public String bucketName;//空间名称

    /**
     * 断点续传上传视频
     */
    public void upLoadAuthInfoContinuation(String groupId, String saveKey, File fileVideo, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Signed for the separator-prefixed key, e.g. "videoGroup/a.mp4" becomes
        // "/videoGroup/a.mp4", while serialUpload gets saveKey as given.
        IWuApplication.getIns().getRaceService().getUpyunSignature(File.separator + saveKey)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> sginEntity) {
                        if (sginEntity.getCode() == 200) {
                            UpyunEntity item = sginEntity.getData();
                            // Sets up the serial uploader before continueUploader uses it, once
                            // per successful continuation signature.
                            UpyunUtils.initSerialUploader();
                            domainPath = item.getDomain();
                            signature = item.getSignature();
                            operator = item.getOperator();
                            bucketName = item.getBucket();
                            // The value just stored in domainPath becomes serverPath, the prefix
                            // of the final URL.
                            continueUploader(domainPath, bucketName, operator, signature, groupId, saveKey, fileVideo, onNetSuccessCallBack);
                        } else {
                            if (onNetSuccessCallBack != null)
                                onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (onNetSuccessCallBack != null)
                            onNetSuccessCallBack.callBack(false);
                    }
                });
    }

    /**
     * Uploads the file in series under saveKey, then saves the rebuilt URL to the group; on
     * success the callback receives the URL itself rather than a message.
     */
    public void continueUploader(String serverPath, String bucketName, String operator, String signature, String groupId, String saveKey, File fileVideo, OnNetSuccessCallBack onNetSuccessCallBack) {
        UpyunUtils.serialUpload(fileVideo, saveKey, bucketName, operator, signature, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object data) {
                if (data instanceof Boolean) {
                    if (onNetSuccessCallBack != null)
                        onNetSuccessCallBack.callBack(false);
                    return;
                }
                String upUrl = (String) data;
                // The returned path must contain "videoGroup", or indexOf gives -1 and substring
                // throws. For "/bucket/videoGroup/1.mp4", showPath is "videoGroup/1.mp4" and
                // videoUrl is serverPath + "/" + "videoGroup/1.mp4".
                int index = upUrl.indexOf("videoGroup");
                String showPath = upUrl.substring(index);
                String videoUrl = serverPath + File.separator + showPath;
                // Attaches the URL to groupId through the user service, bound to the same activity
                // lifecycle.
                IWuApplication.getIns().getUserService().saveVideoUrlToGroup(groupId, videoUrl)
                        .compose(activityObservableField.get().bindToLifecycle())
                        .subscribe(new BaseObserver<BaseEntity<String>>() {
                            @Override
                            protected void onSuccess(BaseEntity<String> sginEntity) {
                                if (sginEntity.getCode() == 200) {
                                    if (onNetSuccessCallBack != null)
                                        onNetSuccessCallBack.callBack(videoUrl);
                                } else {
                                    if (onNetSuccessCallBack != null)
                                        onNetSuccessCallBack.callBack(false);
                                }
                            }

                            // Request errors, network or otherwise, also report false.
                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                                if (onNetSuccessCallBack != null)
                                    onNetSuccessCallBack.callBack(false);
                            }
                        });

            }
        });
    }
}
