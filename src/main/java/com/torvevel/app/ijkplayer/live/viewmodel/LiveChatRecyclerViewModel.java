/*
 * Backs a live-room chat list. observableList holds mixed item view models, and onItemBind picks a
 * layout and binding variable for each item by its runtime type. Between registerRxBus and
 * removeRxBus, every EventCenter posted on the default RxBus is forwarded to the listener stored
 * by initListener. Events that arrive before initListener runs are dropped. getServerTime fetches
 * a time string from the public service and passes it to a callback as a long.
 */
package com.torvevel.app.ijkplayer.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveChatGiftItemViewModel;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveChatItemViewModel;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveChatSystemItemViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveChatRecyclerViewModel extends BaseViewModel {

    /**
     * Because the list is observable, a bound adapter sees each add or remove without a manual
     * notify call.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public OnRxBusListener onRxBusListener;

    /**
     * Click handler bound into plain chat rows as an extra variable; its body ignores every click.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object data) {
        }
    };

    public LiveChatRecyclerViewModel(Application application) {
        super(application);
    }


    /**
     * The callback runs only when the response code is 200. Any other code, or any failure,
     * produces no callback at all, so the caller gets no signal in those cases.
     */
    public void getServerTime(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService().getServerTime()
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> data) {
                        if (data.getCode() == 200) {
                            // The payload is parsed as a decimal long, e.g. "1712345678901" gives
                            // 1712345678901L. A null or non-numeric payload makes Long.valueOf
                            // throw inside onSuccess.
                            onNetSuccessCallBack.callBack(Long.valueOf(data.getData()));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    // Binding variable ids are the generated data-binding ids for each item layout
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // An item that matches none of the three types gets no layout or variable set by this
            // method.
            if (item instanceof LiveChatSystemItemViewModel) {
                itemBinding.set(BR.liveChatSystemItemViewModel, R.layout.item_live_system_tips);
            } else if (item instanceof LiveChatGiftItemViewModel) {
                itemBinding.set(BR.liveChatGiftItemViewModel, R.layout.item_live_gift_tips);
            } else if (item instanceof LiveChatItemViewModel) {
                // Only plain chat rows bind the shared viewModel variable and receive the click
                // listener as an extra.
                itemBinding.set(BR.viewModel, R.layout.item_live_chat_view).bindExtra(BR.onItemListener, listener);
            }
        }
    };


    /**
     * Kept so that removeRxBus can remove the same subscription that registerRxBus created.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The listener field is read when each event arrives, so a listener set after registration
        // still receives later events.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (null != onRxBusListener)
                            onRxBusListener.onRxBusListener(eventCenter);
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by registerRxBus from RxSubscriptions.
        RxSubscriptions.remove(mSubscription);
    }
}
