/*
 * Loads pages of the tutor's courses from celebrityCourseList and wraps each row in a
 * TutorCourseLiveManageItemViewModel that itemBinding shows. getListVideo moves the currentPage
 * inherited from BaseLoadViewModel, then either replaces or appends rows. It reports the row count
 * and whether more rows remain. Its error paths store the refresh flag in a map so reloadInfo can
 * retry the same kind of load. A row click acts only when the course has a live status: it posts
 * an RxBus event or shows a toast. activityObservableField must hold a fragment before any load,
 * because each request is bound to that fragment's lifecycle.
 */
package com.torvevel.app.ui.course.viewmodel;

import android.app.Application;
import android.text.TextUtils;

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
import com.torvevel.app.ui.course.itemmodel.TutorCourseLiveManageItemViewModel;
import com.torvevel.app.utils.EventCenter;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TutorCourseLiveManageViewModel extends BaseLoadViewModel {
    /**
     * Rows the list shows; only a successful refresh clears them, and a load-more appends to them.
     */
    public ObservableList<TutorCourseLiveManageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each request is bound to this fragment's lifecycle, and reloadBaseNetworkStatus receives it;
     * if it is unset, get() returns null and the bindToLifecycle call throws.
     */
    public ObservableField<BaseLazyFragment> activityObservableField = new ObservableField<>();

    public TutorCourseLiveManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        getListVideo((Boolean) map.get("isRefresh"),onRefreshLayoutListener,onNetSuccessCallBack);
    }

    /**
     * Every row gets this handler, and the cast relies on the row passing its TutorCourseEntity.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            TutorCourseEntity tutorCourseEntity = (TutorCourseEntity) o;
            // Clicks on a course with no live status are ignored.
            if (tutorCourseEntity.getLiveStatus() ==null){
                return;
            }
            // When isGotoLiveRoom is true, the entity is posted to RxBus subscribers under event
            // code 211. Otherwise a toast says the room can only be entered half an hour before
            // the live starts.
            if (tutorCourseEntity.isGotoLiveRoom() ) {
                RxBus.getDefault().post(new EventCenter<> (211,tutorCourseEntity));
            }else {
                ToastUtils.showShort("直播开始前半小时才可进入直播间");
            }
        }
    };

    /**
     * Binds each row model to the item layout and passes listener to every row as its
     * onItemListener variable.
     */
    public ItemBinding<TutorCourseLiveManageItemViewModel> itemBinding = ItemBinding.<TutorCourseLiveManageItemViewModel>of(BR.tutorCourseLiveManageItemViewModel, R.layout.item_tutor_course_live_manage)
                    .bindExtra(BR.onItemListener, listener);

    /**
     * Sets the page before the request: a refresh sets it to 1, and a load-more adds one, for
     * example 3 becomes 4. A failed load-more undoes the increment, so the next attempt asks for
     * page 4 again.
     */
    public void getListVideo(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener,OnNetSuccessCallBack onNetSuccessCallBack) {
        if(isRefresh){
            currentPage = 1;
        }else{
            currentPage++;
        }
        IWuApplication.getIns().getCourseService().celebrityCourseList(currentPage,pageSize,"-1","0")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<TutorCourseEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<TutorCourseEntity>> baseEntity) {
                        // Only code 200 counts as success; any other code takes the error path
                        // with the network-error flag false.
                        if(baseEntity.getCode() == 200){
                            // Marks the screen as loaded before the rows change.
                            reloadBaseNetworkStatus(activityObservableField.get(),false,true,false,null,null,null);
                            BaseArrayEntity<TutorCourseEntity> baseArrayEntity = baseEntity.getData();
                            if(isRefresh){
                                observableList.clear();
                            }
                            if (baseArrayEntity!=null && baseArrayEntity.getRows()!=null && baseArrayEntity.getRows().size()>0){
                                for (TutorCourseEntity entity : baseArrayEntity.getRows()) {
                                    String startTime = entity.getStartTime();
                                    // Turns a start time shaped like "yyyy-MM-dd HH:mm" into
                                    // "yyyy/MM/dd HH:mm". A non-empty value with no space has no
                                    // split[1] and throws.
                                    if (!TextUtils.isEmpty(startTime)) {
                                        String[] split = startTime.split(" ");
                                        entity.setStartTimeInfo(split[0].replace("-", "/") + " " + split[1]);
                                    }
                                    observableList.add(new TutorCourseLiveManageItemViewModel(TutorCourseLiveManageViewModel.this,entity));
                                }

                            }
                            if (onNetSuccessCallBack!=null){
                                // Passes the total number of rows now held, not the size of this
                                // page.
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // More rows remain only while the server total exceeds the rows held:
                            // a total of 25 with 20 loaded gives true. A null data object gives
                            // false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh,baseArrayEntity!=null && baseArrayEntity.getTotal()>observableList.size()?true:false);

                        }else {
                            // The map lets reloadInfo repeat this load. The first flag asks for
                            // the empty state only when no rows are shown.
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh",isRefresh);
                            reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0?true:false,false,false,map,onRefreshLayoutListener,onNetSuccessCallBack);
                            // Rolls the page back so the next load-more requests the same page
                            // again.
                            if(!isRefresh){
                                currentPage--;
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Handled like a non-200 code, except that the network-error flag from
                        // BaseObserver is passed through.
                        Map<String, Object> map = new HashMap<>();
                        map.put("isRefresh",isRefresh);
                        reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0?true:false,false,isNetWorkError,map,onRefreshLayoutListener,onNetSuccessCallBack);
                        if(!isRefresh){
                            currentPage--;
                        }
                    }
                });

    }
}
