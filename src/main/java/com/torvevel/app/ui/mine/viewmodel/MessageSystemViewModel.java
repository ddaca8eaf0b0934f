/*
 * Loads the user's system messages page by page into a bound list, and handles taps on them. A tap
 * marks an unread message as read and opens its detail screen. getMessageList pages through the
 * user service and keeps currentPage in step with what is loaded. readMessage updates the matching
 * row in place and then broadcasts event 210 on RxBus. Both requests are bound to the lifecycle of
 * the activity in activityObservableField, so that field must be set before either method runs.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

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
import com.torvevel.app.ui.mine.MessageDetailActivity;
import com.torvevel.app.ui.mine.entry.SystemMessageEntity;
import com.torvevel.app.ui.mine.itemmodel.MessageSystemItemViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageSystemViewModel extends BaseViewModel {

    /**
     * One item view model per loaded message, in server order; a successful refresh clears it and
     * load-more appends to it.
     */
    public ObservableList<MessageSystemItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each request here binds to this activity's lifecycle; get() returning null would make both
     * network methods throw.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public MessageSystemViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Bound into every row as an extra; the object it receives must be a SystemMessageEntity or
     * the cast throws.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {
            SystemMessageEntity messageEntity = (SystemMessageEntity) object;
            // Only unread messages send the read request; the detail screen opens straight away
            // either way, without waiting for the response.
            if (!messageEntity.getReadMessage()) {
                // The id is sent as decimal text, and readMessage later matches it against each
                // row's id string.
                readMessage(messageEntity.getId().intValue() + "");
            }
            Bundle bundle = new Bundle();
            // The whole entity travels to the detail screen as a Serializable under this key.
            bundle.putSerializable("SystemMessageEntity", messageEntity);
            startActivity(MessageDetailActivity.class, bundle);
        }
    };

    /**
     * Each row layout gets its item view model plus the shared click listener as binding
     * variables.
     */
    public ItemBinding<MessageSystemItemViewModel> itemBinding = ItemBinding.<MessageSystemItemViewModel>of(BR.messageSystemItemViewModel, R.layout.item_message_system)
            .bindExtra(BR.onItemListener, listener);

    /**
     * 消息查询列表
     *
     * @param isRefresh
     */
    public void getMessageList(boolean isRefresh, OnRefreshLayoutListener finishRefreshLoadMore, OnNetSuccessCallBack callBack) {
        // Load-more moves to the next page and refresh restarts at page 1. currentPage changes
        // before the request, and a failed load-more steps it back.
        if (!isRefresh) {
            currentPage += 1;
        } else {
            currentPage = 1;
        }
        IWuApplication.getIns().getUserService().mySystemMessageList(currentPage, pageSize, "0")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<SystemMessageEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<SystemMessageEntity>> model) {
                        // Only code 200 touches the list, the callback or the refresh layout.
                        if (model.getCode() == 200) {
                            BaseArrayEntity<SystemMessageEntity> attachData = model.getData();
                            if (isRefresh) {
                                // Rows are cleared only after a refresh succeeds, so a failed
                                // refresh leaves the old rows on screen.
                                observableList.clear();
                            }
                            if (null != attachData && null != attachData.getRows() && attachData.getRows().size() > 0) {
                                for (SystemMessageEntity entity : attachData.getRows()) {
                                    observableList.add(new MessageSystemItemViewModel(MessageSystemViewModel.this, entity));
                                }
                            }
                            if (null != callBack) {
                                // The callback receives the total number of rows now shown, not
                                // just this page's count.
                                callBack.callBack(observableList.size());
                            }
                            // More pages exist while the server total exceeds the rows loaded: a
                            // total of 25 with 20 loaded reports true, and 25 loaded reports
                            // false. Null data reports false.
                            finishRefreshLoadMore.onLayoutStatusListener(isRefresh, null != attachData && attachData.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // This undoes the increment made before the request, so the next load-more
                        // asks for the same page again.
                        if (!isRefresh) {
                            currentPage -= 1;
                        }
                        // Reporting true keeps load-more available after a failure so the user can
                        // retry.
                        finishRefreshLoadMore.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * 阅读消息
     */
    public void readMessage(String messageId) {
        IWuApplication.getIns().getUserService().readMessage(messageId, "0")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> model) {
                        if (model.getCode() == 200) {
                            //刷新数据
                            for (int i = 0; i < observableList.size(); i++) {
                                // Linear scan comparing id strings; it stops at the first match.
                                if (observableList.get(i).observableField.get().getId().toString().equals(messageId)) {
                                    observableList.get(i).observableField.get().setReadMessage(true);
                                    // Changing the entity does not signal the field by itself, so
                                    // the bound row only redraws as read after this call.
                                    observableList.get(i).observableField.notifyChange();
                                    break;
                                }
                            }
                            // Every RxBus subscriber to EventCenter gets this code-210 event,
                            // including MessageViewModel's relay.
                            RxBus.getDefault().post(new EventCenter<>(210));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }
}
