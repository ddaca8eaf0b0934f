/*
 * Pages the top-level comments of a video into a single-layout list, and posts new comments and
 * comment operations. getCommentList remembers the page counter before changing it, so any failure
 * restores it exactly. operationRaceComment and saveComment call the user service and reach their
 * callbacks only on code 200. Bus events are forwarded to the listener from initListener between
 * registerRxBus and removeRxBus.
 */
package com.torvevel.app.ui.mine.viewmodel;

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
import com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel;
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

public class MineWorksVideoCommentViewModel extends BaseViewModel {
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    public ObservableList<MineWorksVideoCommentItemViewModel> observableList=new ObservableArrayList<>();
    public ObservableField<String> videoId=new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public MineWorksVideoCommentViewModel(Application application) {
        super(application);
    }


    /**
     * Bound to each comment row; clicks do nothing here.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
        }
    };


    /**
     * 对样式设置
     */
    public ItemBinding<MineWorksVideoCommentItemViewModel> itemBinding = ItemBinding.<MineWorksVideoCommentItemViewModel>of(BR.matchVideoCommentItemViewModel, R.layout.item_mine_works_video_comment_view)
            .bindExtra(BR.onItemListener, listener);

    /**
     * 视频评论列表
     */
    public void getCommentList(String videoId, final boolean isRefresh, final OnRefreshLayoutListener refreshLayoutListener,final OnNetSuccessCallBack netSuccessCallBack) {
        // Saved so a failure restores the counter even after a refresh. At page 3, a failed
        // refresh returns the counter to 3 rather than leaving it at 1, so the next load-more asks
        // for page 4.
        final int previousPage = currentPage;
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getUserService().commentList(currentPage, pageSize, videoId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoCommentEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoCommentEntity>> model) {
                        if (model.getCode() == 200) {
                            // Old rows are cleared only when a successful refresh response
                            // arrives.
                            if (isRefresh){
                                observableList.clear();
                            }
                            BaseArrayEntity<VideoCommentEntity> list = model.getData();
                            if (list != null && list.getRows() != null && list.getRows().size() > 0) {
                                for (VideoCommentEntity item : list.getRows()) {
                                    observableList.add(new MineWorksVideoCommentItemViewModel(MineWorksVideoCommentViewModel.this, item));
                                }
                            }
                            // The callback receives the server total only when data is present,
                            // and it must be non-null then.
                            if (list != null) {
                                netSuccessCallBack.callBack(list.getTotal());
                            }
                            // This list has no header row, so the total is compared with the list
                            // size directly. A total of 25 with 20 rows held reports more pages.
                            refreshLayoutListener.onLayoutStatusListener(isRefresh, list != null && list.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure always reports more pages as available, so the layout still
                        // allows another attempt.
                        currentPage = previousPage;
                        refreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * 视频评论操作
     */
    public void operationRaceComment(String videoId, String commentId, final String action, final OnNetSuccessCallBack netSuccessCallBack) {
        // Appending "" turns a null id into the text "null". On success the action string is
        // echoed to the callback, so the caller can tell which operation finished.
        IWuApplication.getIns().getUserService().operationUserVideoComment(videoId+"", commentId+"",  action)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> model) {
                        if (model.getCode() == 200 ) {
                            if (netSuccessCallBack != null) {
                                netSuccessCallBack.callBack(action);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 点评
     */
    public void saveComment(String videoId, String content, final OnNetSuccessCallBack netSuccessCallBack) {
        // Reports a fixed success text only on code 200; failures are silent.
        IWuApplication.getIns().getUserService().saveComment(videoId+"", content+"")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> model) {
                        if (model.getCode() == 200 ) {
                            if (netSuccessCallBack != null) {
                                netSuccessCallBack.callBack("发表评论成功");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }


    /**
     * 监听事件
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
        // Every EventCenter on the default bus is passed to the listener that is current when the
        // event arrives.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
