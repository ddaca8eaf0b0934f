/*
 * Backs a tutor home page. It loads one user's profile into userEntityObservableField, sends
 * follow and unfollow requests, builds the page's three child fragments, and opens the fans,
 * following and message screens from bound click commands. Both network calls are bound to the
 * lifecycle of the activity held in activityObservableField, so that field must be set before
 * either is called. The fans and following commands read the loaded profile and do nothing until a
 * load has succeeded. While registered, EventCenter events from the default RxBus are forwarded to
 * the listener given to initListener.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.FanGroupFragment;
import com.torvevel.app.ui.mine.FansAndFollowActivity;
import com.torvevel.app.ui.mine.TutorResumeFragment;
import com.torvevel.app.ui.mine.TutorWorksFragment;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.setting.MessageActivity;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

public class TutorHomeAnimPageViewModel extends BaseViewModel {

    /**
     * Holds the last profile loaded with code 200. It stays null until then and is replaced, not
     * merged, on each later success.
     */
    public ObservableField<UserEntity> userEntityObservableField = new ObservableField<>();
    public ObservableField<Boolean> userOwn = new ObservableField<>(true);
    /**
     * Supplies bindToLifecycle for both requests, so they stop with that activity. It must be
     * non-null before getUserMsg or userFollow runs.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public TutorHomeAnimPageViewModel(Application application) {
        super(application);
    }

    /**
     * Only a code of 200 updates the field and fires the callback. Any other code, and any request
     * failure, leaves the old profile in place and calls nothing.
     */
    public void getUserMsg(String userId, final OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService()
                .getUserMsg(userId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UserEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UserEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            UserEntity userEntity = baseEntity.getData();
                            userEntityObservableField.set(userEntity);
                            // TextUtils.isEmpty is true for both null and "", so either kind of id
                            // also saves the profile as JSON under the "user_info" key.
                            if (TextUtils.isEmpty(userId)) {
                                SPUtils.getInstance().put("user_info", new Gson().toJson(baseEntity.getData()));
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

    /**
     * 点击关注和取关用户
     *
     * @param userId
     */
    public void userFollow(int userId, String type, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The callback is invoked without a null check and runs only on code 200. It receives the
        // same type string that was sent, not the response body.
        IWuApplication.getIns().getCourseService().userFollow(userId, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(type);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }


    /**
     * Each call builds new fragment instances. The list order is fan group, works and resume, at
     * indexes 0, 1 and 2.
     */
    public ArrayList<Fragment> initFragment() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        FanGroupFragment fanGroupFragment = new FanGroupFragment();
        TutorWorksFragment tutorWorksFragment = new TutorWorksFragment();
        TutorResumeFragment tutorResumeFragment = new TutorResumeFragment();
        fragmentArrayList.add(fanGroupFragment);
        fragmentArrayList.add(tutorWorksFragment);
        fragmentArrayList.add(tutorResumeFragment);
        return fragmentArrayList;
    }

    public BindingCommand fansClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Guards against clicks before a profile has loaded.
            if (userEntityObservableField.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Type 0 here and 1 in followClick is the only difference between the two commands.
            // Both pass the loaded user's id and name.
            bundle.putInt("type", 0);
            bundle.putInt("userId", userEntityObservableField.get().getUserId().intValue());
            bundle.putString("userName", userEntityObservableField.get().getUsername());
            startActivity(FansAndFollowActivity.class, bundle);
        }
    });

    public BindingCommand followClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (userEntityObservableField.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("userId", userEntityObservableField.get().getUserId().intValue());
            bundle.putString("userName", userEntityObservableField.get().getUsername());
            startActivity(FansAndFollowActivity.class, bundle);
        }
    });

    public BindingCommand messageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MessageActivity.class);
        }
    });

    public OnRxBusListener onRxBusListener;

    /**
     * The listener is stored and then read on each event, so it may be set before or after
     * registerRxBus. Events that arrive while it is null are dropped.
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every EventCenter posted on the default bus. Each call replaces
        // mSubscription, so removeRxBus removes only the latest subscription.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
