/*
 * Builds on BaseLoadViewModel but holds only a buyCourses text field and a weCat command whose
 * action is empty.
 */
package com.torvevel.app.ui.pay.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseLoadViewModel;

import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PayCenterViewModel extends BaseLoadViewModel {
    public ObservableField<String> buyCourses = new ObservableField<>("");
    public BindingCommand weCat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public PayCenterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The body is empty, so a reload sends no request and never calls op or callBack.
     */
    @Override
    public void reloadInfo(Map<String, Object> request, OnRefreshLayoutListener op, OnNetSuccessCallBack callBack) {

    }
}
