/*
 * Loads the type "2" message list page by page into a bound RecyclerView list and opens the target
 * of a tapped row. Module 0 and module 1 rows trigger a fetch of that single video, which is
 * placed in WeakDataHolder under "videoUrlList" as a one-item list before MatchVideoActivity or
 * MineWorksVideoActivity starts; module 5 rows open FanGroupCommentActivity by id without a fetch.
 * Each request is bound to the lifecycle of the activity in activityObservableField, so that field
 * must be set first. readMessage marks the type read and posts an event on the RxBus.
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
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.match.MatchVideoActivity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.mine.FanGroupCommentActivity;
import com.torvevel.app.ui.mine.MineWorksVideoActivity;
import com.torvevel.app.ui.mine.entry.MessageEntity;
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.WeakDataHolder;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageLikeViewModel extends BaseViewModel {

    //给RecyclerView添加ObservableList
    public ObservableList<MessageLikeItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The payload is cast to MessageEntity and must be one. Modules outside 0, 1 and 5 fall
     * through every branch and do nothing.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            //点击打开对应的内容
            MessageEntity entity = (MessageEntity) item;
            if (entity.getModule() == 0)
                getSingleVideoInfo(entity.getEntityId().toString());
            else if (entity.getModule() == 1)
                getSingleUserVideoInfo(entity.getEntityId().toString());
            else if (entity.getModule() == 5) {
                Bundle bundle = new Bundle();
                // The id travels as a string under "id", matching the string ids passed to the two
                // fetch methods.
                bundle.putString("id", entity.getEntityId().toString());
                startActivity(FanGroupCommentActivity.class, bundle);
            }
        }
    };
    //给RecyclerView添加ItemBinding
    public ItemBinding<MessageLikeItemViewModel> itemBinding = ItemBinding.<MessageLikeItemViewModel>of(BR.messageLikeItemViewModel, R.layout.item_message_like)
            .bindExtra(BR.onItemListener, listener);
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public MessageLikeViewModel(Application application) {
        super(application);
    }

    /**
     * The page counter moves before the request: refresh sets it to 1 and load-more increments it.
     * On a 200 response a refresh clears the list, the rows are wrapped in item view models and
     * appended, callBack gets the row count, and more data is reported while total exceeds the
     * rows held; total 30 with 20 rows means more.
     */
    public void getMessageList(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {

        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        IWuApplication.getIns().getUserService()
                .myMessageList(currentPage, pageSize, "2")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MessageEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<MessageEntity>> entity) {
                        // Other codes leave the list and the layout state as they were, though the
                        // counter has already moved.
                        if (entity.getCode() == 200) {
                            BaseArrayEntity<MessageEntity> data = entity.getData();
                            if (isRefresh)
                                observableList.clear();
                            if (null != data && null != data.getRows() && data.getRows().size() > 0) {
                                for (MessageEntity entity1 : data.getRows()) {
                                    observableList.add(new MessageLikeItemViewModel(MessageLikeViewModel.this, entity1));
                                }
                            }
                            if (null != callBack)
                                callBack.callBack(observableList.size());
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, null != data && data.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                        // Undoes only a load-more increment, so a failed page 4 returns the
                        // counter to 3. A failed refresh stays at page 1.
                        if (!isRefresh)
                            currentPage--;
                        // Reporting true keeps another load possible after the error.
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * The fetched video is stored as the only element of the list under "videoUrlList", and
     * position 0 selects it. The bundle also carries the race id as a string and "single" set to
     * true. Nothing starts on a non-200 code or a null body, and a failure is silent.
     */
    public void getSingleVideoInfo(String id) {
        IWuApplication.getIns().getUserService()
                .getSingleVideoInfo(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<VideoRecordRaceEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<VideoRecordRaceEntity> entity) {
                        if (entity.getCode() == 200 && null != entity.getData()) {
                            List<VideoRecordRaceEntity> videoRecordRaceEntityList = new ArrayList<>();
                            videoRecordRaceEntityList.add(entity.getData());
                            // The same key is written with UserWorksVideoEntity items by
                            // getSingleUserVideoInfo, and each launch overwrites it right before
                            // starting its activity.
                            WeakDataHolder.getInstance().saveData("videoUrlList", videoRecordRaceEntityList);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            bundle.putString("raceId", entity.getData().getRaceId()+"");
                            bundle.putBoolean("single", true);
                            startActivity(MatchVideoActivity.class, bundle);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {

                    }
                });
    }

    /**
     * Mirrors getSingleVideoInfo for a user-work video: a one-item UserWorksVideoEntity list is
     * stored, and only position 0 is passed.
     */
    public void getSingleUserVideoInfo(String id) {
        IWuApplication.getIns().getUserService()
                .getSingleUserVideoInfo(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserWorksVideoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserWorksVideoEntity> entity) {
                        if (entity.getCode() == 200 && null != entity.getData()) {
                            List<UserWorksVideoEntity> videoRecordRaceEntityList = new ArrayList<>();
                            videoRecordRaceEntityList.add(entity.getData());
                            WeakDataHolder.getInstance().saveData("videoUrlList", videoRecordRaceEntityList);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            startActivity(MineWorksVideoActivity.class, bundle);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {

                    }
                });
    }

    /**
     * Marks type "2" messages read. A 200 response posts EventCenter 208, the same code
     * MessageCommentViewModel uses, and a failure posts nothing.
     */
    public void readMessage() {

        IWuApplication.getIns().getUserService()
                .readMessage("","2")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            RxBus.getDefault().post(new EventCenter(208));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {

                    }
                });
    }
}
