/*
 * Uses the same list and event-bus setup as the grid view model, but has no method that fills the
 * list: callers add items to observableList themselves. Only observableType 1 maps rows to the
 * grid picture layout. registerRxBus subscribes to EventCenter events and forwards each one to the
 * listener from initListener. removeRxBus removes that subscription, so the two are called as a
 * pair.
 */
package com.torvevel.app.ui.recycle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RecycleItemHeaderPublicViewModel extends BaseViewModel {
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Starts at 0, for which onItemBind sets no layout, so rows get a layout only after this is
     * set to 1.
     */
    public ObservableField<Integer> observableType = new ObservableField<>(0);
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;

    public RecycleItemHeaderPublicViewModel(@NonNull Application application) {
        super(application);
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object data) {
        }
    };

    // Binding variable id is the generated BR value
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel viewModel) {
            if (observableType.get() == 1) {
                itemBinding.set(BR.recycleGridPublicItemViewModel, R.layout.item_recycle_grid_public);
            }
        }
    };

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept in mSubscription so that removeRxBus can remove the same one
        // from RxSubscriptions.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                // A null listener simply drops the event.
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
