/*
 * Holds a bindable list of MatchScheduleItemViewModel rows drawn with item_match_schedule, plus a
 * click listener that each row receives as onItemListener. A click on a row that is not selected
 * posts an EventCenter with code 108 on the default RxBus, and every click finishes the screen.
 */
package com.torvevel.app.ui.match.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.match.entity.RaceRoundDetailEntity;
import com.torvevel.app.ui.match.itemmodel.MatchScheduleItemViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MatchScheduleViewModel extends BaseViewModel {

    public MatchScheduleViewModel(Application application) {
        super(application);
    }

    /**
     * This class only declares the list and adds nothing to it.
     */
    public ObservableList<MatchScheduleItemViewModel> observableList = new ObservableArrayList<>();


    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            RaceRoundDetailEntity entity = (RaceRoundDetailEntity) item;
            // An already selected entry posts no event, so choosing the current entry just closes
            // the screen.
            if (!entity.isSelect())
                RxBus.getDefault().post(new EventCenter(108, entity));
            // Runs whether or not an event was posted, so any click closes the screen.
            finish();
        }
    };


    //条目布局
    public ItemBinding<MatchScheduleItemViewModel> itemBinding = ItemBinding.<MatchScheduleItemViewModel>of(BR.matchScheduleItemViewModel, R.layout.item_match_schedule)
            .bindExtra(BR.onItemListener, listener);

}
