/*
 * View model for the grade group screen. It submits a JSON string of grades for an organisation
 * through the user service and passes RxBus events on to a screen listener. The host activity in
 * `activityObservableField` must be set before `commitGradeByOrg` runs, because the request is
 * bound to its lifecycle. `registerRxBus` and `removeRxBus` share `mSubscription` to add and later
 * drop the same bus subscription.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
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

public class GradeGroupViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    /**
     * Null until `initListener`; events arriving while it is null are dropped by the null check in
     * `registerRxBus`.
     */
    public OnRxBusListener onRxBusListener;
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    private Disposable mSubscription;

    public GradeGroupViewModel(Application application) {
        super(application);

    }

    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener = listener;
    }

    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * `json` is sent unchanged, so the caller builds the payload. Code 200 reports a success
     * message string, while any other code or any failure reports false. A null callback is
     * allowed on every path.
     */
    public void commitGradeByOrg(String json, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService()
                .commitGradeByOrg(json)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) {
                        if (t.getCode() == 200) {
                            if (callBack != null)
                                callBack.callBack("提交成功！");
                        } else {
                            if (callBack != null)
                                callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (callBack != null)
                            callBack.callBack(false);
                    }
                });

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Runs after the base cleanup and removes the subscription stored by the most recent
        // `registerRxBus`.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each `EventCenter` on the default bus is forwarded as is; the listener decides which
        // codes matter.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter event) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(event);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }
}
