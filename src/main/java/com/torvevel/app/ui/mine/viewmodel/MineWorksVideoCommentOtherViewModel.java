/*
 * Shows one comment thread as a mixed list: a header row for the parent comment, followed by its
 * replies. commentReplyList pages through replies with the inherited page counter, and each
 * successful refresh rebuilds the header from videoCommentEntity with the server total before rows
 * are appended. saveCommentReply posts a reply and reports success through its callback.
 * registerRxBus forwards bus events to the listener given to initListener, and removeRxBus drops
 * that subscription. activityObservableField must be set before any request.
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
import com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherHeaderItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentOtherItemViewModel;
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

public class MineWorksVideoCommentOtherViewModel extends BaseViewModel {
    /**
     * Holds the bus subscription between registerRxBus and removeRxBus.
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    public ObservableList<MultiItemViewModel> observableList=new ObservableArrayList<>();
    public ObservableField<VideoCommentEntity> videoCommentEntity=new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public ObservableField<String> videoId=new ObservableField<>();

    public MineWorksVideoCommentOtherViewModel(Application application) {
        super(application);
    }


    /**
     * Bound to each reply row; clicks do nothing here.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
        }
    };



    /**
     * 对样式设置
     */
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Rows are told apart by type alone: the header gets its own layout and no listener,
            // and every other row gets the reply layout with the listener.
            if (item instanceof MineWorksVideoCommentOtherHeaderItemViewModel) {
                itemBinding.set(BR.matchVideoCommentOtherHeaderItemViewModel, R.layout.item_mine_works_video_comment_other_header_view);
            } else {
                itemBinding.set(BR.matchVideoCommentOtherItemViewModel, R.layout.item_mine_works_video_comment_other_view)
                        .bindExtra(BR.onItemListener, listener);
            }
        }
    };

    /**
     * 回复评论列表
     */
    public void commentReplyList(String commentId, final boolean isRefresh, final OnRefreshLayoutListener refreshLayoutListener, final OnNetSuccessCallBack netSuccessCallBack) {
        // A load-more moves the counter forward and a refresh resets it to 1. Only a transport
        // failure rolls a load-more back.
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getUserService().commentReplyList(currentPage, pageSize, commentId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoCommentEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoCommentEntity>> model) {
                        // A non-200 response leaves the list, the page counter and the refresh
                        // layout untouched.
                        if (model.getCode() == 200) {
                            if (isRefresh){
                                observableList.clear();
                                // The total is stored on the parent comment as a string.
                                // videoCommentEntity must hold an entity here, since it is written
                                // when data is present and is always used for the header.
                                if (model.getData() != null) {
                                    videoCommentEntity.get().setTotal(model.getData().getTotal()+"");
                                }
                                observableList.add(new MineWorksVideoCommentOtherHeaderItemViewModel(MineWorksVideoCommentOtherViewModel.this,videoCommentEntity.get()));
                            }
                            // Example: with a server total of 25, after two pages of 10 the list
                            // holds the header plus 20 replies, so 25 > 20 reports more pages.
                            BaseArrayEntity<VideoCommentEntity> list = model.getData();
                            if (list != null && list.getRows() != null && list.getRows().size() > 0) {
                                for (VideoCommentEntity item : list.getRows()) {
                                    observableList.add(new MineWorksVideoCommentOtherItemViewModel(MineWorksVideoCommentOtherViewModel.this, item));
                                }
                            }
                            // Called without a null check, so a callback must be supplied; it
                            // receives the raw page data, which may be null.
                            netSuccessCallBack.callBack(model.getData());
                            // More pages are signalled while the server total exceeds the number
                            // of reply items held in the list (the header at index 0 is excluded).
                            refreshLayoutListener.onLayoutStatusListener(isRefresh, list != null && list.getTotal() > observableList.size() - 1);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (!isRefresh) {
                            currentPage--;
                        }
                        // A failure always reports more pages as available, so the layout still
                        // allows another attempt.
                        refreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }


    /**
     * 回复评论
     */
    public void saveCommentReply(String videoId, String content, String commentId, final OnNetSuccessCallBack netSuccessCallBack) {
        // Appending "" turns a null argument into the text "null" rather than passing null to the
        // service.
        IWuApplication.getIns().getUserService().saveCommentReply(videoId+"", content+"",  commentId+"")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> model) {
                        if (model.getCode() == 200 ) {
                            if (netSuccessCallBack != null) {
                                // The success text reaches the callback only on code 200; any
                                // other code or a failure produces no callback.
                                netSuccessCallBack.callBack("回复评论成功");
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
        // Every EventCenter posted on the default bus is forwarded. The listener is read when each
        // event arrives, so initListener may be called after registration.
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
