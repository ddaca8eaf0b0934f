/*
 * Loads a live room's comments page by page for a replay screen, and exposes the row list with its
 * binding. getLiveRoomCommentList uses currentPage and pageSize inherited from BaseViewModel,
 * moves currentPage forward only on a code 200 response, and passes that page's data to the
 * caller. A fragment must be in activityObservableField before any request is made. While the
 * RxBus subscription is registered, each EventCenter is forwarded to the listener stored by
 * initListener.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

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

public class LiveRaceOfflineBackViewModel extends BaseViewModel {
    public ObservableList<LiveRaceOfflineBackItemViewModel> observableList = new ObservableArrayList<>();
    OnItemListener listener = new OnItemListener() {

        @Override
        public void onItemClick(Object model) {
        }
    };
    /**
     * Each row is bound as liveRaceOfflineBackItemViewModel in item_live_race_offline_back, with
     * the shared listener as onItemListener.
     */
    public ItemBinding<LiveRaceOfflineBackItemViewModel> itemBinding = ItemBinding.<LiveRaceOfflineBackItemViewModel>of(BR.liveRaceOfflineBackItemViewModel, R.layout.item_live_race_offline_back)
            .bindExtra(BR.onItemListener, listener);


    public LiveRaceOfflineBackViewModel(Application application) {
        super(application);
    }

    /**
     * Supplies bindToLifecycle for the comment request, and must be set before
     * getLiveRoomCommentList is called.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();
    /**
     * This is compared with currentPage to skip a request. It holds the requested page, or 0 after an error.
     */
    int currentPageTmp = 0;

    /**
     * Requests page currentPage for courseId and id. For example, if currentPage is 2 and a call
     * for page 2 is still pending or has just failed with a non-200 code, a repeat call returns at
     * once. After a 200 response currentPage becomes 3, so the next call goes ahead.
     */
    public void getLiveRoomCommentList(int courseId, String id, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (currentPageTmp == currentPage) {
            return;
        }
        // Set before the request is sent, so a second call made while this one is in flight is
        // skipped as well.
        currentPageTmp = currentPage;
        IWuApplication.getIns().getCourseService().liveRoomCommentList(courseId, id, currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>>() {
                               @Override
                               protected void onSuccess(BaseEntity<BaseArrayEntity<VideoCommentijkBean>> baseEntity) {
                                   if (baseEntity.getCode() == 200) {
                                       // The page advances only on success, so a page that was not
                                       // loaded is requested again on the next call.
                                       currentPage++;

                                       // The callback receives the paged wrapper, which may be
                                       // null. It is not called for other codes or for failures.
                                       onNetSuccessCallBack.callBack(
                                               baseEntity.getData()
                                       );
                                   } else {
                                       // Resetting to 0 means a repeat call for the same page is
                                       // no longer skipped.
                                       currentPageTmp = 0;
                                   }
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) {
                                   // Same reset as for a non-200 code: the next call retries the
                                   // same page.
                                   currentPageTmp = 0;
                               }
                           }
                );
    }

    /**
     * rxbus事件处理
     */
    public OnRxBusListener onRxBusListener;

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    private Disposable mSubscription;//RxBus订阅

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every EventCenter posted on the default RxBus. Events that arrive before
        // initListener has stored a listener are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        // Registering the subscription with RxSubscriptions lets removeRxBus remove it.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
