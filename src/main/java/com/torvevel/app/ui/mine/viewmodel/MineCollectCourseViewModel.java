/*
 * Shows the courses the user has collected, page by page, and cancels checked ones in one request.
 * findCollectRace fills observableList. On a failed refresh it passes a map with "isRefresh" to
 * reloadBaseNetworkStatus, and reloadInfo later routes that map back into a new refresh. A failed
 * load-more rolls the page back and shows a toast instead. observableEdit is copied into each
 * entity as it loads, so rows fetched later take the current edit flag. The fragment in
 * activityObservableField binds every request's lifecycle and must be set first.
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
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.mine.itemmodel.MineCollectCourseItemViewModel;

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

public class MineCollectCourseViewModel extends BaseLoadViewModel {

    /**
     * Rows in server order; a successful refresh clears it and load-more appends to it.
     */
    public ObservableList<MineCollectCourseItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Current edit mode; each newly loaded entity copies it.
     */
    public ObservableField<Boolean> observableEdit = new ObservableField<>(false);
    /**
     * Stays -1 until the first successful refresh, which sets the server total, or 0 when the
     * response has no data.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);

    /**
     * Holds a fragment, whose lifecycle bounds each request made here.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();

    public MineCollectCourseViewModel(@NonNull Application application) {
        super(application);
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {
            // Opens course details with the id narrowed to int and the course type.
            CourseJoinEntity courseInfoIndexEntity = (CourseJoinEntity) object;
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", courseInfoIndexEntity.getId().intValue());
            bundle.putInt("type", courseInfoIndexEntity.getType());
            startActivity(CourseDetailsActivity.class, bundle);
        }
    };
    /**
     * Rows receive only their item view model; no click listener is bound as an extra.
     */
    public ItemBinding<MineCollectCourseItemViewModel> itemBinding = ItemBinding.of(BR.mineCollectCourseItemViewModel, R.layout.item_mine_collect_course);

    /**
     * 初始化数据
     *
     * @param map
     */
    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The map must hold a Boolean under "isRefresh"; a missing entry makes the unboxing throw.
        findCollectRace((boolean) map.get("isRefresh"), onRefreshLayoutListener, onNetSuccessCallBack);
    }

    /**
     * 查询收藏课程列表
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
        IWuApplication.getIns().getUserService().findCollectCourse(currentPage, pageSize, "course")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<CourseJoinEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<CourseJoinEntity>> model) {
                        if (model.getCode() == 200) {
                            BaseArrayEntity<CourseJoinEntity> attachData = model.getData();
                            if (isRefresh) {
                                observableList.clear();
                                observableTotal.set(null != attachData ? attachData.getTotal() : 0);
                                // Reports the successful refresh to the base class, with no retry
                                // map or callbacks.
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            }
                            if (null != attachData && null != attachData.getRows() && attachData.getRows().size() > 0) {
                                for (CourseJoinEntity entity : attachData.getRows()) {
                                    // The edit flag is copied per entity, so rows loaded while
                                    // editing match the rows already shown.
                                    entity.setEdit(observableEdit.get());
                                    observableList.add(new MineCollectCourseItemViewModel(MineCollectCourseViewModel.this, entity));
                                }
                            }
                            if (null != callBack) {
                                callBack.callBack(observableList.size());
                            }
                            // More pages remain while the server total exceeds the loaded rows;
                            // for example, a total of 12 with 10 loaded gives true.
                            finishRefreshLoadMore.onLayoutStatusListener(isRefresh, null != attachData && attachData.getTotal() > observableList.size() ? true : false);
                        } else {
                            //重新加载
                            if (isRefresh) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("isRefresh", true);
                                // The map makes a retry go through reloadInfo as a fresh refresh;
                                // the empty-list flag lets the base class tell a failed first load
                                // from a refresh over existing rows.
                                reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0 ? true : false, false, false, map, finishRefreshLoadMore, callBack);
                            } else {
                                // Undoes the increment made before the request, so the next
                                // load-more asks for the same page.
                                currentPage -= 1;
                                ToastUtils.showShort("加载失败");
                                // The false flag reports a finished load-more, and the true flag
                                // keeps load-more available for another try.
                                finishRefreshLoadMore.onLayoutStatusListener(false, true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (isRefresh) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", true);
                            // Same hand-off as for a bad code, but the base class also learns
                            // whether the failure came from the network.
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0 ? true : false, false, isNetWorkError, map, finishRefreshLoadMore, callBack);
                        } else {
                            currentPage -= 1;
                            ToastUtils.showShort("加载失败");
                            finishRefreshLoadMore.onLayoutStatusListener(false, true);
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
            CourseJoinEntity courseJoinEntity = observableList.get(i).observableField.get();
            if (courseJoinEntity.isCheck()) {
                // Ids and types are joined in the same order, so their positions line up: checked
                // ids 3 and 8 with types 1 and 2 give "3,8" and "1,2".
                routeCourseRaceId += (TextUtils.isEmpty(routeCourseRaceId) ? "" : ",") + courseJoinEntity.getId();
                type += (TextUtils.isEmpty(type) ? "" : ",") + courseJoinEntity.getType();
                listIndex.add(i);
            }
        }
        // Nothing checked means no request is sent, only a toast.
        if (listIndex.size() == 0) {
            ToastUtils.showShort("请选择要删除的数据");
            return;
        }
        // Removal runs from the highest index down; indices [1, 4] are removed as 4 then 1, so the
        // earlier removal cannot shift the later target.
        Collections.reverse(listIndex);
        // The course types go in the third argument, while the race version of this call uses the
        // fourth.
        IWuApplication.getIns().getUserService().cancelCollectCourseOrRace("course", routeCourseRaceId, type, "")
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
