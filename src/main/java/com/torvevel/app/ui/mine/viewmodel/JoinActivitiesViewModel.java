/*
 * Loads the user's joined activities page by page into observableList for a bound list, either
 * directly or through reloadInfo. Each successful page is turned into item view models after a
 * shortened date range is built for each entry, then the refresh layout and the optional callback
 * are told the outcome. A successful refresh empties the list, sets the total and clears the base
 * network status. A failed refresh hands reloadBaseNetworkStatus a map under "isRefresh", the same
 * key reloadInfo reads back. The host activity must be in activityObservableField before any
 * request, because the request binds to its lifecycle.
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
import com.torvevel.app.ui.mine.entry.ActivitiesEntity;
import com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class JoinActivitiesViewModel extends BaseLoadViewModel {
    /**
     * Emptied only by a successful refresh and appended to by every successful page, so it holds
     * all pages loaded since then.
     */
    public ObservableList<JoinActivitiesItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Stays -1 until the first successful refresh. After that it holds only the first page's row
     * count, or 0 when the page has no rows, and load-more pages never change it.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);
    /**
     * Read on every request and every status update, so a null value makes getListActivities throw
     * before anything is sent.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {

        }
    };
    /**
     * Rows use item_join_activities, and each row gets listener as its onItemListener extra.
     */
    public ItemBinding<JoinActivitiesItemViewModel> itemBinding = ItemBinding.<JoinActivitiesItemViewModel>of(81,
            R.layout.item_join_activities)
            .bindExtra(BR.onItemListener, listener);

    @Override
    public void reloadInfo(Map<String, Object> typeObj, OnRefreshLayoutListener listener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The map must hold a Boolean under "isRefresh". A missing key unboxes null and throws a
        // NullPointerException.
        getListActivities((boolean) typeObj.get("isRefresh"), listener, onNetSuccessCallBack);
    }

    public JoinActivitiesViewModel(Application application) {
        super(application);
    }

    /**
     * 查询我参与的列表
     *
     * @param isRefresh
     */
    public void getListActivities(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Refresh restarts at page 1, and load-more advances the shared currentPage before the
        // request is sent. The counter is rolled back if a load-more request fails.
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // Uses the inherited currentPage, already adjusted above, and pageSize. A null activity in
        // activityObservableField throws here.
        IWuApplication.getIns().getUserService().MyJoinActivityList(currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<ActivitiesEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<ActivitiesEntity>> entity) {
                        // Any code other than 200 takes the else branch below, which is handled
                        // like a failure that is not a network error.
                        if (entity.getCode() == 200) {
                            BaseArrayEntity<ActivitiesEntity> infos = entity.getData();
                            if (isRefresh) {
                                observableList.clear();
                                observableTotal.set(infos != null && infos.getRows() != null ? infos.getRows().size() : 0);
                                // Runs only on refresh, before any rows are added. No map or
                                // listeners are passed because nothing needs to be retried.
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false,
                                        null, null, null);
                            }
                            if (infos != null && infos.getRows() != null && infos.getRows().size() > 0) {
                                for (ActivitiesEntity item : infos.getRows()
                                ) {
                                    if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())) {
                                        // A start of "yyyy-MM-dd hh:mm" and an end of "yyyy-MM-dd
                                        // hh:mm" become "yyyy.MM.dd-MM.dd", and the end's year is
                                        // dropped. The end date needs at least three
                                        // dash-separated parts, or the index [2] throws.
                                        item.setStartEndTime(item.getStartTime().split(" ")[0].replace("-", ".") +
                                                "-" + item.getEndTime().split(" ")[0].split("-")[1] + "." + item.getEndTime().split(" ")[0].split("-")[2]);
                                    }
                                    observableList.add(new JoinActivitiesItemViewModel(JoinActivitiesViewModel.this, item));
                                }

                            }
                            if (onNetSuccessCallBack != null) {
                                // Reports the size of the whole accumulated list, not the size of
                                // this page. A refresh that returns 0 rows therefore reports 0.
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // The second argument is whether this page returned any rows, so an
                            // empty page reports false even when earlier pages loaded.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, infos != null && infos.getRows() != null && infos.getRows().size() > 0);
                        } else {
                            if (isRefresh) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("isRefresh", isRefresh);
                                // The first argument is true only when no rows are shown, for
                                // example on a first refresh. A refresh that fails over a list
                                // already loaded passes false.
                                reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0,
                                        false, false, map, onRefreshLayoutListener, onNetSuccessCallBack);
                            } else {
                                // Undoes the increment made above, so the next load-more asks for
                                // the same page again.
                                currentPage--;
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (isRefresh) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", isRefresh);
                            // Same as the non-200 refresh path, except that the network-error flag
                            // is passed on.
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0,
                                    false, isNetWorkError, map, onRefreshLayoutListener, onNetSuccessCallBack);
                        } else {
                            currentPage--;
                        }
                    }
                });
    }
}
