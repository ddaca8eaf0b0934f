/*
 * Row model for a music search result, wrapping one MusicEntity that the result adapter highlights
 * by its stored search content.
 */
package com.torvevel.app.ui.search.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.search.viewmodel.GlobalSearchResultViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class GlobalSearchResultMusicItemViewModel extends MultiItemViewModel<GlobalSearchResultViewModel> {
    public ObservableField<MusicEntity> observableField = new ObservableField<>();
    /**
     * Bound to the row's menu action; posts an EventCenter with code 141 and the current entity on
     * the default RxBus, where the subscription in GlobalSearchResultViewModel hands it to its
     * OnRxBusListener.
     */
    public BindingCommand menu = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(new EventCenter(141, observableField.get()));
        }
    });

    public GlobalSearchResultMusicItemViewModel(@NonNull GlobalSearchResultViewModel viewModel, MusicEntity item) {
        super(viewModel);
        observableField.set(item);
    }
}
