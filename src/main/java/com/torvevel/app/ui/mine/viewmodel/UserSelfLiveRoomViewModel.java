/*
 * Loads the signed-in user's live rooms page by page through the user service and wraps each row
 * in an item view model held in an observable list that the item layout binds to. The base loader
 * calls reloadInfo with an "isRefresh" flag, and getMyLiveRoomList keeps currentPage in step with
 * it. After each response the refresh layout is told whether more pages remain. A tapped row is
 * checked by the shared listener and, if allowed, posted on the RxBus. The request is bound to the
 * lifecycle of the activity in activityObservableField, so that field must be set before any load.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;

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
import com.torvevel.app.ui.mine.entry.MyLiveRoomEntity;
import com.torvevel.app.ui.mine.itemmodel.UserSelfLiveRoomItemViewModel;
import com.torvevel.app.utils.EventCenter;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UserSelfLiveRoomViewModel extends BaseLoadViewModel {
    public ObservableList<UserSelfLiveRoomItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Read on every request for bindToLifecycle and for reloadBaseNetworkStatus, so it must hold
     * an activity before getMyLiveRoomList runs.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public UserSelfLiveRoomViewModel(Application application) {
        super(application);
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {
            // The bound layout must pass the row's MyLiveRoomEntity, or this cast throws.
            MyLiveRoomEntity entity = (MyLiveRoomEntity) object;
            // A row with no status is ignored without any toast.
            if (entity.getStatus() == null) {
                return;
            }
            if (!entity.isGotoLiveRoom()) {// false 不能进入,true 可进入
                ToastUtils.showShort("直播开始前半小时才可进入直播间");
                return;
            }
            // Event code 352 carries the entity to whichever RxBus subscriber handles it; this
            // view model does not open the room itself.
            RxBus.getDefault().post(new EventCenter<>(352, entity));
        }
    };
    /**
     * Every row is bound to the same listener instance through the extra variable.
     */
    public ItemBinding<UserSelfLiveRoomItemViewModel> itemBinding = ItemBinding.<UserSelfLiveRoomItemViewModel>of(BR.userSelfLiveRoomItemViewModel, R.layout.item_user_self_live_room)
            .bindExtra(BR.onItemListener, listener);

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The map must hold a Boolean under "isRefresh", since a missing key unboxes null and
        // throws; the error payloads built below put true there, so a retry always reloads page 1.
        boolean isRefresh = (boolean) map.get("isRefresh");
        getMyLiveRoomList(isRefresh, onRefreshLayoutListener, onNetSuccessCallBack);
    }

    public void getMyLiveRoomList(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // currentPage changes before the request is sent and steps back if a load-more fails.
        if (!isRefresh) {
            currentPage++;
        } else {
            // Example: after three pages currentPage is 3, so a load-more asks for 4 and a refresh
            // resets to 1.
            currentPage = 1;
        }

        IWuApplication.getIns().getUserService().getMyLiveRoomList(currentPage, pageSize).compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MyLiveRoomEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<BaseArrayEntity<MyLiveRoomEntity>> baseEntity) {
                if (baseEntity.getCode() == 200) {
                    BaseArrayEntity<MyLiveRoomEntity> entity = baseEntity.getData();
                    if (isRefresh) {
                        observableList.clear();
                        // Total is stored only on a refresh, and later pages keep that value.
                        observableTotal.set(entity != null ? entity.getTotal() : 0);
                        reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                    }
                    if (entity != null && entity.getRows() != null && entity.getRows().size() > 0) {
                        for (MyLiveRoomEntity liveRoomEntity : entity.getRows()) {
                            String timeInfo = liveRoomEntity.getStartTime();
                            if (!TextUtils.isEmpty(timeInfo)){
                                // The date part before the first space has each hyphen turned into
                                // a slash and the time part after it is kept; any text after a
                                // second space is dropped.
                                String[] arr = timeInfo.split(" ");
                                liveRoomEntity.setStartTimeInfo(arr[0].replace("-", "/") + " " + arr[1]);
                            }
                            observableList.add(new UserSelfLiveRoomItemViewModel(UserSelfLiveRoomViewModel.this, liveRoomEntity));
                        }
                    }

                    if (onNetSuccessCallBack != null) {
                        // Receives the number of rows now shown in total, not the size of the page
                        // just fetched.
                        onNetSuccessCallBack.callBack(observableList.size());
                    }

                    // More pages remain while the server total exceeds the rows held; with a total
                    // of 25 and 20 rows shown this passes true, and null data passes false.
                    onRefreshLayoutListener.onLayoutStatusListener(isRefresh, entity != null && entity.getTotal() > observableList.size());
                } else {
                    // A non-200 code on a load-more steps the page back. On a refresh, the error view
                    // gets an "isRefresh" payload so a retry reloads page 1.
                    if (isRefresh) {
                        Map<String, Object> payLoad = new HashMap<>();
                        payLoad.put("isRefresh", true);
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, payLoad, onRefreshLayoutListener, onNetSuccessCallBack);
                    } else {
                        currentPage--;
                        onRefreshLayoutListener.onLayoutStatusListener(false, true);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Matches the non-200 branch, except that isNetWorkError is forwarded where that
                // branch passes false.
                if (isRefresh) {
                    Map<String, Object> payLoad = new HashMap<>();
                    payLoad.put("isRefresh", true);
                    // The first flag is true only when no rows are shown, so a failed refresh over
                    // existing rows keeps them.
                    reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, payLoad, onRefreshLayoutListener, onNetSuccessCallBack);
                } else {
                    currentPage--;
                    onRefreshLayoutListener.onLayoutStatusListener(false, true);
                }
            }
        });
    }
}
