/*
 * Backs a topic tab: it asks the public service for the server time and for meeting access, and
 * relays RxBus EventCenter events to a listener. The network calls bind to the lifecycle of the
 * fragment in activityObservableField, which must be set first. registerRxBus and removeRxBus must
 * be paired, because removeRxBus drops whichever subscription the last registerRxBus stored.
 */
package com.torvevel.app.ui.home.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLazyInFragment;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class HomeTabSelectedViewModel extends BaseViewModel {

    private Disposable mSubscription;
    public  ObservableField<BaseLazyInFragment> activityObservableField = new ObservableField<>();
    /**
     * Set through initListener and may be null; it is read anew for each event, so it can be set
     * before or after registerRxBus.
     */
    public OnRxBusListener onRxBusListener;
    public HomeTabSelectedViewModel(Application application) {
        super(application);
    }


    public void  initListener(OnRxBusListener l){
        this.onRxBusListener=l;
    }

    /**
     * 服务器时间获取接口
     *
     * @param onNetSuccessCallBack
     */
    public void getServerTime(long timesamp, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService().getServerTime()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            // Passes true when the local timesamp is later than the server time
                            // parsed as a long. For example, timesamp 1000 against server 900
                            // gives 100, so true; 900 against 900 gives 0, so false.
                            onNetSuccessCallBack.callBack(timesamp - Long.valueOf(entity.getData()) <= 0 ? false : true);
                        }else if(entity.getCode()==1001){
                            onNetSuccessCallBack.callBack(1);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(1);
                    }
                });
    }

    public void checkMeetingUserAuth(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService().checkMeetingUserAuth()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<Boolean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<Boolean> entity) {
                        // Only code 200 reaches the callback; other codes and failures end
                        // silently.
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 在RxBus中注册监听事件
     */
    public void registerRxBus() {
        super.registerRxBus();
        //订阅收信事件
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter o) throws Exception {
                        if(onRxBusListener!=null){
                            onRxBusListener.onRxBusListener(o);
                        }

                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);

    }

    /**
     * 在RxBus中移除监听事件
     */
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站移除
        RxSubscriptions.remove(mSubscription);
    }
}
