/*
 * Holds state for a live-room comment screen. It keeps a bindable list of
 * LiveRaceOfflineBackItemViewModel rows and an RxBus subscription that forwards each EventCenter
 * event to a listener set through initListener. It also loads comments page by page through the
 * public service. The fragment must be put into activityObservableField before
 * getLiveRoomCommentList runs, because the request is bound to its lifecycle.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveConferenceCommentViewModel extends BaseViewModel {
    public ObservableList<LiveRaceOfflineBackItemViewModel> observableList=new ObservableArrayList<>();
    public ObservableField<BaseFragment>  activityObservableField=new ObservableField<>();
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    /**
     * Passed to every row through bindExtra as BR.onItemListener; row clicks reach it, but its
     * handler is empty.
     */
    OnItemListener listener=new OnItemListener() {
        @Override
        public void onItemClick(Object o) {

        }
    };

    public ItemBinding<LiveRaceOfflineBackItemViewModel> itemBinding=ItemBinding.<LiveRaceOfflineBackItemViewModel>of(BR.liveRaceOfflineBackItemViewModel, R.layout.item_live_race_offline_back)
            .bindExtra(BR.onItemListener, listener);



    public LiveConferenceCommentViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * Events that arrive before this is called are dropped by the null check in registerRxBus.
     */
    public void initListener(OnRxBusListener onRxBusListener)
    {
        this.onRxBusListener=onRxBusListener;
    }



    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is added to RxSubscriptions here and removed again in removeRxBus, so
        // the two calls are meant to be paired.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                if (onRxBusListener != null) {
                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        RxSubscriptions.add(mSubscription);
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
    /**
     * Page number of the request in flight, or 0 when none is pending; currentPage and pageSize
     * are inherited.
     */
    int  currentPageTmp=0;
    public void getLiveRoomCommentList(int liveRoomId, String searchContent, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Drops a call while a request for the same page is pending. With currentPage 1, the first
        // call stores 1 and sends; a second call returns at once; after success currentPage is 2
        // and this field is 0 again. Because this field rests at 0, a call made while currentPage
        // is 0 also returns without a request.
        if(currentPageTmp==currentPage)return;
        currentPageTmp=currentPage;
        IWuApplication.getIns().getPublicService().liveRoomCommentList(liveRoomId, searchContent, currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoCommentijkBean>> baseEntity) {
                        if(baseEntity.getCode() == 200) {
                            // Only success advances the page, so a rejected or failed page is
                            // requested again on the next call. The callback receives the page
                            // data.
                            currentPage=currentPage+1;
                            currentPageTmp=0;
                            onNetSuccessCallBack.callBack(baseEntity.getData());
                        } else{
                            currentPageTmp=0;
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        currentPageTmp=0;
                    }
                });
    }



}
