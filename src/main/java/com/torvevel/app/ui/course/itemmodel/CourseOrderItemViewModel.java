/*
 * Wraps one order for a list row and builds a nested list of row models, one per course entry in
 * that order. The constructor stores the order and fills observableChildList, and itemChildBinding
 * binds those rows to the child layout with listener passed as an extra. Clicking a child runs
 * listener, which picks a screen by the entry's order type and opens it through the parent view
 * model's startActivity, with the entry's id in a Bundle.
 */
package com.torvevel.app.ui.course.itemmodel;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.course.OrderDetailActivity;
import com.torvevel.app.ui.course.entity.CourseOrderEntity;
import com.torvevel.app.ui.course.entity.OrderCourseInfoEntity;
import com.torvevel.app.ui.course.viewmodel.CourseOrderViewModel;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.mine.PictureDetailInfoActivity;
import com.torvevel.app.ui.pay.GradePayOrderActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseOrderItemViewModel extends MultiItemViewModel<CourseOrderViewModel> {

    /**
     * Holds the order whose fields the row layout reads; only the constructor sets it.
     */
    public ObservableField<CourseOrderEntity> observableField = new ObservableField<>();

    /**
     * One child row model per course entry, in the same order as getCourseInfoDtoList.
     */
    public ObservableList<CourseOrderListItemViewModel> observableChildList = new ObservableArrayList<>();

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            // The cast expects an OrderCourseInfoEntity; its order type was copied onto it from
            // the parent order by CourseOrderViewModel.
            OrderCourseInfoEntity item = (OrderCourseInfoEntity) o;
            // Types 1 and 4 open course details with the id as an int courseId plus the entry's
            // own type. A null type, or any type not matched below, opens nothing.
            if (item.getOrderType() != null && (item.getOrderType() == 1 || item.getOrderType() == 4)) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", item.getId());
                bundle.putInt("type", item.getType());
                viewModel.startActivity(CourseDetailsActivity.class, bundle);
            } else if (item.getOrderType() != null && item.getOrderType() == 5) {
                // Type 5 passes the id as a string photoId and asks the picture screen to show its
                // source.
                Bundle bundle = new Bundle();
                bundle.putString("photoId", item.getId().toString());
                bundle.putBoolean("showSource", true);
                viewModel.startActivity(PictureDetailInfoActivity.class, bundle);
            } else if (item.getOrderType() != null && item.getOrderType() == 8) {
                // Type 8 passes the id as a string applyId with lookStatus set to true.
                Bundle bundle = new Bundle();
                bundle.putString("applyId", item.getId().toString());
                bundle.putBoolean("lookStatus", true);
                viewModel.startActivity(GradePayOrderActivity.class, bundle);
            } else if (item.getOrderType() != null && item.getOrderType() == 7) {
                // For type 7 the entry's id was replaced with the order id when the page loaded,
                // so this opens that order's detail.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", item.getId().toString());
                viewModel.startActivity(OrderDetailActivity.class, bundle);
            }
        }
    };

    /**
     * Each child row binds to item_course_list_order and receives listener, so clicks on course
     * entries reach the type switch above.
     */
    public ItemBinding<CourseOrderListItemViewModel> itemChildBinding = ItemBinding.<CourseOrderListItemViewModel>of(BR.courseOrderItemViewModel, R.layout.item_course_list_order)
            .bindExtra(BR.onItemListener, listener);


    public CourseOrderItemViewModel(CourseOrderViewModel viewModel, CourseOrderEntity courseJoinEntity) {
        super(viewModel);
        observableField.set(courseJoinEntity);
        // An order with a null course list gets no child rows.
        if (courseJoinEntity.getCourseInfoDtoList() != null) {
            for (OrderCourseInfoEntity child : courseJoinEntity.getCourseInfoDtoList()) {
                observableChildList.add(new CourseOrderListItemViewModel(viewModel, child));
            }
        }
    }

}
