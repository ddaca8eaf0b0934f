/*
 * Pages through a user's courses for a tutor studio tab and builds rows that open the course
 * detail when tapped. celebrityCourseList resets or advances the inherited currentPage, requests
 * one page, and on success appends rows and tells the refresh layout whether more pages remain. A
 * failed first-page load hands reloadBaseNetworkStatus a map holding isRefresh and userId, the
 * same keys reloadInfo unpacks, while a failed load-more steps the page counter back. The host
 * activity must be set before a load because each request binds to its lifecycle.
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
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.mine.entry.CelebrityCourseEntity;
import com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 名师工作室-课程
 */

public class TutorCourseViewModel extends BaseLoadViewModel {


    /**
     * Rows shown in the list; they are cleared only when a refresh succeeds and appended on each
     * successful page.
     */
    public ObservableList<WorksCourseDetailItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public TutorCourseViewModel(Application application) {
        super(application);
    }


    /**
     * A tap opens CourseDetailsActivity with the tapped course's id and type; the object passed in
     * must be a CelebrityCourseEntity or the cast throws.
     */
    OnItemListener listener = new OnItemListener() {

        @Override
        public void onItemClick(Object object) {
            //跳转到课程详情
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", ((CelebrityCourseEntity) object).getId());
            bundle.putInt("type", ((CelebrityCourseEntity) object).getType());
            startActivity(CourseDetailsActivity.class, bundle);
        }
    };

    /**
     * Rows are inflated from item_tutor_works_course_detail_item with the item model under
     * BR.worksCourseItemViewModel and the listener under BR.onItemListener.
     */
    public ItemBinding<WorksCourseDetailItemViewModel> itemBinding = ItemBinding.<WorksCourseDetailItemViewModel>of(BR.worksCourseItemViewModel, R.layout.item_tutor_works_course_detail_item).bindExtra(BR.onItemListener, listener);

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // The Boolean read from the map is unboxed, so a map without an isRefresh entry throws a
        // NullPointerException here.
        celebrityCourseList((String) map.get("userId"), (Boolean) map.get("isRefresh"), onRefreshLayoutListener, callBack);
    }

    public void celebrityCourseList(String userId, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // Refresh restarts at page 1 and load-more asks for the next page; e.g. after pages 1 and
        // 2, a load-more requests 3, and if it fails the counter returns to 2 so the next attempt
        // asks for 3 again.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        // Sends a fixed "1" as first argument, then the page number, the inherited pageSize and
        // the user id.
        IWuApplication.getIns().getUserService().celebrityCourseList("1", currentPage, pageSize, userId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<CelebrityCourseEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<CelebrityCourseEntity>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            BaseArrayEntity<CelebrityCourseEntity> eventArrayBaseEntity = baseEntity.getData();
                            // Old rows are dropped only once a refresh gets a 200 reply, so a
                            // failed refresh keeps earlier rows visible. The total comes from the
                            // reply, or 0 when data is null, and the network status is reset
                            // through reloadBaseNetworkStatus.
                            if (isRefresh) {
                                observableList.clear();
                                observableTotal.set(eventArrayBaseEntity != null ? eventArrayBaseEntity.getTotal() : 0);
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            }
                            if (eventArrayBaseEntity != null) {
                                // A null page or empty row list appends nothing, but the callback
                                // and layout listener below still run.
                                if (eventArrayBaseEntity.getRows() != null && eventArrayBaseEntity.getRows().size() > 0) {
                                    for (CelebrityCourseEntity item : eventArrayBaseEntity.getRows()) {
                                        observableList.add(new WorksCourseDetailItemViewModel(TutorCourseViewModel.this, item));
                                    }
                                }
                            }
                            if (callBack != null) {
                                // The callback receives the number of rows now shown, counting all
                                // pages loaded so far.
                                callBack.callBack(observableList.size());
                            }
                            // The second argument tells whether more pages remain: total 25 with
                            // 20 rows gives true, 25 rows gives false, and null data always gives
                            // false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, eventArrayBaseEntity != null && eventArrayBaseEntity.getTotal() > observableList.size() ? true : false);
                        } else {
                            // Only a failed refresh changes the page status. The retry map stores
                            // isRefresh=true and the userId so reloadInfo can reload the first
                            // page. The empty flag is true only when no rows are shown. A failed
                            // load-more steps the page back and ends the load-more gesture.
                            if (isRefresh) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("isRefresh", true);
                                map.put("userId", userId);
                                reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map, onRefreshLayoutListener, callBack);
                            } else {
                                currentPage--;
                                onRefreshLayoutListener.onLayoutStatusListener(false, true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Takes the same path as a non-200 reply, except that the status call also
                        // receives isNetWorkError.
                        if (isRefresh) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", true);
                            map.put("userId", userId);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, onRefreshLayoutListener, callBack);
                        } else {
                            currentPage--;
                            onRefreshLayoutListener.onLayoutStatusListener(false, true);
                        }
                    }
                });
    }


}
