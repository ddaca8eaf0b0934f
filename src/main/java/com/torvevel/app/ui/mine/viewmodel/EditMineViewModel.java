/*
 * Edits the signed-in user's profile and can upload a new avatar first. upLoadHeadUrl fetches an
 * upload signature for the given module type, sends the file to Upyun with it, joins the returned
 * path onto the signature's domain, and passes that URL to editMyInfo as headUrl. editMyInfo saves
 * all profile fields in one request; on success it posts an RxBus event and finishes the screen,
 * and on any failure it reports false through the callback. Both requests are bound to the
 * activity held in activityObservableField, which must be set before either method is called.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UpyunUtils;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class EditMineViewModel extends BaseViewModel {
    public ObservableField<UserEntity> userEntityObservableField = new ObservableField<>();
    /**
     * Both request methods call get().bindToLifecycle() on this without a null check, so the
     * hosting activity must be stored here first; the requests are then tied to that activity's
     * lifecycle.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public EditMineViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public void editMyInfo(String headUrl, String username, String gender, String birthday, String introduction,
                           String danceAge, String cityId, OnNetSuccessCallBack back) {
        // Every profile field is sent together, so callers pass current values for fields they did
        // not change. headUrl is either the uploaded avatar URL from upLoadHeadUrl or whatever URL
        // the caller supplies.
        IWuApplication.getIns().getUserService().editMyInfo(headUrl, username, gender, birthday, introduction, danceAge, cityId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> response) {
                        // Only code 200 counts as success. In that case back is never called: the
                        // screen posts EventCenter code 190 and closes instead.
                        if (response.getCode() == 200) {
                            RxBus.getDefault().post(new EventCenter(190));
                            finish();
                        } else {
                            // A non-200 reply and a transport failure both reach the caller as
                            // false, so the caller cannot tell them apart.
                            if (null != back) {
                                back.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if(null != back){
                            back.callBack(false);
                        }
                    }
                });
    }


    /**
     * Holds the most recently built avatar URL. It is written just before editMyInfo is called and
     * is not read anywhere else here.
     */
    private String domain;

    public void upLoadHeadUrl(String moduleType, File file, String username,
                              String gender, String birthday, String introduction,
                              String danceAge, String cityId, OnNetSuccessCallBack back) {
        // Step one of two: the upload signature must be fetched before the file can be sent to
        // Upyun.
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(moduleType)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> response) {
                        if (response.getCode() == 200) {
                            final UpyunEntity responseData = response.getData();
                            UpyunUtils.uploadFileToUpyun(file,
                                    responseData.getPolicy(),
                                    responseData.getOperator(),
                                    responseData.getSignature(),
                                    new OnNetSuccessCallBack() {
                                        @Override
                                        public void callBack(Object res) {
                                            // The upload helper signals failure with a Boolean and
                                            // success with the stored path as a String. Any
                                            // Boolean value is treated as failure.
                                            if (res instanceof Boolean) {
                                                if (null != back) {
                                                    back.callBack(false);
                                                }
                                            } else {
                                                String value = (String) res;
                                                // The path is appended with no separator added. For
                                                // example, domain D and path P give headUrl D+P, so
                                                // any slash must already be present in one of the
                                                // two parts.
                                                domain = responseData.getDomain() + value;
                                                editMyInfo(domain, username, gender, birthday,
                                                        introduction, danceAge, cityId, back);
                                            }
                                        }
                                    });
                        } else {
                            if (null != back) {
                                back.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (null != back) {
                            back.callBack(false);
                        }
                    }
                });
    }
}
