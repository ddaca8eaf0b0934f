/*
 * Completes a user's profile by optionally uploading a new avatar image and then submitting
 * avatar, name and sex, after which the screen leaves for the main screen or a deep link.
 * upLoadHeadUrl chains three steps: it fetches an upload signature for a bucket, uploads the file
 * with it, and passes the resulting URL to editMyInfo, which sends the profile update. Every
 * failure along that chain reports false through the caller's callback, while success navigates
 * and finishes instead of calling back. All requests bind to the lifecycle of the activity in
 * activityObservableField, so it must be set before any of them run, and bus events reach the
 * listener given to initListener.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.main.MainActivity;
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

public class PerfectUserInfoViewModel extends BaseViewModel {
    public OnRxBusListener onRxBusListener;
    /**
     * Must be set before any request, since each one binds to its lifecycle and the deep link is
     * started from it.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    private Disposable mSubscription;
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> headImgUrl = new ObservableField<>("");
    /**
     * Optional link to open once the profile is saved; null or empty sends the user to the main
     * screen instead.
     */
    public ObservableField<String> schemeData =new ObservableField<>();
    /**
     * Holds the last avatar URL built after an upload and is set only by upLoadHeadUrl.
     */
    private String avatarUrl;
    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public PerfectUserInfoViewModel(Application application) {
        super(application);
    }

    /**
     * Takes the avatar as an already hosted URL; upLoadHeadUrl calls it as the last step after its
     * upload.
     */
    public void editMyInfo(String headImgUrl, String userName,String sex,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().perfectMyInfo(headImgUrl, userName,sex)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            // With no link the main screen opens with isLogin set to true,
                            // otherwise a VIEW intent for the link URI is started from the
                            // activity; the screen finishes in both cases.
                            if (TextUtils.isEmpty(schemeData.get())){
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isLogin", true);
                                startActivity(MainActivity.class, bundle);
                            }else {
                                Intent intent =new Intent("android.intent.action.VIEW", Uri.parse(schemeData.get()));
                                activityObservableField.get().startActivity(intent);
                            }
                            finish();
                        }else if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }
                });

            }

    public void upLoadHeadUrl(String bucket, File file,String userName,String sex, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(bucket)
                .compose(activityObservableField.get().<BaseEntity<UpyunEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                        if (entity.getCode() == 200) {
                            final UpyunEntity item = entity.getData();
                            // The upload uses the policy, operator and signature from this
                            // response, and the same response supplies the domain joined to the
                            // returned path.
                            UpyunUtils.uploadFileToUpyun(file, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object o) {
                                    // Any Boolean result, true or false, counts as a failed
                                    // upload; only a String continues to the profile update.
                                    if (o instanceof Boolean) {
                                        if (onNetSuccessCallBack != null) {
                                            onNetSuccessCallBack.callBack(false);
                                        }
                                    } else {
                                        String url = (String) o;
                                        // The avatar URL is the domain followed directly by the
                                        // returned path, with no separator added. The result is
                                        // kept in avatarUrl.
                                        avatarUrl = item.getDomain() + url;
                                        // Reuses the caller's callback, so a failure in the
                                        // profile update reports false just like an upload
                                        // failure.
                                        editMyInfo(avatarUrl, userName, sex,onNetSuccessCallBack);
                                    }
                                }
                            });
                        }else {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(false);
                        }
                    }
                });
    }

    /**
     * Sends the registration id and ignores both the result and any failure.
     */
    public void updateRegId(String registrationId) {
        IWuApplication.getIns().getUserService().updateRegId(registrationId)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {

                    }
                });
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each EventCenter on the default bus goes to the listener from initListener; events
        // arriving while it is null are dropped.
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
        // Removes the subscription stored by registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}
