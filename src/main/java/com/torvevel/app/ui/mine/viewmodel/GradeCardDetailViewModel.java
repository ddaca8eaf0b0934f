/*
 * Fetches one apply-status record by id and exposes it through gradeInfo for binding, while also
 * forwarding EventCenter events from RxBus to a listener set with initListener. The request is
 * bound to the lifecycle of the activity in activityObservableField, which must be set before
 * getApplyStatus is called.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.GradeCardMemberEntity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class GradeCardDetailViewModel extends BaseViewModel {
    public ObservableField<GradeCardMemberEntity> gradeInfo = new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * Kept so removeRxBus removes the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    public OnRxBusListener onRxBusListener;

    public GradeCardDetailViewModel(Application application) {
        super(application);
    }

    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * On a 200 response the data is stored in gradeInfo and passed to the callback. For any other
     * code or a failure neither happens, so the callback is only invoked with a successful result.
     */
    public void getApplyStatus(int id, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().getApplyStatus(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<GradeCardMemberEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<GradeCardMemberEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            gradeInfo.set(baseEntity.getData());
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(baseEntity.getData());
                            }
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

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter on the default bus reaches onRxBusListener if one is set at delivery
        // time. The subscription is registered with RxSubscriptions so removeRxBus can drop it.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (null != onRxBusListener) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Releases the subscription from the latest registerRxBus, since mSubscription is
        // overwritten on each registration.
        RxSubscriptions.remove(mSubscription);
    }


}
