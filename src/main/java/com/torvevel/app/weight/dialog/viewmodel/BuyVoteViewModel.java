/*
 * Backs the offline-race ticket purchase dialog. listRaceBallotPack fetches the ballot packs for a
 * race id and turns each one into a BuyVoteItemViewModel row in observableList. It preselects the
 * first pack and shows that pack's price in observablePay. agreeClick flips the agreement flag
 * bound to the view. registerRxBus forwards every EventCenter on the bus to the listener given to
 * initListener, and activityObservableField must hold the host activity before any request is
 * made.
 */
package com.torvevel.app.weight.dialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.BuyVoteEntity;
import com.torvevel.app.ui.match.itemmodel.BuyVoteItemViewModel;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 线下赛课程购票
 */
public class BuyVoteViewModel extends BaseViewModel {
    /**
     * Created in registerRxBus and handed back to RxSubscriptions in removeRxBus, so both calls
     * act on the same subscription.
     */
    private Disposable mSubscription;
    /**
     * Set by initListener and read again for each event, so it may be set before or after
     * registerRxBus; while it is null, events are dropped.
     */
    public OnRxBusListener onRxBusListener;
    public ObservableList<BuyVoteItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Amount shown for the preselected pack; it stays "" until a successful response arrives.
     */
    public ObservableField<String> observablePay = new ObservableField<>("");
    /**
     * Starts as false, so the toggle in agreeClick always has a non-null value to negate.
     */
    public ObservableField<Boolean> observableAgree = new ObservableField<>(false);
    /**
     * Host whose bindToLifecycle wraps the request, tying it to that activity's lifecycle; get()
     * on an unset field returns null, so it must be filled first.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * Each row uses item_buy_vote_info and receives its item model through the
     * BR.buyVoteItemViewModel variable.
     */
    public ItemBinding<BuyVoteItemViewModel> itemBinding = ItemBinding.of(BR.buyVoteItemViewModel, R.layout.item_buy_vote_info);

    //同意协议
    public BindingCommand agreeClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each tap inverts the current value: false becomes true, and a second tap brings it
            // back to false.
            observableAgree.set(!observableAgree.get());
        }
    });
    public BuyVoteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only a 200 response with a non-empty list changes state; other codes, null or empty data,
     * and failures leave observableList and observablePay as they were. Rows are appended in
     * response order.
     */
    public void listRaceBallotPack(int id, OnNetSuccessCallBack back){
        IWuApplication.getIns().getUserService().listRaceBallotPack(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<BuyVoteEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<BuyVoteEntity>> entity) {
                        if(entity.getCode()==200){
                            if(entity.getData()!=null&&entity.getData().size()>0){
                                for(int index=0;index<entity.getData().size();index++){
                                    BuyVoteEntity data=entity.getData().get(index);
                                    // The first pack is marked checked so the dialog opens with a
                                    // choice already made and a price shown.
                                    if(index==0){
                                        data.setCheck(true);
                                        // Reads the raw price before the division below, e.g. a
                                        // raw 1990 gives 19.9 for formatting; moving the division
                                        // above this line would divide twice and show 0.199.
                                        observablePay.set(CommonUtil.formatDoubleDef(data.getPrice() / 100.00));
                                    }
                                    // Converts the stored price from hundredths to whole units,
                                    // e.g. 1990 to 19.9, so each row carries the same scale as
                                    // observablePay.
                                    data.setPrice(data.getPrice()/100.00);
                                    BuyVoteItemViewModel buyVoteItemViewModel=new BuyVoteItemViewModel(BuyVoteViewModel.this,data);
                                    observableList.add(buyVoteItemViewModel);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
    /**
     * 初始化rxbus事件
     */
    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener=listener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter posted to the default RxBus reaches accept, whatever its code; any
        // filtering is left to the listener.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                if(onRxBusListener!=null){
                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        // Adding it to RxSubscriptions lets removeRxBus find and remove the same subscription
        // later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by registerRxBus after the base class has done its own
        // teardown.
        RxSubscriptions.remove(mSubscription);
    }
}
