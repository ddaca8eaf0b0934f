/*
 * Uploads a voucher image and then submits its URL to one of two endpoints chosen by payment type.
 * upLoadImageInfo first requests an upload signature for saveKey and passes the file and that
 * signature to UpyunUtils. It then builds the public URL from the returned path and hands it to
 * saveVoucher or saveExamApplyVoucher. Results reach the caller through OnNetSuccessCallBack: a
 * message string on success, false on failure. Every request is bound to the lifecycle of the
 * activity held in activityObservableField, so that field must be set before any method here runs.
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
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UploadImageViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    /**
     * Read with get() on every request; if it is empty, the compose call throws a
     * NullPointerException.
     */
    public ObservableField<BaseActivity> activityObservableField= new ObservableField<>();

    public UploadImageViewModel(Application application) {
        super(application);
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    /**
     * 上传凭证图片并按支付类型提交
     *
     * @param saveKey      文件名称
     * @param fileImg      上传的图片文件
     * @param callBack
     */
    public void upLoadImageInfo(int payType,int teamId, String saveKey, File fileImg, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(saveKey)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> sginEntity) {
                        // A non-200 signature reply ends the chain without calling the callback.
                        if (sginEntity.getCode() == 200) {
                            UpyunEntity item = sginEntity.getData();
                            UpyunUtils.uploadFileToUpyun(fileImg, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object data) {
                                    // The uploader reports failure as a Boolean and success as the
                                    // stored path string, so the type alone picks the branch.
                                    if(data instanceof Boolean){
                                        if(callBack!=null)
                                        callBack.callBack(false);
                                        return;
                                    }

                                    String upUrl = (String) data;
                                    // Plain concatenation with no separator added: domain "A" and
                                    // path "/b/c.jpg" give "A/b/c.jpg".
                                    String uploadImgUrl = item.getDomain() + upUrl;
                                    // Only payType 4 and 8 are submitted; for any other value the
                                    // image stays uploaded and the callback is not called.
                                    if (payType == 4) {
                                        saveVoucher(teamId + "", uploadImgUrl, callBack);
                                    } else if (payType == 8) {
                                        saveExamApplyVoucher(teamId + "", uploadImgUrl, callBack);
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

    /**
     * 考级报名信息提交
     */
    public void saveExamApplyVoucher(String id, String uploadImgUrl, OnNetSuccessCallBack onNetSuccessCallBack) {
        // id comes from the int teamId turned into text, so parsing it back succeeds; saveVoucher
        // sends the same text unparsed.
        IWuApplication.getIns().getUserService().saveExamApplyVoucher(Integer.parseInt(id),uploadImgUrl)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        // A non-200 reply calls no callback, so the caller hears only about
                        // success or a request error here.
                        if(stringBaseEntity.getCode()==200){
                           onNetSuccessCallBack.callBack("支付凭证提交成功");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }

    /**
     * 保存当前的凭证信息
     */
    public void saveVoucher(String id, String uploadImgUrl, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().saveVoucher(id,uploadImgUrl)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {
                        // Same rule as the exam submission: the message on 200, and false only
                        // when the request itself fails.
                        if(stringBaseEntity.getCode()==200){
                            onNetSuccessCallBack.callBack("入会申请提交成功");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(false);
                    }
                });
    }
}
