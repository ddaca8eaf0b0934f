/*
 * Loads pages of race video records from the race service and turns them into item view models for
 * a bound list, either one item per record or, when the PK flag is set, one item per pair of
 * records. Every received record is also kept in resultData, which a tap hands on as the video
 * list together with the tapped record's position. The PK flag and the stage value should be set
 * before loading, since both are read as each page is converted, and a later PK change does not
 * rebuild items already built. RxBus events are passed to the listener given through initListener
 * while the subscription is registered.
 */
package com.torvevel.app.ui.match.viewmodel;

import android.app.Application;
import android.text.TextUtils;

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
import com.torvevel.app.ui.match.entity.VideoRecordPKRaceEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.itemmodel.PromotionCompetitionItemViewModel;
import com.torvevel.app.ui.match.itemmodel.PromotionCompetitionPKItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.WeakDataHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PromotionCompetitionViewModel extends BaseViewModel {

    /**
     * Items the list shows; in PK mode one entry covers two records, so its size can be smaller
     * than resultData.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Flat list in server order across all loaded pages; the index posted by jumpPKVideo points
     * into it.
     */
    public List<VideoRecordRaceEntity> resultData = new ArrayList<>();//当前 返回的所有数据
    //是否PK赛
    public ObservableField<Boolean> observableFieldPK = new ObservableField<>(false);
    // 赛事阶段
    public ObservableField<Integer> observableFieldStatus = new ObservableField<>();

    /**
     * Its lifecycle binding is used on each request, so it must be set before
     * getMatchPromotionListVideo runs, or get() returns null there.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();//绑定生命周期

    public PromotionCompetitionViewModel(Application application) {
        super(application);
    }

    //定义一个关于ListView的点击事件
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object position) {
            // Bound only to single-record items; the clicked object is cast to a record, and taps
            // are ignored while the PK flag is set.
            if (!observableFieldPK.get()) {//如果不是PK
                VideoRecordRaceEntity entity = (VideoRecordRaceEntity) position;
                jumpPKVideo(entity.getId());
            }
        }
    };

    //给RecyclerView添加ItemBinding
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {
            // The layout and variable follow the current PK flag, so the flag must match how the
            // items were built; only the single-record layout gets the click listener.
            if (observableFieldPK.get()) {
                itemBinding.set(BR.promotionCompetitionPKItemViewModel, R.layout.item_promotion_competition_pk);
            } else {
                itemBinding.set(BR.promotionCompetitionItemViewModel, R.layout.item_promotion_competition)
                        .bindExtra(BR.onItemListener, listener);
            }
        }
    };

    public OnRxBusListener onRxBusListener;

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    /**
     * Finds the record's position by comparing both ids as strings, e.g. ids 5, 9, 12 and id 9
     * give index 1; an id that is not found leaves index 0. The whole list is stored under
     * "videoUrlList" before event 133 carries the index, so a receiver can read the list the index
     * refers to.
     */
    public void jumpPKVideo(long id) {
        int indexPK = 0;
        for (int i = 0; i < resultData.size(); i++) {
            if (resultData.get(i).getId().toString().equals(id + "")) {
                indexPK = i;
                break;
            }
        }
        //保存视频列表
        WeakDataHolder.getInstance().saveData("videoUrlList", resultData);
        RxBus.getDefault().post(new EventCenter<>(133, indexPK));
    }


    //设置是否PK赛
    public void setRaceStageInfo(boolean entity) {
        observableFieldPK.set(entity);
    }


    public void getMatchPromotionListVideo(String raceId, String raceGroupId, String raceOrder, String queryKeyword, boolean isRefresh, OnRefreshLayoutListener listener, OnNetSuccessCallBack netSuccessCallBack) {
        // currentPage and pageSize are inherited; a refresh restarts at page 1 and replaces the
        // shown data, otherwise the next page is requested and appended.
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        String strPage = currentPage + "";
        String strRow = pageSize + "";

        IWuApplication.getIns().getRaceService().getVideoList(strPage, strRow, raceId, raceGroupId, raceOrder, queryKeyword)//
                .compose(activityObservableField.get().bindToLifecycle())//
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>> baseResponse) {
                        // Any other code adds nothing; on a load-more it steps the page back so
                        // the same page is asked for again.
                        if (baseResponse.getCode() == 200) {
                            BaseArrayEntity<VideoRecordRaceEntity> data = baseResponse.getData();
                            // Clearing waits for the reply, so the old list stays visible while a
                            // refresh is in flight.
                            if (isRefresh) {
                                resultData.clear();
                                observableList.clear();
                            }

                            VideoRecordPKRaceEntity videoRecordPKRaceEntity = null;
                            if (data != null && data.getRows() != null && data.getRows().size() > 0) {
                                resultData.addAll(data.getRows());
                                if (observableFieldPK.get()) {
                                    for (int i = 0; i < data.getRows().size(); i++) {
                                        // Even rows open a new pair as its left side and odd rows
                                        // close it as the right side and add one item; with 5
                                        // rows, rows 0–1 and 2–3 become items and row 4 is kept in
                                        // resultData only. The pair variable is local, so pairing
                                        // restarts on each page.
                                        if (i % 2 == 0) {//偶数
                                            videoRecordPKRaceEntity = new VideoRecordPKRaceEntity();
                                            videoRecordPKRaceEntity.setVideoRecordLeft(data.getRows().get(i));
                                        } else {
                                            if (videoRecordPKRaceEntity == null) {
                                                return;
                                            }
                                            videoRecordPKRaceEntity.setVideoRecordRight(data.getRows().get(i));
                                            observableList.add(new PromotionCompetitionPKItemViewModel(PromotionCompetitionViewModel.this, videoRecordPKRaceEntity));
                                        }
                                    }
                                } else {
                                    for (VideoRecordRaceEntity videoRecordRaceEntity : data.getRows()) {

                                        // Empty or literal "null" group names become empty text.
                                        if (TextUtils.isEmpty(videoRecordRaceEntity.getGroupName()) || videoRecordRaceEntity.getGroupName().equals("null")) {
                                            videoRecordRaceEntity.setGroupName("");
                                        }
                                        //赛事阶段未超过3时不显示分组
                                        if (observableFieldStatus.get() == null || observableFieldStatus.get() <= 3) {
                                            videoRecordRaceEntity.setGroupName("");
                                        }

                                        observableList.add(new PromotionCompetitionItemViewModel(PromotionCompetitionViewModel.this, videoRecordRaceEntity));
                                    }
                                }
                            }

                            if (netSuccessCallBack != null) {//回调当前条数
                                // Reports the number of items, not records, so in PK mode a page
                                // of 4 rows adds 2 to the count.
                                netSuccessCallBack.callBack(observableList.size());
                            }
                            // More pages remain while the server total exceeds the rows shown. In
                            // PK mode an unpaired row is not shown, so the rows received in
                            // resultData are counted instead.
                            listener.onLayoutStatusListener(isRefresh, data != null && data.getTotal() > (observableFieldPK.get() ? resultData.size() : observableList.size())); //上拉刷新加载更多
                        } else if (!isRefresh) {
                            currentPage--;
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed load-more also steps the page back, and load-more is left
                        // enabled so it can be tried again.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        listener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    private Disposable mSubscription;


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter posted on the bus is forwarded unfiltered; codes are left to the
        // listener, and events that arrive before initListener are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull EventCenter eventCenter) throws Exception {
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
        super.removeRxBus();
        // Removing it from the manager ends the delivery started in registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }

}
