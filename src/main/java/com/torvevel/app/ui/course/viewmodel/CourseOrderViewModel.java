/*
 * Loads orders page by page from the course service's myOrderList and turns each order into a
 * CourseOrderItemViewModel in observableList. reloadInfo and the refresh layout call
 * getMyBoughtCourseList, which requests page currentPage of size pageSize, bound to the lifecycle
 * of the activity held in activityObservableField. On success it copies each order's type onto its
 * course entries before building rows, reports the row count to the callback and tells the refresh
 * layout whether more rows remain. A failed refresh shows the network status with a retry map.
 */
package com.torvevel.app.ui.course.viewmodel;

import android.app.Application;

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
import com.torvevel.app.ui.course.entity.CourseOrderEntity;
import com.torvevel.app.ui.course.entity.OrderCourseInfoEntity;
import com.torvevel.app.ui.course.itemmodel.CourseOrderItemViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseOrderViewModel extends BaseLoadViewModel {

    /**
     * Rows shown in the list, one per order. A refresh clears it before adding the first page, and
     * a load-more appends to it.
     */
    public ObservableList<CourseOrderItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Total reported by the server; it stays -1 until a successful refresh returns data.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);

    /**
     * Must be set before the first load, because the request binds to this activity's lifecycle
     * and the status views are shown on it.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * Order rows get this listener, which ignores clicks; clicks on course entries go to each
     * row's own listener instead.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
        }
    };

    public ItemBinding<CourseOrderItemViewModel> itemBinding = ItemBinding.<CourseOrderItemViewModel>of(BR.courseOrderItemViewModel, R.layout.item_course_order)
            .bindExtra(BR.onItemListener, listener);


    public CourseOrderViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // The map must hold a Boolean under isRefresh; the retry maps built below always put true
        // there.
        getMyBoughtCourseList((Boolean) map.get("isRefresh"), onRefreshLayoutListener, callBack);
    }

    public void getMyBoughtCourseList(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // Kept so the counter can be put back once the response has been handled.
        final int previousPage = currentPage;
        // A load-more asks for the page after currentPage, for example 2 when it is 1; a refresh
        // always asks for page 1.
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getCourseService()
                .myOrderList(currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<CourseOrderEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<CourseOrderEntity>> t) {
                        // Only code 200 counts as success. Any other code is ignored on a
                        // load-more and handled like a failed refresh otherwise.
                        if (t.getCode() == 200) {
                            BaseArrayEntity<CourseOrderEntity> entity = t.getData();
                            // A refresh drops the old rows and stores the new total before this
                            // page's rows are added.
                            if (isRefresh) {
                                observableList.clear();
                                if (entity != null) {
                                    observableTotal.set(entity.getTotal());
                                }
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            }

                            // A missing or empty page adds no rows, but the callback and refresh
                            // layout are still told.
                            if (entity != null && entity.getRows() != null && entity.getRows().size() > 0) {
                                for (CourseOrderEntity child : entity.getRows()) {
                                    if (child.getCourseInfoDtoList() != null && child.getCourseInfoDtoList().size() > 0) {
                                        for (OrderCourseInfoEntity childChild : child.getCourseInfoDtoList()) {
                                            // Each course entry takes its order's type, which the
                                            // child click handler uses to choose a screen.
                                            childChild.setOrderType(child.getType());
                                            // type 7 entries open the order detail, so they carry the order id
                                            if (childChild.getOrderType() != null && childChild.getOrderType() == 7) {
                                                childChild.setId(child.getId());
                                            }
                                        }
                                    }
                                    // The order row is added even when it has no course entries.
                                    observableList.add(new CourseOrderItemViewModel(CourseOrderViewModel.this, child));
                                }
                            }
                            if (callBack != null) {
                                // The callback gets the number of rows now held in total, not just
                                // this page's count.
                                callBack.callBack(observableList.size());
                            }
                            // More rows remain while the server total exceeds the rows held: total
                            // 25 with 20 rows gives true, with 25 rows false. A null page gives
                            // false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, entity != null && entity.getTotal() > observableList.size());
                        } else if (isRefresh) {
                            // A non-200 refresh shows the status view, passing whether the list is
                            // empty and a map that retries as a refresh.
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", true);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map, onRefreshLayoutListener, callBack);
                        }
                        currentPage = previousPage;
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetwork) {
                        // A failure puts the page counter back, so the next load-more asks for
                        // the same page again. Only a refresh shows the error state, with a retry
                        // that refreshes.
                        if (isRefresh) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", true);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetwork, map, onRefreshLayoutListener, callBack);
                        } else {
                            // A failed load-more ends loading as a load-more and still reports
                            // more rows, so the user can pull up again.
                            onRefreshLayoutListener.onLayoutStatusListener(false, true);
                        }
                        currentPage = previousPage;
                    }
                });
    }

}
