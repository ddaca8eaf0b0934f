/*
 * A photo grid item that both toggles a per-photo download selection and opens a picture detail
 * list. Toggling changes the entity in place and broadcasts event code 306 over RxBus. Opening
 * hands the parent's whole photo list over through DataHolder, and sends the rest through a
 * Bundle.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.PictureDetailListActivity;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.ui.mine.entry.SerializableMap;
import com.torvevel.app.ui.mine.viewmodel.OperationPicViewModel;
import com.torvevel.app.utils.DataHolder;
import com.torvevel.app.utils.EventCenter;

import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class OperationPicItemViewModel extends MultiItemViewModel<OperationPicViewModel> {
    public ObservableField<MyPhotoEntity> observableField = new ObservableField<>();
    /**
     * Keeps the parent model a second time so clickPic can read its photoList; it is the same
     * object as viewModel.
     */
    public ObservableField<OperationPicViewModel> operationPicViewModel = new ObservableField<>();

    public BindingCommand check = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            observableField.get().setDownLoadCheck(!observableField.get().isDownLoadCheck());
            observableField.notifyChange();
            // Posted after every toggle, in either direction, with no payload.
            RxBus.getDefault().post(new EventCenter<>(306));
        }
    });

    public OperationPicItemViewModel(OperationPicViewModel viewModel, MyPhotoEntity photoEntity) {
        super(viewModel);
        operationPicViewModel.set(viewModel);
        observableField.set(photoEntity);
    }

    /**
     * Takes the tapped position and the caller's int-array map, wrapping the map in
     * SerializableMap so it can go into the Bundle through putSerializable.
     */
    public void clickPic(int position, Map<int[], int[]> itemInfo) {
        Bundle bundle = new Bundle();
        // The photo list travels through the DataHolder singleton under "photoUrlList" rather than
        // the Bundle, so the detail screen must read it from there under the same key.
        DataHolder.getInstance().saveData("photoUrlList", operationPicViewModel.get().photoList);
        // totalNum and filterId are read from the parent model at tap time, so they must already
        // be set there.
        bundle.putInt("totalNum", viewModel.observableTotal.get());
        bundle.putInt("position", position);
        bundle.putBoolean("enableScroll", true);
        bundle.putString("filterId", viewModel.filterId.get());
        SerializableMap map = new SerializableMap();
        map.setMap(itemInfo);
        bundle.putSerializable("itemInfo", map);
        viewModel.startActivity(PictureDetailListActivity.class, bundle);
    }
}
