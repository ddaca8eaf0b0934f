/*
 * Backs a screen that posts a fan-club entry and uploads its media to Upyun. A grid of picture
 * items starts with one entry, and saveFansClubExchange sends the text, type, contact and media
 * URLs to the user service. Media goes up by one of two paths: upLoadAuthInfo gets an image
 * signature and uploads the file with the returned policy, while upLoadAuthInfoContinuation gets a
 * signature for the separator-prefixed name, caches its domain, bucket, operator and signature,
 * then hands them to continueUploader for a serial upload. Every request binds to the lifecycle of
 * the activity in activityObservableField, which must be set before any call, and an RxBus
 * subscription forwards EventCenter events to the listener given to initListener.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.CustomFeedbackEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UpyunUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FanGroupEditViewModel extends BaseViewModel {
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public ObservableList<FanGroupUploadPictureItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each grid item to the item_fan_group_edit_upload layout under one variable id, so
     * every entry in observableList shares the same layout.
     */
    public ItemBinding<FanGroupUploadPictureItemViewModel> itemBinding = ItemBinding.of(BR.fanGroupUploadPictureItemViewModel, R.layout.item_fan_group_edit_upload);

    /**
     * Copied from the last successful signature response in upLoadAuthInfoContinuation; they stay
     * null until that succeeds.
     */
    public String domainPath;
    public String bucketName;
    public String operator;
    public String signature;

    /**
     * Kept so removeRxBus removes the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    public OnRxBusListener onRxBusListener;

    /**
     * Seeds the grid with one item built from id 0 and the text "add", so the list starts with
     * exactly one entry.
     */
    public FanGroupEditViewModel(Application application) {
        super(application);
        List<CustomFeedbackEntity> list = new ArrayList<>();
        list.add(new CustomFeedbackEntity(0L, "add"));
        for (CustomFeedbackEntity feedbackEntity : list) {
            FanGroupUploadPictureItemViewModel itemViewModel = new FanGroupUploadPictureItemViewModel(this, feedbackEntity);
            observableList.add(itemViewModel);
        }
    }

    /**
     * Reports the outcome as a Boolean: true only when the response code is 200, false for any
     * other code and for a request failure. A null onNetSuccessCallBack is allowed and simply
     * receives nothing.
     */
    public void saveFansClubExchange(String feedContent, String feedType, String contact, String feedImg, String feedVideo, OnNetSuccessCallBack onNetSuccessCallBack) {
        // bindToLifecycle ties the request to the activity's lifecycle; activityObservableField
        // must already hold an activity, or get() returns null and this line throws.
        IWuApplication.getIns().getUserService().saveFansClubExchange(feedContent, feedType, contact, feedImg, feedVideo)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(true);
                            }
                        } else {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }
                });
    }


    /**
     * The callback receives a String URL on success and Boolean false on failure, so callers must
     * check the type. The URL is the response domain followed directly by the save key the upload
     * reports, with no separator added: domain D and key K give D + K.
     */
    public void upLoadAuthInfo(String uuidName, File fileVideo, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(uuidName)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                        if (entity.getCode() == 200) {
                            UpyunEntity item = entity.getData();
                            // The inner callback treats whatever it receives as the String save
                            // key and casts it without a check.
                            UpyunUtils.uploadFileToUpyun(fileVideo, entity.getData().getPolicy(), entity.getData().getOperator(), entity.getData().getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object object) {
                                    String saveKey = (String) object;
                                    String filePath = item.getDomain() + saveKey;
                                    if (callBack != null) {
                                        callBack.callBack(filePath);
                                    }
                                }
                            });
                        } else if (callBack != null) {
                            callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (callBack != null) {
                            callBack.callBack(false);
                        }
                    }
                });
    }


    /**
     * Prefixes the name with the file separator before asking for a signature, so "v1.mp4" is
     * requested as "/v1.mp4". On a 200 response the serial uploader is initialised and the
     * signature fields are cached on this instance before continueUploader runs; any other code or
     * a failure yields false.
     */
    public void upLoadAuthInfoContinuation(String uuidName, File fileVideo, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService().getUpyunSignature(File.separator + uuidName)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                        if (entity.getCode() == 200) {
                            UpyunEntity item = entity.getData();
                            UpyunUtils.initSerialUploader();
                            domainPath = item.getDomain();
                            signature = item.getSignature();
                            operator = item.getOperator();
                            bucketName = item.getBucket();
                            continueUploader(domainPath, bucketName, operator, signature, uuidName, fileVideo, callBack);
                        } else if (callBack != null) {
                            callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (callBack != null) {
                            callBack.callBack(false);
                        }
                    }
                });
    }

    /**
     * The serial-upload callback signals failure with a Boolean and success with a String path.
     * The String branch keeps the path from its first "publish" onward and joins it to domainPath
     * with a separator, so "/x/publish/a.mp4" with domain D yields D + "/publish/a.mp4". The path
     * has to contain "publish", because indexOf returns -1 otherwise and substring throws.
     */
    public void continueUploader(String domainPath, String bucketName, String operator, String signature, String uuidName, File fileVideo, OnNetSuccessCallBack callBack) {
        UpyunUtils.serialUpload(fileVideo, uuidName, bucketName, operator, signature, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                if (object instanceof Boolean) {
                    //上传失败
                    if (callBack != null) {
                        callBack.callBack(false);
                    }
                } else {
                    String path = (String) object;
                    String relativePath = path.substring(path.indexOf("publish"));
                    String filePath = domainPath + File.separator + relativePath;
                    if (callBack != null) {
                        callBack.callBack(filePath);
                    }
                }
            }
        });
    }

    /**
     * The listener is read on each event, so it can be set or replaced before or after
     * registerRxBus.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        // Removes only the subscription from the latest registerRxBus, since mSubscription is
        // overwritten on each registration.
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
