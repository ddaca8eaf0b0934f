/*
 * Drives the offline race screen. getLiveRoomBySceneId loads the live room for a scene, stores it
 * in raceDetail and derives videoType from the room's live flags and video list. initFragment then
 * builds the tab fragments from Chinese tab titles and reads raceDetail, so the room must be
 * loaded first. dealCatalog marks the playing replay inside the replay tab, and registerRxBus
 * forwards every EventCenter event to the listener given to initListener. Each network call binds
 * to the activity in activityObservableField, so that field must be set before any request.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.LiveRaceOfflineActivity;
import com.torvevel.app.ui.live.LiveRaceOfflineAlbumFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineBackFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineBackVideoFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineIntroduceFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineMainVenueFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineScheduleFragment;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class LiveRaceOfflineViewModel extends BaseViewModel {

    /**
     * Holds the last room loaded successfully; initFragment and dealCatalog read it.
     */
    public ObservableField<LiveRaceRoomEntity> raceDetail = new ObservableField<>();
    public ObservableField<LiveRaceOfflineActivity> activityObservableField = new ObservableField<>();
    /**
     * Starts at 0 before any room is loaded. Once a room arrives it is set to -1, 0, 1 or 2 by the
     * rules in getLiveRoomBySceneId.
     */
    public ObservableField<Integer> videoType = new ObservableField<>(0);

    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    LiveRaceOfflineMainVenueFragment liveRaceOfflineMainVenueFragment;
    LiveRaceOfflineScheduleFragment liveRaceOfflineScheduleFragment;
    /**
     * dealCatalog reaches the replay list through this field, so it stays null until initFragment
     * has met a "回放" (replay) title.
     */
    public LiveRaceOfflineBackVideoFragment liveRaceOfflineBackVideoFragment;
    LiveRaceOfflineBackFragment liveRaceOfflineBackFragment;
    LiveRaceOfflineIntroduceFragment liveRaceOfflineIntroduceFragment;
    LiveRaceOfflineAlbumFragment liveRaceOfflineAlbumFragment;

    public LiveRaceOfflineViewModel(Application application) {
        super(application);
    }

    public BindingCommand editClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    /**
     * Only a 200 reply hands the posted content back to the callback; other codes and failures
     * produce no callback and no message.
     */
    public void saveLiveRoomComment(int sourceId, String content, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().saveLiveRoomComment(sourceId, content, Constants.DEVICE_INFO)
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


    public void getLiveRoomBySceneId(String sceneId, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (activityObservableField.get() != null) {
            // Ads are cleared before the request starts, so they are gone whether or not the load
            // succeeds.
            activityObservableField.get().clearAd();
        }
        IWuApplication.getIns().getRaceService().getLiveRoomBySceneId(sceneId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<LiveRaceRoomEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LiveRaceRoomEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            reloadBaseNetworkStatus(true, false, sceneId, onNetSuccessCallBack);

                            //处理无视频、仅VR直播且已结束的情况
                            if ((baseEntity.getData().getVideos() == null || baseEntity.getData().getVideos().size() == 0)
                                    && baseEntity.getData().getIsVrLive() != null
                                    && baseEntity.getData().getIsVrLive().intValue() == 1
                                    && baseEntity.getData().getStatus() != null
                                    && baseEntity.getData().getStatus().intValue() == 3 &&
                                    (baseEntity.getData().getIsVideoLive() == null || baseEntity.getData().getIsVideoLive().intValue() == 0)) {
                                // The status is rewritten to 2 before the entity is stored.
                                // Example: no videos, isVrLive 1, status 3, isVideoLive null gives
                                // status 2, so raceDetail observers never see 3 for such a room.
                                baseEntity.getData().setStatus(2);
                            }

                            // raceDetail is set before videoType is computed, so observers of
                            // raceDetail fire while videoType still holds its previous value.
                            raceDetail.set(baseEntity.getData());

                            // Outcomes: both live flags 1 gives 2; only video live gives 0; only
                            // VR live gives 2 with videos and 1 without; neither flag gives 0 with
                            // videos and -1 without. A null flag counts as not 1.
                            if (baseEntity.getData().getIsVideoLive() != null && baseEntity.getData().getIsVideoLive().intValue() == 1 && baseEntity.getData().getIsVrLive() != null && baseEntity.getData().getIsVrLive().intValue() == 1) {
                                videoType.set(2);
                            } else if (baseEntity.getData().getIsVideoLive() != null && baseEntity.getData().getIsVideoLive().intValue() == 1) {
                                videoType.set(0);
                            } else if (baseEntity.getData().getIsVrLive() != null && baseEntity.getData().getIsVrLive().intValue() == 1) {
                                // Example: isVideoLive null, isVrLive 1 and two videos in the list
                                // gives videoType 2.
                                if (baseEntity.getData().getVideos() != null && baseEntity.getData().getVideos().size() > 0) {
                                    videoType.set(2);
                                } else {
                                    videoType.set(1);
                                }


                            } else {
                                if (baseEntity.getData().getVideos() != null && baseEntity.getData().getVideos().size() > 0) {
                                    videoType.set(0);

                                } else {
                                    videoType.set(-1);
                                }
                            }

                            LiveRaceRoomEntity liveRaceRoomEntity = raceDetail.get();
                            if (liveRaceRoomEntity != null) {
                                // The stored entity is changed after set(), so raceDetail does not
                                // fire again for dateInfo; the callback below runs after the
                                // change and sees the value.
                                liveRaceRoomEntity.setDateInfo(DigitalUtils.getRestructureTime(liveRaceRoomEntity.getRaceStartTime(), liveRaceRoomEntity.getRaceEndTime()));
                            }
                            // The callback runs only on code 200 and receives the same entity that
                            // raceDetail now holds.
                            onNetSuccessCallBack.callBack(baseEntity.getData());
                        } else {
                            // A reply that is not 200 takes the server-error branch, because both
                            // flags are false.
                            reloadBaseNetworkStatus(false, false, sceneId, onNetSuccessCallBack);
                        }
                    }


                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                        // Any thrown failure, network or not, takes the network-error branch here.
                        reloadBaseNetworkStatus(false, true, sceneId, onNetSuccessCallBack);


                    }
                });
    }


    /**
     * first wins over error. first only hides the loading view. error shows the network-error
     * view; otherwise a "服务器异常" (server error) message is shown. Both retry clicks show "正在加载中..."
     * (loading) and call getLiveRoomBySceneId again with the same scene id and callback.
     */
    public void reloadBaseNetworkStatus(boolean first, boolean error, String sceneId, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (first) {
            activityObservableField.get().toggleShowLoading(false, "");

        } else if (error) {
            activityObservableField.get().toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activityObservableField.get().toggleShowLoading(true, "正在加载中...");
                    getLiveRoomBySceneId(sceneId, onNetSuccessCallBack);
                }
            });

        } else {
            activityObservableField.get().toggleShowError(true, "服务器异常", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activityObservableField.get().toggleShowLoading(true, "正在加载中...");

                    getLiveRoomBySceneId(sceneId, onNetSuccessCallBack);
                }
            });
        }


    }

    /**
     * The id is sent as a string. On 200 the callback receives the action, and then event 203 is
     * posted on RxBus, which this view model's own listener also receives while registered.
     */
    public void collectionRace(Long entityId, String action, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().collectionRace(entityId + "", action, "1")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(action);
                            RxBus.getDefault().post(new EventCenter(203));

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });

    }


    /**
     * Tabs follow the order of titleList. Titles not listed here are skipped, and a repeated title
     * adds another fragment while the field keeps only the last one. Every title except "主会场"
     * (main venue) and "回放" (replay) reads raceDetail, so the room must be loaded before this
     * runs.
     */
    public ArrayList<Fragment> initFragment(ArrayList<String> titleList, LiveOfflineMiddleEntity middleEntity) {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        for (String title : titleList) {
            if (title.equals("图片")) {
                // The "图片" (pictures) tab gets true as its last argument only when raceStatus is
                // 3.
                liveRaceOfflineAlbumFragment = new LiveRaceOfflineAlbumFragment(middleEntity, raceDetail.get().getEntityId(),
                        raceDetail.get().getRaceStatus() != null && raceDetail.get().getRaceStatus().intValue() == 3);
                fragmentArrayList.add(liveRaceOfflineAlbumFragment);
            } else if (title.equals("评论")) {
                liveRaceOfflineBackFragment = new LiveRaceOfflineBackFragment(raceDetail.get().getId().intValue());
                fragmentArrayList.add(liveRaceOfflineBackFragment);
            } else if (title.equals("主会场")) {
                liveRaceOfflineMainVenueFragment = new LiveRaceOfflineMainVenueFragment(middleEntity.getSceneIdFinal(), middleEntity.getSceneId());
                fragmentArrayList.add(liveRaceOfflineMainVenueFragment);
            } else if (title.equals("赛程")) {
                liveRaceOfflineScheduleFragment = new LiveRaceOfflineScheduleFragment(raceDetail.get().getProcessUrl());
                fragmentArrayList.add(liveRaceOfflineScheduleFragment);
            } else if (title.equals("回放")) {
                liveRaceOfflineBackVideoFragment = new LiveRaceOfflineBackVideoFragment(middleEntity);
                fragmentArrayList.add(liveRaceOfflineBackVideoFragment);
            } else if (title.equals("简介")) {
                liveRaceOfflineIntroduceFragment = new LiveRaceOfflineIntroduceFragment(raceDetail.get().getShareName(), raceDetail.get().getIntro());
                fragmentArrayList.add(liveRaceOfflineIntroduceFragment);
            }
        }
        return fragmentArrayList;
    }


    /**
     * Returns without effect until a room is loaded and the replay tab and its view model exist.
     * With first true, every row loses playNow but keeps its check state. Otherwise only the row
     * whose URL equals curResourceUrl is checked and playing.
     */
    public void dealCatalog(String curResourceUrl, boolean first) {
        if (raceDetail.get() == null) {
            return;
        }
        if (liveRaceOfflineBackVideoFragment != null && liveRaceOfflineBackVideoFragment.getViewModel() != null) {
            ObservableList<LiveRaceOfflineBackVideoItemViewModel> observableList = liveRaceOfflineBackVideoFragment.getViewModel().observableList;
            if (observableList.size() > 0) {
                for (LiveRaceOfflineBackVideoItemViewModel viewModel : observableList) {
                    if (first) {
                        viewModel.observableField.get().setPlayNow(false);

                    } else {
                        if (viewModel.observableField.get().getUrl().equals(curResourceUrl)) {
                            viewModel.observableField.get().setCheck(true);
                            viewModel.observableField.get().setPlayNow(true);

                        } else {
                            viewModel.observableField.get().setCheck(false);
                            viewModel.observableField.get().setPlayNow(false);
                        }
                    }
                    // The entities are changed in place, so each field is notified by hand to
                    // refresh its bound row.
                    viewModel.observableField.notifyChange();
                }
            }
        }

    }

    public void initListener(OnRxBusListener onTypeFilter) {
        this.onRxBusListener = onTypeFilter;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The listener is read on each event, so it can be set by initListener after registration;
        // events that arrive while it is null are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {

                if (onRxBusListener != null) {

                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        // Added to RxSubscriptions so removeRxBus can remove it again by the same reference.
        RxSubscriptions.add(mSubscription);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
