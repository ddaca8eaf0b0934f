/*
 * Supplies the two pages of a sign-up / add-user management screen and relays RxBus events to a
 * listener. initFragment builds the page list in a fixed order. registerRxBus and removeRxBus
 * manage one EventCenter subscription that forwards each event to the listener given to
 * initListener.
 */
package com.torvevel.app.ui.authentication.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.torvevel.app.ui.authentication.AddUserManagementFragment;
import com.torvevel.app.ui.authentication.SignUpManagementFragment;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class SignUpAddUserManagementViewModel extends BaseViewModel {

    public ObservableField<String> buyCourses = new ObservableField<>("");

    public OnRxBusListener onRxBusListener;

    public SignUpAddUserManagementViewModel(Application application) {
        super(application);
    }

    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * These hold the fragments made by the most recent initFragment call. They are null until it
     * runs.
     */
    SignUpManagementFragment signUpManagementFragment;
    AddUserManagementFragment addUserManagementFragment;

    /**
     * Each call creates two new fragments and replaces the stored references. The list order is
     * fixed: index 0 is the sign-up page and index 1 is the add-user page, so a pager using it
     * shows them in that order.
     */
    public ArrayList<Fragment> initFragment() {
        ArrayList<Fragment> list = new ArrayList<>();
        signUpManagementFragment = new SignUpManagementFragment();
        addUserManagementFragment = new AddUserManagementFragment();
        list.add(signUpManagementFragment);
        list.add(addUserManagementFragment);
        return list;
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    private Disposable mSubscription;

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each EventCenter from the default RxBus goes to onRxBusListener when it is set. It is
        // read at event time, so initListener may come after registration.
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
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }
}
