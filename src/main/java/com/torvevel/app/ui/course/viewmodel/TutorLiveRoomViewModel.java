/*
 * View model for a tutor's live room: it fetches room details, sends room operations and the
 * teacher's leave notice, posts comments and loads the top-three interaction ranking. Every
 * request is built from the course service on the application singleton and bound to the lifecycle
 * of the activity held in activityObservableField, so that field must be set before any method
 * here is called or the get() returns null and the call throws. Results reach the caller only
 * through the passed OnNetSuccessCallBack and only when the response code is 200. Failures are
 * silently dropped, so a caller gets no callback at all in that case.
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

public class TutorLiveRoomViewModel extends BaseViewModel {
    public TutorLiveRoomViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Holds the last room details loaded by getLiveRoomInfo, for data binding; it stays empty
     * until a response with code 200 arrives.
     */
    public ObservableField<VideoLiveRoomDetailijkBean> observableField = new ObservableField<>();
    /**
     * Lifecycle owner for every request here; its bindToLifecycle ties each subscription to this
     * activity.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    //获取直播房间信息
    public void getLiveRoomInfo(int courseId, int id, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Both the binding field and the callback receive the same data object, so the bound view
        // and the caller see identical room details.
        IWuApplication.getIns().getCourseService().getLiveRoomInfo(courseId, id).compose(activityObservableField.get().<BaseEntity<VideoLiveRoomDetailijkBean>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<VideoLiveRoomDetailijkBean>>() {
            @Override
            protected void onSuccess(BaseEntity<VideoLiveRoomDetailijkBean> baseEntity) {
                if (baseEntity.getCode() == 200) {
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
     *直播 操作
     * @param id 房间id
     * @param type 操作类型
     */
    public void operationLiveRoom(int id, String type){
        // The type string is forwarded unchanged; the server's code is read but not acted on, so
        // callers get no completion signal.
        IWuApplication.getIns().getCourseService().operationLiveRoom(id,"0",type).compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> baseEntity) {
                baseEntity.getCode();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
    }

    /**
     * 老师 直播离开接口
     * @param id 房间id
     */
    public void adviceLiveRoomLeave(int id){
        // The room id is sent as a string, built by concatenating it with an empty string.
        IWuApplication.getIns().getCourseService().adviceLiveRoomLeave(id+"").compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> baseEntity) {
                baseEntity.getCode();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
    }

    /**
     * 提交直播的评论内容
     * @param id 直播房间iD
     * @param content 评论内容
     */
    public void saveLiveRoomComment(int id, String content, int noticeFlag, OnNetSuccessCallBack onNetSuccessCallBack){
        // The device info constant is sent alongside the comment text.
        IWuApplication.getIns().getCourseService().saveLiveRoomComment(id, content, Constants.DEVICE_INFO).compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> baseEntity) {
                if (baseEntity.getCode() == 200) {
                    // The callback gets back the content the caller submitted rather than anything
                    // from the response, so the caller can show its own comment once the server
                    // accepts it.
                    onNetSuccessCallBack.callBack(content);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
    }

    /**
     * 获取互动排名前三的人员
     */
    public void getInteractionPeople(int liveRoomId, OnNetSuccessCallBack onNetSuccessCallBack){
        IWuApplication.getIns().getCourseService().findRankingWithTopThree(liveRoomId).compose(activityObservableField.get().<BaseEntity<List<LiveInteractionPeopleEntity>>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<List<LiveInteractionPeopleEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<List<LiveInteractionPeopleEntity>> baseEntity) {
                if (baseEntity.getCode() == 200) {
                    // An empty or missing ranking list produces no callback, so the caller keeps
                    // whatever it showed before.
                    if(baseEntity.getData()!=null&&baseEntity.getData().size()>0){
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
