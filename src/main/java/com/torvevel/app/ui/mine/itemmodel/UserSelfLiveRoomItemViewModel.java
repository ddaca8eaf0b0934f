/*
 * Wraps one MyLiveRoomEntity as a row view model for UserSelfLiveRoomViewModel. It exposes the
 * entity through an observable field that a data-binding layout reads.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.MyLiveRoomEntity;
import com.torvevel.app.ui.mine.viewmodel.UserSelfLiveRoomViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class UserSelfLiveRoomItemViewModel extends MultiItemViewModel<UserSelfLiveRoomViewModel> {

    public ObservableField<MyLiveRoomEntity> observableField = new ObservableField<>();

    /**
     * The entity is stored once here. Setting observableField later notifies bound views of the
     * change.
     */
    public UserSelfLiveRoomItemViewModel(@NonNull UserSelfLiveRoomViewModel viewModel, MyLiveRoomEntity item) {
        super(viewModel);
        this.observableField.set(item);
    }

}
