/*
 * Loads a user's paged video list into a bindable row list, deletes videos, and opens a video
 * player screen when a row is clicked. getMatchPKListVideo pages through the inherited currentPage
 * and pageSize, appends MatchPKItemViewModel rows to observableList, then reports to the caller's
 * callback and the refresh layout. Every request is bound to the lifecycle of the fragment held in
 * activityObservableField, so that field must be set before any request. registerRxBus forwards
 * every EventCenter on the default bus to the listener given to initListener, and removeRxBus
 * drops that same subscription.
 */
package com.torvevel.app.ui.match.viewmodel;

import android.app.Application;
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
import com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.WeakDataHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MatchPKViewModel extends BaseViewModel {

    /**
     * Kept so that removeRxBus removes exactly the subscription that registerRxBus created.
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    /**
     * Backs the list binding: getMatchPKListVideo clears it on refresh and appends to it on
     * load-more, and the click listener reads it to build the player playlist.
     */
    public ObservableList<MatchPKItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Supplies bindToLifecycle for every request; get() is dereferenced with no null check, so the
     * fragment must be stored here before a request is made.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();


    public MatchPKViewModel(Application application) {
        super(application);
    }


    /**
     * A refresh (clearItems true) resets to page 1, and any other call advances one page before
     * sending, so the page requested follows the last one loaded.
     */
    public void getMatchPKListVideo(String userId,boolean clearItems, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        if (!clearItems)
            currentPage++;
        else
            currentPage = 1;

        // The last argument is an empty string here, while MatchUserVideoViewModel passes its
        // showRace value in that slot.
        IWuApplication.getIns().getRaceService().getUserVideoList2("" + currentPage, "" + pageSize, "" + userId, "")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>  matchLiveListEntityBaseEntity) {
                        // Only a 200 code updates the list and notifies the callback and the
                        // refresh layout.
                        if (matchLiveListEntityBaseEntity.getCode() == 200) {
                            BaseArrayEntity<VideoRecordRaceEntity> matchLiveListEntity = matchLiveListEntityBaseEntity.getData();
                            // Clearing inside the success handler, not before the request, keeps
                            // the old rows on screen until new data has arrived.
                            if (clearItems)
                                observableList.clear();
                            if (matchLiveListEntity != null && matchLiveListEntity.getRows() != null && matchLiveListEntity.getRows().size() > 0) {
                                for (VideoRecordRaceEntity entity : matchLiveListEntity.getRows())
                                    observableList.add(new MatchPKItemViewModel(MatchPKViewModel.this, entity));
                            }
                            callBack.callBack(matchLiveListEntityBaseEntity.getData());
                            // More pages remain while the server total exceeds the rows held. For
                            // example, with total 25 and 10 rows per page, the list holds 20 rows
                            // after page 2, so 25 > 20 reports more; after page 3 it holds 25 and
                            // reports none. A null data body reports none.
                            onRefreshLayoutListener.onLayoutStatusListener(clearItems, matchLiveListEntity != null && matchLiveListEntity.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) {
                        // Undoes the advance made before the request so the next load-more asks
                        // for the same page again; a refresh stays on page 1. The layout is told
                        // more may remain so the user can retry.
                        if (!clearItems)
                            currentPage--;
                        onRefreshLayoutListener.onLayoutStatusListener(clearItems, true);
                    }
                });
    }


    /**
     * Hands the id to the callback only on a 200 code; this method leaves observableList
     * untouched.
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
            // Copies every loaded entity into a playlist while finding the clicked row's index by
            // id. With no match the index stays 0, and with duplicate ids the last match wins;
            // clicking the entity with id 42 at index 3 gives position 3.
            VideoRecordRaceEntity entity = (VideoRecordRaceEntity) item;
            List<VideoRecordRaceEntity> entities = new ArrayList<>();
            int postion = 0;
            for (int i = 0; i < observableList.size(); i++) {
                VideoRecordRaceEntity e = observableList.get(i).observableField.get();
                if (entity.getId().intValue() == e.getId().intValue())
                    postion = i;
                entities.add(e);
            }
            // The playlist travels through WeakDataHolder under the key videoUrlList rather than
            // in the Bundle; the Bundle carries only the start position, the race id as a string
            // and single set to true.
            WeakDataHolder.getInstance().saveData("videoUrlList", entities);
            Bundle bundle = new Bundle();
            bundle.putInt("position", postion);
            bundle.putString("raceId", entity.getRaceId() +"");
            bundle.putBoolean("single", true);
            startActivity(MatchVideoActivity.class, bundle);
        }
    };


    //条目布局
    public ItemBinding<MatchPKItemViewModel> itemBinding = ItemBinding.<MatchPKItemViewModel>of(BR.matchPKItemViewModel, R.layout.item_match_pk)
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
        // Every EventCenter posted on the default bus is forwarded, whatever its code; events that
        // arrive while onRxBusListener is null are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null)
                            onRxBusListener.onRxBusListener(eventCenter);
                    }
                });
        // Adding it to RxSubscriptions lets removeRxBus remove it later through the stored
        // reference.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the most recent registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }
}
