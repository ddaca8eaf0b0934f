/*
 * Drives an offline activity registration screen by chaining two requests. The first loads the
 * activity and the second loads the user's apply info, and both results go into bindable fields.
 * The view model then submits an application and either routes to a payment screen or closes. It
 * also forwards bus events to a listener. activityObservableField must hold the host activity
 * before either request method runs, because each call binds its requests to that activity's
 * lifecycle at once. saveOfflineActivityApply reads the price and name that getActivitiesById
 * stored, so it relies on that load having completed.
 */
package com.torvevel.app.ui.activities.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.activities.entity.OfflineActivityBaseEntity;
import com.torvevel.app.ui.activities.entity.OfflineActivityEntity;
import com.torvevel.app.ui.activities.entity.OfflineSaveEntity;
import com.torvevel.app.ui.activities.entity.OfflineUserInfoEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ActivityRegistrationViewModel extends BaseViewModel {
    /**
     * Filled by getActivitiesById only when the response code is 200 and the nested activity is
     * present; read later for price and name when saving.
     */
    public ObservableField<OfflineActivityBaseEntity> offlineActivityEntityObservableField = new ObservableField<>();
    /**
     * Set only from a 200 apply-info response with non-null data; a null payload leaves the
     * previous value in place.
     */
    public ObservableField<OfflineUserInfoEntity> offlineUserInfoEntityObservableField = new ObservableField<>();
    /**
     * Host activity whose bindToLifecycle transformer ties each request in this class to that
     * screen's lifecycle.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();;

    /**
     * Bus subscription created in registerRxBus and kept so removeRxBus can remove the same
     * instance.
     */
    private Disposable mSubscription;
    /**
     * Receives each EventCenter posted on the bus; null until initListener is called, and events
     * arriving before then are dropped.
     */
    public OnRxBusListener onRxBusListener;
    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public ActivityRegistrationViewModel(Application application) {
        super(application);

    }

    /**
     * Issues the activity lookup, then the apply-info lookup through flatMap, whatever the first
     * response contained. onNetSuccessCallBack may therefore fire twice: first with the
     * OfflineActivityBaseEntity, then with the user info, or with a fixed placeholder string when
     * that data is null. Callers must check the argument type.
     */
    public void getActivitiesById(String activitiesId, OnNetSuccessCallBack onNetSuccessCallBack){
        IWuApplication.getIns().getUserService().getActivitiesById(activitiesId).compose(activityObservableField.get().bindToLifecycle()).flatMap(new Function<BaseEntity<OfflineActivityEntity>, ObservableSource<BaseEntity<OfflineUserInfoEntity>>>() {
            @Override
            public ObservableSource<BaseEntity<OfflineUserInfoEntity>> apply(BaseEntity<OfflineActivityEntity> otherResponse) throws Exception {
                if (otherResponse.getCode() == 200 && otherResponse.getData() != null && otherResponse.getData().getOfflineActivity() != null)
                {
                    offlineActivityEntityObservableField.set(otherResponse.getData().getOfflineActivity());
                    if (onNetSuccessCallBack != null) {
                        onNetSuccessCallBack.callBack(otherResponse.getData().getOfflineActivity());
                    }
                }

                // Runs even when the first response was not 200 or lacked data; activitiesId must
                // parse as a long here or Long.valueOf throws inside the chain.
                return IWuApplication.getIns().getUserService().findApplyInfo(Long.valueOf(activitiesId))
                        .compose(activityObservableField.get().bindToLifecycle());
            }
        }).subscribe(new BaseObserver<BaseEntity<OfflineUserInfoEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<OfflineUserInfoEntity> otherResponse) {
                // Non-200 codes end here: neither the field nor the callback is touched.
                if (otherResponse.getCode() == 200) {
                    if (otherResponse.getData() != null) {
                        offlineUserInfoEntityObservableField.set(otherResponse.getData());
                    }
                    if (onNetSuccessCallBack != null) {
                        onNetSuccessCallBack.callBack(otherResponse.getData() == null ? "没有用户数据" : otherResponse.getData());
                    }
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) {

            }
        });
    }

    /**
     * Submits the application. On a 200 code it either opens payment or shows a success toast,
     * then finishes the screen in both cases; other codes leave the screen as it is.
     */
    public void saveOfflineActivityApply(Long activitiesId, String type){
        IWuApplication.getIns().getUserService().saveOfflineActivityApply(activitiesId, type).compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<OfflineSaveEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<OfflineSaveEntity> otherResponse) {
                if (otherResponse.getCode() == 200) {
                    // Price comes from the activity loaded earlier, not from the save response;
                    // for example, price 50 builds a payment bundle, while price 0 only shows the
                    // toast.
                    if (offlineActivityEntityObservableField.get().getPrice() > 0) {
                        Bundle bundle = new Bundle();
                        // The apply id from the save response, plus the stored name and price, go
                        // to the pay screen under the activitiesPay keys alongside payType 2.
                        bundle.putInt("payType", 2);
                        bundle.putInt("activitiesPayId", otherResponse.getData().getApplyId());
                        bundle.putString("activitiesPayName", offlineActivityEntityObservableField.get().getName());
                        bundle.putInt("activitiesPayPrice", offlineActivityEntityObservableField.get().getPrice());


                        // A stored payTypeFlag of 0 picks PayActivity; any other value, such as 1,
                        // picks PayThirdActivity.
                        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                            startActivity(PayActivity.class, bundle);
                        } else {
                            startActivity(PayThirdActivity.class, bundle);
                        }
                    } else {
                        ToastUtils.showShort("报名成功");
                    }

                    // Closes the registration screen after launching payment or toasting, so going
                    // back from payment does not return here.
                    finish();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) {

            }
        });
    }

    /**
     * Can be called before or after registerRxBus, since the consumer reads the field on each
     * event.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every EventCenter on the default bus; each event is passed on only if a
        // listener is set at that moment.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Must follow registerRxBus so mSubscription refers to the subscription that was added.
        RxSubscriptions.remove(mSubscription);
    }
}
