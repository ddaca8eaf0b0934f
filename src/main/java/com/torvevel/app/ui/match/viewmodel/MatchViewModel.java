/*
 * Backs the race detail screen by loading one race's details into raceDetail and updating the base
 * load view's network status. It also offers one-off requests for the race's group tree, a round's
 * live rooms, following the race and advertisement slots. Each request binds to the lifecycle of
 * the activity in activityObservableField and passes response data to the caller's callback only
 * on code 200. On an error, getRaceDetailInfo gives reloadBaseNetworkStatus a map holding the
 * raceId key, and reloadInfo reads that same key to repeat the request. Stage-row clicks forward
 * to a static callback, and two binding commands open the schedule screen or post a bus event.
 */
package com.torvevel.app.ui.match.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.match.MatchScheduleActivity;
import com.torvevel.app.ui.match.PromotionCompetitionFragment;
import com.torvevel.app.ui.match.entity.LiveRoomPreEntity;
import com.torvevel.app.ui.match.entity.RaceDetailEntity;
import com.torvevel.app.ui.match.entity.RaceMiddleWareEntity;
import com.torvevel.app.ui.match.entity.RaceSortEntity;
import com.torvevel.app.ui.match.itemmodel.MatchStagesItemViewModel;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.EventCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnCallBackListener;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MatchViewModel extends BaseLoadViewModel {
    /**
     * Holds the last successfully loaded race detail; gotoRaceInfo passes its current value, which
     * is null until the first load succeeds, to the schedule screen.
     */
    public ObservableField<RaceDetailEntity> raceDetail = new ObservableField<>();

    public ObservableList<MatchStagesItemViewModel> stageList = new ObservableArrayList<>();

    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * Static, so every instance of this view model shares one callback and the last
     * initCallBackListener call wins.
     */
    public static OnCallBackListener onCallBackListener;

    public void initCallBackListener(OnCallBackListener onCallBackListener) {
        MatchViewModel.onCallBackListener = onCallBackListener;
    }

    //监听
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object entity) {
            // Clicks are dropped until a callback is registered; after that, the clicked row's
            // entity is handed over unchanged.
            if (onCallBackListener != null) {
                onCallBackListener.mainCallBack(entity);
            }
        }
    };
    //分站比赛内容
    public ItemBinding<MatchStagesItemViewModel> itemBinding = ItemBinding.<MatchStagesItemViewModel>of(BR.matchStagesItemViewModel, R.layout.item_match_stages)
            .bindExtra(BR.onItemListener, listener);

    public MatchViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Expects the raceId key to hold a String: a missing key gives null, and a value of
        // another type throws ClassCastException.
        String raceId = (String) map.get("raceId");
        getRaceDetailInfo(raceId, onNetSuccessCallBack);
    }

    /**
     * 获取赛事信息明细
     */
    public void getRaceDetailInfo(String raceId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns()
                .getRaceService()
                .getRaceById(raceId)
                .compose(activityObservableField.get().<BaseEntity<RaceDetailEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<RaceDetailEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<RaceDetailEntity> entity) {
                        if (entity.getCode() == 200) {
                            // On success the status is updated first, then raceDetail is set, and
                            // only then is the caller called back with the same data.
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            raceDetail.set(entity.getData());
                            onNetSuccessCallBack.callBack(entity.getData());
                        } else {
                            // A non-200 reply builds a map holding the raceId, which is the key
                            // reloadInfo reads, and hands the callback along for the repeated
                            // request.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("raceId", raceId);
                            reloadBaseNetworkStatus(activityObservableField.get(), true, false, false, map, null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("raceId", raceId);
                        // The only difference from the non-200 branch is that isNetError is passed
                        // through here instead of false.
                        reloadBaseNetworkStatus(activityObservableField.get(), true, false, isNetError, map, null, onNetSuccessCallBack);
                    }
                });
    }

    /**
     * 获取当前比赛的分赛站场次分组分类
     */
    public void getRaceGroupTree(Long raceId, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The Long raceId is sent as text, so a null raceId becomes the string null.
        IWuApplication.getIns()
                .getRaceService()
                .getRaceGroupTree("" + raceId)
                .compose(activityObservableField.get().<BaseEntity<List<RaceSortEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<RaceSortEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<RaceSortEntity>> entity) {
                        if (entity.getCode() == 200) {
                            // Non-200 replies and failures call nothing back, so the caller gets
                            // no signal in those cases.
                            onNetSuccessCallBack.callBack(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                    }
                });
    }

    /**
     * 获取当前轮次参赛直播间
     */
    public void listRoundLiveRoom(int roundId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns()
                .getRaceService()
                .listRoundLiveRoom(roundId)
                .compose(activityObservableField.get().<BaseEntity<LiveRoomPreEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<LiveRoomPreEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LiveRoomPreEntity> entity) {
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                    }
                });
    }

    /**
     * 关注比赛
     */
    public void collectionRace(Long raceId, String type, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Sends the race id as text, the caller's type, and always "0" as the third argument.
        IWuApplication.getIns()
                .getRaceService()
                .collectionRace("" + raceId, type, "0")
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            // The caller gets back the type it sent. An EventCenter with code 203
                            // is then posted on the default bus, and the registerRxBus subscribers
                            // in the video view models forward it to their listeners.
                            onNetSuccessCallBack.callBack(type);
                            RxBus.getDefault().post(new EventCenter(203));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                    }
                });
    }

    /**
     * 获取广告位
     */
    public void getAdvertisementDetailWithOther(String id, String locationType, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns()
                .getRaceService()
                .getAdvertisementDetailWithOther(id, locationType)
                .compose(activityObservableField.get().<BaseEntity<List<AdvertisementDetailEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<AdvertisementDetailEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<AdvertisementDetailEntity>> entity) {
                        if (entity.getCode() == 200) {
                            // The advertisement list is passed on as returned, including a null or
                            // empty list.
                            onNetSuccessCallBack.callBack(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                    }
                });
    }

    /**
     * Opens the schedule screen with the current race detail under the RaceDetailEntity key.
     * putSerializable requires that entity type to be Serializable.
     */
    public BindingCommand gotoRaceInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("RaceDetailEntity", raceDetail.get());
            startActivity(MatchScheduleActivity.class, bundle);
        }
    });

    /**
     * Posts an EventCenter with code 188 instead of navigating, leaving the reaction to whichever
     * subscriber handles that event on the bus.
     */
    public BindingCommand gotoRaceRankInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new EventCenter(188));
        }
    });

    /**
     * Builds num promotion fragments whose position index runs from 0 to num minus 1, all sharing
     * the same isRef flag and middleware entity. For example, num 3 gives fragments for 0, 1 and
     * 2, and a num of zero or less returns an empty list.
     */
    public ArrayList<Fragment> initFragment(int num, boolean isRef, RaceMiddleWareEntity middleWareEntity) {
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(new PromotionCompetitionFragment(i, isRef, middleWareEntity));
        }
        return list;
    }
}
