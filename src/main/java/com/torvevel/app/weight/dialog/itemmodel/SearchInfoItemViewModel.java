/*
 * Wraps one video record race entity as a row of the search results. The entity is held in an
 * observable field for data binding, with the search view model as the row's parent.
 */
package com.torvevel.app.weight.dialog.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.weight.dialog.viewmodel.SearchInfoViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Desc: 搜索录像赛事条目
 */
public class SearchInfoItemViewModel extends MultiItemViewModel<SearchInfoViewModel> {

    public ObservableField<VideoRecordRaceEntity> observableField = new ObservableField<>();

    public SearchInfoItemViewModel(@NonNull SearchInfoViewModel viewModel, VideoRecordRaceEntity bean) {
        super(viewModel);
        observableField.set(bean);
    }

}
