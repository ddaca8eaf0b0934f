/*
 * Uploads a race video to cloud storage and records its URL against a race, round and user, by one
 * of two routes. upLoadAuthInfo fetches a signature for saveKey and sends the file in one request.
 * upLoadAuthInfoContinuation fetches a signature for the separator-prefixed key, stores the
 * returned domain, signature, operator and bucket in public fields, and resets the serial
 * uploader. It then hands off to continueUploader, which uploads in series. Both routes end in
 * saveRaceVideoRecord and report a message string or false through the callback. The class also
 * relays EventCenter events from RxBus to a listener between registerRxBus and removeRxBus.
 */
package com.torvevel.app.ui.upload.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UpyunUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class UploadVideoViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    /**
     * Must hold an activity before any upload call; each request, including the nested save, binds
     * to its lifecycle through get().
     */
    public ObservableField<BaseActivity> activityObservableField= new ObservableField<>();

    public UploadVideoViewModel(Application application) {
        super(application);

    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    /**
     * 保存一发布的视频记录
     */
    public void upLoadAuthInfo(String raceId, String roundId, String uid, String saveKey, File fileVideo, OnNetSuccessCallBack onNetSuccessCallBack) {
        // A non-200 signature reply stops here with no callback; request errors report false.
        IWuApplication.getIns().getRaceService().getUpyunSignature(saveKey)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> sginEntity) {
                        if (sginEntity.getCode() == 200) {
                            UpyunEntity item = sginEntity.getData();
                            UpyunUtils.uploadFileToUpyun(fileVideo, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object data) {
                                    // A Boolean from the uploader means the transfer failed;
                                    // otherwise data is the stored path.
                                    if (data instanceof Boolean) {
                                        if (onNetSuccessCallBack != null)
                                            onNetSuccessCallBack.callBack(false);
                                        return;
                                    }

                                    String upUrl = (String) data;
                                    // Domain and path are joined as they are, e.g. domain "A" and
                                    // path "/v/1.mp4" give "A/v/1.mp4".
                                    String uploadImgUrl = item.getDomain() + upUrl;
                                    // Records the URL under the given race, round and user, again
                                    // bound to the activity lifecycle.
                                    IWuApplication.getIns().getRaceService().saveRaceVideoRecord(raceId, roundId, uploadImgUrl, uid)
                                            .compose(activityObservableField.get().bindToLifecycle())
                                            .subscribe(new BaseObserver<BaseEntity<String>>() {
                                                @Override
                                                protected void onSuccess(BaseEntity<String> sginEntity) {
                                                    // Logged before the code check, so it also appears
                                                    // for a non-200 reply.
                                                    Log.e("uploader", "上传压缩视频成功");
                                                    // Only code 200 counts as success; any other code
                                                    // reports false.
                                                    if (sginEntity.getCode() == 200) {
                                                        if (onNetSuccessCallBack != null)
                                                            onNetSuccessCallBack.callBack("视频上传成功");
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
     * These fields are overwritten on each successful continuation signature; continueUploader
     * receives them as arguments rather than reading them.
     */
    public String signature;//授权签名
    public String operator;//授权账号
    public String bucketName;//空间名称
    /**
     * Kept so that removeRxBus can drop the same subscription registerRxBus added.
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;


    /**
     * 断点续传上传视频
     */
    public void upLoadAuthInfoContinuation(String raceId, String roundId, String uid, String saveKey, File fileVideo, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The signature is requested for the key with a leading separator, e.g. "race/a.mp4"
        // becomes "/race/a.mp4", while serialUpload below gets saveKey unchanged.
        IWuApplication.getIns().getRaceService().getUpyunSignature(File.separator + saveKey)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> sginEntity) {
                        if (sginEntity.getCode() == 200) {
                            UpyunEntity item = sginEntity.getData();
                            // The serial uploader is set up again on each successful continuation,
                            // ahead of the continueUploader call that uses it.
                            UpyunUtils.initSerialUploader();
                            domainPath = item.getDomain();
                            signature = item.getSignature();
                            operator = item.getOperator();
                            bucketName = item.getBucket();
                            continueUploader(domainPath, bucketName, operator, signature, raceId, roundId, uid, saveKey, fileVideo, onNetSuccessCallBack);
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
     * Sends the file in series through UpyunUtils.serialUpload, rebuilds the public URL from
     * serverPath and the returned path, then saves the race video record. The callback gets the
     * same success message as upLoadAuthInfo on a 200 reply and false on any other outcome.
     */
    public void continueUploader(String serverPath, String bucketName, String operator, String signature, String raceId, String roundId, String uid, String saveKey, File fileVideo, OnNetSuccessCallBack onNetSuccessCallBack) {
        UpyunUtils.serialUpload(fileVideo, saveKey, bucketName, operator, signature, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object data) {
                if (data instanceof Boolean) {
                    if (onNetSuccessCallBack != null)
                        onNetSuccessCallBack.callBack(false);
                    return;
                }
                String upUrl = (String) data;
                // The returned path must contain "race", or indexOf gives -1 and substring throws.
                // For "/bucket/race/1.mp4", showPath is "race/1.mp4" and videoUrl is serverPath +
                // "/" + "race/1.mp4" on Android.
                int index = upUrl.indexOf("race");
                String showPath = upUrl.substring(index);
                String videoUrl = serverPath + File.separator + showPath;
                // Records the rebuilt URL, not the raw uploader path, under the given race, round
                // and user.
                IWuApplication.getIns().getRaceService().saveRaceVideoRecord(raceId, roundId, videoUrl, uid)
                        .compose(activityObservableField.get().bindToLifecycle())
                        .subscribe(new BaseObserver<BaseEntity<String>>() {
                            @Override
                            protected void onSuccess(BaseEntity<String> sginEntity) {
                                Log.e("uploader", "上传压缩视频成功");
                                if (sginEntity.getCode() == 200) {
                                    if (onNetSuccessCallBack != null)
                                        onNetSuccessCallBack.callBack("视频上传成功");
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
    }


    /**
     * The listener is read at each event, so it may be set before or after registerRxBus; while it
     * is null, events are dropped.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }


    //注册RxBus 订阅
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every EventCenter posted on the default bus and forwards it without filtering.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).
                subscribe(new Consumer<EventCenter>() {

                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null)
                            onRxBusListener.onRxBusListener(eventCenter);
                    }
                });
        // Registering with RxSubscriptions lets removeRxBus find and remove it by the same
        // reference.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Relies on registerRxBus having run; mSubscription holds the subscription it created.
        RxSubscriptions.remove(mSubscription);
    }

}
