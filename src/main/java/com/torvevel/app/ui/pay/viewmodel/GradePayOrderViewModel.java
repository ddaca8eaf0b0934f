/*
 * Fetches the order info for an exam application and relays RxBus events for a payment screen.
 * getExamApplyOrderInfo asks the user service for the order of one applyId and passes only the
 * data part of the reply to the caller. registerRxBus forwards every EventCenter posted on RxBus
 * to the listener set through initListener. The activity must be placed in activityObservableField
 * before a request starts, because the request is bound to its lifecycle.
 */
package com.torvevel.app.ui.pay.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.GradeOrderAllEntity;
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

public class GradePayOrderViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    /**
     * Screen whose bindToLifecycle ties each request to that screen's lifecycle.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Click command whose action body is empty.
     */
    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public GradePayOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback runs only when the server code is 200 and then receives o.getData(). Other
     * codes and transport failures return without calling it, and a null callBack is skipped.
     */
    public void getExamApplyOrderInfo(int applyId,OnNetSuccessCallBack callBack){
       IWuApplication.getIns().getUserService().getExamApplyOrderInfo(applyId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<GradeOrderAllEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<GradeOrderAllEntity> o) {
                        if(o.getCode()==200){
                            if(callBack!=null){
                                callBack.callBack(o.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    //rxbus回调
    public OnRxBusListener onRxBusListener;

    /**
     * The RxBus consumer reads this field each time an event arrives, so it may be set before or
     * after registerRxBus.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    /**
     * Kept so that removeRxBus can unregister the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Receives every EventCenter on the default bus. Events that arrive while no listener is
        // set are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null)
                            onRxBusListener.onRxBusListener(eventCenter);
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
