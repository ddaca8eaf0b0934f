/*
 * Backs the signed-in user's profile tab: it holds the profile, the integral count and the sign-in
 * state as bindable fields, and exposes click commands that open related screens. getUserMsg,
 * getCommonFunctions, integralListAndInfo and userSign each call the user service and bind the
 * call to the host fragment's lifecycle through activityObservableField. On a 200 reply they
 * update fields or lists and then pass the data to an optional callback. userSign computes the
 * points gained from the integral count that integralListAndInfo stored, so it should run
 * afterwards; otherwise the baseline is the initial 0. registerRxBus forwards every EventCenter on
 * the bus to the listener set through initListener, and removeRxBus drops that subscription.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.course.MyCourseActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.FansAndFollowActivity;
import com.torvevel.app.ui.mine.MineCollectActivity;
import com.torvevel.app.ui.mine.MineHomePageActivity;
import com.torvevel.app.ui.mine.MineRaceActivity;
import com.torvevel.app.ui.mine.MineWorksActivity;
import com.torvevel.app.ui.mine.entry.CommonFunctionEntity;
import com.torvevel.app.ui.mine.entry.IntegralListInfoEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.entry.UserSignEntity;
import com.torvevel.app.ui.mine.itemmodel.MineLableItemModel;
import com.torvevel.app.ui.mine.itemmodel.MineRvItmeViewModel;
import com.torvevel.app.ui.setting.MessageActivity;
import com.torvevel.app.ui.setting.OpinionAcitivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.lib_transition.TransitionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineFragmentModel extends BaseViewModel {

    // user model
    public ObservableField<UserEntity> userEntityObservableField = new ObservableField<>();

    //数值
    public ObservableField<Integer> integerObservableField = new ObservableField<>(0);

    // 是否签到
    public ObservableField<Integer> isSignField = new ObservableField<>(-1);

    /**
     * Host fragment; must be set before any request or collection click, since those dereference
     * it directly.
     */
    public ObservableField<BaseLazyFragment> activityObservableField = new ObservableField<>();

    // rxbus监听
    private Disposable mSubscription;
    /**
     * May be null, in which case events that arrive are dropped.
     */
    public OnRxBusListener onRxBusListener;

    public BindingCommand mineCenter = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MineHomePageActivity.class);
        }
    });
    /**
     * fansClick and followClick do nothing until a profile is loaded, and they differ only in the
     * type extra: 0 here and 1 in followClick. The user id is narrowed to int for the bundle.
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

    public BindingCommand integralClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand messageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MessageActivity.class);
        }
    });

    public BindingCommand classClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyCourseActivity.class);
        }
    });
    public BindingCommand collectionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The transition-based launch needs API 21 or later, and older devices get a plain
            // start; the intent is built from the host fragment's activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TransitionUtils.startTransitionActivity(new Intent(activityObservableField.get().getActivity(), MineCollectActivity.class), activityObservableField.get().getActivity());
            } else {
                startActivity(MineCollectActivity.class);
            }

        }
    });
    public BindingCommand matchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MineRaceActivity.class);
        }
    });
    public BindingCommand worksClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MineWorksActivity.class);
        }
    });

    public BindingCommand headClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand setting = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MessageActivity.class);
        }
    });
    public BindingCommand Opinion = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(OpinionAcitivity.class);
        }
    });

    public MineFragmentModel(Application application) {
        super(application);
    }


    public void getUserMsg(OnNetSuccessCallBack onNetSuccessCallBack) {
        // Requests with an empty user id and always caches the reply as JSON under user_info. This
        // differs from the home page model, which caches only when its id is empty.
        IWuApplication.getIns().getUserService().getUserMsg("")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserEntity> t) {
                        if (t.getCode() == 200) {
                            UserEntity userEntity = t.getData();
                            // The field is set before the callback runs, so the callback sees the
                            // bound field already updated; the entity is then cached and posted
                            // with event code 191.
                            userEntityObservableField.set(userEntity);
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(t.getData());
                            }
                            SPUtils.getInstance().put("user_info", new Gson().toJson(t.getData()));
                            // 修改本人信息
                            RxBus.getDefault().post(new EventCenter<>(191, userEntity));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 获取常用功能
     *
     * @param onNetSuccessCallBack
     */
    public void getCommonFunctions(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().getCommonFunctions()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<CommonFunctionEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<CommonFunctionEntity>> t) {
                        if (t.getCode() == 200) {
                            // Cleared only on a 200 reply, so a failed request keeps the previous
                            // items. A null or empty list leaves it empty, and the callback still
                            // gets the raw data, possibly null.
                            rvItemList.clear();
                            List<CommonFunctionEntity> commonFunctionEntityList = t.getData();
                            if (commonFunctionEntityList != null && commonFunctionEntityList.size() > 0) {
                                for (CommonFunctionEntity commonFunctionEntity : commonFunctionEntityList) {
                                    MineRvItmeViewModel mineRvItmeViewModel = new MineRvItmeViewModel(MineFragmentModel.this, commonFunctionEntity);
                                    rvItemList.add(mineRvItmeViewModel);
                                }
                            }
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(commonFunctionEntityList);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Each ItemBinding maps an item model to its row layout through the named binding variable.
     */
    public ObservableList<MineRvItmeViewModel> rvItemList = new ObservableArrayList<>();
    public ItemBinding<MineRvItmeViewModel> rvItemBinding = ItemBinding.of(BR.mine, R.layout.item_mine_rv);

    public ObservableList<MineLableItemModel> lableItemList = new ObservableArrayList<>();
    public ItemBinding<MineLableItemModel> lableItemBinding = ItemBinding.of(BR.mineLableItemModel, R.layout.item_mine_lable_rv);


    public void integralListAndInfo(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().integralListAndInfo()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<IntegralListInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<IntegralListInfoEntity> t) {
                        if (t.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                if (t.getData() != null) {
                                    // set alone does not notify when the new value is the same
                                    // object as the old one, such as a cached small Integer, so
                                    // notifyChange forces bound views to refresh either way.
                                    integerObservableField.set(t.getData().getCurrentIntegral());
                                    integerObservableField.notifyChange();
                                    isSignField.set(t.getData().getIsSign());
                                    isSignField.notifyChange();
                                }
                                onNetSuccessCallBack.callBack(t.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void userSign(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().userSign()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserSignEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserSignEntity> t) {
                        if (t.getCode() == 200) {
                            if (t.getData() != null) {
                                if (!TextUtils.isEmpty(t.getData().getIntegral())) {
                                    // The gain is the returned total minus the stored one: a
                                    // stored 120 and a returned "130" give 10, which is saved as
                                    // the string "10" in integralCurrent, and the field then
                                    // becomes 130.
                                    int i = Integer.parseInt(t.getData().getIntegral()) - integerObservableField.get();
                                    t.getData().setIntegralCurrent(i + "");
                                    integerObservableField.set(Integer.valueOf(t.getData().getIntegral()));
                                }
                                integerObservableField.notifyChange();
                                // The sign-in state becomes 1 whenever data is present, even when
                                // the integral string is empty.
                                isSignField.set(1);
                                isSignField.notifyChange();
                            }
                            // Shown on every 200 reply, even with null data, before the callback
                            // runs.
                            ToastUtils.showShort("签到成功");
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(t.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });

    }

    /**
     * Can be called before or after registerRxBus, because the consumer reads this field again for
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
        // Each EventCenter posted on the default bus reaches the listener that is current when it
        // arrives.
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
        // Must follow registerRxBus, since only that method assigns mSubscription.
        RxSubscriptions.remove(mSubscription);
    }


}
