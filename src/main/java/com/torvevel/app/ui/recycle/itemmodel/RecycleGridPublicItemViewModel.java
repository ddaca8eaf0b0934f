/*
 * Item model for one face-scan picture in the grid. clickPic packs the tapped position, the
 * picture id, a scene key and the cell geometry into a Bundle, then opens PictureDetailActivity
 * through the parent view model.
 */
package com.torvevel.app.ui.recycle.itemmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.entity.FaceScanResultEntity;
import com.torvevel.app.ui.mine.PictureDetailActivity;
import com.torvevel.app.ui.recycle.viewmodel.RecycleGridPublicViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RecycleGridPublicItemViewModel extends MultiItemViewModel<RecycleGridPublicViewModel> {


    public ObservableField<FaceScanResultEntity> observableField=new ObservableField<>();

    public RecycleGridPublicItemViewModel(@NonNull RecycleGridPublicViewModel viewModel, FaceScanResultEntity data) {
        super(viewModel);
        observableField.set(data);
    }

    public void clickPic(int position, int[] size, int[] locations) {
        Bundle bundle=new Bundle();
        // Position is zero-based, so the first of 12 items gives "1/12". sceneName is the parent's
        // scene name with the picture id appended, so "A" and id 7 give "A7".
        bundle.putString("num",(position+1)+"/"+viewModel.observableList.size());
        bundle.putString("photoId",observableField.get().getId().toString());
        bundle.putString("sceneName",viewModel.sceneName.get()+observableField.get().getId().toString());
        bundle.putIntArray("measure",size);
        bundle.putIntArray("location",locations);
        viewModel.startActivity(PictureDetailActivity.class,bundle);
    }
}
