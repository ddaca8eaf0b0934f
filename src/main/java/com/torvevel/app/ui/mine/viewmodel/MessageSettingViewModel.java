/*
 * Loads the user's push notification settings into an observable field for binding and saves
 * changes back. getMessageSetting must complete before saveMessageSetting, because the save edits
 * the loaded object in place. Both bind their request to the lifecycle of the activity in
 * activityObservableField, which must be set first.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.NotificationEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageSettingViewModel extends BaseViewModel {

    public ObservableField<NotificationEntity> systemSetting = new ObservableField<>();

    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public MessageSettingViewModel(Application application) {
        super(application);
    }

    /**
     * On a 200 response the data is stored in systemSetting and also passed to the callback, which
     * must not be null. Other codes and failures leave the field unchanged.
     */
    public void getMessageSetting(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService()
                .getSettingInfo()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<NotificationEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<NotificationEntity> entity) {
                        if (entity.getCode() == 200) {
                            systemSetting.set(entity.getData());
                            onNetSuccessCallBack.callBack(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {

                    }
                });
    }

    /**
     * The bound object is updated before the request is sent, so the screen shows the new values
     * whatever the server replies, and the reply does not change the local state.
     */
    public void saveMessageSetting(int isReceivePush, int isOpenLikePush, int isOpenCommentPush, int isOpenFollowPush) {
        this.systemSetting.get().setIsReceivePush(1);
        this.systemSetting.get().setIsOpenLikePush(isOpenLikePush);
        this.systemSetting.get().setIsOpenCommentPush(isOpenCommentPush);
        this.systemSetting.get().setIsOpenFollowPush(isOpenFollowPush);
        // The fields were changed inside the held object rather than replaced, so set() would not
        // fire; notifyChange makes bound views re-read it.
        this.systemSetting.notifyChange();
        IWuApplication.getIns().getUserService()
                .saveSetting(isReceivePush, isOpenLikePush, isOpenCommentPush, isOpenFollowPush)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        entity.getCode();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {

                    }
                });
    }

}
