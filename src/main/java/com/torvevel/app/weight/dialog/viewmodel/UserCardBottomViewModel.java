/*
 * Fetches a user's card info and sends follow requests for the user card bottom dialog, and it
 * relays bus events to a listener. Both requests are bound to the lifecycle of the activity held
 * in activityObservableField, which must be set before either call. EventCenter events reach
 * onRxBusListener only between registerRxBus and removeRxBus, and only after initListener has
 * supplied a listener.
 */
package com.torvevel.app.weight.dialog.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class UserCardBottomViewModel extends BaseViewModel {

    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;

    public ObservableField<UserEntity> observableFieldUserInfo = new ObservableField<>();
    public ObservableField<UserEntity> observableFieldUserInfoSelf = new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public UserCardBottomViewModel(Application application) {
        super(application);
    }

    /**
     * Only a 200 response updates observableFieldUserInfo; other codes and failures leave the
     * previous value in place.
     */
    public void getUserMsg(int userId) {
        IWuApplication.getIns().getCourseService().getLiveRoomUserInfo(userId)
                .compose(activityObservableField.get().<BaseEntity<UserEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserEntity> entity) {
                        if (entity.getCode() == 200) {
                            observableFieldUserInfo.set(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    /**
     * The callback receives back the same type that was sent, and only on a 200 code; no failure
     * is reported to the caller.
     */
    public void userFollow(int userId, String type, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().userFollow(userId, type)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(type);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Events arriving while no listener is set are dropped, not queued.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null)
                            onRxBusListener.onRxBusListener(eventCenter);
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can take it out again by the same
        // reference.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }


}
