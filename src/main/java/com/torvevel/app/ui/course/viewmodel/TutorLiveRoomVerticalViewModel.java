/*
 * Network actions for a live room screen: loading room details, sending an operate command,
 * reporting a leave, posting a comment and fetching the top interaction ranking. Each request is
 * bound to the lifecycle of the activity in activityObservableField, which must be set first.
 * Callbacks run only on code 200. Other codes and failures reach no callback, and
 * operationLiveRoom and adviceLiveRoomLeave report nothing back at all.
 */
package com.torvevel.app.ui.course.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.utils.Constants;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TutorLiveRoomVerticalViewModel extends BaseViewModel {
    /**
     * Holds the latest room details from getLiveRoomInfo for data binding.
     */
    public ObservableField<VideoLiveRoomDetailijkBean> observableField = new ObservableField<>();
    /**
     * Activity that owns the requests; a null value makes the request chain throw.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public TutorLiveRoomVerticalViewModel(@NonNull Application application) {
        super(application);
    }
    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * liveId and status are passed on unchanged. onNetSuccessCallBack is called without a null
     * check, so it must be non-null.
     */
    public void getLiveRoomInfo(int liveId, int status, final OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().getLiveRoomInfo(liveId,status)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<VideoLiveRoomDetailijkBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<VideoLiveRoomDetailijkBean> baseEntity) {
                        if(baseEntity.getCode() == 200){
                            // The field is set before the callback runs, so bound views already
                            // hold the new details when the caller reacts.
                            observableField.set(baseEntity.getData());
                            onNetSuccessCallBack.callBack(baseEntity.getData());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });

    }

    /**
     * Sends liveId and operate with the fixed second argument "1".
     */
    public void operationLiveRoom(int liveId, String operate) {
        IWuApplication.getIns().getCourseService().operationLiveRoom(liveId,"1",operate)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if(baseEntity.getCode() == 200){

                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });

    }

    public void adviceLiveRoomLeave(int liveId) {
        // The id is sent as text, so 57 becomes "57".
        IWuApplication.getIns().getCourseService().adviceLiveRoomLeave("" + liveId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if(baseEntity.getCode() == 200){

                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Sends liveId, the comment text and Constants.DEVICE_INFO; onNetSuccessCallBack must be
     * non-null.
     */
    public void saveLiveRoomComment(int liveId, final String content, int type , final OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().saveLiveRoomComment(liveId,content,Constants.DEVICE_INFO)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if(baseEntity.getCode() == 200){
                            // Hands back the exact text that was sent, so the caller can show it
                            // once the server accepts it.
                            onNetSuccessCallBack.callBack(content);
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void getInteractionPeople(int liveId, final OnNetSuccessCallBack onNetSuccessCallBack) {
        // onNetSuccessCallBack must be non-null, since it is called directly on success.
        IWuApplication.getIns().getCourseService().findRankingWithTopThree(liveId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<LiveInteractionPeopleEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<LiveInteractionPeopleEntity>> baseEntity) {
                        if(baseEntity.getCode() == 200){
                            // A null or empty ranking triggers no callback, so the caller keeps
                            // whatever it showed before.
                            if (baseEntity.getData()!=null && baseEntity.getData().size()>0){
                                onNetSuccessCallBack.callBack(baseEntity.getData());
                            }
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
}
