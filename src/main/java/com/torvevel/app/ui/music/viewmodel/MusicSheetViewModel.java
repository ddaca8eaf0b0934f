/*
 * A view model with no state or behavior beyond the base class constructor.
 */
package com.torvevel.app.ui.music.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MusicSheetViewModel extends BaseViewModel {
    public MusicSheetViewModel(Application application) {
        super(application);
    }
}
