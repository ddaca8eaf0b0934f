/*
 * Backs the landscape gift panel. findGiftList loads a race scene's gifts and preselects the first
 * one. It fills each gift's owned count from the free-gift count or the user's gift list, rebuilds
 * observableList as LiveGiftItemViewModel rows, and then hands the annotated gift list to the
 * callback. sendGift submits a gift and reports only success or failure through its callback. Both
 * requests are bound to the lifecycle of the activity in activityObservableField, which must be
 * set before either call.
 */
package com.torvevel.app.weight.dialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveRoomGiftEntity;
import com.torvevel.app.ui.live.entity.LiveRoomGiftInfoEntity;
import com.torvevel.app.ui.live.entity.UserGiftEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.itemmodel.LiveGiftItemViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 横屏赠送礼物
 */
public class LiveGiftViewFullScreenModel extends BaseViewModel {
    /**
     * Created in registerRxBus and handed back to RxSubscriptions in removeRxBus.
     */
    private Disposable mSubscription;
    /**
     * Set by initListener; while it is null, bus events are dropped.
     */
    public OnRxBusListener onRxBusListener;
    /**
     * Activity whose bindToLifecycle wraps both requests; it must be set first because its get()
     * result is used directly.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public ObservableList<LiveGiftItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Rows in the landscape gift panel. findGiftList refills this list with each non-empty gift
     * list, so a view model kept across a recreation of the panel shows each gift once.
     */
    public ItemBinding<LiveGiftItemViewModel> itemBinding = ItemBinding.of(BR.liveGiftItemViewModel, R.layout.item_send_live_info);

    public LiveGiftViewFullScreenModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only a 200 response with a non-null, non-empty gift list has any effect; other codes, empty
     * data and failures leave the rows as they were and do not invoke the callback.
     */
    public void findGiftList(int raceSceneId, OnNetSuccessCallBack netSuccessCallBack) {
        IWuApplication.getIns().getCourseService().findGiftList(raceSceneId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<LiveRoomGiftInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LiveRoomGiftInfoEntity> entity) {
                        if (entity.getCode() == 200) {
                            if (entity.getData() != null && entity.getData().getGiftList() != null && entity.getData().getGiftList().size() > 0) {
                                // The list is cleared inside the non-empty branch, so an empty or
                                // failed response keeps the previous rows on screen.
                                observableList.clear();
                                for (int index=0;index<entity.getData().getGiftList().size();index++) {
                                    LiveRoomGiftEntity data=entity.getData().getGiftList().get(index);
                                    // The first gift is preselected so the panel opens with a
                                    // selection.
                                    if(index==0){
                                        data.setCheck(true);
                                    }
                                    // A null or zero price counts as a free gift whose owned count
                                    // comes from freeGiftCount, e.g. freeGiftCount 2 gives haveNum
                                    // 2; a null freeGiftCount leaves haveNum as the entity carried
                                    // it.
                                    if (data.getPrice() == null || data.getPrice() == 0) {
                                        if (entity.getData().getFreeGiftCount() != null) {
                                            data.setHaveNum(entity.getData().getFreeGiftCount());
                                        }
                                    } else {
                                        // A paid gift takes its owned count from the user's gift
                                        // list; with no list, haveNum is left as it was.
                                        if (entity.getData().getUserGiftList() != null && entity.getData().getUserGiftList().size() > 0) {
                                            //有礼物聊
                                            for (UserGiftEntity userGiftEntity : entity.getData().getUserGiftList()) {
                                                // longValue compares the numbers themselves, whereas
                                                // == on two Long objects compares references and can
                                                // fail for values outside the cached range -128 to
                                                // 127.
                                                if (userGiftEntity.getGiftId().longValue() == data.getId().longValue()) {
                                                    // A null or zero count gives 0, so e.g. an entry
                                                    // with giftId 5 and count 3 sets haveNum 3 on gift
                                                    // 5. The break makes the first matching entry win,
                                                    // and a gift with no match keeps its haveNum.
                                                    data.setHaveNum(userGiftEntity.getCount() == null || userGiftEntity.getCount() == 0 ? 0 : userGiftEntity.getCount());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    LiveGiftItemViewModel liveGiftItemViewModel = new LiveGiftItemViewModel(LiveGiftViewFullScreenModel.this, data);
                                    observableList.add(liveGiftItemViewModel);
                                }
                                // The callback receives the same gift objects that the rows wrap,
                                // after every row has been added; a null callback is allowed.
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
        // Reports through the callback only: true for code 200, and false for any other code or a
        // failed request. A null callback makes the call silent.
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
        // Every EventCenter on the default bus is forwarded unfiltered to the current listener.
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
