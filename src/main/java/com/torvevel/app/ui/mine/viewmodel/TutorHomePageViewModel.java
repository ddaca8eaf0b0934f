/*
 * Serves the tutor home page. It loads a user profile into userEntityObservableField, posts follow
 * and unfollow actions, and exposes bound commands that open the fans, following and message
 * screens. Requests are tied to the lifecycle of the activity stored in activityObservableField,
 * which has to be set first. The click commands read the profile left by the last successful load.
 * EventCenter events from the bus reach the listener given to initListener only between
 * registerRxBus and removeRxBus.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.FansAndFollowActivity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.setting.MessageActivity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

public class TutorHomePageViewModel extends BaseViewModel {
    /**
     * Set only by a getUserMsg response with code 200. fansClick and followClick return early
     * while it is null.
     */
    public ObservableField<UserEntity> userEntityObservableField = new ObservableField<>();
    public ObservableField<Boolean> userOwn = new ObservableField<>(true);
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public TutorHomePageViewModel(Application application) {
        super(application);
    }

    /**
     * Updates state and calls back only on code 200. onFailure does nothing, so a caller waiting
     * on the callback hears nothing when the request fails.
     */
    public void getUserMsg(String userId,final OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService()
                .getUserMsg(userId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            UserEntity userEntity = baseEntity.getData();
                            userEntityObservableField.set(userEntity);
                            // A null or empty userId also writes the response to preferences as
                            // JSON under "user_info". A non-empty id only updates the field.
                            if (TextUtils.isEmpty(userId)){
                                SPUtils.getInstance().put("user_info", new Gson().toJson(baseEntity.getData()));
                            }
                            if (onNetSuccessCallBack!=null){
                                onNetSuccessCallBack.callBack(userEntity);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 点击关注和取关用户
     *
     * @param userId
     */
    public void userFollow(int userId, String type, OnNetSuccessCallBack onNetSuccessCallBack) {
        // onNetSuccessCallBack must not be null, because success calls it unchecked. It gets back
        // the type argument the caller passed.
        IWuApplication.getIns().getCourseService().userFollow(userId, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(type);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public BindingCommand fansClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same guard as in followClick: with no profile loaded, there is no navigation.
            if (userEntityObservableField.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putInt("userId", userEntityObservableField.get().getUserId().intValue());
            bundle.putString("userName", userEntityObservableField.get().getUsername());
            startActivity(FansAndFollowActivity.class, bundle);
        }
    });

    public BindingCommand followClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (userEntityObservableField.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Type 1 is what distinguishes this command from fansClick, which sends 0 with the
            // same id and name extras.
            bundle.putInt("type", 1);
            bundle.putInt("userId", userEntityObservableField.get().getUserId().intValue());
            bundle.putString("userName", userEntityObservableField.get().getUsername());
            startActivity(FansAndFollowActivity.class, bundle);
        }
    });

    public BindingCommand messageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens MessageActivity with no extras and needs no loaded profile.
            startActivity(MessageActivity.class);
        }
    });

    public OnRxBusListener onRxBusListener;

    /**
     * The listener is read when each event arrives rather than captured at registration, so
     * replacing it later takes effect for the next event.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    private Disposable mSubscription;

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
        // Registering with RxSubscriptions lets removeRxBus find and drop this same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription made by the latest registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }
}
