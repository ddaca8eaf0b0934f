/*
 * Owns the list behind a grid screen and picks each row's layout from observableType: 1 uses the
 * grid picture item, while 2 or 3 use the apply card with a click listener. findSelfPicture
 * appends picture items to observableList and reports the refresh layout state. The items read
 * this list's size and sceneName when tapped. Between registerRxBus and removeRxBus, each
 * EventCenter posted on the RxBus is passed to the listener set by initListener.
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
import com.torvevel.app.ui.live.entity.FaceScanResultEntity;
import com.torvevel.app.ui.recycle.itemmodel.RecycleGridPublicItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RecycleGridPublicViewModel extends BaseViewModel {
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Selects the item layout for all rows at once. The default 0 matches neither branch in
     * onItemBind.
     */
    public ObservableField<Integer> observableType = new ObservableField<>(0);
    public ObservableField<String> sceneName= new ObservableField<>();
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;

    public RecycleGridPublicViewModel(@NonNull Application application) {
        super(application);
    }

    OnItemListener listener = new OnItemListener() {
        // Passed as a binding extra to apply card rows; clicks reach it and are ignored.
        @Override
        public void onItemClick(Object data) {
        }
    };

    // Binding variable ids are the generated BR values
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel viewModel) {
            // The type is read on each bind, so changing it affects rows bound afterwards, not
            // rows already bound.
            if (observableType.get() == 1) {
                itemBinding.set(BR.recycleGridPublicItemViewModel, R.layout.item_recycle_grid_public);
            } else if(observableType.get() == 2 || observableType.get() ==3){
                itemBinding.set(BR.applyCardItemViewModel, R.layout.item_apply_card)
                        .bindExtra(BR.onItemListener, listener);
            }
        }
    };

    public void findSelfPicture(ArrayList<FaceScanResultEntity> list, final OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack mOnNetSuccessCallBack) {
        // Items are appended, not replaced, so a refresh that should start over needs the list
        // cleared first. An empty list adds nothing but still reports the layout status.
        for (FaceScanResultEntity data : list) {
            RecycleGridPublicItemViewModel itemViewModel = new RecycleGridPublicItemViewModel(this, data);
            observableList.add(itemViewModel);
        }
        onRefreshLayoutListener.onLayoutStatusListener(true, false);
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                // Events that arrive before initListener has been called are dropped rather than
                // queued.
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
