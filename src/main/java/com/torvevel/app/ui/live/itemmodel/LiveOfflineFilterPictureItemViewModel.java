/*
 * Represents one photo in the filtered offline picture list and, when clickPic is called, opens
 * PictureDetailListActivity at that photo. It reads the photo list, total, check id and name from
 * the parent LiveRaceOfflineFilterViewModel at click time, so the parent must have filled those
 * first.
 */
package com.torvevel.app.ui.live.itemmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.entity.PhotoEntity;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineFilterViewModel;
import com.torvevel.app.ui.mine.PictureDetailListActivity;
import com.torvevel.app.ui.mine.entry.SerializableMap;
import com.torvevel.app.utils.DataHolder;

import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveOfflineFilterPictureItemViewModel extends MultiItemViewModel<LiveRaceOfflineFilterViewModel> {
    public ObservableField<PhotoEntity> observableField = new ObservableField<>();

    public LiveOfflineFilterPictureItemViewModel(@NonNull LiveRaceOfflineFilterViewModel viewModel, PhotoEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }

    public void clickPic(int position, Map<Integer, Map<int[], int[]>> itemInfo) {
        Bundle bundle = new Bundle();
        // The list goes through the DataHolder singleton under the key photoUrlList rather than
        // into the Bundle, so the detail screen has to read it back from DataHolder under that
        // same key.
        DataHolder.getInstance().saveData("photoUrlList", viewModel.photoList);
        bundle.putInt("totalNum", viewModel.observableTotal.get());
        bundle.putInt("position", position);
        bundle.putBoolean("enableScroll", true);
        bundle.putBoolean("needBuy", true);
        bundle.putBoolean("isFilter", true);
        bundle.putString("observableCheckId", viewModel.observableCheckId.get());
        SerializableMap itemInfoMap = new SerializableMap();
        itemInfoMap.setMap(itemInfo);
        bundle.putSerializable("itemInfo", itemInfoMap);
        // Joins the parent's name with this photo's id, so name A and id 12 give A12; a null name
        // becomes the text null, while a null entity or id throws.
        bundle.putString("sceneName", viewModel.observableName.get()+ observableField.get().getId().toString());
        bundle.putBoolean("isStageType", observableField.get().isStageType());
        viewModel.startActivity(PictureDetailListActivity.class, bundle);
    }
}
