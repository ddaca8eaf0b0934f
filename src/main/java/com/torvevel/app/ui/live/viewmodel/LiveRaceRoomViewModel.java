/*
 * Backs the live race room screen: it loads room info by id, posts comments, pages through the
 * comment list, follows a source and forwards RxBus events to a listener set by initListener.
 * Every request binds to the activity in activityObservableField, so that field must be set first.
 * Callbacks run only on code 200, and failures are silent apart from resetting the comment page
 * guard. Comment paging uses the inherited currentPage and pageSize together with currentPageTmp.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LiveRaceRoomViewModel extends BaseViewModel {

    public ObservableField<LiveRaceRoomEntity> liveRoomDetail = new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    private Disposable mSubscription;
    /**
     * Holds the page last requested, or 0 after a failed or non-200 load. The page guard below
     * skips a second request for the same page.
     */
    int currentPageTmp = 0;

    public OnRxBusListener onRxBusListener;


    public LiveRaceRoomViewModel(Application application) {
        super(application);
    }

    public void initListener(OnRxBusListener onTypeFilter) {
        this.onRxBusListener = onTypeFilter;

    }


    /**
     * The room id is sent as a string; only a 200 reply stores the room in liveRoomDetail and
     * passes it to the callback.
     */
    public void getLiveRoomInfo(int roomId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().getLiveRaceRoomInfo(roomId + "")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<LiveRaceRoomEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LiveRaceRoomEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            liveRoomDetail.set(baseEntity.getData());
                            // Status 3 shows a toast, but the data is still stored and the
                            // callback still runs. A null status (not started) shows none.
                            if(baseEntity.getData().getStatus()!=null&&baseEntity.getData().getStatus().intValue()==3){
                                ToastUtils.showShort("直播已结束");
                            }

                            onNetSuccessCallBack.callBack(baseEntity.getData());


                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }


    /**
     * Only a 200 reply hands the posted content back to the callback; failures are ignored.
     */
    public void saveLiveRoomComment(int liveRoomId, String content, int pushList, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().saveLiveRoomComment(liveRoomId, content, Constants.DEVICE_INFO)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(content);

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Example: currentPage 1 sets currentPageTmp to 1 and requests page 1. A second call before
     * the reply returns with no request and no callback. A success raises currentPage to 2, so the
     * next call asks for page 2, while a failure resets currentPageTmp to 0 so page 1 can be asked
     * for again.
     */
    public void getLiveRoomCommentList(int liveRoomId, String order, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (currentPageTmp == currentPage) {
            return;
        }
        currentPageTmp = currentPage;

        IWuApplication.getIns().getCourseService().liveRoomCommentList(liveRoomId, order, currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoCommentijkBean>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // currentPage is raised before the callback runs, so code inside the
                            // callback already sees the next page number.
                            ++currentPage;
                            onNetSuccessCallBack.callBack(baseEntity.getData());

                        } else {
                            currentPageTmp = 0;
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        currentPageTmp = 0;
                    }
                });
    }

    /**
     * On 200 the callback receives the sourceType it was called with; failures are ignored.
     */
    public void userFollow(int sourceId, String sourceType, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().userFollow(sourceId, sourceType)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(sourceType);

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
        // Every EventCenter on the bus goes to onRxBusListener, which is read on each event;
        // events that arrive while it is null are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {

                if (onRxBusListener != null) {

                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        RxSubscriptions.add(mSubscription);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same subscription that registerRxBus stored, so events stop reaching the
        // listener.
        RxSubscriptions.remove(mSubscription);
    }
}
