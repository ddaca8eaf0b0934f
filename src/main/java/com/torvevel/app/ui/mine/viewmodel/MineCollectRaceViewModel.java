/*
 * Shows the races the user has collected, page by page, and cancels checked ones in one request.
 * findCollectRace fills observableList. On a failed refresh it passes a map with "isRefresh" to
 * reloadBaseNetworkStatus, and reloadInfo routes that map back into another refresh. Tapping a row
 * opens either a web page or a match home page, depending on the race type. Cancel gathers the
 * race ids and types of checked rows and removes those rows after the server confirms. The
 * fragment in activityObservableField must be set before any request, since each request binds to
 * its lifecycle.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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
import com.torvevel.app.ui.mine.itemmodel.MineCollectRaceItemViewModel;
import com.torvevel.app.ui.webview.WebTitleActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineCollectRaceViewModel extends BaseLoadViewModel {

    /**
     * Rows in server order; cleared by a successful refresh and appended to by load-more.
     */
    public ObservableList<MineCollectRaceItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Current edit mode, copied into each entity as it loads.
     */
    public ObservableField<Boolean> observableEdit = new ObservableField<>(false);
    /**
     * Starts at -1; a refresh with null data leaves the previous value in place.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);

    /**
     * Holds a fragment, whose lifecycle bounds each request made here.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();

    public MineCollectRaceViewModel(@NonNull Application application) {
        super(application);
    }


    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {
            UserRaceEntity userRaceEntity = (UserRaceEntity) object;
            Bundle bundle = new Bundle();
            // Type 1 opens the entity's jump URL in a titled web page; any other type opens the
            // match home page by race id.
            if (userRaceEntity.getType() == 1) {
                bundle.putString("url", userRaceEntity.getJumpUrl());
                bundle.putInt("id", userRaceEntity.getRaceId().intValue());
                startActivity(WebTitleActivity.class, bundle);
            } else {
                bundle.putInt("raceId", userRaceEntity.getRaceId().intValue());
                startActivity(MatchHomePageActivity.class, bundle);
            }
        }
    };
    /**
     * Each row gets its item view model plus the shared click listener.
     */
    public ItemBinding<MineCollectRaceItemViewModel> itemBinding = ItemBinding.<MineCollectRaceItemViewModel>of(BR.mineCollectRaceItemViewModel, R.layout.item_mine_collect_race)
            .bindExtra(BR.onItemListener, listener);

    /**
     * 初始化数据
     *
     * @param map
     */
    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The map must hold a Boolean under "isRefresh", or the unboxing throws.
        findCollectRace((boolean) map.get("isRefresh"), onRefreshLayoutListener, onNetSuccessCallBack);
    }


    /**
     * 查询收藏比赛列表
     *
     * @param isRefresh
     */
    public void findCollectRace(boolean isRefresh, OnRefreshLayoutListener finishRefreshLoadMore, OnNetSuccessCallBack callBack) {
        // Load-more moves to the next page and refresh restarts at page 1. The page advances
        // before the request and steps back if a load-more request fails.
        if (!isRefresh) {
            currentPage += 1;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getUserService().findCollectRace(currentPage, pageSize, "race")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<UserRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<UserRaceEntity>> model) {
                        if (model.getCode() == 200) {
                            BaseArrayEntity<UserRaceEntity> attachData = model.getData();
                            if (isRefresh) {
                                observableList.clear();
                                if (null != attachData) {
                                    // The total changes only when the response carries data.
                                    observableTotal.set(attachData.getTotal());
                                }
                                // Reports the successful refresh to the base class, with no retry
                                // map or callbacks.
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            }
                            if (null != attachData && null != attachData.getRows() && attachData.getRows().size() > 0) {
                                for (UserRaceEntity entity : attachData.getRows()) {
                                    // Rows loaded while editing take the current edit flag,
                                    // matching the rows already shown.
                                    entity.setEdit(observableEdit.get());
                                    observableList.add(new MineCollectRaceItemViewModel(MineCollectRaceViewModel.this, entity));
                                }
                            }
                            if (null != callBack) {
                                callBack.callBack(observableList.size());
                            }
                            // Load-more stays available while the server total exceeds the rows
                            // loaded: a total of 30 with 20 loaded gives true.
                            finishRefreshLoadMore.onLayoutStatusListener(isRefresh, null != attachData && attachData.getTotal() > observableList.size() ? true : false);
                        } else {
                            //重新加载
                            if (isRefresh) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("isRefresh", true);
                                // Only a refresh hands off to the base class with a retry map; the
                                // empty-list flag tells a failed first load from a refresh over
                                // existing rows.
                                reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0 ? true : false, false, false, map, finishRefreshLoadMore, callBack);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (isRefresh) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", true);
                            // Same retry hand-off, but it also passes whether the failure came
                            // from the network.
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0 ? true : false, false, isNetWorkError, map, finishRefreshLoadMore, callBack);
                        } else {
                            // Rolls back the increment made before the request, so the next
                            // load-more asks for the same page.
                            currentPage -= 1;
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void cancelCollectCourseOrRace(OnNetSuccessCallBack onNetSuccessCallBack) {
        // Indices of the checked rows, collected in ascending order.
        List<Integer> listIndex = new ArrayList<>();
        //课程 比赛ID
        String routeCourseRaceId = "";
        String type = "";
        for (int i = 0; i < observableList.size(); i++) {
            UserRaceEntity courseJoinEntity = observableList.get(i).observableField.get();
            if (courseJoinEntity.isCheck()) {
                type += (TextUtils.isEmpty(type) ? "" : ",") + courseJoinEntity.getType();
                // Race ids, not entity ids, are joined in step with the types: checked races 5 and
                // 9 of types 1 and 2 give "5,9" and "1,2".
                routeCourseRaceId += (TextUtils.isEmpty(routeCourseRaceId) ? "" : ",") + courseJoinEntity.getRaceId();
                listIndex.add(i);
            }
        }
        // Nothing checked means no request is sent, only a toast.
        if (listIndex.size() == 0) {
            ToastUtils.showShort("请选择要删除的数据");
            return;
        }
        // Reversing the list lets removal run from the highest index down, so earlier removals do
        // not shift later targets.
        Collections.reverse(listIndex);
        // Race types go in the fourth argument, and the third stays empty, the mirror of the
        // course call.
        IWuApplication.getIns().getUserService().cancelCollectCourseOrRace("race", routeCourseRaceId, "", type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> model) {
                        if (model.getCode() == 200) {
                            //刷新新数据
                            for (Integer item : listIndex) {
                                // Each row is looked up by index and removed by identity, so it
                                // relies on the descending order set above.
                                observableList.remove(observableList.get(item));
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

}
