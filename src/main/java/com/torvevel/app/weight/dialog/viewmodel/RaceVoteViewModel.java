/*
 * Loads a user's ballot counts, daily-task list and purchase agreement into bindable fields, casts
 * votes, and relays bus events. getRaceUserBallotInfo updates the fields and fills the task list
 * only while it is still empty, then passes the response data to the optional callback.
 * userBalloting shows a fixed toast and reports true on success. Both requests need the host
 * activity in activityObservableField first. Neither does anything visible on a non-200 code or a
 * transport failure. The bus subscription forwards every EventCenter to the listener set via
 * initListener.
 */
package com.torvevel.app.weight.dialog.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.VoteInfoEntity;
import com.torvevel.app.ui.match.entity.VoteTaskEntity;
import com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.RaceVoteDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 大赛-投票-弹窗
 */
public class RaceVoteViewModel extends BaseViewModel {
    public ObservableList<VoteTaskItemViewModel> observableList = new ObservableArrayList<>();
    //观察者们
    public ObservableField<Integer> observableBallotNum = new ObservableField<>(0);
    /**
     * The ballot counts start at 0 and keep their previous value whenever a response leaves them
     * null.
     */
    public ObservableField<Integer> observableFreeBallotNum = new ObservableField<>(0);
    /**
     * Starts false and is recomputed on each successful 200 load.
     */
    public ObservableField<Boolean> observableEnableDailyTask = new ObservableField<>(false);
    public ObservableField<String> observablePurchaseAgreement = new ObservableField<>();
    public ObservableField<String> observableHeadUrl = new ObservableField<>();

    public ObservableField<RaceVoteDialog> observableDialog = new ObservableField<>();

    /**
     * Rows bind through the voteTaskItemViewModel variable, so the task item layout must declare a
     * variable with that name.
     */
    public ItemBinding<VoteTaskItemViewModel> itemBinding = ItemBinding.of(BR.voteTaskItemViewModel, R.layout.item_race_vote_task);
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();


    public RaceVoteViewModel(Application application) {
        super(application);
    }

    public void getRaceUserBallotInfo(int raceId, String userId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().getRaceUserBallotInfo(raceId, userId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<VoteInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<VoteInfoEntity> result) {
                        if (result.getCode() == 200) {
                            // A null count leaves the field unchanged: a load returning 5 followed
                            // by one returning null still shows 5.
                            if (result.getData().getBallotNum() != null) observableBallotNum.set(result.getData().getBallotNum());
                            if (result.getData().getFreeBallotNum() != null) observableFreeBallotNum.set(result.getData().getFreeBallotNum());
                            // Treated as a flag: null or 0 gives false, and any other value, such
                            // as 1, gives true.
                            if (result.getData().getEnableDailyTask() != null && result.getData().getEnableDailyTask() != 0) {
                                observableEnableDailyTask.set(true);
                            } else {
                                observableEnableDailyTask.set(false);
                            }
                            // Unlike the counts, the agreement is set even when the response holds
                            // null, which replaces any earlier text with null.
                            observablePurchaseAgreement.set(result.getData().getPurchaseAgreement());
                            // Tasks are added only when the list is empty. If a first load brought
                            // three tasks, a reload keeps those three items and ignores any
                            // changes in the new task list.
                            if (result.getData().getRaceDailyTaskList() != null && result.getData().getRaceDailyTaskList().size() > 0 && observableList.size() == 0) {
                                for (VoteTaskEntity item : result.getData().getRaceDailyTaskList()) {
                                    // Each item keeps a reference back to this view model.
                                    observableList.add(new VoteTaskItemViewModel(RaceVoteViewModel.this, item));
                                }
                            }
                            // The callback is optional here and receives the whole VoteInfoEntity
                            // after all fields are updated.
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(result.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {

                    }
                });
    }

    public void userBalloting(String id, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().userBalloting(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> result) {
                        if (result.getCode() == 200) {
                            // A fixed success toast is shown before the callback runs, and it is
                            // shown even when no callback was passed.
                            ToastViewUtils.showToastView("投票成功");
                            if (onNetSuccessCallBack != null) {
                                // The callback receives Boolean true; it is never called with
                                // false, because failures skip it.
                                onNetSuccessCallBack.callBack(true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {

                    }
                });
    }

    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener = listener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        // Events that arrive before initListener has run are ignored.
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
        // Removes the disposable stored by registerRxBus, so that method must run first for
        // anything to be removed.
        RxSubscriptions.remove(mSubscription);
    }

}
