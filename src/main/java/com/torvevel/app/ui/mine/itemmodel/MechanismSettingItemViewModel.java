/*
 * Holds one MechanismChild for a mechanism settings row, and also exposes the parent view model so
 * the layout can reach it.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.MechanismSettingEntity;
import com.torvevel.app.ui.mine.viewmodel.MechanismSettingViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MechanismSettingItemViewModel extends MultiItemViewModel<MechanismSettingViewModel> {

    public ObservableField<MechanismSettingEntity.MechanismChild> observableField = new ObservableField<>();

    /**
     * The parent is exposed a second time as an observable field, so the row's binding expressions
     * can call into MechanismSettingViewModel directly.
     */
    public ObservableField<MechanismSettingViewModel> mechanismSettingViewModel = new ObservableField<>();
    /**
     * The parent is passed to super and also stored in mechanismSettingViewModel, so both refer to
     * the same instance.
     */
    public MechanismSettingItemViewModel(MechanismSettingViewModel sffViewModel, MechanismSettingEntity.MechanismChild examineeEntity) {
        super(sffViewModel);
        mechanismSettingViewModel.set(sffViewModel);
        observableField.set(examineeEntity);
    }
}
