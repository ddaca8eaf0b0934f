/*
 * Relays bus events to the recording page. Once registerRxBus subscribes, each EventCenter on the
 * RxBus is passed unchanged to the OnRxBusListener set through initListener, and the page chooses
 * which codes to handle. removeRxBus gives the stored subscription to RxSubscriptions for removal,
 * so it pairs with registerRxBus.
 */
package com.torvevel.app.ui.record.viewmodel;

import android.app.Application;

import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 拍摄视频页：把 RxBus 上的 EventCenter 事件（322 音乐文件下载完成）转给页面。
 */
public class MediaVideoRecordViewModel extends BaseViewModel {

    public OnRxBusListener onRxBusListener;

    /**
     * Written by registerRxBus and read by removeRxBus, which removes this subscription from
     * RxSubscriptions.
     */
    private Disposable mSubscription;

    public MediaVideoRecordViewModel(Application application) {
        super(application);
    }

    /**
     * 通过接口持有页面，注册前后调用都可以，事件到达时才读取
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Only the newest subscription is kept here, so register once per removeRxBus.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        // With no listener set yet, the event is simply dropped; nothing is
                        // buffered for later.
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
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }
}
