/*
 * Backs a live room screen by sending course and public service requests and passing the results
 * to caller-supplied OnNetSuccessCallBack instances, in most cases only when the response code is
 * 200. Every request binds to the lifecycle of the activity held in activityObservableField, so
 * that field must be set before any request method runs. The room detail request also stores its
 * result in liveRoomDetail and drives the inherited reloadBaseNetworkStatusLiveRoom status view,
 * handing it the ids as a map. EventCenter bus events reach the listener set through initListener,
 * between registerRxBus and removeRxBus.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class LiveRoomVerticalViewModel extends BaseLoadViewModel {
    /**
     * Holds the bus subscription created in registerRxBus so that removeRxBus can unregister the
     * same instance; it is null until registerRxBus runs.
     */
    private Disposable mSubscription;
    //直播间详情
    public ObservableField<VideoLiveRoomDetailijkBean> liveRoomDetail = new ObservableField<>();
    /**
     * Supplies the lifecycle for every request's bindToLifecycle and is passed to
     * reloadBaseNetworkStatusLiveRoom; while unset, get() returns null and building any request
     * chain throws NullPointerException.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * Receives every EventCenter from the bus; while it is null, events are dropped, not queued.
     */
    public OnRxBusListener onRxBusListener;

    @Override
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    public LiveRoomVerticalViewModel(Application application) {
        super(application);

    }

    /**
     * Rebuilds the detail request from a map keyed courseId and liveRoomId, the same keys
     * getLiveRoomInfo puts into its status map; a missing key unboxes null and throws
     * NullPointerException, and a non-Integer value throws ClassCastException. The refresh
     * listener is not used here.
     */
    @Override
    public void reloadInfo(Map<String, Object> params, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        getLiveRoomInfo((int) params.get("courseId"), (int) params.get("liveRoomId"), onNetSuccessCallBack);
    }


    /**
     * 点击红包后的计算乱数
     *
     * @param liveRoomId
     * @param courseId
     */
    public void calculateRanking(int courseId, int liveRoomId) {
        // Both success and failure bodies are empty, so the caller gets no signal of the outcome.
        IWuApplication.getIns().getCourseService().calculateRanking(courseId, liveRoomId)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 获取直播互动数据
     * @param liveRoomId
     * @param onNetSuccessCallBack
     */
    public void getInteractionPeople(int liveRoomId, final OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().findRankingWithTopThree(liveRoomId)
                .compose(activityObservableField.get().<BaseEntity<List<LiveInteractionPeopleEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<LiveInteractionPeopleEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<LiveInteractionPeopleEntity>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // A null or empty list skips the callback, as do non-200 codes and
                            // failures, so the caller only hears about a non-empty ranking.
                            if (baseEntity.getData() != null && baseEntity.getData().size() > 0){
                                onNetSuccessCallBack.callBack(baseEntity.getData());
                            }

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 获取某节直播课的详细信息
     *
     * @param courseId
     * @param liveRoomId
     * @param onNetSuccessCallBack 成功回调
     */
    public void getLiveRoomInfo(final int courseId, final int liveRoomId, final OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().getLiveRoomInfo(courseId, liveRoomId)
                .compose(activityObservableField.get().<BaseEntity<VideoLiveRoomDetailijkBean>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<VideoLiveRoomDetailijkBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<VideoLiveRoomDetailijkBean> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // The flags after the activity are positional; on success the first
                            // and third are false, and neither a map nor a callback is passed.
                            reloadBaseNetworkStatusLiveRoom(activityObservableField.get(), false, true, false, null, null, null);
                            // Set before the callback runs, so a callback that reads
                            // liveRoomDetail already finds the new value.
                            liveRoomDetail.set(baseEntity.getData());
                            onNetSuccessCallBack.callBack(baseEntity.getData());

                        } else if (baseEntity.getCode() == 1014) {
                            // Code 1014 differs from other non-200 codes only in the second flag,
                            // true here and false below; both branches pass a map with the two ids
                            // under the keys reloadInfo reads, plus the original callback.
                            HashMap<String, Object> item = new HashMap<>();
                            item.put("courseId", courseId);
                            item.put("liveRoomId", liveRoomId);
                            reloadBaseNetworkStatusLiveRoom(activityObservableField.get(), true, true, true, item, null, onNetSuccessCallBack);
                        } else {
                            HashMap<String, Object> item = new HashMap<>();
                            item.put("courseId", courseId);
                            item.put("liveRoomId", liveRoomId);
                            reloadBaseNetworkStatusLiveRoom(activityObservableField.get(), true, false, true, item, null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("courseId", courseId);
                        item.put("liveRoomId", liveRoomId);
                        // A transport failure passes isNetWorkError as the third flag, where every
                        // non-200 response passes true.
                        reloadBaseNetworkStatusLiveRoom(activityObservableField.get(), true, false, isNetWorkError, item, null, onNetSuccessCallBack);
                    }
                });
    }

    /**
     * 发送直播课评价
     * @param liveRoomId
     * @param value
     * @param commentId
     * @param onNetSuccessCallBack
     */
    public void saveLiveRoomComment(int liveRoomId, final String value, int commentId, final OnNetSuccessCallBack onNetSuccessCallBack) {
        // On code 200 the callback receives the text that was sent, not the server reply;
        // Constants.DEVICE_INFO goes along with every comment.
        IWuApplication.getIns().getCourseService().saveLiveRoomComment(liveRoomId, value, Constants.DEVICE_INFO)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(value);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 关注、取关
     *
     * @param followedUserId
     * @param action
     * @param onNetSuccessCallBack
     */
    public void userFollow(final int followedUserId, final String action, final OnNetSuccessCallBack onNetSuccessCallBack) {

        // On code 200 the callback gets back the same action string the caller passed in; failures
        // and other codes give no callback.
        IWuApplication.getIns().getCourseService().userFollow(followedUserId, action)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(action);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 获取服务器时间
     *
     * @param onNetSuccessCallBack
     */
    public void getServerTime(final OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService().getServerTime()
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // The server time arrives as a string and is parsed to long; a null or
                            // non-numeric body makes Long.parseLong throw NumberFormatException.
                            onNetSuccessCallBack.callBack(Long.parseLong(baseEntity.getData()));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * RxBus消息处理
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every EventCenter posted on the default RxBus, whatever its code, and
        // leaves any filtering to the listener.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter schoolEntityBaseEntity) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(schoolEntityBaseEntity);
                        }
                    }
                });
        // Registered with RxSubscriptions so that removeRxBus can hand back this same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Pairs with registerRxBus by passing RxSubscriptions the Disposable saved there.
        RxSubscriptions.remove(mSubscription);
    }
}
