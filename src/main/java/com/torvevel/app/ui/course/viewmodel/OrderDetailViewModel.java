/*
 * Fetches one order's details and publishes them for binding after normalising the coupon part.
 * With no coupon info, it sets existCoupon to false and puts in an empty UserCouponEntity, so
 * bindings have a non-null object. Otherwise it marks the coupon as present and builds a validity
 * label from the create and expire times. The request is bound to the activity's lifecycle.
 */
package com.torvevel.app.ui.course.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.course.entity.OrderDetailEntity;
import com.torvevel.app.ui.course.entity.UserCouponEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Description: 订单详情
 */
public class OrderDetailViewModel extends BaseViewModel {
    public ObservableField<OrderDetailEntity> detailEntityObservableField = new ObservableField<>();
    /**
     * Must be set before getOrderDetail, which calls bindToLifecycle on it.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getOrderDetail(String orderId){
        IWuApplication.getIns().getRaceService().getOrderDetail(orderId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OrderDetailEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OrderDetailEntity> entity) {
                        if(entity.getCode() == 200){
                            // A 200 response is expected to carry non-null data, since it is read
                            // without a check.
                            if(entity.getData().getOrderInfo() == null){
                                entity.getData().setExistCoupon(false);
                                entity.getData().setOrderInfo(new UserCouponEntity());
                            }else{
                                entity.getData().setExistCoupon(true);
                                if(entity.getData().getOrderInfo().getCreateTime() !=null && entity.getData().getOrderInfo().getExpireTime() != null){
                                    // Takes the text before the first space and swaps dashes for
                                    // dots, so a yyyy-MM-dd HH:mm:ss time becomes yyyy.MM.dd, and
                                    // joins the two dates with a dash; it is skipped unless both
                                    // times are present.
                                    entity.getData().getOrderInfo().setValidityTime("有效期："+entity.getData().getOrderInfo().getCreateTime().split(" ")[0].replace("-", ".") + "-" + entity.getData().getOrderInfo().getExpireTime().split(" ")[0].replace("-", "."));
                                }

                            }
                            // Only a 200 response publishes data; any other code or a failure
                            // leaves the previous value in place.
                            detailEntityObservableField.set(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }
}
