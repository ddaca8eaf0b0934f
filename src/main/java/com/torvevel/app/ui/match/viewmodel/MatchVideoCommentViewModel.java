/*
 * Backs a match-video comment screen by paging one video's comments into observableList, posting
 * new comments, sending comment operations and relaying RxBus events. Each request goes through
 * the race service and is bound to the lifecycle of the activity held in activityObservableField.
 * Each request reports back through caller-supplied callbacks only when the response code is 200.
 * getRaceVideoComment keeps the inherited currentPage counter between calls, so each load-more
 * continues from the page that the last refresh or load-more left. registerRxBus forwards every
 * EventCenter to the listener set by initListener, and removeRxBus drops that subscription.
 */
package com.torvevel.app.ui.match.viewmodel;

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
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.match.itemmodel.MatchVideoCommentItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MatchVideoCommentViewModel extends BaseViewModel {
    /**
     * Rows shown through itemBinding; getRaceVideoComment clears it on a successful refresh and
     * appends one item view model per returned comment, each holding a reference back to this view
     * model.
     */
    public ObservableList<MatchVideoCommentItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<String> stagesId = new ObservableField<>();
    public ObservableField<String> videoId = new ObservableField<>();
    //上下文
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Receiver for bus events, set through initListener; while it is null, arriving events are
     * dropped.
     */
    public OnRxBusListener onRxBusListener;
    /**
     * Subscription created by registerRxBus and kept so that removeRxBus can remove the same one
     * from RxSubscriptions; it is null until registerRxBus runs.
     */
    private Disposable mSubscription;
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object entity) {
        }
    };
    /**
     * Binds each row to the item layout under the matchVideoCommentItemViewModel variable and
     * passes the shared listener as the onItemListener extra.
     */
    public ItemBinding<MatchVideoCommentItemViewModel> itemBinding = ItemBinding.<MatchVideoCommentItemViewModel>of(BR.matchVideoCommentItemViewModel, R.layout.item_match_video_comment_view)
            .bindExtra(BR.onItemListener, listener);

    public MatchVideoCommentViewModel(Application application) {
        super(application);
    }

    /**
     * 获取视频评论信息列表
     */
    public void getRaceVideoComment(String videoId, String stagesId, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // A refresh resets to page 1; any other call moves one page on, so page 3 becomes 4. The
        // counter changes before the request is sent, and a failed load-more moves it back.
        if (!isRefresh)
            currentPage = currentPage + 1;
        else
            currentPage = 1;
        // The page number and page size are sent as strings. bindToLifecycle is called on the
        // activity in activityObservableField, so that field must be set before calling, or get()
        // returns null and the call throws.
        IWuApplication.getIns()
                .getRaceService()
                .getRaceVideoComment("" + currentPage, "" + pageSize, videoId, stagesId)
                .compose(activityObservableField.get().<BaseEntity<BaseArrayEntity<VideoCommentEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoCommentEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoCommentEntity>> entity) {
                        // Only code 200 changes the list. Other codes and failures leave the list
                        // and both callbacks untouched.
                        if (entity.getCode() == 200) {
                            // Clearing waits for a successful reply, so a refresh whose request
                            // fails keeps the old rows on screen.
                            if (isRefresh) {
                                observableList.clear();
                            }
                            BaseArrayEntity<VideoCommentEntity> data = entity.getData();
                            if (data != null) {
                                // Null or empty rows add nothing, but the total and layout
                                // callbacks below still run.
                                if (data.getRows() != null && data.getRows().size() > 0) {
                                    for (VideoCommentEntity recordEntity : data.getRows()) {
                                        observableList.add(new MatchVideoCommentItemViewModel(MatchVideoCommentViewModel.this, recordEntity));
                                    }
                                }
                            }
                            // The total is reported only when data exists; null data skips this
                            // callback.
                            if (data != null) {
                                onNetSuccessCallBack.callBack(data.getTotal());
                            }
                            // Reports whether more pages remain by comparing the server total with
                            // the rows now held. For example, a total of 25 with 20 rows loaded
                            // gives true, and 25 rows gives false; null data gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, data != null && data.getTotal() > observableList.size());
                        } else if (!isRefresh) {
                            currentPage = currentPage - 1;
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                        // A refresh needs no undo because the counter was already set to 1.
                        if (!isRefresh)
                            currentPage = currentPage - 1;
                    }
                });
    }

    /**
     * 操作赛事评论，成功后回传操作标识
     */
    public void operationRaceComment(String typeId, String type, String optFlag, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Concatenating with an empty string turns typeId and type into their string form before
        // they are sent; optFlag goes as is.
        IWuApplication.getIns()
                .getRaceService()
                .operationRaceComment("" + typeId, "" + type, optFlag)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            // The callback is optional here and receives the optFlag that was
                            // sent, so the caller learns which operation succeeded; non-200
                            // replies and failures call nothing.
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(optFlag);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                    }
                });
    }

    /**
     * 评论赛事视频
     */
    public void saveComment(String videoId, String stagesId, String content, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Both ids are sent in their string form together with the comment text.
        IWuApplication.getIns()
                .getRaceService()
                .saveComment("" + videoId, "" + stagesId, content)
                .compose(activityObservableField.get().<BaseEntity<String>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                // On success the caller gets a fixed confirmation message rather
                                // than the server's data; the callback may be null.
                                onNetSuccessCallBack.callBack("发表评论成功");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                    }
                });
    }

    /**
     * Events reach a listener only after this has been called; calling it again replaces the
     * earlier listener.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter posted on the default RxBus, whatever its code, is forwarded
        // unfiltered; calling this twice overwrites mSubscription with the newer subscription.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        // 将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        // Removes only the subscription stored by the latest registerRxBus call.
        super.removeRxBus();
        //取消订阅
        RxSubscriptions.remove(mSubscription);
    }
}
