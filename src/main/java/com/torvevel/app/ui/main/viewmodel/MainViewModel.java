/*
 * Issues the main screen's server requests through the `IWuApplication` services and hands the
 * results back through `OnNetSuccessCallBack`. Each request is bound to the lifecycle of the
 * activity stored in `activityObservableField`, so that field must be set before any request
 * method is called. `init` also rebuilds the shared ad lists in `AdControlUtils` and stores the
 * startup-page ad. A separate RxBus subscription forwards every `EventCenter` event to the
 * registered listener, with `registerRxBus` and `removeRxBus` adding and removing it.
 */
package com.torvevel.app.ui.main.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.mine.entry.OrgInfoEntity;
import com.torvevel.app.ui.pay.entity.OpenAccountInfoEntity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.ad.AdControlUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MainViewModel extends BaseViewModel {
    /**
     * Checked at event time, so it can be set before or after `registerRxBus`.
     */
    public OnRxBusListener onRxBusListener;
    /**
     * Kept so `removeRxBus` can remove the same subscription that `registerRxBus` added.
     */
    private Disposable mSubscription;
    public ObservableField<String> userPhone = new ObservableField<>("");
    /**
     * Dereferenced by every request for `bindToLifecycle`, so calling a request while it is empty
     * throws NullPointerException.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public MainViewModel(Application application) {
        super(application);
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    /**
     * Response codes other than 200 and network failures leave the preferences and ad lists
     * unchanged and skip the callback.
     */
    public void init(String businessFlag, String cityCode, String apiCode, String cityName, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService().init(businessFlag, cityCode, apiCode, cityName)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<HomeConfigEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<HomeConfigEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // A missing data object or a null flag is stored as 0.
                            SPUtils.getInstance().put("payTypeFlag",
                                    baseEntity.getData() == null || baseEntity.getData().getPayTypeFlag() == null ? 0 : baseEntity.getData().getPayTypeFlag());
                            // Rebuilding is the default. It is skipped only when the server list
                            // is non-empty and serializes to the same JSON as the cached origin
                            // list, so an unchanged list keeps the existing buckets.
                            boolean isClear = true;
                            if (baseEntity.getData() != null && baseEntity.getData().getAdvertisementDetail() != null && baseEntity.getData().getAdvertisementDetail().size() > 0) {
                                if(AdControlUtils.advertisementDetailOriginEntityList.size()>0){
                                    // The comparison is order-sensitive. For example, the same two
                                    // ads returned in swapped order produce different JSON and
                                    // trigger a full rebuild.
                                    if(new Gson().toJson(baseEntity.getData().getAdvertisementDetail()).equals(new Gson().toJson(AdControlUtils.advertisementDetailOriginEntityList))){
                                        isClear = false;
                                    }
                                }
                            }
                            if(isClear){
                                // A non-empty list clears all eight lists and refills them. A null
                                // or empty list, in the else branch, just clears them, so the
                                // cached ads disappear.
                                if (baseEntity.getData() != null && baseEntity.getData().getAdvertisementDetail() != null && baseEntity.getData().getAdvertisementDetail().size() > 0) {
                                    AdControlUtils.advertisementDetailOriginEntityList.clear();
                                    AdControlUtils.advertisementDetailEntityList.clear();
                                    AdControlUtils.advertisementOrdinaryList.clear();
                                    AdControlUtils.advertisementRaceList.clear();
                                    AdControlUtils.advertisementOfflineRaceList.clear();
                                    AdControlUtils.advertisementCourseList.clear();
                                    AdControlUtils.advertisementSingleCourseList.clear();
                                    AdControlUtils.advertisementLiveRoomList.clear();
                                    // Two copies are filled: the working list and the origin list
                                    // used for the next JSON comparison.
                                    AdControlUtils.advertisementDetailEntityList.addAll(baseEntity.getData().getAdvertisementDetail());
                                    AdControlUtils.advertisementDetailOriginEntityList.addAll(baseEntity.getData().getAdvertisementDetail());
                                    for (AdvertisementDetailEntity adv : AdControlUtils.advertisementDetailEntityList) {
                                        // Entries with a null id or type still stay in the working
                                        // list but go into no bucket.
                                        if (adv.getEntityId() != null && adv.getEntityType() != null) {
                                            // Each entity type from 0 to 5 goes to exactly one
                                            // bucket. For example, type 3 lands in
                                            // `advertisementCourseList`. Any other type value is
                                            // kept only in the working list.
                                            if (adv.getEntityType() == 0) {
                                                AdControlUtils.advertisementOrdinaryList.add(adv);
                                            } else if (adv.getEntityType() == 1) {
                                                AdControlUtils.advertisementRaceList.add(adv);
                                            } else if (adv.getEntityType() == 2) {
                                                AdControlUtils.advertisementOfflineRaceList.add(adv);
                                            } else if (adv.getEntityType() == 3) {
                                                AdControlUtils.advertisementCourseList.add(adv);
                                            } else if (adv.getEntityType() == 4) {
                                                AdControlUtils.advertisementSingleCourseList.add(adv);
                                            } else if (adv.getEntityType() == 5) {
                                                AdControlUtils.advertisementLiveRoomList.add(adv);
                                            }
                                        }
                                    }
                                }
                                else{
                                    AdControlUtils.advertisementDetailOriginEntityList.clear();
                                    AdControlUtils.advertisementDetailEntityList.clear();
                                    AdControlUtils.advertisementOrdinaryList.clear();
                                    AdControlUtils.advertisementRaceList.clear();
                                    AdControlUtils.advertisementOfflineRaceList.clear();
                                    AdControlUtils.advertisementCourseList.clear();
                                    AdControlUtils.advertisementSingleCourseList.clear();
                                    AdControlUtils.advertisementLiveRoomList.clear();
                                }
                            }
                            // This runs after the lists are settled, so it reads the lists just
                            // rebuilt or kept.
                            AdvertisementDetailEntity entity = AdControlUtils.getAdUrl(0, "", "app_startup_page", false);
                            // A null result stores an empty string rather than removing the key.
                            if (entity == null) {
                                SPUtils.getInstance().put("welcome_advertise", "");
                            } else {
                                SPUtils.getInstance().put("welcome_advertise", new Gson().toJson(entity));
                            }
                            // The callback is optional here and receives the raw config data.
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

    /**
     * Sends the push registration id. Neither success nor failure reaches the caller.
     */
    public void updateRegId(String regId) {
        IWuApplication.getIns().getUserService().updateRegId(regId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        baseEntity.getCode();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Unlike `init`, this callback is invoked without a null check, so callers must pass one.
     */
    public void getServerTime(long localTime, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService().getServerTime()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // Receives a Boolean that is true when the local clock is ahead of the
                            // server. For example, localTime 1000 and server data "900" give 100 >
                            // 0, which is true. The data must be a numeric string for
                            // `Long.valueOf`.
                            onNetSuccessCallBack.callBack((localTime - Long.valueOf(baseEntity.getData())) > 0);
                        } else if (baseEntity.getCode() == 1001) {
                            // Code 1001 and network failures both deliver the Integer 1, and any
                            // other code delivers nothing. Callers therefore must check the
                            // runtime type of the value.
                            onNetSuccessCallBack.callBack(1);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onNetSuccessCallBack.callBack(1);
                    }
                });
    }

    public void searchResult(String keyword, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The org id comes from the `globalId` preference, read as an int at call time.
        IWuApplication.getIns().getUserService().getOrgInfoList(SPUtils.getInstance().getInt("globalId"), keyword)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OrgInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OrgInfoEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(baseEntity.getData());
                            }
                        } else {
                            if (onNetSuccessCallBack != null) {
                                // A non-200 response still yields an empty entity, so callers get
                                // an object for any server reply. Network failure gives no
                                // callback.
                                onNetSuccessCallBack.callBack(new OrgInfoEntity());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    //获取钱包账户信息
    public void getAccountInfo(int businessFlag, OnNetSuccessCallBack callBack) {
        // Only code 200 invokes the callback, which is not null-checked.
        IWuApplication.getIns().getWalletService().getAccountInfo(businessFlag)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OpenAccountInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OpenAccountInfoEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            callBack.callBack(baseEntity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every `EventCenter` posted on the default RxBus, and events arriving while
        // the listener is null are dropped.
        mSubscription = RxBus.getDefault()
                .toObservable(EventCenter.class)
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
        // Removes the subscription stored by `registerRxBus`, so the two must be called in pairs.
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }
}
