/*
 * Wraps one offline race scene entity as a row of the main venue list. The entity is held in an
 * observable field so the row layout can bind to it, and the parent view model goes to the base
 * item class.
 */
package com.torvevel.app.weight.dialog.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity;
import com.torvevel.app.weight.dialog.viewmodel.MainVenueViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Desc: 主要场地实体,则选择实体
 */
public class MainVenueItemViewModel extends MultiItemViewModel<MainVenueViewModel> {

    public ObservableField<OfflineRaceSceneEntity> observableField = new ObservableField<>();

    public MainVenueItemViewModel(@NonNull MainVenueViewModel viewModel, OfflineRaceSceneEntity bean) {
        super(viewModel);
        observableField.set(bean);
    }

}
