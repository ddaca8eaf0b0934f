/*
 * Backs a list of catalogue entries shown as numbered choices. A click on an unselected entry is
 * only forwarded on RxBus, with an event code picked by screenType, and the listener itself
 * changes no selection. itemBinding attaches the listener to each row of item_course_number.
 */
package com.torvevel.app.ui.coursedetail.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoNumberItemViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseVideoNumberViewModel extends BaseViewModel {

    public ObservableList<CourseVideoNumberItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Starts at 2; the values 0, 1 and 2 pick the event code, and any other value makes clicks
     * post nothing.
     */
    public ObservableField<Integer> screenType = new ObservableField<>(Integer.valueOf(2));

    public CourseVideoNumberViewModel(Application application) {
        super(application);
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            CourseCatalogEntity entity = (CourseCatalogEntity) o;
            if (!entity.isSelect()) {
                // With the default screenType of 2, a click posts code 244 carrying the entry; 0
                // gives 238 and 1 gives 241.
                if (screenType.get() == 0) {
                    RxBus.getDefault().post(new EventCenter<CourseCatalogEntity>(238, entity));
                } else if (screenType.get() == 1) {
                    RxBus.getDefault().post(new EventCenter<CourseCatalogEntity>(241, entity));
                } else if (screenType.get() == 2) {
                    RxBus.getDefault().post(new EventCenter<CourseCatalogEntity>(244, entity));
                }
            }
        }
    };

    /**
     * Kept below listener so that its initializer sees a non-null listener.
     */
    public ItemBinding<CourseVideoNumberItemViewModel> itemBinding = ItemBinding.<CourseVideoNumberItemViewModel>of(BR.viewModel, R.layout.item_course_number)
            .bindExtra(BR.onItemListener, listener);

}
