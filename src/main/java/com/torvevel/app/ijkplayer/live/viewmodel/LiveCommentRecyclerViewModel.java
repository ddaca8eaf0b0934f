/*
 * Backs a live-room comment list in the same way as the chat list. observableList holds mixed
 * comment item models, and onItemBind maps each one to its comment layout by type. While the RxBus
 * subscription is active, each EventCenter is handed to the listener given to initListener. If no
 * listener is set yet, the event is discarded. getServerTime asks the public service for the
 * server time and delivers it to a callback as a long.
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
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentGiftItemViewModel;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentItemViewModel;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentSystemItemViewModel;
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

public class LiveCommentRecyclerViewModel extends BaseViewModel {

    /**
     * Changes to this observable list are pushed to the bound adapter, so no separate notify call
     * is needed.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public OnRxBusListener onRxBusListener;

    /**
     * Click listener passed only to plain comment rows; it does nothing on click.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object data) {
        }
    };

    public LiveCommentRecyclerViewModel(Application application) {
        super(application);
    }


    /**
     * Reports only a successful response with code 200. Non-200 codes and network or parse
     * failures end silently, with no callback.
     */
    public void getServerTime(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService().getServerTime()
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> data) {
                        if (data.getCode() == 200) {
                            // Parses the data string as a decimal long, e.g. "1712345678901"
                            // becomes 1712345678901L. A null or non-numeric string throws from
                            // Long.valueOf inside onSuccess.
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
            // Checks run in this order, and an item of none of these types leaves the binding
            // unset here.
            if (item instanceof LiveCommentSystemItemViewModel) {
                itemBinding.set(BR.liveCommentSystemItemViewModel, R.layout.item_live_comment_system_tips);
            } else if (item instanceof LiveCommentGiftItemViewModel) {
                itemBinding.set(BR.liveCommentGiftItemViewModel, R.layout.item_live_comment_gift_tips);
            } else if (item instanceof LiveCommentItemViewModel) {
                // Plain comment rows use the generic viewModel variable and also get the click
                // listener bound as an extra.
                itemBinding.set(BR.viewModel, R.layout.item_live_comment_view).bindExtra(BR.onItemListener, listener);
            }
        }
    };


    /**
     * Stored so removeRxBus can remove exactly this subscription.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // onRxBusListener is looked up on each event rather than captured once, so a later
        // initListener call still takes effect.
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
        // Removes the subscription saved by registerRxBus from RxSubscriptions.
        RxSubscriptions.remove(mSubscription);
    }
}
