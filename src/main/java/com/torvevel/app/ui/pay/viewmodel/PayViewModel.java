/*
 * Backs the payment screen. It holds the order draft, the agreement toggle, fetched pay-grade data
 * and the hosting activity in observable fields, lets bound buttons switch the pay type on the
 * draft, and wraps each payment-related server call. Every request method reads the activity from
 * activityObservableField to bind the request to its lifecycle, so that field must be set before
 * any call. Results go back through the OnNetSuccessCallBack passed in, and only when the server
 * code matches. An RxBus subscription forwards EventCenter messages to the listener given by
 * initListener, from registerRxBus until removeRxBus.
 */
package com.torvevel.app.ui.pay.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.entity.OpenAccountInfoEntity;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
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

public class PayViewModel extends BaseViewModel {
    /**
     * Draft order that the pay commands edit. It must hold a PayEntity before any of them runs,
     * because each calls get() on it and mutates the result directly.
     */
    public ObservableField<PayEntity> payEntityObservableField = new ObservableField<>();
    /**
     * Starts false and is flipped by agreeClick; it must not be set to null, since the toggle
     * unboxes its current value.
     */
    public ObservableField<Boolean> observableFieldAgree = new ObservableField<>(false);
    /**
     * Filled only by getRoyaltyPayTypeList, so views bound to it stay empty until that call
     * succeeds with code 200.
     */
    public ObservableField<PayGradeEntity> observableFieldPayGrade = new ObservableField<>();
    /**
     * Every request method composes with this activity's bindToLifecycle, so it must be set before
     * the first request.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public PayViewModel(Application application) {
        super(application);
    }

    /**
     * Each tap inverts the current value: false becomes true, true becomes false.
     */
    public BindingCommand agreeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            observableFieldAgree.set(!observableFieldAgree.get());
        }
    });

    /**
     * Sets pay type 1 on the draft. notifyChange is needed because changing a field inside the
     * held PayEntity does not make the ObservableField fire on its own, so bound views would not
     * refresh.
     */
    public BindingCommand wxPay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payEntityObservableField.get().setPayType(1);
            payEntityObservableField.notifyChange();
        }
    });

    /**
     * Works like wxPay but sets pay type 2.
     */
    public BindingCommand zfbPay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payEntityObservableField.get().setPayType(2);
            payEntityObservableField.notifyChange();
        }
    });

    /**
     * Works like wxPay but sets pay type 9.
     */
    public BindingCommand offlinePay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payEntityObservableField.get().setPayType(9);
            payEntityObservableField.notifyChange();
        }
    });


    /**
     * Works like wxPay but sets pay type 3.
     */
    public BindingCommand smallChangePay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payEntityObservableField.get().setPayType(3);
            payEntityObservableField.notifyChange();
        }
    });


    /**
     * Places a course purchase. On code 200 the returned entity gets payType stamped on it, so the
     * result carries the pay type the caller chose, and the callback receives that entity, or null
     * if the body had no data. On code 1011 the callback receives Boolean true instead, so callers
     * must check what type they got; any other code calls nothing.
     */
    public void buyCourse(int packageId, String courseCode, int payType, String parentCode, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService()
                .buyCourse(packageId, courseCode, payType, parentCode)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> o) {
                        if (o.getCode() == 200) {
                            // Stamping is skipped for an empty body, but the callback below still
                            // runs with null.
                            if (null != o.getData()) {
                                o.getData().setType(payType);
                            }
                            onNetSuccessCallBack.callBack(o.getData());
                        } else if (o.getCode() == 1011) {
                            // Code 1011 is reported as a plain true with no entity and no pay
                            // type.
                            onNetSuccessCallBack.callBack(true);
                        }
                    }

                    // No callback runs on failure, so the caller gets no reply for network or
                    // parse errors.
                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }

    /**
     * Fetches pay-grade data for a member application. The callback runs only on code 200, with
     * the data even if it is null; unlike getRoyaltyPayTypeList, nothing is stored here.
     */
    public void getMemberApplyPayMsg(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService()
                .getMemberApplyPayMsg()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayGradeEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayGradeEntity> o) {
                        if (o.getCode() == 200) {
                            onNetSuccessCallBack.callBack(o.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }

    /**
     * Creates a course-package order with the same result handling as buyCourse: code 200 gives
     * the stamped entity and code 1011 gives true.
     */
    public void createCoursePackageOrder(int paymentId, int payType, int ruleType, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService()
                .createCoursePackageOrder(paymentId, payType, ruleType)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> o) {
                        if (o.getCode() == 200) {
                            if (null != o.getData()) {
                                o.getData().setType(payType);
                            }
                            onNetSuccessCallBack.callBack(o.getData());
                        } else if (o.getCode() == 1011) {
                            onNetSuccessCallBack.callBack(true);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }

    /**
     * Creates a member application order from name and phone, with the same 200 and 1011 handling
     * as buyCourse.
     */
    public void createMemberApplyOrder(String name, String phone, int payType, int memberId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService()
                .createMemberApplyOrder(name, phone, payType, memberId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> o) {
                        if (o.getCode() == 200) {
                            if (null != o.getData()) {
                                o.getData().setType(payType);
                            }
                            onNetSuccessCallBack.callBack(o.getData());
                        } else if (o.getCode() == 1011) {
                            onNetSuccessCallBack.callBack(true);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }

    /**
     * Creates an apply order. Only code 200 reaches the callback, so code 1011 here produces
     * nothing, unlike the order methods above.
     */
    public void createApplyOrder(int ruleId, int payType, String remark, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService()
                .createApplyOrder(ruleId, payType, remark)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> o) {
                        if (o.getCode() == 200) {
                            if (null != o.getData()) {
                                o.getData().setType(payType);
                            }
                            onNetSuccessCallBack.callBack(o.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }

    /**
     * Uses the same result handling as createApplyOrder. The race service takes the pay type as
     * text, so payType 2 is sent as "2", while the entity is still stamped with the int.
     */
    public void createPhotoOrder(String ruleId, int payType, String remark, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService()
                .createPhotoOrder(ruleId, payType + "", remark)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> o) {
                        if (o.getCode() == 200) {
                            if (null != o.getData()) {
                                o.getData().setType(payType);
                            }
                            onNetSuccessCallBack.callBack(o.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }


    /**
     * Creates a pay order from the rule and party ids. Only code 200 reaches the callback, with
     * payType stamped on the entity.
     */
    public void createPayOrder(int ruleId, int ruleType, int payType, int parentId, int payProdId, int payerId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService()
                .createPayOrder(ruleId, ruleType, payType, parentId, payProdId, payerId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> o) {
                        if (o.getCode() == 200) {
                            if (null != o.getData()) {
                                o.getData().setType(payType);
                            }
                            onNetSuccessCallBack.callBack(o.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }

    /**
     * Works like createPayOrder, with badge passed through as an extra argument to
     * createPayOrder2.
     */
    public void createPayOrder2(int ruleId, int ruleType, int payType, int parentId, int payProdId, int payerId, int badge, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService()
                .createPayOrder2(ruleId, ruleType, payType, parentId, payProdId, payerId, badge)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> o) {
                        if (o.getCode() == 200) {
                            if (null != o.getData()) {
                                o.getData().setType(payType);
                            }
                            onNetSuccessCallBack.callBack(o.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }

    /**
     * Fetches pay page data. On code 200 the callback gets the PayGradeEntity, which is not kept
     * in this view model.
     */
    public void getPayPageMsg(int ruleId, int type, int business, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService()
                .getPayPageMsg(ruleId, type, business)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayGradeEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayGradeEntity> o) {
                        if (o.getCode() == 200) {
                            onNetSuccessCallBack.callBack(o.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }

    public void getRoyaltyPayTypeList(int ruleId, int type, int receiveType, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService()
                .getRoyaltyPayTypeList(ruleId, type, receiveType)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayGradeEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayGradeEntity> o) {
                        if (o.getCode() == 200) {
                            // Stored before the callback, so bound views and the callback see the
                            // same value; a null body clears the field.
                            observableFieldPayGrade.set(o.getData());
                            onNetSuccessCallBack.callBack(o.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }

    /**
     * Fetches wallet account info for payerId. Unlike the other requests, the callback runs for
     * any server code, so it may receive null or data from a non-200 response.
     */
    public void getAccountInfo(int payerId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getWalletService()
                .getAccountInfo(payerId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OpenAccountInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OpenAccountInfoEntity> o) {
                        onNetSuccessCallBack.callBack(o.getData());
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean onNetWork) {

                    }
                });
    }


    /**
     * Can be called before or after registerRxBus, because the subscriber reads onRxBusListener
     * each time an event is delivered.
     */
    public void initListener(OnRxBusListener listener) {
        this.onRxBusListener = listener;
    }

    public OnRxBusListener onRxBusListener;
    /**
     * Kept so removeRxBus can take the same subscription back out of RxSubscriptions.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // 订阅接收EventCenter类型的消息，并转交给监听者
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        // Events that arrive before initListener sets a listener are dropped.
                        if (null != onRxBusListener)
                            onRxBusListener.onRxBusListener(eventCenter);
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        // Takes out the subscription stored by registerRxBus, so it must run after that call.
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }
}
