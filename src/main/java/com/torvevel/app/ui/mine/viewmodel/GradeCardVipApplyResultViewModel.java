/*
 * View model for the screen that shows a membership application result. It loads that application
 * through the user service, plays back RxBus events to a screen listener and opens the agreement
 * page. `activityObservableField` must hold the host activity before any request or command runs.
 * Both the network call and `rule` read it, and it also ties the request to that activity's
 * lifecycle. `registerRxBus` stores the subscription in `mSubscription` so that `removeRxBus` can
 * drop the same one.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.AgreementAppActivity;
import com.torvevel.app.ui.mine.GradeCardVipApplyResultActivity;
import com.torvevel.app.ui.mine.entry.ExamBoardApplyEntity;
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

public class GradeCardVipApplyResultViewModel extends BaseViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    public ObservableField<Integer> typeField = new ObservableField<>();
    public ObservableField<String> reason = new ObservableField<>();
    /**
     * Gets every `EventCenter` posted on RxBus while registered; stays null until `initListener`
     * is called, and events are then ignored.
     */
    public OnRxBusListener onRxBusListener;
    /**
     * Host activity; read without a null check by `getExamBoardApplyInfo` and `rule`, so it must
     * be set first.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Kept so `removeRxBus` can remove exactly the subscription that `registerRxBus` added.
     */
    private Disposable mSubscription;

    public GradeCardVipApplyResultViewModel(Application application) {
        super(application);

    }

    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener = listener;
    }

    /**
     * Only a response with code 200 reaches the callback: null data is reported as the Integer 1,
     * otherwise the entity itself. Callers tell the two apart by the value's type, and other codes
     * or failures call nothing.
     */
    public void getExamBoardApplyInfo(int globalId, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService()
                .getMemberApplyInfo(globalId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<ExamBoardApplyEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ExamBoardApplyEntity> t) {
                        if (t.getCode() == 200) {
                            if (t.getData() == null) {
                                if (callBack != null)
                                    callBack.callBack(1);
                            } else {
                                if (callBack != null)
                                    callBack.callBack(t.getData());
                            }

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    //查看升级协议
    public BindingCommand rule = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            // The cast needs the host to be a `GradeCardVipApplyResultActivity`; any other
            // `BaseActivity` throws `ClassCastException` here.
            GradeCardVipApplyResultActivity activity = (GradeCardVipApplyResultActivity) activityObservableField.get();
            bundle.putInt("globalId", activity.globalId);
            // Opens the agreement page with type 3 and the host's `globalId`, which
            // `AgreementAppActivity` reads from the bundle.
            startActivity(AgreementAppActivity.class, bundle);
        }
    });

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every `EventCenter` type on the default bus; there is no filtering here,
        // so the listener must check the event itself.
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
