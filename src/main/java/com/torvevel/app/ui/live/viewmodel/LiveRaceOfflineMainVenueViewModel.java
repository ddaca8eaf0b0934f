/*
 * Loads the scenes of one race and shows them as a selectable list in which only the scene whose
 * id matches observableSceneId starts out checked. reloadInfo reads the race id from the "id" key
 * and calls getRaceSceneList. That call binds the request to the fragment in
 * activityObservableField and reports status through it, so the fragment must be set before any
 * load. The failure paths pass a map with that same "id" key to reloadBaseNetworkStatus. A click
 * on an unchecked row posts event 305 on RxBus with the scene id and moves the check mark to that
 * row.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineMainVenueItemViewModel;
import com.torvevel.app.utils.EventCenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveRaceOfflineMainVenueViewModel extends BaseLoadViewModel {
    /**
     * Rebuilt from scratch on each successful load; its rows are what the click listener walks to
     * move the check mark.
     */
    public ObservableList<LiveRaceOfflineMainVenueItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Id of the scene to mark checked, as a string, compared against each scene id's toString()
     * when the list is built.
     */
    public ObservableField<String> observableSceneId = new ObservableField<>();
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();


    /**
     * A click on the row that is already checked does nothing, so event 305 is posted only when
     * the selection really changes. The event goes out before the flags are updated.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            OfflineRaceSceneEntity itemVM = (OfflineRaceSceneEntity) o;
            if (!itemVM.isCheck()) {
                RxBus.getDefault().post(new EventCenter(305, itemVM.getId().toString()));
                for (LiveRaceOfflineMainVenueItemViewModel itemViewModel : observableList) {
                    // Ids are compared by intValue() rather than as boxed objects, so two equal
                    // ids held in different wrapper instances still match.
                    if (itemViewModel.observableField.get().getId().intValue() == itemVM.getId().intValue()) {
                        itemViewModel.observableField.get().setCheck(true);
                    } else {
                        itemViewModel.observableField.get().setCheck(false);
                    }
                }
            }
        }
    };

    /**
     * Every row binds its item view model to mainVenueItemViewModel and receives the one shared
     * listener as the onItemListener extra.
     */
    public ItemBinding<LiveRaceOfflineMainVenueItemViewModel> itemBinding = ItemBinding.
            <LiveRaceOfflineMainVenueItemViewModel>of(BR.mainVenueItemViewModel, R.layout.item_live_race_offline_main_venue)
            .bindExtra(BR.onItemListener, listener);

    public LiveRaceOfflineMainVenueViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> paramsValues, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        String raceId = (String) paramsValues.get("id");
        getRaceSceneList(raceId);
    }

    public void getRaceSceneList(String raceId) {
        IWuApplication.getIns().getRaceService().getRaceSceneList(raceId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<OfflineRaceSceneEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<OfflineRaceSceneEntity>> baseEntity) {

                        if (baseEntity.getCode() == 200) {
                            // The success path passes no params map, unlike the two failure paths
                            // below.
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            // The reply replaces the list, so a reload does not repeat the scenes.
                            // A null or empty list leaves it empty.
                            observableList.clear();
                            if (!(baseEntity.getData() == null || baseEntity.getData().size() <= 0)) {
                                for (int i = 0; i < baseEntity.getData().size(); i++) {
                                    OfflineRaceSceneEntity rootEntity = baseEntity.getData().get(i);
                                    // Example: observableSceneId "12" and a scene with id 12 gives
                                    // checked; every other scene is unchecked.
                                    if (observableSceneId.get().equals(rootEntity.getId().toString())) {
                                        rootEntity.setCheck(true);
                                    } else {
                                        rootEntity.setCheck(false);
                                    }
                                    // Keeps the part before the first space and turns each "-"
                                    // into "." (the replacement "\\." yields a literal dot), so
                                    // "YYYY-MM-DD hh:mm" becomes "YYYY.MM.DD". A start time with
                                    // no space is kept whole.
                                    rootEntity.setDateInfo(rootEntity.getStartTime().split(" ")[0].replaceAll("-", "\\."));
                                    LiveRaceOfflineMainVenueItemViewModel viewModel = new LiveRaceOfflineMainVenueItemViewModel(LiveRaceOfflineMainVenueViewModel.this, rootEntity);
                                    observableList.add(viewModel);
                                }
                            }
                        } else {
                            //出现其他异常
                            Map<String, Object> paramsValues = new HashMap<>();
                            paramsValues.put("id", raceId);
                            // The list is not cleared on this path, so scenes from an earlier load
                            // stay visible, and the flag is true only when nothing is shown.
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, paramsValues, null, null);

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Map<String, Object> paramsValues = new HashMap<>();
                        paramsValues.put("id", raceId);
                        // isNetWorkError is forwarded so the base view can tell a network failure
                        // from other failures.
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, paramsValues, null, null);


                    }
                });

    }


}
