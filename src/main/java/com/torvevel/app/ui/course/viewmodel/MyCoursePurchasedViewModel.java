/*
 * Loads the user's enrolled courses page by page into a bindable list with one item view model per
 * row, and opens course details when a row is clicked. getMyBoughtCourseList resets or advances
 * currentPage and binds the request to the fragment stored in activityObservableField. On success
 * it either rebuilds the list or appends to it. The server total decides whether more pages
 * remain, and every error path restores the previous page number.
 */
package com.torvevel.app.ui.course.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.course.entity.CourseEntity;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.course.itemmodel.MyCoursePurchasedItemViewModel;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description: 已报名
 */
public class MyCoursePurchasedViewModel extends BaseLoadViewModel {

    /**
     * Rows in display order; a refresh clears it and a load-more appends to it.
     */
    public ObservableList<MyCoursePurchasedItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Stays -1 until the first successful refresh, then holds the server total, or 0 when data is
     * missing.
     */
    public ObservableField<Integer> observableTotal = new ObservableField(-1);
    /**
     * Must be set before a request, because it supplies the lifecycle binding and the status
     * display.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField();
    public MyCoursePurchasedViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> param, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // Unboxes "isRefresh"; the key must be present or a NullPointerException is thrown.
        getMyBoughtCourseList((Boolean) param.get("isRefresh"), onRefreshLayoutListener, callBack);
    }

    public void getMyBoughtCourseList(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack){
        // Kept for rollback; a load-more from page 1 requests page 2 and returns to 1 on any
        // error.
        final int previousPage = currentPage;
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getCourseService().getMyBoughtCourseList(currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<CourseEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<CourseEntity> courseEntityBaseEntity) {
                        if (courseEntityBaseEntity.getCode() == 200) {
                            CourseEntity courseEntity = courseEntityBaseEntity.getData();
                            if(isRefresh){
                                observableList.clear();
                                // The total is refreshed only here, so a load-more keeps the value
                                // from the last refresh.
                                observableTotal.set(courseEntity != null ? courseEntity.getTotal() : 0);
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            }

                            // Missing or empty rows add nothing, but the load still counts as a
                            // success for the callback and listener.
                            if(courseEntity != null && courseEntity.getRows() != null && courseEntity.getRows().size() > 0){
                                for(CourseJoinEntity itemEntity : courseEntity.getRows()){
                                    observableList.add(new MyCoursePurchasedItemViewModel(MyCoursePurchasedViewModel.this, itemEntity));
                                }
                            }
                            if(callBack != null){
                                callBack.callBack(observableList.size());
                            }
                            // More pages remain while the total exceeds the loaded count; a total
                            // of 25 with 20 loaded gives true, and with 25 loaded gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, (courseEntity != null && courseEntity.getTotal() > observableList.size()));
                        }else{
                            // On refresh, hands the base class the same parameter map that
                            // reloadInfo reads and whether the list is empty; on load-more, only
                            // the page is rolled back.
                            if(isRefresh){
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("isRefresh", true);
                                reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map, onRefreshLayoutListener, callBack);
                            }
                            currentPage = previousPage;
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if(isRefresh){
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("isRefresh", true);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, onRefreshLayoutListener, callBack);
                        } else {
                            // A failed load-more still reports that more data exists, so paging
                            // stays open.
                            onRefreshLayoutListener.onLayoutStatusListener(false, true);
                        }
                        currentPage = previousPage;
                    }
                });
    }

    /**
     * Passes the clicked row's id and type to the detail screen; both are unboxed, so the row's id
     * must be non-null.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object time) {
            CourseJoinEntity course = (CourseJoinEntity)time;
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", course.getId());
            bundle.putInt("type", course.getType());
            startActivity(CourseDetailsActivity.class, bundle);
        }
    };

    /**
     * Every row uses the same layout, with the click listener bound as an extra variable.
     */
    public ItemBinding<MyCoursePurchasedItemViewModel> itemBinding = ItemBinding.<MyCoursePurchasedItemViewModel>of(BR.viewModel, R.layout.item_my_course_purchased_view)
            .bindExtra(BR.onItemListener, listener);

}
