/*
 * Loads a user's paged video list into a bindable list of MatchUserVideoItemViewModel rows,
 * deletes videos, and opens a player screen when a row is clicked. getUserVideoList steps the
 * inherited currentPage, stamps each entity with the current delete-enable flag, appends rows, and
 * reports to the callback and the refresh layout. Requests are bound to the lifecycle of the
 * activity in activityObservableField, which must be set before any call. registerRxBus forwards
 * every EventCenter on the default bus to the listener set through initListener, and removeRxBus
 * removes that subscription.
 */
package com.torvevel.app.ui.match.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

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
import com.torvevel.app.ui.match.MatchVideoActivity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.WeakDataHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MatchUserVideoViewModel extends BaseViewModel {

    public Context context;
    /**
     * Kept so that removeRxBus removes the subscription that registerRxBus created.
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    /**
     * Starts as true and is read only while rows load, so changing it affects rows loaded
     * afterwards and leaves entities already in the list with their old flag.
     */
    public ObservableField<Boolean> enableDeleteVideoObservableField = new ObservableField<>(true);
    /**
     * Dereferenced with no null check by both requests, so it must hold the activity before either
     * is called.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Cleared on refresh and appended on load-more by getUserVideoList; the click listener reads
     * it to build the playlist.
     */
    public ObservableList<MatchUserVideoItemViewModel> observableList = new ObservableArrayList<>();

    public MatchUserVideoViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Refresh (clearItems true) requests page 1; otherwise currentPage advances first, so for
     * example after pages 1 and 2 the next load-more asks for page 3. showRace is passed through
     * to the service unchanged.
     */
    public void getUserVideoList(String userId, String showRace, boolean clearItems, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        if (!clearItems)
            currentPage++;
        else
            currentPage = 1;
        IWuApplication.getIns().getRaceService().getUserVideoList2("" + currentPage, "" + pageSize, "" + userId, showRace)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>  matchLiveListEntityBaseEntity) {
                        // Only a 200 code changes the list or notifies the callback and the
                        // refresh layout.
                        if (matchLiveListEntityBaseEntity.getCode() == 200) {
                            BaseArrayEntity<VideoRecordRaceEntity> matchLiveListEntity = matchLiveListEntityBaseEntity.getData();
                            // The clear happens only after a successful response, so the existing
                            // rows stay visible during a refresh.
                            if (clearItems)
                                observableList.clear();
                            if (matchLiveListEntity != null && matchLiveListEntity.getRows() != null && matchLiveListEntity.getRows().size() > 0) {
                                for (VideoRecordRaceEntity entity : matchLiveListEntity.getRows()) {
                                    // Each entity carries the flag from
                                    // enableDeleteVideoObservableField as it was at load time,
                                    // which the row model receives together with the entity.
                                    entity.setEnableDelete(enableDeleteVideoObservableField.get());
                                    observableList.add(new MatchUserVideoItemViewModel(MatchUserVideoViewModel.this,entity));
                                }
                            }
                            callBack.callBack(matchLiveListEntityBaseEntity.getData());
                            // Reports more pages while the server total exceeds the rows held:
                            // with total 15 and 10 rows loaded, 15 > 10 means more; once all 15
                            // are loaded it means none. A null data body reports none.
                            onRefreshLayoutListener.onLayoutStatusListener(clearItems, matchLiveListEntity != null && matchLiveListEntity.getTotal() > observableList.size() );
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) {
                        // Rolls back the advance made before the request so a retry asks for the
                        // same page; a failed refresh leaves page 1. The layout is told more may
                        // remain so loading can be tried again.
                        if (!clearItems)
                            currentPage--;
                        onRefreshLayoutListener.onLayoutStatusListener(clearItems, true);
                    }
                });
    }


    /**
     * The callback receives the deleted id only on a 200 code; observableList is not changed here.
     */
    public void deleteVideoByUser(final String videoId, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getRaceService().deleteVideoByUser(videoId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> matchLiveListEntityBaseEntity) {
                        if (matchLiveListEntityBaseEntity.getCode() == 200) {
                            callBack.callBack(videoId);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) {

                    }
                });
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            VideoRecordRaceEntity entity = (VideoRecordRaceEntity) item;
            List<VideoRecordRaceEntity> entities = new ArrayList<>();
            int postion = 0;
            // Copies each loaded entity into the playlist and records the index whose id matches
            // the clicked entity. If none matches the position stays 0, and with repeated ids the
            // last match is used.
            for (int i = 0; i < observableList.size(); i++) {
                VideoRecordRaceEntity e = observableList.get(i).observableField.get();
                if (entity.getId().intValue() == e.getId().intValue())
                    postion = i;
                entities.add(e);
            }
            // The whole playlist goes through WeakDataHolder under videoUrlList; the Bundle
            // carries only the start index, the race id as text and single set to true.
            WeakDataHolder.getInstance().saveData("videoUrlList", entities);
            Bundle bundle = new Bundle();
            bundle.putInt("position", postion);
            bundle.putString("raceId", entity.getRaceId() +"");
            bundle.putBoolean("single", true);
            startActivity(MatchVideoActivity.class, bundle);
        }
    };


    //条目布局
    public ItemBinding<MatchUserVideoItemViewModel> itemBinding = ItemBinding.<MatchUserVideoItemViewModel>of(BR.matchUserVideoItemViewModel, R.layout.item_match_user_video)
            .bindExtra(BR.onItemListener, listener);

    /**
     * 初始化Activity回调
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }


    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Forwards every EventCenter on the default bus regardless of its code; events that arrive
        // while onRxBusListener is null are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null)
                            onRxBusListener.onRxBusListener(eventCenter);
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can remove it by the stored reference.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes only the subscription stored by the latest registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }
}
