/*
 * Backs a user's home page screen. getUserMsg loads the profile for a given id into
 * userEntityObservableField and caches it under user_info only when the id is empty. The caller
 * can then pass the entity to initLabel to build the labels in lableItemList. userFollow sends a
 * follow request and reports the type back. As in the profile tab model, activityObservableField
 * must hold the host activity before any request, and registerRxBus forwards every EventCenter on
 * the bus to the listener set by initListener.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.FansAndFollowActivity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.itemmodel.MineLableHomeItemModel;
import com.torvevel.app.ui.setting.MessageActivity;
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
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineHomePageModel extends BaseViewModel {

    // user model
    public ObservableField<UserEntity> userEntityObservableField = new ObservableField<>();

    // 是否本人展示： true 本人展示
    public ObservableField<Boolean> userOwn = new ObservableField<>(true);

    /**
     * Host activity; each request binds to its lifecycle, so it must be set first.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    // rxbus监听
    private Disposable mSubscription;
    public OnRxBusListener onRxBusListener;

    public MineHomePageModel(Application application) {
        super(application);
    }

    /**
     * These commands open FansAndFollowActivity for whichever profile is loaded, with type 0 here
     * and 1 in followClick, and do nothing before a profile arrives.
     */
    public BindingCommand fansClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (userEntityObservableField.get() == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putInt("userId", userEntityObservableField.get().getUserId().intValue());
            bundle.putString("userName", userEntityObservableField.get().getUsername());
            startActivity(FansAndFollowActivity.class, bundle);
        }
    });
    public BindingCommand followClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (userEntityObservableField.get() == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("userId", userEntityObservableField.get().getUserId().intValue());
            bundle.putString("userName", userEntityObservableField.get().getUsername());
            startActivity(FansAndFollowActivity.class, bundle);
        }
    });

    public BindingCommand messageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MessageActivity.class);
        }
    });

    public void getUserMsg(String userId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().getUserMsg(userId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserEntity> t) {
                        if (t.getCode() == 200) {
                            UserEntity userEntity = t.getData();
                            userEntityObservableField.set(userEntity);
                            // Only an empty id overwrites the cached user_info, so viewing another
                            // user's id leaves the stored profile as it was.
                            if (TextUtils.isEmpty(userId)) {
                                SPUtils.getInstance().put("user_info", new Gson().toJson(t.getData()));
                            }
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(userEntity);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public ObservableList<MineLableHomeItemModel> lableItemList = new ObservableArrayList<>();
    public ItemBinding<MineLableHomeItemModel> lableItemBinding = ItemBinding.of(BR.mineLableItemModel, R.layout.item_mine_lable_home_rv);

    public void userFollow(int fansId, String type, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().userFollow(fansId, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) {
                        if (t.getCode() == 200) {
                            // Only the type reaches the callback, which is invoked directly, so
                            // callers must pass one.
                            onNetSuccessCallBack.callBack(type);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Rebuilds the labels from scratch: a positive dance age adds "舞龄:N年" and a non-empty city
     * adds the city. For example, danceAge 3 with a city gives two labels, and neither gives an
     * empty list; userEntity must not be null.
     */
    public void initLabel(UserEntity userEntity) {
        lableItemList.clear();
        if (userEntity.getDanceAge() != null && userEntity.getDanceAge() > 0) {
            lableItemList.add(new MineLableHomeItemModel(this, "舞龄:" + userEntity.getDanceAge() + "年"));
        }
        if (!TextUtils.isEmpty(userEntity.getCity())) {
            lableItemList.add(new MineLableHomeItemModel(this, userEntity.getCity()));
        }
    }

    /**
     * Can be set before or after registerRxBus, because the consumer reads this field again for
     * each event.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each EventCenter on the default bus goes to the current listener; with no listener set,
        // events are dropped.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter rxBusUtil) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(rxBusUtil);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Must follow registerRxBus, which is the only method that assigns mSubscription.
        RxSubscriptions.remove(mSubscription);
    }

}
