/*
 * Holds the state of an offline race album screen: it builds the screen's two pages and fetches
 * the photo category list. findPhotoSeperateList appends the returned categories to
 * observableDataList and hands the raw list to the caller; it applies the lifecycle binding of the
 * fragment in activityObservableField, so that field must be set first. initFragment reads raceId
 * and isOver at call time, so they must be set before it. popConditions selects an entry of
 * popTypeList for getTypeInfo and getNameInfo. Between registerRxBus and removeRxBus, every
 * EventCenter posted on the default RxBus is forwarded to the listener stored by initListener.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.LiveOfflinePictureFragment;
import com.torvevel.app.ui.live.LiveRaceOfflineIntelligenceFilterFragment;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.ui.live.entity.PhotoSeperateEntity;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineAlbumItemViewModel;
import com.torvevel.app.ui.wallet.entity.IncomeTypeEntity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveRaceOfflineAlbumViewModel extends BaseViewModel {
    /**
     * The picture page built by the last initFragment call; each call replaces it with a new
     * instance.
     */
    public LiveOfflinePictureFragment liveOfflinePictureFragment;
    public LiveRaceOfflineIntelligenceFilterFragment liveRaceOfflineIntelligenceFilterFragment;
    /**
     * Rows rendered with item_live_race_offline_album, each bound to the
     * liveRaceOfflineAlbumItemViewModel variable.
     */
    public ObservableList<LiveRaceOfflineAlbumItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Filled only by findPhotoSeperateList, which appends to it and does not clear it, so two
     * calls leave both results in the list.
     */
    public ObservableList<PhotoSeperateEntity> observableDataList = new ObservableArrayList<>();
    /**
     * Passed to every row as the onItemListener binding variable; its onItemClick body is empty.
     */
    OnItemListener listener = new OnItemListener() {

        @Override
        public void onItemClick(Object model) {
        }
    };
    public ItemBinding<LiveRaceOfflineAlbumItemViewModel> itemBinding = ItemBinding.<LiveRaceOfflineAlbumItemViewModel>of(BR.liveRaceOfflineAlbumItemViewModel, R.layout.item_live_race_offline_album)
            .bindExtra(BR.onItemListener, listener);
    /**
     * Supplies bindToLifecycle for requests; get() must return a fragment before
     * findPhotoSeperateList runs, or the compose call fails.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();
    public ObservableList<IncomeTypeEntity> popTypeList = new ObservableArrayList<>();
    /**
     * Index into popTypeList that getTypeInfo and getNameInfo read; it starts at 0, the first
     * entry.
     */
    public ObservableField<Integer> popConditions = new ObservableField<>(0);
    /**
     * Read by initFragment and handed to the filter fragment; it defaults to an empty string if
     * initFragment runs before it is set.
     */
    public ObservableField<String> raceId = new ObservableField<>("");
    public ObservableField<Boolean> isOver = new ObservableField<>(false);

    public LiveRaceOfflineAlbumViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the photo categories for id. The callback runs only for code 200, and it receives the
     * server list itself, which may be null or empty.
     */
    public void findPhotoSeperateList(String id, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().findPhotoSeperateList(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<PhotoSeperateEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<PhotoSeperateEntity>> baseEntity) {
                        // Any other code, and any failure, leaves observableDataList unchanged and
                        // the callback is never called.
                        if (baseEntity.getCode() == 200) {
                            // With null or empty data nothing is appended, but the callback below
                            // still runs with that same data.
                            if (baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                                for (PhotoSeperateEntity entity : baseEntity.getData()) {
                                    observableDataList.add(entity);
                                }
                            }
                            onNetSuccessCallBack.callBack(baseEntity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Returns exactly two pages, in this order: the picture page first and the filter page second.
     * Both are also kept in fields so the caller can reach them later.
     */
    public ArrayList<Fragment> initFragment(LiveOfflineMiddleEntity middleEntity) {
        ArrayList<Fragment> fragments = new ArrayList<>();

        // The picture page gets a placeholder category with ids of -1 and an empty name, not an
        // entry from observableDataList.
        PhotoSeperateEntity entity = new PhotoSeperateEntity();
        entity.setEntityId(-1L);
        entity.setId(-1L);
        entity.setName("");

        liveOfflinePictureFragment = new LiveOfflinePictureFragment(entity, middleEntity);
        fragments.add(liveOfflinePictureFragment);

        //右侧智能筛选fragment
        liveRaceOfflineIntelligenceFilterFragment = new LiveRaceOfflineIntelligenceFilterFragment(raceId.get(), middleEntity.getName(), isOver.get());
        fragments.add(liveRaceOfflineIntelligenceFilterFragment);
        return fragments;
    }

    public String getTypeInfo() {
        // The bounds check returns "" when popConditions has moved past the list; for example,
        // index 2 with two entries gives "".
        if (popConditions.get() < popTypeList.size()) {
            return popTypeList.get(popConditions.get()).getType();
        } else {
            return "";
        }

    }

    /**
     * Uses the same bounds rule as getTypeInfo, but returns the entry's name.
     */
    public String getNameInfo() {
        if (popConditions.get() < popTypeList.size()) {
            return popTypeList.get(popConditions.get()).getName();
        } else {
            return "";
        }
    }


    /**
     * rxbus事件处理
     */
    public OnRxBusListener onRxBusListener;

    /**
     * Can be called before or after registerRxBus, because each event reads the field at the time
     * it arrives.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    private Disposable mSubscription;//RxBus订阅

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every EventCenter posted on the default RxBus. The null check drops events
        // that arrive before initListener has stored a listener.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        // Adding the subscription to RxSubscriptions is what lets removeRxBus take it out again.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the last registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }
}
