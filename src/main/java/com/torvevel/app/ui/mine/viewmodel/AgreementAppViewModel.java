/*
 * Loads agreement text from the user service and publishes it for a bound view. Both loaders send
 * a request, tie it to the lifecycle of the activity held in activityObservableField, and on a 200
 * response copy the returned string into protocol and hand it to the optional callback. The
 * activity must be stored before either loader runs.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AgreementAppViewModel extends BaseViewModel {

    /**
     * Shared by both loaders, so whichever response arrives last is what the view shows.
     */
    public ObservableField<String> protocol = new ObservableField<>("");
    /**
     * Must hold the host activity before a loader is called, because its bindToLifecycle result is
     * read when the request is built.
     */
    public ObservableField<BaseActivity> activityObservableField=new ObservableField<>();
    public AgreementAppViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand weCat=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * 获取服务协议或者隐私协议
     * type protocol 用户协议，privacy 隐私声明
     */
    public void getProtocolOrPrivacy(String type, OnNetSuccessCallBack callBack){

        // A non-200 code leaves protocol unchanged and skips the callback.
        IWuApplication.getIns().getUserService()
                .getProtocolOrPrivacy(type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> announcementEntity) {
                        if(announcementEntity.getCode()==200){
                            // Both accepted types write the same field; any other type skips the
                            // write but still reaches the callback below.
                            if("protocol".equals(type)){
                                protocol.set(announcementEntity.getData());
                            }else if("privacy".equals(type)){
                                protocol.set(announcementEntity.getData());
                            }
                            if(callBack!=null)callBack.callBack(announcementEntity.getData());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }


    /**
     * 获取会员协议
     * @param type
     * @param callBack
     */
    public void getMemberRule(int type, OnNetSuccessCallBack callBack){

        // Unlike the other loader, the integer type is not checked here, so every 200 response is
        // stored.
        IWuApplication.getIns().getUserService()
                .getMemberRule(type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> announcementEntity) {
                        if(announcementEntity.getCode()==200){
                          protocol.set(announcementEntity.getData());
                            if(callBack!=null)callBack.callBack(announcementEntity.getData());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }
}
