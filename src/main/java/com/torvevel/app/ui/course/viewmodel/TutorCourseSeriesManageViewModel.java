/*
 * Loads pages of the tutor's series courses from celebrityCourseList with the filter arguments "1"
 * and "", and wraps each row in a TutorCourseSeriesManageItemViewModel. getListVideo moves the
 * inherited currentPage, then replaces or appends rows, and reports the row count and whether more
 * remain. Every error path restores the page it started from. reloadInfo retries a load using the
 * refresh flag saved in the error map. Clicking a row opens CourseDetailsActivity with the course
 * id and type. activityObservableField must be set before loading, since requests bind to its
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
import com.torvevel.app.ui.course.itemmodel.TutorCourseSeriesManageItemViewModel;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TutorCourseSeriesManageViewModel extends BaseLoadViewModel {
    /**
     * Shown rows: a successful refresh replaces them, and a successful load-more appends to them.
     */
    public ObservableList<TutorCourseSeriesManageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Fragment used for lifecycle binding and for reloadBaseNetworkStatus; a null value makes the
     * request chain throw.
     */
    public ObservableField<BaseLazyFragment> activityObservableField = new ObservableField<>();

    public TutorCourseSeriesManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        getListVideo((Boolean) map.get("isRefresh"),onRefreshLayoutListener,onNetSuccessCallBack);
    }

    /**
     * The cast expects each row to pass its TutorCourseEntity when clicked.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            TutorCourseEntity tutorCourseEntity = (TutorCourseEntity) o;
            Bundle bundle = new Bundle();
            // The id is narrowed to int with intValue(), and a null id throws here.
            bundle.putInt("courseId", tutorCourseEntity.getId().intValue());
            bundle.putInt("type", tutorCourseEntity.getType());
            startActivity(CourseDetailsActivity.class, bundle);
        }
    };

    /**
     * Ties each row model to the series item layout and exposes listener to it as onItemListener.
     */
    public ItemBinding<TutorCourseSeriesManageItemViewModel> itemBinding = ItemBinding.<TutorCourseSeriesManageItemViewModel>of(BR.tutorCourseSeriesManageItemViewModel, R.layout.item_tutor_course_series_manage)
                    .bindExtra(BR.onItemListener, listener);

    /**
     * A refresh requests page 1, and a load-more requests the page after currentPage.
     */
    public void getListVideo(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Kept so a failed refresh can undo the reset. If the page was 4, a failed refresh puts it
        // back to 4, and the next load-more asks for 5.
        final int previousPage = currentPage;
        if(isRefresh){
            currentPage = 1;
        }else{
            currentPage++;
        }
        IWuApplication.getIns().getCourseService().celebrityCourseList(currentPage,pageSize,"1","")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<TutorCourseEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<TutorCourseEntity>> baseEntity) {
                        // Any code other than 200 follows the error path, with the network-error
                        // flag false.
                        if(baseEntity.getCode() == 200){
                            BaseArrayEntity<TutorCourseEntity> baseArrayEntity = baseEntity.getData();
                            reloadBaseNetworkStatus(activityObservableField.get(),false,true,false,null,null,null);
                            if(isRefresh){
                                observableList.clear();
                            }
                            // A null or empty rows list adds nothing, but the callbacks below
                            // still run.
                            if (baseArrayEntity!=null && baseArrayEntity.getRows()!=null && baseArrayEntity.getRows().size()>0){
                                for (TutorCourseEntity entity : baseArrayEntity.getRows()){
                                    observableList.add(new TutorCourseSeriesManageItemViewModel(TutorCourseSeriesManageViewModel.this,entity));
                                }

                            }
                            if (onNetSuccessCallBack!=null){
                                // Reports the total number of rows held after the merge.
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // Signals more data while the server total is above the held count,
                            // for example 12 held of 30 gives true. Null data gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh,baseArrayEntity!=null && baseArrayEntity.getTotal()>observableList.size()?true:false);

                        }else {
                            // Saves the refresh flag so reloadInfo can repeat this load. The
                            // empty-state flag is true only when no rows are shown.
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh",isRefresh);
                            reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0?true:false,false,false,map,onRefreshLayoutListener,onNetSuccessCallBack);
                            // Each error path restores the page: a load-more steps back one, and a
                            // refresh returns to the value it replaced.
                            if(!isRefresh){
                                currentPage--;
                            }else{
                                currentPage = previousPage;
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Same handling as a non-200 code, with BaseObserver's network-error flag
                        // passed along.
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
