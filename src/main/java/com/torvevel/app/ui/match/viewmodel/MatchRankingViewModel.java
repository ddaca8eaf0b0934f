/*
 * Adds nothing to BaseViewModel; it only passes the application to the base constructor.
 */
package com.torvevel.app.ui.match.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MatchRankingViewModel extends BaseViewModel {

    public MatchRankingViewModel(Application application) {
        super(application);
    }


}
