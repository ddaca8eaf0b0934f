/*
 * Loads and submits race sign-up and organization student data. Three methods share one pattern:
 * fetch an Upyun signature, upload a photo, keep the photo's URL in domain, then call a same-named
 * or matching method that sends the record. On success callers get back the `from` value they
 * passed, and on failure they get false. getUserMsg and listAllCert read data, into
 * userEntityObservableField and into a callback respectively. activityObservableField must hold
 * the hosting activity before any request, since each request is bound to its lifecycle.
 */
package com.torvevel.app.ui.authentication.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.ExamCertificateEntity;
import com.torvevel.app.ui.authentication.entity.SignUpUserEntity;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.utils.UpyunUtils;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SignUpViewModel extends BaseViewModel {

    /**
     * Holds the URL of the most recently uploaded photo. All three upload methods share it and
     * overwrite it, each just before passing it on to its save step.
     */
    private String domain;

    /**
     * Filled by getUserMsg on code 200. It keeps its previous value when a request fails or
     * returns another code.
     */
    public ObservableField<SignUpUserEntity> userEntityObservableField = new ObservableField<>();

    public ObservableField<Integer> fromField = new ObservableField<>();


    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public SignUpViewModel(Application application) {
        super(application);
    }

    /**
     * ObservableField.set only notifies when the new value is a different object. A repeated small
     * int boxes to the same cached Integer, so notifyChange is called to make bound views refresh
     * anyway.
     */
    public void setFromField(int from) {
        fromField.set(from);
        fromField.notifyChange();
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


        }
    });


   //获取用户信息
    public void getUserMsg() {
        // Only code 200 changes the field. Failures are silent, with no callback and no cleared
        // value.
        IWuApplication.getIns().getRaceService().getPersonalApplyInfo().compose(activityObservableField.get().<BaseEntity<SignUpUserEntity>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<SignUpUserEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<SignUpUserEntity> entity) {
                if (entity.getCode() == 200){
                    SignUpUserEntity data = entity.getData();
                    userEntityObservableField.set(data);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

    /**
     * Sends a race application. On code 200 the callback gets the Integer `from`, and on any other
     * code or failure it gets Boolean false. Callers can tell the outcomes apart by type, and
     * `from` is otherwise only passed back.
     */
    public void saveRaceApplyRecord(int from, String currentRaceId, String idNumber, String identityType, String name, String certificatePhoto, String sex, String danceAge, String orgName, String birthday, String teacher, String introduction, String cityId, String raceAreaCode, OnNetSuccessCallBack callBack){
        // An empty or null certificatePhoto is sent as "", so the request never carries null in
        // that slot.
        IWuApplication.getIns().getRaceService().saveRaceApplyRecord(currentRaceId,idNumber,identityType,name,TextUtils.isEmpty(certificatePhoto) ? "" : certificatePhoto,sex,danceAge,orgName,birthday,teacher,introduction,cityId,raceAreaCode).compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> entity) {
                if (entity.getCode() == 200){
                    if (callBack != null){
                        callBack.callBack(from);
                    }
                } else {
                    if (callBack != null){
                        callBack.callBack(false);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (callBack != null){
                    callBack.callBack(false);
                }
            }
        });
    }

    /**
     * Gets an upload signature for ossAddress and uploads file. Then it sends the application with
     * the uploaded photo's URL in place of a caller-supplied one. A failed signature request, a
     * non-200 signature code or a failed upload each report false.
     */
    public void saveRaceApplyRecordUpLoad(String ossAddress, File file, int from, String cardId, String certificationNo, String certificationType, String certificationName, String imgUrl, String gender, String maxDifficultyScore, String delegation, String birthday, String danceTeacher, String introduction, String cityId, String countyId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(ossAddress).compose(activityObservableField.get().<BaseEntity<UpyunEntity>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                if (entity.getCode() == 200) {
                    UpyunEntity item = entity.getData();
                    UpyunUtils.uploadFileToUpyun(file, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object data) {
                            // A Boolean from the upload callback means the upload failed. A String
                            // is the stored file's path.
                            if (data instanceof Boolean) {
                                if (onNetSuccessCallBack != null){
                                    onNetSuccessCallBack.callBack(false);
                                }
                                return;
                            }
                            String fileUrl = (String) data;
                            // For example, domain D and path /p.png give D/p.png, which becomes
                            // the certificatePhoto sent next.
                            domain = item.getDomain() + fileUrl;
                            // Arguments carry on by position. cardId fills currentRaceId,
                            // certificationNo fills idNumber, certificationType fills
                            // identityType, certificationName fills name, delegation fills
                            // orgName, danceTeacher fills teacher, and countyId fills
                            // raceAreaCode.
                            saveRaceApplyRecord(from, cardId, certificationNo, certificationType, certificationName, domain, gender, maxDifficultyScore, delegation, birthday, danceTeacher, introduction, cityId, countyId, onNetSuccessCallBack);
                        }
                    });
                } else {
                    if (onNetSuccessCallBack != null){
                        onNetSuccessCallBack.callBack(false);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (onNetSuccessCallBack != null){
                    onNetSuccessCallBack.callBack(false);
                }
            }
        });
    }

    /**
     * The upload variant of addOrgStudent. It takes ossAddress and a File, uploads the photo, and
     * then calls the int-first overload below with the new URL as imgUrl.
     */
    public void addOrgStudent(String ossAddress, File file, int from, String certificationNo, String certificationType, String certificationName, String imgUrl, String gender, String maxDifficultyScore, String delegation, String birthday, String danceTeacher, String introduction, String cityId, String countyId, OnNetSuccessCallBack onNetSuccessCallBack){
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(ossAddress).compose(activityObservableField.get().<BaseEntity<UpyunEntity>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                if (entity.getCode() == 200) {
                    UpyunEntity item = entity.getData();
                    UpyunUtils.uploadFileToUpyun(file, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object data) {
                            if (data instanceof Boolean) {
                                if (onNetSuccessCallBack != null){
                                    onNetSuccessCallBack.callBack(false);
                                }
                                return;
                            }
                            String fileUrl = (String) data;
                            domain = item.getDomain() + fileUrl;
                            // Overload resolution picks the version whose first parameter is int.
                            // That version sends the request without uploading again.
                            addOrgStudent(from, certificationNo, certificationType, certificationName, domain, gender, maxDifficultyScore, delegation, birthday, danceTeacher, introduction, cityId, countyId, onNetSuccessCallBack);
                        }
                    });
                } else {
                    if (onNetSuccessCallBack != null){
                        onNetSuccessCallBack.callBack(false);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (onNetSuccessCallBack != null){
                    onNetSuccessCallBack.callBack(false);
                }
            }
        });
    }

    /**
     * Adds an organization student. On code 200 the callback gets the Integer `from`. On any other
     * code or a failure it gets false.
     */
    public void addOrgStudent(int from, String certificationNo, String certificationType, String certificationName, String imgUrl, String gender, String maxDifficultyScore, String delegation, String birthday, String danceTeacher, String introduction, String cityId, String countyId, OnNetSuccessCallBack onNetSuccessCallBack){
        IWuApplication.getIns().getRaceService().addOrgStudent(certificationNo,certificationType,certificationName,imgUrl, gender, maxDifficultyScore, delegation, birthday, danceTeacher, introduction, cityId, countyId).compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> entity) {
                if (entity.getCode() == 200){
                    if (onNetSuccessCallBack != null){
                        onNetSuccessCallBack.callBack(from);
                    }
                } else {
                    if (onNetSuccessCallBack != null){
                        onNetSuccessCallBack.callBack(false);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (onNetSuccessCallBack != null){
                    onNetSuccessCallBack.callBack(false);
                }
            }
        });
    }

    /**
     * The upload variant for editing a student. It uploads the photo first, then passes its URL to
     * the int-first overload as imgUrl.
     */
    public void updateOrgStudentEdit(String ossAddress, File file, int from, String id, String name, String imgUrl, String gender, String danceAge, String delegation, String birthday, String danceTeacher, String introduction, String cityId, String areaName, String identityType, String idCard, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(ossAddress).compose(activityObservableField.get().<BaseEntity<UpyunEntity>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                if (entity.getCode() == 200) {
                    UpyunEntity item = entity.getData();
                    UpyunUtils.uploadFileToUpyun(file, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object data) {
                            if (data instanceof Boolean) {
                                if (onNetSuccessCallBack != null){
                                    onNetSuccessCallBack.callBack(false);
                                }
                                return;
                            }
                            String fileUrl = (String) data;
                            domain = item.getDomain() + fileUrl;
                            // The int-first overload is chosen here, so this sends the update
                            // rather than starting another upload.
                            updateOrgStudentEdit(from, id, name, domain, gender, danceAge, delegation, birthday, danceTeacher, introduction, cityId, areaName, identityType, idCard, onNetSuccessCallBack);
                        }
                    });
                } else {
                    if (onNetSuccessCallBack != null){
                        onNetSuccessCallBack.callBack(false);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (onNetSuccessCallBack != null){
                    onNetSuccessCallBack.callBack(false);
                }
            }
        });
    }

    /**
     * Updates the student given by id. On code 200 the callback gets `from`, and on any other code
     * or a failure it gets false.
     */
    public void updateOrgStudentEdit(int from, String id, String name, String imgUrl, String gender, String danceAge, String delegation, String birthday, String danceTeacher, String introduction, String cityId, String areaName, String identityType, String idCard, OnNetSuccessCallBack onNetSuccessCallBack){
        IWuApplication.getIns().getRaceService().updateOrgStudent(id,name,imgUrl, gender, danceAge, delegation, birthday, danceTeacher, introduction, cityId, areaName, identityType, idCard).compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> entity) {
                if (entity.getCode() == 200){
                    if (onNetSuccessCallBack != null){
                        onNetSuccessCallBack.callBack(from);
                    }
                } else {
                    if (onNetSuccessCallBack != null){
                        onNetSuccessCallBack.callBack(false);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (onNetSuccessCallBack != null){
                    onNetSuccessCallBack.callBack(false);
                }
            }
        });
    }

    /**
     * On code 200 the callback gets the certificate list from the response. Any other code or a
     * failure produces no callback.
     */
    public void listAllCert(OnNetSuccessCallBack onNetSuccessCallBack){
        IWuApplication.getIns().getRaceService().listAllCert().compose(activityObservableField.get().<BaseEntity<List<ExamCertificateEntity>>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<List<ExamCertificateEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<List<ExamCertificateEntity>> entity) {
                if (entity.getCode() == 200){
                    onNetSuccessCallBack.callBack(entity.getData());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

}
