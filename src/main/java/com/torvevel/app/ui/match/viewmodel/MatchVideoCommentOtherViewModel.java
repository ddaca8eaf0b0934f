/*
 * Loads paged replies to a comment into a mixed bindable list whose first row, after a refresh, is
 * a header built from videoCommentEntity, followed by one reply row per reply. commentReplyList
 * advances the inherited currentPage only after a successful response, and it updates the header's
 * total on refresh. operationRaceComment and saveCommentReply send single actions and report
 * success to an optional callback. onItemBind picks the layout per row type. Requests are bound to
 * the lifecycle of the activity in activityObservableField, and a refresh also reads
 * videoCommentEntity, so both must be set before loading.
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
import com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherHeaderItemViewModel;
import com.torvevel.app.ui.match.itemmodel.MatchVideoCommentOtherItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MatchVideoCommentOtherViewModel extends BaseViewModel {

    /**
     * Kept so that removeRxBus removes the subscription that registerRxBus created.
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    /**
     * Shared by the header row and written by each refresh, which stores the server's reply total
     * in it; it must be set before a refresh, because get() is used with no null check.
     */
    public ObservableField<VideoCommentEntity> videoCommentEntity = new ObservableField<>();
    public ObservableField<String> stagesId = new ObservableField<>();
    public ObservableField<String> videoId = new ObservableField<>();
    /**
     * Holds at most one header row, at index 0 after a refresh, followed by reply rows in load
     * order.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public MatchVideoCommentOtherViewModel(Application application) {
        super(application);
    }

    public void commentReplyList(String videoId, String commentId, boolean clearItems, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // The page is computed without changing currentPage, so a failed request leaves the page
        // as it was. For example, with currentPage 2, a load-more requests page 3 and a refresh
        // requests page 1.
        final int requestPage = clearItems ? 1 : currentPage + 1;
        IWuApplication.getIns().getRaceService().commentReplyList("" + requestPage, "" + pageSize, videoId, commentId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoCommentEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoCommentEntity>>  matchLiveListEntityBaseEntity) {
                        // Only a 200 code commits the page and touches the list, the callback or
                        // the refresh layout.
                        if (matchLiveListEntityBaseEntity.getCode() == 200) {
                            // Committing here, after success, is what makes a rollback in
                            // onFailure unnecessary.
                            currentPage = requestPage;
                            if (clearItems) {
                                observableList.clear();
                                // With a null data body the previous total stays on the header
                                // entity, but the header row is still added.
                                if (matchLiveListEntityBaseEntity.getData() != null)
                                    videoCommentEntity.get().setTotal("" + matchLiveListEntityBaseEntity.getData().getTotal());
                                // Adding the header first after the clear keeps it at index 0,
                                // which the header check below depends on.
                                observableList.add(new MatchVideoCommentOtherHeaderItemViewModel(MatchVideoCommentOtherViewModel.this, videoCommentEntity.get()));
                            }
                            BaseArrayEntity<VideoCommentEntity> matchLiveListEntity = matchLiveListEntityBaseEntity.getData();
                            if (matchLiveListEntity != null && matchLiveListEntity.getRows() != null && matchLiveListEntity.getRows().size() > 0) {
                                for (VideoCommentEntity entity : matchLiveListEntity.getRows())
                                    observableList.add(new MatchVideoCommentOtherItemViewModel(MatchVideoCommentOtherViewModel.this, entity));
                            }
                            callBack.callBack(matchLiveListEntityBaseEntity.getData());
                            // The row count compared here excludes the header row that was added
                            // on refresh.
                            int loadedReplies = observableList.size();
                            // For example, a refresh that returns all 12 replies leaves 13 rows;
                            // excluding the header gives 12, and 12 > 12 is false, so no further
                            // page is offered. A load-more made before any refresh has no header
                            // at index 0, so nothing is subtracted.
                            if (loadedReplies > 0 && observableList.get(0) instanceof MatchVideoCommentOtherHeaderItemViewModel)
                                loadedReplies--;
                            onRefreshLayoutListener.onLayoutStatusListener(clearItems, matchLiveListEntity != null && matchLiveListEntity.getTotal() > loadedReplies);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) {

                    }
                });
    }



    /**
     * 对评论执行操作，成功后回调操作类型
     */
    public void operationRaceComment(String commentId, String videoId, final String operationType, OnNetSuccessCallBack callBack) {
        // commentId and videoId are sent as strings through concatenation. On a 200 code the
        // callback receives operationType itself, so one callback can tell which operation
        // succeeded; a null callback is skipped.
        IWuApplication.getIns().getRaceService().operationRaceComment("" + commentId, "" + videoId, operationType)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> matchLiveListEntityBaseEntity) {
                        if (matchLiveListEntityBaseEntity.getCode() == 200) {
                            if (callBack != null)
                                callBack.callBack(operationType);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) {

                    }
                });
    }


    /**
     * 添加回复
     */
    public void saveCommentReply(String videoId, String commentId, String replyUserId, String content, OnNetSuccessCallBack callBack) {
        // On a 200 code a non-null callback receives a fixed success message string rather than
        // any server data.
        IWuApplication.getIns().getRaceService().saveCommentReply("" + videoId, "" + commentId, "" + replyUserId, content)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> matchLiveListEntityBaseEntity) {
                        if (matchLiveListEntityBaseEntity.getCode() == 200) {
                            if (callBack != null)
                                callBack.callBack("回复评论成功");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean b) {
                    }
                });
    }


    /**
     * Passed to every reply row as onItemListener; its click handler has an empty body, so row
     * clicks do nothing here.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {

        }
    };


    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Header rows bind to the header layout under their own variable and get no click
            // listener; every other row uses the reply layout and receives the listener.
            if (item instanceof MatchVideoCommentOtherHeaderItemViewModel) {
                itemBinding.set(BR.matchVideoCommentOtherHeaderItemViewModel, R.layout.item_match_video_comment_other_header_view);
            } else {
                itemBinding.set(BR.matchVideoCommentOtherItemViewModel, R.layout.item_match_video_comment_other_view)
                        .bindExtra(BR.onItemListener, listener);
            }
        }
    };


    /**
     * 初始化Activity回调
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }


    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Forwards every EventCenter on the default bus whatever its code; events that arrive
        // while onRxBusListener is null are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null)
                            onRxBusListener.onRxBusListener(eventCenter);
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can remove it by the stored reference.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the most recent registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }
}
