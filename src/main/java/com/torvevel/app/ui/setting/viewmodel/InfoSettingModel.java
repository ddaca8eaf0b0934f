/*
 * Exposes two data-binding commands for the info settings page; each one, when triggered, opens
 * another screen through the base view model's startActivity and keeps no state or requests of its
 * own.
 */
package com.torvevel.app.ui.setting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvevel.app.ui.setting.AutographActivity;
import com.torvevel.app.ui.setting.NickNameActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InfoSettingModel extends BaseViewModel {
    public InfoSettingModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The bound click opens NickNameActivity. The command takes no argument, so that screen is
     * started without any data from here.
     */
    public BindingCommand headClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(NickNameActivity.class);
        }

    });
    //个人签名
    public BindingCommand autoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AutographActivity.class);
        }

    });
}
