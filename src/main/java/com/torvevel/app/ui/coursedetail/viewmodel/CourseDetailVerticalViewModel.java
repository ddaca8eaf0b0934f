/*
 * Wraps three course service requests and relays RxBus events to a listener. Each request is bound
 * to the activity in activityObservableField, which must be set first. Each reports only a 200
 * response through the caller's callback; failures and other codes produce no callback.
 * registerRxBus and removeRxBus are called as a pair.
 */
package com.torvevel.app.ui.coursedetail.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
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

public class CourseDetailVerticalViewModel extends BaseViewModel {
    /**
     * Held for data binding; nothing in this class sets it.
     */
    public ObservableField<CourseDetailInfoEntity> courseDetail = new ObservableField<>();

    //订阅RxBus事件
    private Disposable mSubscription;
    //监听
    public OnRxBusListener onRxBusListener;

    //当前Activity
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public CourseDetailVerticalViewModel(@NonNull Application application) {
        super(application);
    }

    //编辑
    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Events that arrive before this call are dropped, because the subscription checks the
     * listener for null.
     */
    public void initListener(OnRxBusListener onRxBusListener) {

        this.onRxBusListener = onRxBusListener;

    }

    /**
     * Sends the fixed arguments play and add for the course. On code 200 the callback gets a fixed
     * confirmation string rather than response data.
     */
    public void operationCourseTimes(int courseId, OnNetSuccessCallBack onNetSuccessCallBack) {

        IWuApplication.getIns().getCourseService()
                .operationCourseTimes(courseId, "play", "add")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) {
                        if (t.getCode() == 200) {
                            onNetSuccessCallBack.callBack("更新课程次数成功");
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }


    /**
     * Requests up to 1000 items for the page held in currentPage, with an empty string as the
     * second argument, and hands the whole array wrapper to the callback.
     */
    public void getLiveRoomBarrageList(int courseId, OnNetSuccessCallBack onNetSuccessCallBack) {

        IWuApplication.getIns().getCourseService()
                .liveRoomBarrageList(courseId, "", currentPage, 1000)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoCommentijkBean>> entity) {

                        if (entity.getCode() == 200) {
                            // Only this method checks the callback for null; the others call it
                            // directly on success.
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(entity.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }


    /**
     * 更新记住播放进度
     *
     * @param courseId
     * @param playTime
     * @param onNetSuccessCallBack
     */
    public void updatePlayProgress(int courseId, String playTime, OnNetSuccessCallBack onNetSuccessCallBack) {

        // On success the callback receives a string built from the arguments, so course 12 with
        // playTime 300 yields 12-progress-300.
        IWuApplication.getIns().getCourseService()
                .updatePlayProgress(courseId, playTime)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) {

                        if (t.getCode() == 200) {
                            onNetSuccessCallBack.callBack(courseId + "-progress-" + playTime);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Receives every EventCenter on the default bus, whatever its code, and forwards it
        // unfiltered.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        //监听
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        // Removes the subscription stored by registerRxBus from RxSubscriptions.
        super.removeRxBus();
        //将订阅者从管理站移除
        RxSubscriptions.remove(mSubscription);
    }


}
