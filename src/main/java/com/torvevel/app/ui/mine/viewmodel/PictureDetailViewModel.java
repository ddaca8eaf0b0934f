/*
 * Fetches one photo's details, keeps them in an observable field for data binding and also passes
 * them to the caller's callback. A separate RxBus subscription relays EventCenter events to the
 * listener set through initListener. activityObservableField must hold the activity before
 * getPhotoInfo runs, because the request applies that activity's lifecycle transformer.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.PhotoInfoEntity;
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

public class PictureDetailViewModel extends BaseViewModel {

    /**
     * Holds the photo info from the last 200 response; other codes and failures leave it
     * unchanged.
     */
    public ObservableField<PhotoInfoEntity> photoInfoEntityObservableField = new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;


    public PictureDetailViewModel(Application application) {
        super(application);
    }


    //获取图片信息
    public void getPhotoInfo(String id, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getRaceService().getPhotoInfo(id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PhotoInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PhotoInfoEntity> od) {
                        if (od.getCode() == 200) {
                            // The field is set before the callback runs, so bound views and the
                            // callback see the same object.
                            photoInfoEntityObservableField.set(od.getData());
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(od.getData());
                            }
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetworkError) {
                    }
                });
    }

   public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });



    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each EventCenter event is forwarded to onRxBusListener if one is set at delivery time;
        // otherwise it is dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
                if (onRxBusListener != null) {
                    onRxBusListener.onRxBusListener(eventCenter);
                }
            }
        });
        // Adding the subscription to RxSubscriptions lets removeRxBus release it later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the latest registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }


}
