/*
 * Holds one SystemMessageEntity in an observable field for a layout to bind to. Nothing here loads
 * it, so the code that shows this model must set the field itself.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.SystemMessageEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageDetailViewModel extends BaseViewModel {

    public ObservableField<SystemMessageEntity> messageEntityObservableField = new ObservableField<>();

    public BindingCommand weCat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public MessageDetailViewModel(Application application) {
        super(application);
    }

}
