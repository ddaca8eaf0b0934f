/*
 * Backs a match-video list whose three loaders fetch paged video records from different
 * race-service endpoints, plus a video operation call and RxBus event forwarding. The endpoints
 * serve promotion-round videos, regular match videos sent with a search key, and one user's
 * videos. The loaders share the inherited currentPage counter, which setCurrentPage can set
 * directly. Each loader hands the raw rows to the caller's OnNetSuccessCallBack rather than adding
 * them to observableList, and only clears that list on a successful refresh. All requests bind to
 * the lifecycle of the activity in activityObservableField, which must be set before any call.
 */
package com.torvevel.app.ui.match.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.itemmodel.MatchVideoItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MatchVideoViewModel extends BaseViewModel {
    /**
     * Rows for itemBinding; the loaders here clear it only on a successful refresh, and the
     * more-data flag they report is measured against its size.
     */
    public ObservableList<MatchVideoItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Search key read by getMatchListVideo each time it builds a request; a null value is passed
     * through unchanged.
     */
    public ObservableField<String> observableKey = new ObservableField<>();

    //上下文
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * Receiver for bus events, set through initListener; while it is null, arriving events are
     * dropped.
     */
    public OnRxBusListener onRxBusListener;
    /**
     * Subscription stored by registerRxBus so that removeRxBus can remove the same one.
     */
    private Disposable mSubscription;
    //监听
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object entity) {
        }
    };
    //视频内容
    public ItemBinding<MatchVideoItemViewModel> itemBinding = ItemBinding.<MatchVideoItemViewModel>of(BR.matchVideoItemViewModel, R.layout.item_match_video)
            .bindExtra(BR.onItemListener, listener);

    public MatchVideoViewModel(Application application) {
        super(application);
    }

    /**
     * Lets a caller move the shared page counter directly. For example, setting it to 2 makes the
     * next non-refresh load request page 3.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * 获取晋级赛的比赛视频
     */
    public void getMatchPromotionListVideo(String raceStagesId, String raceRoundId, String raceGroupId, String raceGroupName, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // A refresh resets to page 1; any other call moves one page on. The counter changes before
        // the request is sent, and a failed load-more moves it back.
        if (!isRefresh)
            currentPage = currentPage + 1;
        else
            currentPage = 1;
        // Sends the page, the page size and the four race filters; observableKey is not part of
        // this request.
        IWuApplication.getIns()
                .getRaceService()
                .getVideoList("" + currentPage, "" + pageSize, raceStagesId, raceRoundId, raceGroupId, raceGroupName)
                .compose(activityObservableField.get().<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>> entity) {
                        // Only code 200 touches the list or the callbacks; a non-200 reply leaves
                        // the page counter as already stepped and the layout listener uncalled.
                        if (entity.getCode() == 200) {
                            BaseArrayEntity<VideoRecordRaceEntity> data = entity.getData();
                            // Clearing waits for a successful reply, so a refresh whose request
                            // fails keeps the current rows.
                            if (isRefresh) {
                                observableList.clear();
                            }
                            if (data != null) {
                                // The rows go to the caller, which decides what to build from
                                // them; null or empty rows skip the callback.
                                if (data.getRows() != null && data.getRows().size() > 0) {
                                    onNetSuccessCallBack.callBack(data.getRows());
                                }
                            }
                            // More pages are reported while the server total exceeds
                            // observableList.size(). For example, a total of 30 against 10 held
                            // rows gives true; null data gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, data != null && data.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                        // Undoes the increment made before sending, so the next load-more retries
                        // the same page. For example, a failed request for page 4 returns the
                        // counter to 3.
                        if (!isRefresh)
                            currentPage = currentPage - 1;
                        // Both a failed refresh and a failed load-more report true for more data,
                        // even though nothing was loaded.
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * 获取普通比赛视频
     */
    public void getMatchListVideo(String raceStagesId, String raceRoundId, String raceGroupId, String raceGroupName, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Same page stepping as the other loaders: a refresh sets the counter to 1, otherwise it
        // moves up by one before sending.
        if (!isRefresh)
            currentPage = currentPage + 1;
        else
            currentPage = 1;
        // Unlike the promotion loader, this request also carries observableKey as it stands at
        // call time, so changing the key between pages changes what later pages are sent with.
        IWuApplication.getIns()
                .getRaceService()
                .queryVideoInfoList("" + currentPage, "" + pageSize, raceStagesId, raceRoundId, raceGroupId, raceGroupName, observableKey.get())
                .compose(activityObservableField.get().<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>> entity) {
                        if (entity.getCode() == 200) {
                            BaseArrayEntity<VideoRecordRaceEntity> data = entity.getData();
                            if (isRefresh) {
                                observableList.clear();
                            }
                            if (data != null) {
                                if (data.getRows() != null && data.getRows().size() > 0) {
                                    // Only non-empty rows reach the caller; the layout listener
                                    // below is told whether more remain either way.
                                    onNetSuccessCallBack.callBack(data.getRows());
                                }
                            }
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, data != null && data.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                        if (!isRefresh)
                            currentPage = currentPage - 1;
                        // As in the promotion loader, a failed load-more steps the counter back
                        // and the layout listener always receives true.
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });

    }

    /**
     * 获取个人的比赛视频
     */
    public void getListRaceVideo(String userId, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (!isRefresh)
            currentPage = currentPage + 1;
        else
            currentPage = 1;
        // Sends the page counter and the page size, then an empty string as the third parameter
        // and the userId as the fourth.
        IWuApplication.getIns()
                .getRaceService()
                .getUserVideoList2("" + currentPage, "" + pageSize, "", userId)
                .compose(activityObservableField.get().<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>> entity) {
                        if (entity.getCode() == 200) {
                            BaseArrayEntity<VideoRecordRaceEntity> data = entity.getData();
                            if (isRefresh) {
                                observableList.clear();
                            }
                            if (data != null) {
                                if (data.getRows() != null && data.getRows().size() > 0) {
                                    // Rows are handed to the caller unchanged; this loader builds
                                    // no item view models itself.
                                    onNetSuccessCallBack.callBack(data.getRows());
                                }
                            }
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, data != null && data.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                        if (!isRefresh)
                            currentPage = currentPage - 1;
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });

    }

    /**
     * 视频操作，点赞成功时回传"视频id-标识"
     */
    public void operationVideoRecord(String recordId, String type, String flag, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The record id, operation type and flag are sent unchanged.
        IWuApplication.getIns()
                .getRaceService()
                .operationVideoRecord(recordId, type, flag)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            // Only a successful like reaches the callback, which receives recordId
                            // and flag joined by a hyphen, so record 57 with flag 1 yields 57-1.
                            // Other types succeed without a callback.
                            if (type.equals("like")) {
                                onNetSuccessCallBack.callBack(recordId+"-"+flag);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                    }
                });
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Forwards every EventCenter from the default bus, whatever its code, to the current
        // listener.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        // 将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        // Removes only the subscription stored by the latest registerRxBus call.
        super.removeRxBus();
        //取消订阅
        RxSubscriptions.remove(mSubscription);
    }
}
