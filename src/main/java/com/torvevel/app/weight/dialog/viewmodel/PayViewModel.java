/*
 * Places payment orders and loads payment-page options for a dialog, with each request bound to
 * the host activity's lifecycle. Every request method hands the response data to its callback only
 * when the server code is 200; other codes and transport failures produce no callback.
 * createPayOrder2 also stamps the requested service onto the returned order before passing it on.
 * registerRxBus and removeRxBus manage a subscription that forwards EventCenter events to the
 * listener set via initListener.
 */
package com.torvevel.app.weight.dialog.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.itemmodel.MainVenueItemViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class PayViewModel extends BaseViewModel {
    public ObservableList<MainVenueItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<String> observableSceneId = new ObservableField<>();
    /**
     * Holds the bus subscription created in registerRxBus; it stays null until that method runs.
     */
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;
    /**
     * Must be set before any request method runs, because each one calls bindToLifecycle on its
     * value directly.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public PayViewModel(Application application) {
        super(application);
    }

    /**
     * 票包下单
     */
    public void createBallotPackOrder(String commodityId, int packNum, int orderType, String remark, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Here, as in the other request methods, onNetSuccessCallBack is called without a null
        // check, so it must not be null.
        IWuApplication.getIns().getUserService().createBallotPackOrder(commodityId, packNum, orderType, remark)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> result) {
                        if (result.getCode() == 200) {
                            onNetSuccessCallBack.callBack(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {

                    }
                });
    }

    /**
     * 下单
     */
    public void createPayOrder(int bizType, int service, int bizId, int couponCodeId, int num, int type, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Passes its six arguments to the course service in the same order. Unlike
        // createPayOrder2, it sends no schemeId and leaves the returned order's type unchanged.
        IWuApplication.getIns().getCourseService().createPayOrder(bizType, service, bizId, couponCodeId, num, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> result) {
                        if (result.getCode() == 200) {
                            onNetSuccessCallBack.callBack(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {

                    }
                });
    }

    public void getPayPageMsg(int schemeType, int id, int typeType, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Both getPayPageMsg and getRoyaltyPayTypeList return a PayGradeEntity, so a caller can
        // handle either result with the same callback code.
        IWuApplication.getIns().getCourseService().getPayPageMsg(schemeType, id, typeType)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayGradeEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayGradeEntity> result) {
                        if (result.getCode() == 200) {
                            onNetSuccessCallBack.callBack(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {

                    }
                });
    }

    public void getRoyaltyPayTypeList(int shopId, int commodityId, int orderType, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().getRoyaltyPayTypeList(shopId, commodityId, orderType)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayGradeEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayGradeEntity> result) {
                        if (result.getCode() == 200) {
                            onNetSuccessCallBack.callBack(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {

                    }
                });
    }

    public void createPayOrder2(int bizType, int schemeId, int service, int bizId, int couponCodeId, int num, int type, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Same as createPayOrder, except that schemeId is sent right after bizType.
        IWuApplication.getIns().getCourseService().createPayOrder2(bizType, schemeId, service, bizId, couponCodeId, num, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> result) {
                        if (result.getCode() == 200) {
                            // The null check guards only the type stamp; the callback still runs,
                            // with null, when the response carries no data.
                            if (result.getData() != null) {
                                // Overwrites the order's type with the requested service. For
                                // example, calling with service 2 gives the callback an order
                                // whose type is 2, whatever the server returned.
                                result.getData().setType(service);
                            }
                            onNetSuccessCallBack.callBack(result.getData());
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
        // Receives every EventCenter posted on the shared bus, whatever its contents; any
        // filtering is left to the listener.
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
        // Adding the disposable to RxSubscriptions lets removeRxBus remove it later by the same
        // reference.
        RxSubscriptions.add(mSubscription);
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
