/*
 * Loads, page by page, the races the current user has joined and exposes them as item view models
 * for a data-bound list. Both reloadInfo and the screen's own calls go through getListRaceVideo.
 * It resets or advances the shared currentPage, requests that page through the user service tied
 * to the host activity's lifecycle, and appends one MineRaceItemViewModel per row.
 * activityObservableField must hold the host activity before any load, because every request and
 * status report reads it.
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
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.home.MatchHomePageActivity;
import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.mine.itemmodel.MineRaceItemViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineRaceViewModel extends BaseLoadViewModel {

    public ObservableList<MineRaceItemViewModel> observableList = new ObservableArrayList<>();

    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public MineRaceViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // The map must carry a Boolean under "isRefresh"; a missing key unboxes null and throws.
        getListRaceVideo((boolean) map.get("isRefresh"), onRefreshLayoutListener, callBack);
    }

    /**
     * Starts at -1 and is reset to 0 by each successful refresh; nothing in this class sets any
     * other value.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);

    public void getListRaceVideo(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // A refresh restarts at page 1, while a load-more increments before the request. For
        // example, page 2 becomes 3, and the failure branches step it back so the next attempt
        // asks for page 3 again.
        currentPage = isRefresh ? 1 : ++currentPage;
        IWuApplication.getIns().getUserService().myJoinRaceList(currentPage, pageSize).compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<UserRaceEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<BaseArrayEntity<UserRaceEntity>> entity) {
                if (entity.getCode() == 200) {
                    BaseArrayEntity<UserRaceEntity> arrayEntity = entity.getData();
                    // Only a refresh discards earlier rows, so a load-more page is appended after
                    // what is already shown.
                    if (isRefresh) {
                        observableList.clear();
                        observableTotal.set(0);
                        reloadBaseNetworkStatus(activityObservableField.get(), !true, true, !true, null, null, null);
                    }
                    // A null body, null rows or an empty page adds nothing, and the same test
                    // tells the layout listener whether new rows arrived.
                    if (arrayEntity != null && arrayEntity.getRows() != null && arrayEntity.getRows().size() > 0) {
                        for (UserRaceEntity it : arrayEntity.getRows()) {
                            observableList.add(new MineRaceItemViewModel(MineRaceViewModel.this, it));
                        }
                    }
                    if (callBack != null) {
                        // The callback receives the total item count after appending, not the page
                        // size: 20 shown plus 5 new gives 25.
                        callBack.callBack(observableList.size());
                    }
                    onRefreshLayoutListener.onLayoutStatusListener(isRefresh, arrayEntity != null && arrayEntity.getRows() != null && arrayEntity.getRows().size() > 0);
                } else {
                    if (isRefresh) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("isRefresh", true);
                        // On a failed refresh the status call gets a params map keyed as
                        // reloadInfo reads it, plus the listener, the callback and whether the
                        // list is empty.
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, !true, !true, params, onRefreshLayoutListener, callBack);
                    } else {
                        // Undo this call's increment so currentPage matches the last page actually
                        // loaded.
                        currentPage--;
                        onRefreshLayoutListener.onLayoutStatusListener(false, true);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetwork) {
                if (isRefresh) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("isRefresh", true);
                    reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, !true, isNetwork, params, onRefreshLayoutListener, callBack);
                } else {
                    currentPage--;
                    onRefreshLayoutListener.onLayoutStatusListener(false, true);
                }
            }
        });
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            // The click payload is cast to UserRaceEntity, so the item layout must pass the entity
            // itself; only its raceId goes to the next screen.
            UserRaceEntity musicEntity = (UserRaceEntity) o;
            Bundle bundle = new Bundle();
            bundle.putInt("raceId", musicEntity.getRaceId());
            startActivity(MatchHomePageActivity.class, bundle);
        }
    };
    /**
     * Every row uses item_mine_race, with the item bound as mineRaceItemViewModel and the shared
     * click listener as the extra onItemListener.
     */
    public ItemBinding<MineRaceItemViewModel> itemBinding = ItemBinding.<MineRaceItemViewModel>of(BR.mineRaceItemViewModel, R.layout.item_mine_race)
            .bindExtra(BR.onItemListener, listener);
}
