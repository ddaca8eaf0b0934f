/*
 * Loads pages of the tutor's single courses from celebrityCourseList, passing "0" and "1" as the
 * last two arguments. Each row becomes a TutorCourseSingleManageItemViewModel in observableList,
 * which itemBinding shows. getListVideo sets the inherited currentPage before each request and
 * puts it back whenever the request does not succeed. reloadInfo repeats a load from the refresh
 * flag that the error paths save. A row click starts CourseDetailsActivity with the course id and
 * type. Set activityObservableField before the first load, because every request is bound to its
 * lifecycle.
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
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.course.entity.TutorCourseEntity;
import com.torvevel.app.ui.course.itemmodel.TutorCourseSingleManageItemViewModel;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TutorCourseSingleManageViewModel extends BaseLoadViewModel {
    /**
     * Cleared only by a successful refresh; a load-more adds rows at the end.
     */
    public ObservableList<TutorCourseSingleManageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Lifecycle owner for requests and the target of reloadBaseNetworkStatus; it must be non-null
     * before getListVideo runs.
     */
    public ObservableField<BaseLazyFragment> activityObservableField = new ObservableField<>();

    public TutorCourseSingleManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        getListVideo((Boolean) map.get("isRefresh"),onRefreshLayoutListener,onNetSuccessCallBack);
    }

    /**
     * Shared by all rows through itemBinding; the cast assumes the clicked object is a
     * TutorCourseEntity.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            TutorCourseEntity tutorCourseEntity = (TutorCourseEntity) o;
            Bundle bundle = new Bundle();
            // A null id throws; larger numeric types are cut down to int by intValue().
            bundle.putInt("courseId", tutorCourseEntity.getId().intValue());
            bundle.putInt("type", tutorCourseEntity.getType());
            startActivity(CourseDetailsActivity.class, bundle);
        }
    };

    /**
     * Each row uses the single-course item layout with listener bound as onItemListener.
     */
    public ItemBinding<TutorCourseSingleManageItemViewModel> itemBinding = ItemBinding.<TutorCourseSingleManageItemViewModel>of(BR.tutorCourseSingleManageItemViewModel, R.layout.item_tutor_course_single_manage)
                    .bindExtra(BR.onItemListener, listener);

    public void getListVideo(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener,OnNetSuccessCallBack onNetSuccessCallBack) {
        // Remembers the starting page so a failed refresh can put it back. For example, page 2,
        // refresh to 1, failure, back to 2.
        final int previousPage = currentPage;
        if(isRefresh){
            currentPage = 1;
        }else{
            currentPage++;
        }
        IWuApplication.getIns().getCourseService().celebrityCourseList(currentPage,pageSize,"0","1")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<TutorCourseEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<TutorCourseEntity>> baseEntity) {
                        // Codes other than 200 are treated like a failure, but without the
                        // network-error flag.
                        if(baseEntity.getCode() == 200){
                            BaseArrayEntity<TutorCourseEntity> baseArrayEntity = baseEntity.getData();
                            // Switches the screen to its loaded state before the rows are updated.
                            reloadBaseNetworkStatus(activityObservableField.get(),false,true,false,null,null,null);
                            if(isRefresh){
                                observableList.clear();
                            }
                            // With null or empty rows, nothing is added, yet the count and the
                            // more-data flag are still reported.
                            if (baseArrayEntity!=null && baseArrayEntity.getRows()!=null && baseArrayEntity.getRows().size()>0){
                                for (TutorCourseEntity entity : baseArrayEntity.getRows()){
                                    observableList.add(new TutorCourseSingleManageItemViewModel(TutorCourseSingleManageViewModel.this,entity));
                                }

                            }
                            if (onNetSuccessCallBack!=null){
                                // The value passed is the size of the whole list, not the number
                                // of rows just received.
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // More rows exist while the server total exceeds the rows held: 20
                            // held of 20 gives false. A missing data object also gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh,baseArrayEntity!=null && baseArrayEntity.getTotal()>observableList.size()?true:false);

                        }else {
                            // The empty-state flag is set only when nothing is shown, and the map
                            // carries the refresh flag for reloadInfo.
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh",isRefresh);
                            reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0?true:false,false,false,map,onRefreshLayoutListener,onNetSuccessCallBack);
                            // A failed load-more gives back its increment, and a failed refresh
                            // restores the page saved before the reset.
                            if(!isRefresh){
                                currentPage--;
                            }else{
                                currentPage = previousPage;
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Passes BaseObserver's network-error flag; otherwise the same as the
                        // non-200 branch.
                        Map<String, Object> map = new HashMap<>();
                        map.put("isRefresh",isRefresh);
                        reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0?true:false,false,isNetWorkError,map,onRefreshLayoutListener,onNetSuccessCallBack);
                        if(!isRefresh){
                            currentPage--;
                        }else{
                            currentPage = previousPage;
                        }
                    }
                });

    }
}
