/*
 * Backs the tutor's personal page. It loads the user profile and a list of common functions, reads
 * and updates points and sign-in state, and exposes commands that open related screens. Each
 * network call is bound to the lifecycle of the fragment in activityObservableField, so that field
 * must be set before initInfo, integralListAndInfo or userSign run. integralListAndInfo and
 * userSign share integerObservableField, and userSign computes its gain from the value the first
 * stored. Bus events reach an optional listener between registerRxBus and removeRxBus.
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
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.course.MyCourseActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.FansAndFollowActivity;
import com.torvevel.app.ui.mine.MineCollectActivity;
import com.torvevel.app.ui.mine.MineWorksActivity;
import com.torvevel.app.ui.mine.TutorHomeAnimPageActivity;
import com.torvevel.app.ui.mine.entry.CommonFunctionEntity;
import com.torvevel.app.ui.mine.entry.IntegralListInfoEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.entry.UserSignEntity;
import com.torvevel.app.ui.mine.itemmodel.MineRvTutorItmeViewModel;
import com.torvevel.app.ui.setting.MessageActivity;
import com.torvevel.app.ui.setting.OpinionAcitivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;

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

public class MineTutorFragmentModel extends BaseViewModel {
    /**
     * Holds the last profile from getUserMsg and stays empty until that succeeds; the fans and
     * follow commands check it before navigating.
     */
    public ObservableField<UserEntity> userEntityObservableField = new ObservableField<>();
    /**
     * Current points total, empty until integralListAndInfo or userSign stores one.
     */
    public ObservableField<Integer> integerObservableField = new ObservableField<>();
    /**
     * Sign-in state: -1 before any data arrives, then the server's isSign value, and 1 after a
     * successful userSign.
     */
    public ObservableField<Integer> isSignField = new ObservableField<>(-1);
    public ObservableField<BaseLazyFragment> activityObservableField = new ObservableField<>();
    public BindingCommand mineCenter = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(TutorHomeAnimPageActivity.class);
        }
    });

    public BindingCommand fansClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Navigation needs the loaded user's id and name, so a tap before getUserMsg succeeds
            // does nothing.
            if (userEntityObservableField.get() == null) return;

            Bundle bundle = new Bundle();
            // Type 0 here and type 1 in followClick is the only difference between the two
            // commands. Both pass the user id, narrowed with intValue, and the username.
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
            startActivity(MineCollectActivity.class);
        }
    });

    public BindingCommand matchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Shows an error-style toast instead of opening a screen.
            ToastViewUtils.showToastErrorView("暂无内容");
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
    public ObservableList<MineRvTutorItmeViewModel> rvItemList = new ObservableArrayList<>();
    /**
     * Each common-function row uses item_mine_tutor_rv with its item view model bound to the
     * variable mine; no click listener is attached here.
     */
    public ItemBinding<MineRvTutorItmeViewModel> rvItemBinding = ItemBinding.<MineRvTutorItmeViewModel>of(BR.mine, R.layout.item_mine_tutor_rv);

    public MineTutorFragmentModel(Application application) {
        super(application);
    }

    /**
     * Starts the profile and common-function requests together; their results land in separate
     * fields, so neither waits for the other.
     */
    public void initInfo() {

        getUserMsg();
        getCommonFunctions();
    }

    public void getUserMsg() {
        IWuApplication.getIns().getUserService().getUserMsg("").compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<UserEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<UserEntity> entity) {
                if (entity.getCode() == 200) {
                    UserEntity userEntity = entity.getData();
                    userEntityObservableField.set(userEntity);
                    // The profile is also cached as JSON under "user_info" in shared preferences,
                    // so it can be read later without a request.
                    SPUtils.getInstance().put("user_info", new Gson().toJson(entity.getData()));
                    // Posts the user under event code 191 and the message count under 272. While
                    // registered, this model's own bus subscription receives them too.
                    RxBus.getDefault().post(new EventCenter<>(191, userEntity));
                    RxBus.getDefault().post(new EventCenter<>(272, userEntity.getMessageCount()));
                }
            }

            // A failed request leaves the previously loaded profile in place.
            @Override
            protected void onFailure(Throwable e, boolean isNetwork) {

            }
        });
    }

    public void getCommonFunctions() {
        IWuApplication.getIns().getUserService().getCommonFunctions().compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<List<CommonFunctionEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<List<CommonFunctionEntity>> entity) {
                if (entity.getCode() == 200) {

                    // Clearing only after a 200 keeps the old rows on failure or an error code. A
                    // 200 with null or empty data leaves the list empty.
                    rvItemList.clear();
                    List<CommonFunctionEntity> commonFunctionEntities = entity.getData();
                    if (commonFunctionEntities != null && commonFunctionEntities.size() > 0) {
                        MineRvTutorItmeViewModel infoItemViewModel;
                        for (CommonFunctionEntity functionEntity : commonFunctionEntities) {
                            infoItemViewModel = new MineRvTutorItmeViewModel(MineTutorFragmentModel.this, functionEntity);
                            rvItemList.add(infoItemViewModel);
                        }
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetwork) {

            }
        });
    }

    public void integralListAndInfo(OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService().integralListAndInfo().compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<IntegralListInfoEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<IntegralListInfoEntity> entity) {
                if (entity.getCode() == 200) {
                    // Fields are updated only when a callback is supplied and the data is
                    // non-null; the callback still receives the data even when it is null.
                    if (callBack != null) {
                        if (entity.getData()!=null) {
                            integerObservableField.set(entity.getData().getCurrentIntegral());
                            // ObservableField.set notifies only when the stored reference changes,
                            // and small boxed Integers are shared instances. notifyChange forces
                            // bound views to refresh even when the value is unchanged.
                            integerObservableField.notifyChange();
                            isSignField.set(entity.getData().getIsSign());
                            isSignField.notifyChange();
                        }
                        callBack.callBack(entity.getData());
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetwork) {

            }
        });
    }

    public void userSign(OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService().userSign().compose(activityObservableField.get().bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<UserSignEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<UserSignEntity> entity) {
                if (entity.getCode() == 200) {
                    if (entity.getData() != null) {
                        if (!TextUtils.isEmpty(entity.getData().getIntegral())) {
                            // The response carries the new total as a string, and the gain is that
                            // total minus the stored one: stored 120 and response "135" give
                            // integralCurrent "15". This needs integerObservableField to already
                            // hold a value, as set by integralListAndInfo.
                            int num = Integer.parseInt(entity.getData().getIntegral()) - integerObservableField.get();
                            entity.getData().setIntegralCurrent(num + "");
                            integerObservableField.set(Integer.valueOf(entity.getData().getIntegral()));
                        }
                        // Notified whether or not the integral was present, so bound views rebind
                        // after any successful sign-in.
                        integerObservableField.notifyChange();
                        // Marks the user as signed in locally without another integralListAndInfo
                        // call.
                        isSignField.set(1);
                        isSignField.notifyChange();
                    }
                    // The success toast appears for any 200 response, even when the body is null.
                    ToastUtils.showShort("签到成功");
                    if (callBack != null) {
                        callBack.callBack(entity.getData());
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetwork) {

            }
        });
    }



    public OnRxBusListener onRxBusListener;

    /**
     * Can be set before or after registerRxBus, because the null check runs on each event; until
     * it is set, events are dropped.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    //RxBus订阅者
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every EventCenter on the default bus and passes it on unfiltered, leaving
        // checks on the event code to the listener.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        // Keeping the subscription in RxSubscriptions lets removeRxBus hand the same one back for
        // removal.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
