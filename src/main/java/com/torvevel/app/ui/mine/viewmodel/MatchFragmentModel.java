/*
 * Loads one race's user videos page by page into matchList. Tapping a row opens MatchVideoActivity
 * with the whole loaded list, and EventCenter events from RxBus are passed on to a listener set by
 * the fragment. A refresh restarts at page 1, and load-more moves the inherited currentPage on by
 * one, moving it back if the request fails. On a tap every loaded entity goes into WeakDataHolder
 * under "videoUrlList", and the Bundle carries only the tapped index into that list. The host
 * fragment must be in activityObservableField before getListRaceVideo runs, and removeRxBus
 * removes the subscription that registerRxBus stored.
 */
package com.torvevel.app.ui.mine.viewmodel;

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
import com.torvevel.app.ui.mine.itemmodel.MatchItemViewModel;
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

public class MatchFragmentModel extends BaseViewModel {
    /**
     * Set through initListener. Events that arrive while it is null are dropped.
     */
    public OnRxBusListener onRxBusListener;
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();
    public ObservableList<MatchItemViewModel> matchList = new ObservableArrayList<>();
    /**
     * Kept so that removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            // The cast assumes the row view passes a VideoRecordRaceEntity as the clicked item.
            VideoRecordRaceEntity entity = (VideoRecordRaceEntity) item;
            List<VideoRecordRaceEntity> videoRecordRaceEntityList = new ArrayList<>();
            int indexPosition = 0;
            // Finds the tapped entry by id. If no id matches, the index stays 0; if several match,
            // the last one wins.
            for (int i = 0; i < matchList.size(); i++) {
                VideoRecordRaceEntity videoRecordRaceEntity = matchList.get(i).matchInfo.get();
                // intValue() compares numeric values, where == on two boxed Integers would compare
                // references. A null id throws here.
                if (entity.getId().intValue() == videoRecordRaceEntity.getId().intValue()) {
                    indexPosition = i;
                }
                // Changes the shared entity objects themselves, so the entries in matchList also
                // get isBallot 0.
                videoRecordRaceEntity.setIsBallot(0);
                videoRecordRaceEntityList.add(videoRecordRaceEntity);
            }
            WeakDataHolder.getInstance().saveData("videoUrlList", videoRecordRaceEntityList);
            Bundle bundle = new Bundle();
            bundle.putInt("position", indexPosition);
            startActivity(MatchVideoActivity.class, bundle);
        }
    };
    /**
     * Rows use item_match_view, and each row gets listener as its onItemListener extra.
     */
    public ItemBinding<MatchItemViewModel> rvItemBinding = ItemBinding.<MatchItemViewModel>of(243,
            R.layout.item_match_view)
            .bindExtra(BR.onItemListener, listener);

    public MatchFragmentModel(Application application) {
        super(application);
    }

    public void getListRaceVideo(String raceId, boolean isRefresh,
                                 OnRefreshLayoutListener onRefreshLayoutListener,
                                 OnNetSuccessCallBack onNetSuccessCallBack) {
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // Page and page size are sent as strings, and raceId selects the race. A null
        // activityObservableField value throws here.
        IWuApplication.getIns().getRaceService().getUserVideoList2(currentPage + "", pageSize + "", "", raceId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>> resultEntity) {
                        if (resultEntity.getCode() == 200) {
                            BaseArrayEntity<VideoRecordRaceEntity> videoInfos = resultEntity.getData();
                            if (isRefresh) {
                                // Cleared only after a successful refresh, so a refresh that fails
                                // keeps the rows already shown.
                                matchList.clear();
                            }
                            if (videoInfos != null && videoInfos.getRows() != null && videoInfos.getRows().size() > 0) {
                                for (VideoRecordRaceEntity videoRecordRaceEntity : videoInfos.getRows()
                                ) {
                                    matchList.add(new MatchItemViewModel(
                                            MatchFragmentModel.this, videoRecordRaceEntity));
                                }

                            }
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(matchList.size());
                            }
                            // More data is reported while the server total is above the loaded
                            // count. For example, a total of 25 with 20 loaded gives true, and 25
                            // loaded gives false. Null data gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, videoInfos != null && videoInfos.getTotal() > matchList.size());
                        } else {
                            // A non-200 code is sent to onFailure with a null throwable, so the
                            // page rollback and the layout update are the same as for a real
                            // failure.
                            onFailure(null, false);
                        }
                    }

                    // A failed load-more steps the page counter back. Any failure ends the
                    // gesture and leaves load-more on for a retry.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (!isRefresh) {
                            currentPage--;
                        }
                        // Always passes true, so load-more stays available even when a refresh
                        // fails.
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * Must be called before events can reach the fragment. It can be called again to replace the
     * listener.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter posted on the default bus is passed on without filtering. The lambda
        // reads onRxBusListener at delivery time, not at registration.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter event) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(event);
                        }
                    }
                });
        // Registered with RxSubscriptions so that removeRxBus can remove it by the same reference.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
