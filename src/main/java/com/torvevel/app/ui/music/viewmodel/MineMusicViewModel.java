/*
 * Loads the user's music sheets into a bindable list of item view models and relays bus events to
 * a listener that the screen sets. On a 200 response, getUsersMusicTable replaces the list
 * contents and then passes the raw data to the caller's callback. Clicking a row posts the
 * selected sheet back onto the bus. registerRxBus must run before onRxBusListener can receive
 * events, and removeRxBus drops that same subscription, so the two calls are paired over the view
 * model's lifetime.
 */
package com.torvevel.app.ui.music.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.ui.music.itemmodel.MineMusicItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineMusicViewModel extends BaseViewModel {
    public ObservableList<MineMusicItemViewModel> observableList = new ObservableArrayList<>();
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;
    public MineMusicViewModel(Application application) {
        super(application);
    }
    public void getUsersMusicTable(Long userId,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getMusicService().getUsersMusicTable(userId)
                .subscribe(new BaseObserver<BaseEntity<List<SheetEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<SheetEntity>> listBaseEntity) {
                        // Only a 200 code changes anything. Other codes and failures leave the
                        // list as it was and never call the callback.
                        if (listBaseEntity.getCode() == 200) {
                            // Clearing before adding makes each successful load replace the list
                            // rather than append to it, so a null or empty data list empties the
                            // screen.
                            observableList.clear();
                            if (listBaseEntity.getData() != null && listBaseEntity.getData().size() > 0) {
                                for (SheetEntity sheetEntity : listBaseEntity.getData()) {
                                    observableList.add(new MineMusicItemViewModel(MineMusicViewModel.this, sheetEntity));
                                }
                            }
                            // The raw data is passed on even when it is null or empty, and the
                            // callback is called without a null check.
                            onNetSuccessCallBack.callBack(listBaseEntity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        // Events that arrive before initRxListener has run are dropped, because no
                        // listener is set yet.
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }
    public void initRxListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }
    OnItemListener listener=new OnItemListener(){

        @Override
        public void onItemClick(Object obj) {
            SheetEntity entity=(SheetEntity)obj;
            // Posts event code 162 carrying the clicked sheet. Any EventCenter subscriber receives
            // it, including this view model's own subscription once registerRxBus has run.
            RxBus.getDefault().post(new EventCenter<SheetEntity>(162, entity));
        }
    };
    /**
     * Each row binds its item view model and also this shared listener as an extra variable, so
     * every row click goes through listener.
     */
    public ItemBinding<MineMusicItemViewModel> itemBinding = ItemBinding.<MineMusicItemViewModel>of(BR.mineMusicItemViewModel, R.layout.item_mine_music).bindExtra(BR.onItemListener,listener);
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
