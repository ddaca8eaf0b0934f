/*
 * Submits real-name certificate data. Each new image is uploaded to Upyun under a signature the
 * race service issues for a save key, and its URL is built as the returned domain plus the saved
 * key. The text fields and those URLs are then saved as a new record (saveUserCert) or as an
 * update (updateUserCert), each step starting only from the previous step's success callback. The
 * upload and save methods report through OnNetSuccessCallBack with a success message string or
 * false. Every request is bound to the lifecycle of the activity in activityObservableField, so
 * that must be set first.
 */
package com.torvevel.app.ui.authentication.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.ExamCertificateEntity;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserCertificationEntity;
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
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class AuthenticationRealNameViewModel extends BaseViewModel {

    /**
     * The bus subscription made in registerRxBus, kept so removeRxBus can take the same instance
     * out of RxSubscriptions.
     */
    private Disposable mSubscription;
    /**
     * Set by initListener; while it is null, bus events are received and dropped.
     */
    public OnRxBusListener onRxBusListener;

    public ObservableField<String> buyCourses = new ObservableField<>("");
    /**
     * Every request composes with this activity's bindToLifecycle, so it must be set before any
     * network method is called, or get() returns null.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public AuthenticationRealNameViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Picks the upload path by which new image files are non-null. If both are new, both sides are
     * uploaded. If one is new, only that side is uploaded and the entity's stored URL is kept for
     * the other. If none is new, nothing is uploaded. Every path ends in editUserInfo with
     * entity's id, so the record is updated, not created. keyFront and keyReverse are the save
     * keys sent for signatures.
     */
    public void editAuthInfo(UserCertificationEntity entity, String keyFront, String keyReverse, File file1, File file2, String realName, String certificateType, String certificateNo, OnNetSuccessCallBack callBack) {
        if (file1 != null && file2 != null) { //正反面都改变了
            // Passing false as isAdd makes this path end in editUserInfo, so it updates the record
            // with entity's id.
            upLoadAuthInfo(false, entity.getId(), keyFront, keyReverse, file1, file2, realName, certificateType, certificateNo, callBack);
        } else if (file1 != null && file2 == null) { //正面改变了
            // Example: only file1 changed, so isFrontPic is true and keyFront is signed. The
            // entity's stored reverse URL passes through as reversePicPath to sit beside the new
            // front URL.
            upLoadAuthInfo(entity.getId(), true, keyFront, entity.getReversePic(), file1, realName, certificateType, certificateNo, callBack);
        } else if (file1 == null && file2 != null) { //反面改变了
            // Mirror case: isFrontPic is false and keyReverse is signed. The stored front URL goes
            // in the reversePicPath slot, which upLoadAuthInfo then places in the front position.
            upLoadAuthInfo(entity.getId(), false, keyReverse, entity.getFrontPic(), file2, realName, certificateType, certificateNo, callBack);
        } else { //都没改变
            // No new images, so the stored URLs are sent back unchanged and only the name and
            // certificate fields can differ.
            editUserInfo(entity.getId(), realName, certificateType, certificateNo, entity.getFrontPic(), entity.getReversePic(), callBack);
        }
    }

    /**
     * Updates the certificate record with the id sent as a string, a fixed 0, both image URLs and
     * three empty trailing strings. Code 200 passes the success message to callBack; a network or
     * other failure passes false. Callers are expected to pass a non-null callBack, since the
     * failure path calls it without a check.
     */
    public void editUserInfo(int id, String realName, String certificateType, String certificateNo, String frontPic, String reversePic, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService().updateUserCert(id + "", 0, realName, certificateType, certificateNo, frontPic, reversePic, "", "", "")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        // Any other code in a successful response reaches neither branch, so the
                        // caller gets no callback at all.
                        if (entity.getCode() == 200) {
                            if (callBack != null) {
                                callBack.callBack("身份证上传成功");
                            } else {
                                callBack.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }
                });
    }

    /**
     * Single-image update. Requests a signature for saveKey, uploads pic with it, then calls
     * editUserInfo with the new URL on the side isFrontPic names and reversePicPath unchanged on
     * the other. A failed request or failed upload yields false; a non-200 signature response
     * stops with no callback.
     */
    public void upLoadAuthInfo(int id, boolean isFrontPic, String saveKey, String reversePicPath, File pic, String realName, String certificateType, String certificateNo, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(saveKey)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                        if (entity.getCode() == 200) {
                            UpyunEntity item = entity.getData();
                            UpyunUtils.uploadFileToUpyun(pic, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object object) {
                                    // The upload utility reports failure with a Boolean and
                                    // success with the saved key as a String, which the cast below
                                    // relies on.
                                    if (object instanceof Boolean) {
                                        if (callBack != null) {
                                            callBack.callBack(false);
                                        }
                                        return;
                                    }
                                    String saveKey = (String) object;
                                    // Example: with domain D and returned key K, isFrontPic true
                                    // sends front D+K and reverse reversePicPath; false sends
                                    // front reversePicPath and reverse D+K.
                                    editUserInfo(id, realName, certificateType, certificateNo, isFrontPic ? item.getDomain() + saveKey : reversePicPath, isFrontPic ? reversePicPath : item.getDomain() + saveKey, callBack);
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }

                });
    }

    /**
     * Last uploaded front and reverse URLs. upLoadAuthInfoAlone and the two-image upLoadAuthInfo
     * share these fields, so a later upload overwrites what an earlier one left. The two-image
     * flow reads domain1 only after its second upload finishes.
     */
    private String domain1;
    private String domain2;

    /**
     * Creates a new record with a single image. It signs saveKey, uploads pic, and stores the URL
     * in domain1 or domain2 by isFrontPic. It then calls saveUserCert with the fixed "0", four
     * empty strings and the URL in its slot. A failed step passes false; non-200 responses end
     * without a callback.
     */
    public void upLoadAuthInfoAlone(boolean isFrontPic, String saveKey, File pic, String realName, String certificateType, String certificateNo, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(saveKey)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                        if (entity.getCode() == 200) {
                            UpyunEntity item = entity.getData();
                            UpyunUtils.uploadFileToUpyun(pic, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object object) {
                                    if (object instanceof Boolean) {
                                        if (callBack != null) {
                                            callBack.callBack(false);
                                        }
                                        return;
                                    }
                                    String saveKey = (String) object;
                                    if (isFrontPic) {
                                        domain1 = item.getDomain() + saveKey;
                                    } else {
                                        domain2 = item.getDomain() + saveKey;
                                    }

                                    // Only the side just uploaded is sent; for example, isFrontPic
                                    // false sends "" for the front and domain2 for the reverse.
                                    IWuApplication.getIns().getRaceService().saveUserCert(realName, "0", certificateType, certificateNo, "", "", "", "", isFrontPic ? domain1 : "", !isFrontPic ? domain2 : "")
                                            .compose(activityObservableField.get().bindToLifecycle())
                                            .subscribe(new BaseObserver<BaseEntity<String>>() {
                                                @Override
                                                protected void onSuccess(BaseEntity<String> entity) {
                                                    if (entity.getCode() == 200) {
                                                        if (callBack != null) {
                                                            callBack.callBack("身份证上传成功");
                                                        } else {
                                                            callBack.callBack(false);
                                                        }
                                                    }
                                                }

                                                @Override
                                                protected void onFailure(Throwable e, boolean isNetWorkError) {
                                                    callBack.callBack(false);
                                                }
                                            });
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }
                });
    }

    /**
     * Creates a record from the text fields alone, with every image argument empty. Code 200 gives
     * the success message, failure gives false, and other codes give nothing.
     */
    public void uploadAuthInfoWithOutPic(String realName, String certificateType, String certificateNo, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().saveUserCert(realName, "0", certificateType, certificateNo, "", "", "", "", "", "")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack("身份证上传成功");
                            } else {
                                onNetSuccessCallBack.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }

    /**
     * Two-image flow, run strictly in sequence: sign key1, upload pic1 into domain1, sign key2,
     * upload pic2 into domain2, then save. With isAdd true, a new record is created with both URLs
     * plus a JSON array of them. With false, editUserInfo updates record id and the JSON goes
     * unused. A failed upload or request stops the chain and passes false; a non-200 signature
     * response stops it with no callback.
     */
    public void upLoadAuthInfo(boolean isAdd, int id, String key1, String key2, File pic1, File pic2, String realName, String certificateType, String certificateNo, final OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(key1)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                        if (entity.getCode() == 200) {
                            UpyunEntity item = entity.getData();
                            UpyunUtils.uploadFileToUpyun(pic1, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object object) {
                                    if (object instanceof Boolean) {
                                        if (callBack != null) {
                                            callBack.callBack(false);
                                        }
                                        return;
                                    }
                                    String saveKey = (String) object;
                                    domain1 = item.getDomain() + saveKey;

                                    // Requested only after pic1 is stored, so pic2 is never
                                    // uploaded when the first upload fails.
                                    IWuApplication.getIns().getRaceService().getUpyunImgSignature(key2)
                                            .compose(activityObservableField.get().bindToLifecycle())
                                            .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                                                @Override
                                                protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                                                    if (entity.getCode() == 200) {
                                                        // Shadows the outer item, so the domain used below
                                                        // comes from the second signature response, not the
                                                        // first.
                                                        UpyunEntity item = entity.getData();
                                                        UpyunUtils.uploadFileToUpyun(pic2, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                                            @Override
                                                            public void callBack(Object object) {

                                                                if (object instanceof Boolean) {
                                                                    if (callBack != null) {
                                                                        callBack.callBack(false);
                                                                    }
                                                                    return;
                                                                }
                                                                String saveKey = (String) object;
                                                                domain2 = item.getDomain() + saveKey;

                                                                // Order is front then reverse; for example, URLs A
                                                                // and B serialise to the JSON array ["A","B"], sent
                                                                // as the picture list argument.
                                                                List<String> picList = new ArrayList<>();
                                                                picList.add(domain1);
                                                                picList.add(domain2);
                                                                Gson gson = new Gson();
                                                                String mPicList = gson.toJson(picList);

                                                                if (isAdd) {
                                                                    IWuApplication.getIns().getRaceService().saveUserCert(realName, "0", certificateType, certificateNo, mPicList, "", "", "", domain1, domain2)
                                                                            .compose(activityObservableField.get().bindToLifecycle())
                                                                            .subscribe(new BaseObserver<BaseEntity<String>>() {
                                                                                @Override
                                                                                protected void onSuccess(BaseEntity<String> entity) {
                                                                                    if (entity.getCode() == 200) {
                                                                                        if (callBack != null) {
                                                                                            callBack.callBack("身份证上传成功");
                                                                                        } else {
                                                                                            callBack.callBack(false);
                                                                                        }
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                protected void onFailure(Throwable e, boolean isNetWorkError) {
                                                                                    callBack.callBack(false);
                                                                                }
                                                                            });
                                                                } else {
                                                                    editUserInfo(id, realName, certificateType, certificateNo, domain1, domain2, callBack);
                                                                }
                                                            }
                                                        });
                                                    }
                                                }

                                                @Override
                                                protected void onFailure(Throwable e, boolean isNetWorkError) {
                                                    callBack.callBack(false);
                                                }

                                            });
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }

                });
    }

    /**
     * Passes the certificate entity to the callback on code 200, null data included. Other codes
     * and failures are ignored, so the caller hears nothing; a null callback is allowed here.
     */
    public void getCertInfo(OnNetSuccessCallBack onNetSuccessCallBack) {
            IWuApplication.getIns().getUserService().getCertificationInfo()
                    .compose(activityObservableField.get().bindToLifecycle())
                    .subscribe(new BaseObserver<BaseEntity<UserCertificationEntity>>() {
                        @Override
                        protected void onSuccess(BaseEntity<UserCertificationEntity> entity) {
                            if (entity.getCode() == 200) {
                                UserCertificationEntity data = entity.getData();
                                if (onNetSuccessCallBack != null) {
                                    onNetSuccessCallBack.callBack(data);
                                }
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                        }
                    });
    }

    /**
     * Passes the certificate list to the callback on code 200. Unlike getCertInfo there is no null
     * check, so a callback is required; failures are silent.
     */
    public void listAllCert(final OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().listAllCert()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamCertificateEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamCertificateEntity>> entity) {
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    /**
     * The bus consumer reads this field on each event, so the listener may be set before or after
     * registerRxBus.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every EventCenter posted on the default bus, whatever its code, including those
        // posted by item view models, and leaves filtering to the listener.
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
        super.removeRxBus();
        // Drops the subscription stored by registerRxBus after the base class has handled its own
        // part.
        RxSubscriptions.remove(mSubscription);
    }

}
