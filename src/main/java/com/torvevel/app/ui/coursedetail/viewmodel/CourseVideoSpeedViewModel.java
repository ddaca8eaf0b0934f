/*
 * Backs a list of playback speed choices. A click on an unselected speed marks every item with an
 * equal speed as selected, clears the rest, refreshes each row and posts the chosen entity on
 * RxBus. itemBinding binds rows to item_course_speed with the listener as an extra.
 */
package com.torvevel.app.ui.coursedetail.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.entity.CourseSpeedEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoSpeedItemViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseVideoSpeedViewModel extends BaseViewModel {

    public ObservableList<CourseVideoSpeedItemViewModel> observableList = new ObservableArrayList<>();

    public CourseVideoSpeedViewModel(Application application) {
        super(application);
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            CourseSpeedEntity speedEntity = (CourseSpeedEntity) o;
            if (!speedEntity.isSelect()) {
                for (CourseVideoSpeedItemViewModel viewModel : observableList) {
                    CourseSpeedEntity entity = viewModel.observableField.get();
                    // Speeds are compared with ==, so every duplicate of the clicked speed is
                    // selected; clicking the speed already selected skips the loop and the event.
                    if (entity.getSpeed() == speedEntity.getSpeed()) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                    viewModel.observableField.notifyChange();
                }
                // Code 237 carries the clicked entity and is sent once all rows show the new
                // choice.
                RxBus.getDefault().post(new EventCenter<CourseSpeedEntity>(237, speedEntity));
            }
        }
    };

    /**
     * Must follow listener, because initializers run in textual order and an earlier position
     * would bind null.
     */
    public ItemBinding<CourseVideoSpeedItemViewModel> itemBinding = ItemBinding.<CourseVideoSpeedItemViewModel>of(BR.viewModel, R.layout.item_course_speed)
            .bindExtra(BR.onItemListener, listener);

}
