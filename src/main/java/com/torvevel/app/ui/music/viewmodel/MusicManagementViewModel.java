/*
 * Relays each EventCenter posted on the shared RxBus to one OnRxBusListener, and exposes an
 * ObservableField holding a MusicEntity for data binding. registerRxBus subscribes and stores the
 * Disposable in mSubscription and RxSubscriptions; removeRxBus passes that same Disposable back,
 * so the two calls come in pairs.
 */
package com.torvevel.app.ui.music.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 播放管理页：observableField 持有当前播放的歌曲（布局用它的封面做背景），
 * 播放进度、状态、倍速等 RxBus 事件转给页面处理。
 */
public class MusicManagementViewModel extends BaseViewModel {
    // 当前歌曲，页面换歌时重新设置并 notifyChange
    public ObservableField<MusicEntity> observableField = new ObservableField<>();
    /**
     * Set through initRxListener rather than initListener as in the mine view models; being
     * public, it can also be assigned directly.
     */
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;

    public MusicManagementViewModel(Application application) {
        super(application);
    }

    /**
     * 通过接口持有页面，事件到达时才读取
     */
    public void initRxListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Only EventCenter objects pass the type filter, and with no scheduler applied, accept
        // runs on the thread that posted the event.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        // Events that arrive before a listener is set are dropped, not queued.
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
        // Relies on registerRxBus having run; otherwise mSubscription is still null here.
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }
}
