/*
 * Loads the participant list of a live room and turns one half of it into bindable rows. A single
 * request returns both online and offline users. Each half has its null sort values set to 0, is
 * sorted by sort value from high to low and is kept in its own field. The onLine flag then picks
 * which half becomes LiveConferencePeopleItemViewModel rows. Non-200 codes and failures report
 * through reloadBaseNetworkStatus with a map holding the same "onLine" and "liveRoomId" keys that
 * reloadInfo reads back. The fragment in activityObservableField must be set first, because the
 * request is bound to its lifecycle.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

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
import com.torvevel.app.ui.live.entity.LiveConferencePeopleDataEntity;
import com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity;
import com.torvevel.app.ui.live.itemmodel.LiveConferencePeopleItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveConferencePeopleViewModel extends BaseLoadViewModel {
    /**
     * Rows for the chosen half, cleared and rebuilt on every successful load.
     */
    public ObservableList<LiveConferencePeopleItemViewModel> observableList=new ObservableArrayList<>();
    public ObservableField<BaseFragment>  activityObservableField=new ObservableField<>();
    /**
     * Last sorted online and offline lists. They start empty and are reset to empty lists before
     * each load fills them, so the row loop never iterates null even when the server omits a half.
     */
    public ObservableField<List<LiveConferencePeopleEntity>>  activityObservableOnLineField=new ObservableField<>(new ArrayList());
    public ObservableField<List<LiveConferencePeopleEntity>>  activityObservableOutLineField=new ObservableField<>(new ArrayList());

    public ItemBinding<LiveConferencePeopleItemViewModel> itemBinding=ItemBinding.<LiveConferencePeopleItemViewModel>of(BR.liveConferencePeopleItemViewModel, R.layout.item_live_conference_people);





    public LiveConferencePeopleViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Both map values are unboxed by the casts, so "onLine" must hold a Boolean and
        // "liveRoomId" an Integer. A missing key fails with a NullPointerException and a wrong
        // type with a ClassCastException.
        boolean  onLine=(boolean) map.get("onLine");
        int liveRoomId=(int)map.get("liveRoomId");
        findApplyRecordMemberList(onLine,liveRoomId,onRefreshLayoutListener,onNetSuccessCallBack);
    }

    /**
     * onRefreshLayoutListener is called on success without a null check, so it must be non-null;
     * onNetSuccessCallBack is checked and may be null.
     */
    public void findApplyRecordMemberList(boolean  onLine,int liveRoomId, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService().findPeopleMeetingUserList(liveRoomId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<LiveConferencePeopleDataEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LiveConferencePeopleDataEntity> baseEntity) {
                        if(baseEntity.getCode() == 200) {
                            // Old rows and both lists are cleared before the response is read, so
                            // a 200 response with no data leaves an empty list and a total of 0.
                            observableList.clear();
                            activityObservableOnLineField.set(new ArrayList());
                            activityObservableOutLineField.set(new ArrayList());
                            // Reports the success state to the base class before any rows are
                            // built.
                            reloadBaseNetworkStatus(activityObservableField.get(),false,true,false,null,null,null);
                            if(baseEntity.getData()!=null) {
                                if (baseEntity.getData().getOfflineUserList() != null) {
                                    if (baseEntity.getData().getOfflineUserList().size() > 0) {
                                        for (LiveConferencePeopleEntity liveConferencePeopleEntity : baseEntity.getData().getOfflineUserList()) {
                                            // A null sort becomes 0 so the comparators below can
                                            // unbox it; for example, sorts of null and 2 become 0
                                            // and 2.
                                            if (liveConferencePeopleEntity.getSort() == null) {
                                                liveConferencePeopleEntity.setSort(0);
                                            }
                                        }
                                    }
                                }
                                if (baseEntity.getData().getOnlineUserList() != null) {
                                    if (baseEntity.getData().getOnlineUserList().size() > 0) {
                                        for (LiveConferencePeopleEntity liveConferencePeopleEntity : baseEntity.getData().getOnlineUserList()) {
                                            if (liveConferencePeopleEntity.getSort() == null) {
                                                liveConferencePeopleEntity.setSort(0);
                                            }
                                        }
                                    }
                                }
                            }

                            if(baseEntity.getData()!=null) {
                                if (baseEntity.getData().getOfflineUserList() != null) {
                                    //加载线下会议默认值排序
                                    Collections.sort(baseEntity.getData().getOfflineUserList(), new Comparator<LiveConferencePeopleEntity>() {
                                        @Override
                                        public int compare(LiveConferencePeopleEntity o1, LiveConferencePeopleEntity o2) {
                                            if (o1.getSort().intValue() == o2.getSort().intValue())
                                                return 0;
                                            int difference = o1.getSort() - o2.getSort();
                                            return difference > 0 ? -1 : 1;
                                        }


                                    });
                                    // The server list is sorted in place and stored as it is.
                                    activityObservableOutLineField.set(baseEntity.getData().getOfflineUserList());
                                }
                                if (baseEntity.getData().getOnlineUserList() != null) {
                                    //加载线上会议默认值排序
                                    Collections.sort(baseEntity.getData().getOnlineUserList(), new Comparator<LiveConferencePeopleEntity>() {
                                        @Override
                                        public int compare(LiveConferencePeopleEntity o1, LiveConferencePeopleEntity o2) {
                                            if (o1.getSort().intValue() == o2.getSort().intValue())
                                                return 0;
                                            int difference = o1.getSort() - o2.getSort();
                                            return difference > 0 ? -1 : 1;
                                        }


                                    });
                                    activityObservableOnLineField.set(baseEntity.getData().getOnlineUserList());
                                }
                                // Only the half chosen by onLine becomes rows; the other half is
                                // still kept in its field.
                                if (onLine) {
                                    for (LiveConferencePeopleEntity recordMemberMapListBean : activityObservableOnLineField.get()) {
                                        // Entries with index 1 get a fixed host prefixed to
                                        // headImg. The entity is changed in place, so the stored
                                        // list holds the prefixed value too.
                                        if (recordMemberMapListBean.getIndex() == 1) {
                                            recordMemberMapListBean.setHeadImg("http://asset.cdn.example" + recordMemberMapListBean.getHeadImg());
                                        }
                                        LiveConferencePeopleItemViewModel signUpItemViewModel = new LiveConferencePeopleItemViewModel(LiveConferencePeopleViewModel.this, recordMemberMapListBean);
                                        observableList.add(signUpItemViewModel);
                                    }
                                } else {
                                    for (LiveConferencePeopleEntity recordMemberMapListBean : activityObservableOutLineField.get()) {
                                        if (recordMemberMapListBean.getIndex() == 1) {
                                            recordMemberMapListBean.setHeadImg("http://asset.cdn.example" + recordMemberMapListBean.getHeadImg());
                                        }
                                        LiveConferencePeopleItemViewModel signUpItemViewModel = new LiveConferencePeopleItemViewModel(LiveConferencePeopleViewModel.this, recordMemberMapListBean);
                                        observableList.add(signUpItemViewModel);
                                    }

                                }
                            }
                            // The inherited total and the callback both receive the row count,
                            // which is 0 when the chosen half is empty.
                            observableTotal.set(observableList.size());
                            if(onNetSuccessCallBack!=null)
                            {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // Tells the refresh layout the load finished, passing the flags true
                            // and false.
                            onRefreshLayoutListener.onLayoutStatusListener(true,false);
                        } else {
                            // Rebuilds the request parameters under the keys reloadInfo reads and
                            // passes along whether no rows are shown.
                            Map<String,Object> map=new HashMap<>();
                            map.put("liveRoomId",liveRoomId);
                            map.put("onLine",onLine);
                            reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0,false,false,map,onRefreshLayoutListener,onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Handled like a rejected response, except that the observer's
                        // network-error flag is passed on.
                        Map<String,Object> map=new HashMap<>();
                        map.put("liveRoomId",liveRoomId);
                        map.put("onLine",onLine);
                        reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0,false,isNetWorkError,map,onRefreshLayoutListener,onNetSuccessCallBack);
                    }
                });
    }
}
