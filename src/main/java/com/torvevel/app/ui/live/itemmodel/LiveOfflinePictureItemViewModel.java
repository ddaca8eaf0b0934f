/*
 * Represents one photo in the offline picture list and, when clickPic is called, opens
 * PictureDetailListActivity at that photo. Unlike the filter item it passes the parent's sceneId,
 * seperateId and filterId instead of an isFilter flag and check id, all read from
 * LiveOfflinePictureViewModel at click time.
 */
package com.torvevel.app.ui.live.itemmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.entity.PhotoEntity;
import com.torvevel.app.ui.live.viewmodel.LiveOfflinePictureViewModel;
import com.torvevel.app.ui.mine.PictureDetailListActivity;
import com.torvevel.app.ui.mine.entry.SerializableMap;
import com.torvevel.app.utils.DataHolder;

import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LiveOfflinePictureItemViewModel extends MultiItemViewModel<LiveOfflinePictureViewModel> {
    public ObservableField<PhotoEntity> observableField = new ObservableField<>();

    public LiveOfflinePictureItemViewModel(@NonNull LiveOfflinePictureViewModel viewModel, PhotoEntity entity) {
        super(viewModel);
        observableField.set(entity);
    }

    public void clickPic(int position, Map<Integer, Map<int[], int[]>> itemInfo) {
        Bundle bundle = new Bundle();
        // Uses the same DataHolder key as the filter item, so the detail screen reads the list the
        // same way whichever item opened it.
        DataHolder.getInstance().saveData("photoUrlList", viewModel.photoList);
        bundle.putInt("totalNum", viewModel.observableTotal.get());
        bundle.putInt("position", position);
        bundle.putBoolean("enableScroll", true);
        bundle.putBoolean("needBuy", true);
        bundle.putString("sceneId", viewModel.sceneId.get());
        bundle.putString("seperateId", viewModel.seperateId.get());
        bundle.putString("filterId", viewModel.filterId.get());
        SerializableMap itemInfoMap = new SerializableMap();
        itemInfoMap.setMap(itemInfo);
        // The parameter is typed as the Map interface, which is not Serializable, so it is wrapped
        // in SerializableMap to pass through putSerializable; its inner keys are int arrays, which
        // compare by identity.
        bundle.putSerializable("itemInfo", itemInfoMap);
        bundle.putString("sceneName", viewModel.observableName.get()+ observableField.get().getId().toString());
        // Taken from this item's own entity, while the ids, total and name come from the parent
        // view model.
        bundle.putBoolean("isStageType", observableField.get().isStageType());
        viewModel.startActivity(PictureDetailListActivity.class, bundle);
    }
}
