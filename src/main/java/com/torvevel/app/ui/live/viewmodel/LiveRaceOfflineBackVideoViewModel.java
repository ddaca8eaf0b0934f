/*
 * Provides the row list and item binding for an offline race replay-video list. Each
 * LiveRaceOfflineBackVideoItemViewModel placed in observableList is rendered with
 * item_live_offline_back_video under the viewModel variable, and every row shares the same
 * listener.
 */
package com.torvevel.app.ui.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveRaceOfflineBackVideoViewModel extends BaseViewModel {
    public ObservableList<LiveRaceOfflineBackVideoItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Passed to every row as the onItemListener variable; its onItemClick body is empty.
     */
    OnItemListener listener = new OnItemListener() {

        @Override
        public void onItemClick(Object model) {
        }
    };
    /**
     * The item goes into the generic viewModel variable, so the row layout must declare a variable
     * by that name.
     */
    public ItemBinding<LiveRaceOfflineBackVideoItemViewModel> itemBinding = ItemBinding.<LiveRaceOfflineBackVideoItemViewModel>of(BR.viewModel, R.layout.item_live_offline_back_video)
            .bindExtra(BR.onItemListener, listener);

    public LiveRaceOfflineBackVideoViewModel(Application application) {
        super(application);
    }
}
