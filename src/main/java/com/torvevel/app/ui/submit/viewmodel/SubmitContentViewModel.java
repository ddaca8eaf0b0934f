/*
 * Serves a submission page hosted in a fragment. searchResult looks up organizations by name for
 * the stored global id and hands the result to the caller. getMessageCode requests a message code
 * for a phone number, and registerRxBus forwards EventCenter events to the page's listener. Every
 * request is bound to the fragment in activityObservableField, which must be set before any
 * request is made. For searchResult, a non-200 response or a failure produces no callback.
 */
package com.torvevel.app.ui.submit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.OrgInfoEntity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SubmitContentViewModel extends BaseViewModel {
    //页面生命周期
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();

    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    public SubmitContentViewModel(@NonNull Application application) {
        super(application);
    }



    public void searchResult(String name, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The global id is read from SPUtils on every call, so a change there affects the next
        // search without rebuilding the view model.
        IWuApplication.getIns().getUserService().getOrgInfoList(SPUtils.getInstance().getInt("globalId"), name)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OrgInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OrgInfoEntity> orgInfoEntityBaseListEntity) {
                        if (orgInfoEntityBaseListEntity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                // Hands over the entity's data unchanged, so the callback must
                                // cast the Object it receives to OrgInfoEntity.
                                onNetSuccessCallBack.callBack(orgInfoEntityBaseListEntity.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void getMessageCode(String phone) {

        // Requests a message code for phone. The method returns at once and gives the caller no
        // result.
        IWuApplication.getIns().getWalletService().getMessageCode(phone)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> stringBaseEntity) {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }


    //注册RxBus

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Events reach onRxBusListener only when it is set at the moment each event arrives.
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
    //移除RxBus

    @Override
    public void removeRxBus() {
        // Removes the subscription that registerRxBus stored, so this call belongs after
        // registerRxBus.
        super.removeRxBus();
        //将观察者从管理站中移除
        RxSubscriptions.remove(mSubscription);

    }

}
