/*
 * Backs a list of video definition choices in which a click moves the selection to the clicked
 * stream. The item listener rewrites the select flag of every item and announces the choice on
 * RxBus. itemBinding wires that listener into each row of the item_course_definition layout.
 */
package com.torvevel.app.ui.coursedetail.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoDefinitionItemViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseVideoDefinitionViewModel extends BaseViewModel {

    public ObservableList<CourseVideoDefinitionItemViewModel> observableList = new ObservableArrayList<>();

    public CourseVideoDefinitionViewModel(Application application) {
        super(application);
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            VideoijkBean speedEntity = (VideoijkBean) o;
            // Clicking the bean that is already selected does nothing, so no repeated event is
            // posted.
            if (!speedEntity.isSelect()) {
                for (CourseVideoDefinitionItemViewModel viewModel : observableList) {
                    VideoijkBean entity = viewModel.observableField.get();
                    // Items match by stream rather than by identity, so if two items share a
                    // stream, both end up selected.
                    if (entity.getStream().equals(speedEntity.getStream())) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                    viewModel.observableField.notifyChange();
                }
                // The event with code 236 carries the clicked bean and is posted only after every
                // row is updated.
                RxBus.getDefault().post(new EventCenter<VideoijkBean>(236, speedEntity));
            }
        }
    };

    /**
     * Must stay below listener, because field initializers run in textual order and an earlier
     * position would bind a null listener.
     */
    public ItemBinding<CourseVideoDefinitionItemViewModel> itemBinding = ItemBinding.<CourseVideoDefinitionItemViewModel>of(BR.viewModel, R.layout.item_course_definition)
            .bindExtra(BR.onItemListener, listener);

}
