/*
 * Files organization certification for the signed-in user and reads it back. The path runs from
 * upLoadHeadUrl through an Upyun signature request and a file upload, then to editUserInfo or
 * upLoadAuthInfo, which send the resulting image URL with the other fields. Results go back to the
 * caller through an OnNetSuccessCallBack: a success message String, a UserCertificationEntity, or
 * false on failure. activityObservableField must hold the hosting activity before any request
 * method runs. Every request is bound to that activity's lifecycle. Separately, registerRxBus
 * forwards each EventCenter posted on the RxBus to the listener set by initListener.
 */
package com.torvevel.app.ui.authentication.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserCertificationEntity;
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

public class OrganizationAuthViewModel extends BaseViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");

    public OnRxBusListener onRxBusListener;

    /**
     * Must be set to the hosting activity before any request method is called, because every
     * request calls get() on it and then bindToLifecycle. A request whose activity is destroyed is
     * dropped with that lifecycle, so its callback may never fire.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public OrganizationAuthViewModel(Application application) {
        super(application);
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


        }
    });

    /**
     * Updates an existing certification. On code 200 the callback gets a fixed success String. On
     * a request failure it gets false. Any other code produces no callback, so a caller waiting
     * for one must not rely on it.
     */
    public void editUserInfo(int authSta, String organizationName, String paperNumber, String paperPeriod, String validComplete, String head_url, String certification_organ_num, int is_gd_organ, OnNetSuccessCallBack callBack){
        // The service takes positional arguments. authSta is turned into text by concatenation (3
        // becomes "3"), the second slot is always 1, and four slots are always sent as empty
        // strings. Keep this order in step with updateUserCert's parameter list.
        IWuApplication.getIns().getUserService().updateUserCert(authSta + "", 1, organizationName, "", "", "", "", paperNumber, paperPeriod, validComplete, head_url, certification_organ_num, is_gd_organ).compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> entity) {
                if (entity.getCode() == 200) {
                    if (callBack != null){
                        callBack.callBack("身份证上传成功");
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (callBack != null){
                    callBack.callBack(false);
                }
            }
        });;
    }

    /**
     * Chains three steps. It fetches an upload signature for ossAddress, uploads file with that
     * policy, operator and signature, and then saves the certification with the uploaded image's
     * URL. Every failure on the way reports false to onNetSuccessCallBack, and the last step
     * reports success.
     */
    public void upLoadHeadUrl(boolean isEdit, int authId, String ossAddress, File file, String organizationName, String paperNumber, String paperPeriod, String validComplete, Integer is_gd_organ, String certification_organ_num, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(ossAddress).compose(activityObservableField.get().<BaseEntity<UpyunEntity>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                if (entity.getCode() == 200) {
                    UpyunEntity item = entity.getData();
                    UpyunUtils.uploadFileToUpyun(file, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object data) {
                            // The upload callback sends a Boolean when the upload fails and the
                            // stored file's path String when it succeeds. A Boolean therefore
                            // means failure whatever its value, and the cast below is only reached
                            // for the String case.
                            if (data instanceof Boolean) {
                                if (onNetSuccessCallBack != null){
                                    onNetSuccessCallBack.callBack(false);
                                }
                                return;
                            }
                            String fileUrl = (String) data;
                            // The public URL is the signature response's domain followed by the
                            // returned path, so domain D and path /a.jpg give D/a.jpg.
                            String headUrl = item.getDomain() + fileUrl;
                            // isEdit picks an update of the record given by authId or the creation
                            // of a new one. The two targets take is_gd_organ and
                            // certification_organ_num in different orders, and these calls match
                            // each signature. editUserInfo takes an int, so is_gd_organ must not
                            // be null on the edit path, or unboxing throws.
                            if (isEdit){
                                editUserInfo(authId, organizationName, paperNumber, paperPeriod, validComplete, headUrl, certification_organ_num, is_gd_organ, onNetSuccessCallBack);
                            } else {
                                upLoadAuthInfo(organizationName, paperNumber, paperPeriod, validComplete, is_gd_organ, headUrl, certification_organ_num, onNetSuccessCallBack);
                            }
                        }
                    });
                } else {
                    // Any code other than 200 for the signature request reports false and skips
                    // the upload.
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
     * On code 200 the callback gets a String; on a request failure it gets false. Any other code
     * produces no callback.
     */
    public void upLoadAuthInfo(String organizationName, String paperNumber, String paperPeriod, String validComplete, Integer is_gd_organ, String headUrl, String certification_organ_num, OnNetSuccessCallBack callBack){
        // The second argument is always "1", and five other slots are always sent empty. Only the
        // organization fields, the image URL and is_gd_organ vary.
        IWuApplication.getIns().getRaceService().saveUserCert(organizationName, "1", "", "", "", paperNumber, paperPeriod, validComplete, "", "", is_gd_organ, headUrl, certification_organ_num).compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> entity) {
                if (entity.getCode() == 200) {
                    if (callBack != null){
                        callBack.callBack("机构认证成功");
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

    //获取认证信息
    public void getCertInfo(OnNetSuccessCallBack callBack){
        // On code 200 the callback gets the UserCertificationEntity, which may itself be whatever
        // getData returns. A failure or any other code produces no callback.
        IWuApplication.getIns().getUserService().getCertificationInfo().compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<UserCertificationEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<UserCertificationEntity> entity) {
                if (entity.getCode() == 200) {
                    UserCertificationEntity data = entity.getData();
                    if (callBack != null){
                        callBack.callBack(data);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

    /**
     * The listener is read each time an event arrives, so it may be set before or after
     * registerRxBus.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    private Disposable mSubscription;

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every EventCenter posted on the default RxBus and passes each one on only
        // while a listener is set. Events are dropped when onRxBusListener is null.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    //移除RxBus
    @Override
    public void removeRxBus() {
        // mSubscription is the one created by the latest registerRxBus call, so register and
        // remove are expected to be called in pairs.
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }
}
