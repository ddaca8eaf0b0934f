/*
 * Loads the user's joined-course history page by page and flattens it into one bindable list of
 * section header rows and course rows, with selection and deletion of rows in edit mode. A refresh
 * resets the page to 1 and rebuilds the list with headers for the today, yesterday and earlier
 * groups. A load-more only appends rows from the earlier group. Header rows are entities with only
 * a title set: the item binder picks their layout by title, and the check loops skip entries with
 * a null id. The fragment in activityObservableField must be set before any request, because every
 * call binds to its lifecycle.
 */
package com.torvevel.app.ui.course.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.course.entity.CourseJoinHistoryEntity;
import com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.utils.EventCenter;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Description: 已参加
 */
public class MyCourseJoinViewModel extends BaseLoadViewModel {

    /**
     * Header rows and course rows interleaved in display order; a refresh clears it and a
     * load-more appends to it.
     */
    public ObservableList<MyCourseJoinItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Copied into each entity as it loads, so rows appended later match the current mode;
     * MyCourseViewModel toggles it.
     */
    public ObservableField<Boolean> observableEdit = new ObservableField(false);
    /**
     * Starts at -1, and a successful refresh sets it to 0; no other code here changes it.
     */
    public ObservableField<Integer> observableTotal = new ObservableField(-1);
    /**
     * Host fragment, used for lifecycle binding and for network-status display; get() must not
     * return null when a request starts.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField();
    public MyCourseJoinViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> param, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // The map must contain "isRefresh", or unboxing the null Boolean throws a
        // NullPointerException.
        getMyJoinCourseList((Boolean) param.get("isRefresh"), onRefreshLayoutListener, callBack);
    }

    public void getMyJoinCourseList(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack){
        // Kept so the error paths can undo the page change; for example, a load-more from page 2
        // requests page 3 and falls back to 2 if it fails.
        final int previousPage = currentPage;
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // The third argument is true only for load-more requests.
        IWuApplication.getIns().getCourseService().getMyJoinCourseList(currentPage, pageSize, !isRefresh)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<CourseJoinHistoryEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<CourseJoinHistoryEntity> courseEntityBaseEntity) {
                        if (courseEntityBaseEntity.getCode() == 200) {
                            CourseJoinHistoryEntity courseEntity = courseEntityBaseEntity.getData();
                            // Only a refresh builds the today and yesterday sections, each under
                            // its own header row.
                            if(isRefresh){
                                observableList.clear();
                                observableTotal.set(0);
                                // Reports the successful load to the base class before any rows
                                // are added.
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                                // A group with no rows adds neither a header nor items; once the
                                // group is present, its rows list is expected to be non-null.
                                if(courseEntity != null  && courseEntity.getCurrentDayCourses() != null && courseEntity.getCurrentDayCourses().getRows().size() > 0){
                                    CourseJoinEntity join = new CourseJoinEntity();
                                    // A title-only entity becomes a header row; onItemBind gives
                                    // it the title layout and no click listener.
                                    join.setTitle("今天");
                                    observableList.add(new MyCourseJoinItemViewModel(MyCourseJoinViewModel.this, join));
                                    for(CourseJoinEntity itemEntity : courseEntity.getCurrentDayCourses().getRows()){
                                        itemEntity.setEdit(observableEdit.get());
                                        observableList.add(new MyCourseJoinItemViewModel(MyCourseJoinViewModel.this, itemEntity));
                                    }
                                }
                                if(courseEntity != null && courseEntity.getLastDayCourses() != null && courseEntity.getLastDayCourses().getRows().size() > 0){
                                    CourseJoinEntity join = new CourseJoinEntity();
                                    join.setTitle("昨天");
                                    observableList.add(new MyCourseJoinItemViewModel(MyCourseJoinViewModel.this, join));
                                    for(CourseJoinEntity itemEntity : courseEntity.getLastDayCourses().getRows()){
                                        itemEntity.setEdit(observableEdit.get());
                                        observableList.add(new MyCourseJoinItemViewModel(MyCourseJoinViewModel.this, itemEntity));
                                    }
                                }
                                // The earlier header is added only on refresh, but its rows are
                                // appended below it on every page, so later pages continue under
                                // the same header.
                                if(courseEntity != null &&courseEntity.getEarlierDayCourses() != null && courseEntity.getEarlierDayCourses().getRows().size() > 0){
                                    CourseJoinEntity join = new CourseJoinEntity();
                                    join.setTitle("更早以前");
                                    observableList.add(new MyCourseJoinItemViewModel(MyCourseJoinViewModel.this, join));
                                }
                            }

                            // On load-more this is the only block that adds rows, so today and
                            // yesterday groups in paged responses are ignored.
                            if (courseEntity != null && courseEntity.getEarlierDayCourses() != null && courseEntity.getEarlierDayCourses().getRows().size() > 0) {
                                for (CourseJoinEntity itemEntity : courseEntity.getEarlierDayCourses().getRows()) {
                                    itemEntity.setEdit(observableEdit.get());
                                    observableList.add(new MyCourseJoinItemViewModel(MyCourseJoinViewModel.this, itemEntity));
                                }
                            }

                            if(callBack != null){
                                // The count includes header rows; a refresh with two today rows
                                // and nothing else reports 3.
                                callBack.callBack(observableList.size());
                            }
                            // More pages are assumed only while the earlier group in this response
                            // is non-empty, so a page with just today rows ends paging.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, (courseEntity != null && courseEntity.getEarlierDayCourses() != null && courseEntity.getEarlierDayCourses().getRows().size() > 0));
                        }else{
                            // On refresh, builds the same parameter map that reloadInfo reads and
                            // passes it, with the listener and callback, to the base class,
                            // together with whether the list is empty; a load-more only rolls back
                            // the page.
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
                        // Same as the non-200 path, but it also forwards whether the failure was a
                        // network error.
                        if(isRefresh){
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("isRefresh", true);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, onRefreshLayoutListener, callBack);
                        } else {
                            // A failed load-more still reports that more data exists, which keeps
                            // paging open.
                            onRefreshLayoutListener.onLayoutStatusListener(false, true);
                        }
                        currentPage = previousPage;
                    }
                });
    }

    /**
     * Opens course details for a clicked row; onItemBind attaches it only to course rows, never to
     * headers.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object time) {
            CourseJoinEntity course = (CourseJoinEntity)time;
            Bundle bundle = new Bundle();
            // putInt unboxes the id, so the clicked entity's id must be non-null.
            bundle.putInt("courseId", course.getId());
            bundle.putInt("type", course.getType());
            startActivity(CourseDetailsActivity.class, bundle);
        }
    };

    /**
     * Chooses the layout per item: a non-empty title means a header row, and anything else gets
     * the course-row layout plus the click listener.
     */
    public OnItemBind<MyCourseJoinItemViewModel> onItemBind = (itemBinding, position, item) -> {
        if(!TextUtils.isEmpty(item.observableField.get().title)){
            itemBinding.set(BR.viewModel, R.layout.item_my_course_join_title_view);
        }else{
            itemBinding.set(BR.viewModel, R.layout.item_my_course_join_view)
                    .bindExtra(BR.onItemListener, listener);
        }
    };

