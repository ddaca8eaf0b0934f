/*
 * Loads a live meeting room's details, pages through its comments, posts new comments, builds the
 * room's two tab fragments and relays EventCenter events from RxBus to a registered listener. Each
 * request is bound to the lifecycle of the activity held in activityObservableField, so that field
 * must be set before any network call. getLiveRoomInfo must succeed before initFragment, which
 * reads the room id from liveDetail. Comment paging is shared between the inherited currentPage
 * and currentPageTmp.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.LiveConferenceCommentFragment;
import com.torvevel.app.ui.live.LiveConferenceParticipantsFragment;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class LiveConferenceViewModel extends BaseViewModel {
    /**
     * Holds the page of the latest comment request; it blocks a repeat request for that page and
     * is reset to 0 on failure so the page can be retried.
     */
    int currentPageTmp = 0;

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    public ObservableField<LiveRaceRoomEntity> liveDetail = new ObservableField<>();

    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public OnRxBusListener onRxBusListener;

    private Disposable mSubscription;

    LiveConferenceCommentFragment liveConferenceCommentFragment;
    LiveConferenceParticipantsFragment liveConferenceParticipantsFragment;

    public LiveConferenceViewModel(Application application) {
        super(application);
    }

    public void getLiveRoomInfo(int id, OnNetSuccessCallBack back) {
        // The request is tied to the activity's lifecycle through bindToLifecycle; a null
        // activityObservableField throws a NullPointerException here.
        IWuApplication.getIns().getPublicService().findMeetingUserList(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<LiveRaceRoomEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LiveRaceRoomEntity> model) {
                        if(model.getCode() == 200) {
                            // Each "-" in the start time becomes "." for display, so "a-b-c" turns
                            // into "a.b.c"; a null or empty start time leaves dateInfo untouched.
                            if(!TextUtils.isEmpty(model.getData().getStartTime()))
                                model.getData().setDateInfo(model.getData().getStartTime().replace("-", "."));
                            // liveDetail is filled before the callback runs, so a caller that
                            // calls initFragment from the callback can read the room id.
                            liveDetail.set(model.getData());
                            back.callBack(model.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void getLiveRoomCommentList(int liveId, String key, OnNetSuccessCallBack back) {
        // If currentPage is 1 and a page-1 request was already sent, currentPageTmp is also 1 and
        // the call returns; after success currentPage becomes 2, so the next call goes through.
        if(currentPageTmp == currentPage) return;
        currentPageTmp = currentPage;
        IWuApplication.getIns().getPublicService().liveRoomCommentList(liveId,key, currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoCommentijkBean>> model) {
                        if(model.getCode() == 200) {
                            // The page moves forward only on a 200 code; any other code clears
                            // currentPageTmp so the same page can be requested again.
                            currentPage++;
                            back.callBack(model.getData());
                        }else{
                            currentPageTmp = 0;
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        currentPageTmp = 0;
                    }
                });
    }

    public void saveLiveRoomComment(int id, String content,int replyId,OnNetSuccessCallBack back){
        IWuApplication.getIns().getPublicService().saveLiveRoomComment(id, content, Constants.DEVICE_INFO)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> model) {
                        if(model.getCode() == 200) {
                            // The callback gets the text that was posted, not the server's reply
                            // data.
                            back.callBack(content);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public ArrayList<Fragment> initFragment(){
        ArrayList<Fragment> arrayList = new ArrayList<>();
        // Both fragments take the id of the loaded room; if liveDetail is still empty this throws
        // a NullPointerException.
        liveConferenceCommentFragment = new LiveConferenceCommentFragment(liveDetail.get().getId());
        liveConferenceParticipantsFragment = new LiveConferenceParticipantsFragment(liveDetail.get().getId());
        // The comment fragment is added first and the participants fragment second, and the tab
        // order follows this list.
        arrayList.add(liveConferenceCommentFragment);
        arrayList.add(liveConferenceParticipantsFragment);

        return arrayList;
    }

    public void initListener(OnRxBusListener onRxBusListener){
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                // The listener is checked on every event, so it may be set before or after
                // registerRxBus.
                if(onRxBusListener != null) onRxBusListener.onRxBusListener(eventCenter);
            }
        });
        // The subscription is kept in mSubscription so removeRxBus can remove this same instance
        // from RxSubscriptions.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
