/*
 * Backs the portrait gift panel with the same gift handling as the landscape model but without a
 * row list. findGiftList preselects the first gift, fills each gift's owned count from the
 * free-gift count or the user's gift list, and passes the annotated list to the callback for the
 * caller to display. sendGift submits a gift and reports success or failure through its callback.
 * Both requests are bound to the lifecycle of the activity in activityObservableField, so it must
 * be set before either call.
 */
package com.torvevel.app.weight.dialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveRoomGiftEntity;
import com.torvevel.app.ui.live.entity.LiveRoomGiftInfoEntity;
import com.torvevel.app.ui.live.entity.UserGiftEntity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 竖屏赠送礼物
 */
public class LiveGiftViewModel extends BaseViewModel {
    private Disposable mSubscription;
    /**
     * Set by initListener and checked per event, so it can be assigned after registerRxBus.
     */
    public OnRxBusListener onRxBusListener;
    /**
     * Activity whose bindToLifecycle wraps both requests; an unset field makes get() return null.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public LiveGiftViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback fires only for a 200 response with a non-null, non-empty gift list; any other
     * outcome, failures included, produces no callback.
     */
    public void findGiftList(int raceSceneId,OnNetSuccessCallBack netSuccessCallBack) {
        IWuApplication.getIns().getCourseService().findGiftList(raceSceneId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<LiveRoomGiftInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LiveRoomGiftInfoEntity> entity) {
                        if (entity.getCode() == 200) {
                            if (entity.getData() != null && entity.getData().getGiftList() != null && entity.getData().getGiftList().size() > 0) {
                                for (int index=0;index<entity.getData().getGiftList().size();index++) {
                                    LiveRoomGiftEntity data=entity.getData().getGiftList().get(index);
                                    // The first gift is marked checked so the caller receives a
                                    // list with a selection already made.
                                    if(index==0){
                                        data.setCheck(true);
                                    }
                                    // A null or zero price counts as free, with the owned count
                                    // taken from freeGiftCount, e.g. 2 gives haveNum 2; a null
                                    // count leaves haveNum unchanged.
                                    if (data.getPrice() == null || data.getPrice() == 0) {
                                        if (entity.getData().getFreeGiftCount() != null) {
                                            data.setHaveNum(entity.getData().getFreeGiftCount());
                                        }
                                    } else {
                                        if (entity.getData().getUserGiftList() != null && entity.getData().getUserGiftList().size() > 0) {
                                            //有礼物聊
                                            for (UserGiftEntity userGiftEntity : entity.getData().getUserGiftList()) {
                                                // Compares the ids as long values, because == on two
                                                // Long objects tests identity and can miss equal
                                                // values above 127.
                                                if (userGiftEntity.getGiftId().longValue() == data.getId().longValue()) {
                                                    // A null or zero count becomes 0; break keeps the
                                                    // first matching entry, and a gift with no matching
                                                    // entry keeps its haveNum.
                                                    data.setHaveNum(userGiftEntity.getCount() == null || userGiftEntity.getCount() == 0 ? 0 : userGiftEntity.getCount());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Hands over the response's own list after the annotation loop, so
                                // the caller sees the check and haveNum values set above.
                                if(netSuccessCallBack!=null){
                                    netSuccessCallBack.callBack(entity.getData().getGiftList());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 赠送礼物
     *
     * @param giftId
     * @param giftCount
     * @param raceSceneId
     * @param netSuccessCallBack
     */
    public void sendGift(int giftId, int giftCount, int raceSceneId, OnNetSuccessCallBack netSuccessCallBack) {
        // Reports true only for code 200, and false for any other code or a failed request; a null
        // callback is tolerated.
        IWuApplication.getIns().getCourseService().sendGift(giftId, giftCount, raceSceneId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            if (netSuccessCallBack != null) {
                                netSuccessCallBack.callBack(true);
                            }
                        } else {
                            if (netSuccessCallBack != null) {
                                netSuccessCallBack.callBack(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (netSuccessCallBack != null) {
                            netSuccessCallBack.callBack(false);
                        }
                    }
                });

    }

    /**
     * 初始化rxbus事件
     */
    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener = listener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Forwards every EventCenter on the default bus, whatever its code, to the listener if one
        // is set.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                if (onRxBusListener != null) {
                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        // Registration lets removeRxBus remove the same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription that registerRxBus stored.
        RxSubscriptions.remove(mSubscription);
    }
}