    /**
     * Selects every entry with a non-null id; notifyChange is needed because the entity is changed
     * in place rather than replaced.
     */
    public BindingCommand checkAllClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            for(int i = 0 ; i < observableList.size() ; i++){
                if(observableList.get(i).observableField.get().getId() != null){
                    observableList.get(i).observableField.get().setCheck(true);
                    observableList.get(i).observableField.notifyChange();
                }

            }
        }
    });

    /**
     * Clears the check on the same entries that select-all marks, and refreshes each one the same
     * way.
     */
    public BindingCommand checkAllOutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            for(int i = 0 ; i < observableList.size() ; i++){
                if(observableList.get(i).observableField.get().getId() != null){
                    observableList.get(i).observableField.get().setCheck(false);
                    observableList.get(i).observableField.notifyChange();
                }
            }
        }
    });

    public BindingCommand deleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Joins the play ids of checked rows with commas; checked rows with play ids 5 and 9
            // give "5,9", with no leading comma.
            String ids = "";
            for(int i = 0 ; i < observableList.size() ; i++){
               if(observableList.get(i).observableField.get().isCheck()){
                   ids = ids + (TextUtils.isEmpty(ids) ? "" : ",") + observableList.get(i).observableField.get().getCoursePlayId();
               }
            }
            // When nothing is checked, shows a toast and sends no request.
            if(!TextUtils.isEmpty(ids)){
                removeCoursePlay(ids);
            }else{
                ToastUtils.showShort("请选择要删除的课程");
            }
        }
    });

    /**
     * Sends the comma-separated play ids to the server; the list is not edited here.
     */
    public void removeCoursePlay(String ids){
        IWuApplication.getIns().getCourseService().removeCoursePlay(ids)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> courseEntityBaseEntity) {
                        if (courseEntityBaseEntity.getCode() == 200) {
                            // Posts event code 267 on the RxBus, so any reload of the list depends
                            // on a subscriber to that event.
                            RxBus.getDefault().post(new EventCenter<>(267));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }
}
