/*
 * Backs one row of the play list. Its delete command posts the row's MusicEntity on the RxBus with
 * code 217 and leaves removal to the subscriber; the row changes no state itself.
 */
package com.torvevel.app.ui.music.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.viewmodel.MusicPlayListViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class MusicPlayListItemViewModel extends MultiItemViewModel<MusicPlayListViewModel> {

    public ObservableField<MusicEntity> observableField= new ObservableField<>();

    public MusicPlayListItemViewModel(@NonNull MusicPlayListViewModel viewModel, MusicEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }

    /**
     * Declared after the constructor, but still set up before the constructor body runs, because
     * Java runs field initializers right after super().
     */
    public BindingCommand delete = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MusicEntity entity = observableField.get();
            RxBus.getDefault().post(new EventCenter(217, entity));
        }
    });
}
