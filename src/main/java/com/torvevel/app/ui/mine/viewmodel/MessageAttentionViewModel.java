/*
 * Loads the type "3" message list page by page into a bound RecyclerView list, opens the sender's
 * home page when a row is tapped, marks that message type read, and follows or unfollows users.
 * Every network call is tied to the lifecycle of the activity held in activityObservableField, so
 * that field must be set before any of them runs. registerRxBus subscribes to every EventCenter
 * posted on the RxBus and passes each one to the listener given through initListener. removeRxBus
 * drops that same subscription, so the two are called as a pair.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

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
import com.torvevel.app.ui.mine.MineHomePageActivity;
import com.torvevel.app.ui.mine.TutorHomeAnimPageActivity;
import com.torvevel.app.ui.mine.entry.MessageEntity;
import com.torvevel.app.ui.mine.itemmodel.MessageAttentionItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UserTypeManage;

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

public class MessageAttentionViewModel extends BaseViewModel {

    //给RecyclerView添加ObservableList
    public ObservableList<MessageAttentionItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Shared with every row through the item binding below. The click payload must be a
     * MessageEntity, or the cast fails. The sender's role list picks between the tutor page and
     * the ordinary home page, and the sender id goes in the bundle as an int under "userId".
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {

            MessageEntity entity = (MessageEntity) item;
            Bundle bundle = new Bundle();
            bundle.putInt("userId", entity.getSourceUserId().intValue());
            startActivity(UserTypeManage.isTutorType(entity.getRoleList()) ? TutorHomeAnimPageActivity.class : MineHomePageActivity.class, bundle);

        }
    };
    //给RecyclerView添加ItemBinding
    public ItemBinding<MessageAttentionItemViewModel> itemBinding = ItemBinding.<MessageAttentionItemViewModel>of(BR.messageAttentionItemViewModel, R.layout.item_message_attention)
            .bindExtra(BR.onItemListener, listener);
    /**
     * Set by initListener and read on each event rather than at registration, so a listener
     * installed after registerRxBus still receives later events.
     */
    public OnRxBusListener onRxBusListener;
    /**
     * Kept so that removeRxBus removes exactly the subscription created in registerRxBus.
     */
    private Disposable mSubscription;
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public MessageAttentionViewModel(Application application) {
        super(application);
    }

    /**
     * A refresh resets to page 1; otherwise the page advances by one before the request. On a 200
     * response a refresh clears the list before the rows are appended, callBack receives the new
     * row count, and the layout listener is told whether more remain, computed as total greater
     * than rows held: total 25 with 20 rows loaded means more remain, while 20 of 20 means none.
     */
    public void getMessageList(boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {

        // Saved before the counter moves, so a failure can undo either change: a refresh from page
        // 3 that fails returns the counter to 3.
        int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        IWuApplication.getIns().getUserService()
                .myMessageList(currentPage, pageSize, "3")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<MessageEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<MessageEntity>> entity) {
                        // Any other code changes nothing, neither the list nor the layout state,
                        // and the counter keeps its new value.
                        if (entity.getCode() == 200) {
                            BaseArrayEntity<MessageEntity> data = entity.getData();
                            if (isRefresh)
                                observableList.clear();
                            if (null != data && null != data.getRows() && data.getRows().size() > 0) {
                                for (MessageEntity entity1 : data.getRows()) {
                                    observableList.add(new MessageAttentionItemViewModel(MessageAttentionViewModel.this, entity1));
                                }
                            }
                            if (null != callBack)
                                callBack.callBack(observableList.size());
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, null != data && data.getTotal() > observableList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {
                        // Restore the page counter so the next load asks for the same page again.
                        currentPage = previousPage;
                        // Failure passes true as the more-data flag, so the layout still offers
                        // another load.
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    /**
     * Marks type "3" messages read. Only a 200 response posts EventCenter 206 on the RxBus, and a
     * failure produces no event.
     */
    public void readMessage() {
        IWuApplication.getIns().getUserService()
                .readMessage("","3")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            RxBus.getDefault().post(new EventCenter(206));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {

                    }
                });
    }
    /**
     * On a 200 response the callback receives the action and the user id joined by a dash, so
     * action "a" with id 42 gives "a-42" and the caller can tell which request finished. The
     * callback must not be null.
     */
    public void userFollow(int followUserId, String action, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService()
                .userFollow(followUserId, action)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(action+"-"+followUserId);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetError) {

                    }
                });
    }
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    //自定义的rxbus回调
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter on the bus reaches this consumer, whatever its code, so filtering is
        // left to the listener.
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

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
