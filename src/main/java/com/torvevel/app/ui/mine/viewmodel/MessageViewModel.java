/*
 * Backs the message screen. It sends one mark-all-read request and relays every EventCenter posted
 * on RxBus to a single listener. registerRxBus stores its subscription so that removeRxBus can
 * drop it, so the two calls come in pairs. The listener is read on each event, so initListener may
 * run before or after registration. readAllMessage needs activityObservableField set first.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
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

public class MessageViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");

    private Disposable mSubscription;
    /**
     * Holds a single listener; each initListener call replaces the previous one.
     */
    public OnRxBusListener onRxBusListener;
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public void readAllMessage(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().readAllMessage()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> model) {
                        if (model.getCode() == 200) {
                            // The callback runs only on code 200 and receives this fixed text;
                            // failures and other codes call nothing.
                            onNetSuccessCallBack.callBack("全部已读");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * 设置RxBus事件回调
     **/
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    /**
     * 注册 RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription takes every EventCenter on the bus, such as the code-210 read event
        // posted by MessageSystemViewModel.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter centerEntity) throws Exception {
                        // Events that arrive before initListener has run are dropped.
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(centerEntity);
                        }
                    }
                });
        // Registering the disposable here is what lets removeRxBus detach it later.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 移除Rxbus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
