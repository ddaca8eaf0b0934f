/*
 * Backs a paged list of the user's uploaded videos, with selection and deletion. getListUserVideo
 * is called directly or through reloadInfo with "userId" and "isRefresh" params. It moves the
 * inherited page counter, fetches a page bound to the activity in activityObservableField, and
 * wraps each row in an item view model in worksList. Item clicks hand the whole list and the
 * clicked position to the playback activity. The select-all, clear and delete commands act on each
 * item's check flag, and delete removes rows only after the server answers 200.
 * activityObservableField must be set before any request, because every call reads it for
 * lifecycle binding.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;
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
import com.torvevel.app.ui.mine.MineWorksVideoActivity;
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel;
import com.torvevel.app.utils.WeakDataHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineWorksModel extends BaseLoadViewModel {

    /**
     * Starts at -1 and is set to 0 on every successful refresh; nothing else in this class changes
     * it.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);
    public ObservableList<MineWorksUploadItemViewModel> worksList = new ObservableArrayList<>();
    /**
     * Copied into each newly loaded item's edit flag, so pages loaded later match the current
     * mode; items already in worksList are not updated here.
     */
    public ObservableField<Boolean> observableEdit = new ObservableField<>(false);
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public MineWorksModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> params, OnRefreshLayoutListener refreshLayoutListener, OnNetSuccessCallBack netSuccessCallBack) {
        // Both values are cast from the map, so a missing "isRefresh" key fails when it is unboxed
        // to boolean.
        getListUserVideo(((String) params.get("userId")), ((boolean) params.get("isRefresh")),refreshLayoutListener,netSuccessCallBack);
    }

    /**
     * 用户视频列表
     */
    public void getListUserVideo(final String userId, final boolean isRefresh,final OnRefreshLayoutListener refreshLayoutListener,final OnNetSuccessCallBack netSuccessCallBack) {
        // A load-more moves the counter forward before the request and a refresh resets it to 1. A
        // failed load-more steps it back, so the same page is retried: after page 3, a load-more
        // asks for 4, fails, and the counter returns to 3.
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // activityObservableField must hold an activity here, since bindToLifecycle is read from
        // it to tie the request to that activity.
        IWuApplication.getIns().getUserService().getListUserVideo(currentPage, pageSize, userId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<UserWorksVideoEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<UserWorksVideoEntity>> model) {
                        if (model.getCode() == 200 ) {
                            BaseArrayEntity<UserWorksVideoEntity> entityArrayEntity = model.getData();
                            // The list is cleared only when the refresh response arrives, so the
                            // old rows stay visible while the request is in flight.
                            if (isRefresh) {
                                worksList.clear();
                                observableTotal.set(0);
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null,null);
                            }
                            if (entityArrayEntity != null && entityArrayEntity.getRows() != null && entityArrayEntity.getRows().size() > 0) {
                                for (UserWorksVideoEntity item : entityArrayEntity.getRows()) {
                                    // Each row's duration is scaled by 1000 once as it is wrapped,
                                    // so a row reporting 12 is stored as 12000.
                                    item.setDuration(item.getDuration()*1000);
                                    item.setEdit(observableEdit.get());
                                    worksList.add(new MineWorksUploadItemViewModel(MineWorksModel.this, item));
                                }
                            }
                            if (netSuccessCallBack != null) {
                                // The callback gets the total number of items held, not the page
                                // size; after two full pages of 10 it receives 20.
                                netSuccessCallBack.callBack(worksList.size());
                            }
                            // The second argument is true only when this page returned at least
                            // one row, so an empty page reports false.
                            refreshLayoutListener.onLayoutStatusListener(isRefresh, entityArrayEntity != null && entityArrayEntity.getRows() != null && entityArrayEntity.getRows().size() > 0);
                        }else {
                            // Only a refresh reports an error status; a failed load-more steps the
                            // page counter back and stops the loading layout.
                            if (isRefresh) {
                                // On a refresh error the params are rebuilt in the shape
                                // reloadInfo reads, and the empty flag is true only when no rows
                                // are held.
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("isRefresh", true);
                                params.put("userId", userId);
                                reloadBaseNetworkStatus(activityObservableField.get(), worksList.size() == 0, false, false, params, refreshLayoutListener,netSuccessCallBack);
                            } else {
                                currentPage--;
                                refreshLayoutListener.onLayoutStatusListener(false, true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Handled the same way as a non-200 response, except that the
                        // network-error flag is passed on for a refresh.
                        if (isRefresh) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("isRefresh", true);
                            params.put("userId", userId);
                            reloadBaseNetworkStatus(activityObservableField.get(), worksList.size() == 0, false, isNetWorkError, params, refreshLayoutListener,netSuccessCallBack);
                        } else {
                            currentPage--;
                            refreshLayoutListener.onLayoutStatusListener(false, true);
                        }
                    }
                });
    }

    /**
     * The clicked item's position is found by comparing ids as ints. If two rows share an id the
     * last match wins, and if none matches the position stays 0. A null id throws when it is
     * unboxed.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            UserWorksVideoEntity userWorksVideoEntity = (UserWorksVideoEntity) item;
            List<UserWorksVideoEntity> videoEntityList = new ArrayList<>();
            int posi = 0;
            for (int m = 0; m < worksList.size(); m++) {
                UserWorksVideoEntity videoEntity = worksList.get(m).worksInfo.get();
                if (userWorksVideoEntity.getId().intValue() == videoEntity.getId().intValue()) {
                    posi = m;
                }
                videoEntityList.add(videoEntity);
            }
            // The full list travels through WeakDataHolder under "videoUrlList", while only the
            // position goes in the bundle.
            WeakDataHolder.getInstance().saveData("videoUrlList", videoEntityList);
            Bundle bundle = new Bundle();
            bundle.putInt("position", posi);
            startActivity(MineWorksVideoActivity.class, bundle);
        }
    };

    /**
     * 视频个人作品列表选中适配器
     */
    public ItemBinding<MineWorksUploadItemViewModel> rvItemBinding=ItemBinding
            .<MineWorksUploadItemViewModel>of(BR.itemWorks, R.layout.item_mine_upload_works_view)
            .bindExtra(BR.onItemListener, listener);

    /**
     * 全选
     */
    public BindingCommand checkAllClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // setCheck changes the entity inside the ObservableField without replacing it, so
            // notifyChange is needed for bound views to redraw.
            for (int i = 0; i < worksList.size(); i++) {
                worksList.get(i).worksInfo.get().setCheck(true);
                worksList.get(i).worksInfo.notifyChange();
            }
        }
    });

    /**
     * 取消全选
     */
    public BindingCommand checkAllOutClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            for (int i = 0; i < worksList.size(); i++) {
                worksList.get(i).worksInfo.get().setCheck(false);
                worksList.get(i).worksInfo.notifyChange();
            }
        }
    });

    /**
     * 删除
     */
    public BindingCommand deleteClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Builds a comma-separated id string from the checked rows and records their indices.
            // For example, checked rows 0 and 2 with ids 5 and 9 give "5,9" and indices [0, 2],
            // reversed to [2, 0].
            String id = "";
            List<Integer> checkItemLists = new ArrayList<>();
            for (int i = 0; i < worksList.size(); i++) {
                if (worksList.get(i).worksInfo.get().isCheck()) {
                    id = id + (TextUtils.isEmpty(id) ? "" : ",") + worksList.get(i).worksInfo.get().getId();
                    checkItemLists.add(i);
                }
            }
            // 倒序删除，避免下标错位
            Collections.reverse(checkItemLists);
            // An empty id string means no row is checked, so no request is sent.
            if (!TextUtils.isEmpty(id)) {
                removeCoursePlay(id, checkItemLists);
            } else {
                ToastUtils.showShort("请选择要删除的视频");
            }
        }
    });

    public void removeCoursePlay(final String videoIds, final List<Integer> checkItemLists) {
        IWuApplication.getIns().getUserService().removeUserVideo(videoIds)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> model) {
                        if (model.getCode() == 200) {
                            // The indices were captured when delete was tapped, so they match only
                            // while worksList is unchanged until the response. A non-200 response
                            // or a failure leaves the list as it was.
                            for (Integer item : checkItemLists) {
                                worksList.remove(worksList.get(item));
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
}
