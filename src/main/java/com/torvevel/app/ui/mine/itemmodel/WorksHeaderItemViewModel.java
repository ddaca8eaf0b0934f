/*
 * Turns one page of CelebrityCourseEntity rows into WorksCourseItemViewModel children for a header
 * section of TutorWorksViewModel. It also computes whether the server holds more courses than this
 * page shows. Its more command opens TutorCourseActivity for the parent's current user id.
 * Clicking a course child opens CourseDetailsActivity with that course's id and type. The
 * moreClick, listener and itemBinding fields are initialized before the constructor body runs,
 * even though they are written after it.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.mine.TutorCourseActivity;
import com.torvevel.app.ui.mine.entry.CelebrityCourseEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorWorksViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WorksHeaderItemViewModel extends MultiItemViewModel<TutorWorksViewModel> {

    //item信息内容
    public ObservableField<BaseArrayEntity<CelebrityCourseEntity>> worksInfo = new ObservableField<>();
    public ObservableList<WorksCourseItemViewModel> courseList = new ObservableArrayList<> ();
    public ObservableField<Boolean> haveMore = new ObservableField<>(false);

    /**
     * Example: total 12 with 3 rows sets haveMore to true, while total 3 with 3 rows sets it to
     * false. A null page or null rows leaves it at its initial false.
     */
    public WorksHeaderItemViewModel(@NonNull TutorWorksViewModel viewModel, BaseArrayEntity<CelebrityCourseEntity> item) {
        super(viewModel);
        worksInfo.set(item);
        if(worksInfo.get() != null && worksInfo.get().getRows() != null){
            haveMore.set(worksInfo.get().getTotal() > worksInfo.get().getRows().size());
        }
        // An empty or missing rows list leaves courseList empty.
        if(worksInfo.get() != null && worksInfo.get().getRows() != null && worksInfo.get().getRows().size() > 0){
            for(CelebrityCourseEntity itemData : worksInfo.get().getRows()){
                courseList.add(new WorksCourseItemViewModel(viewModel, itemData));
            }
        }
    }

    public BindingCommand moreClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击更多课程畅享
            Bundle bundle = new Bundle();
            // The user id is read from the parent at click time, so it reflects whatever the
            // parent holds at that moment.
            bundle.putString("userId", viewModel.observableFieldUserId.get());
            viewModel.startActivity(TutorCourseActivity.class, bundle);
        }
    });

    /**
     * The item arrives as Object and is cast to CelebrityCourseEntity. Only the id, narrowed to
     * int, and the type travel in the bundle.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            //打开课程详情
            CelebrityCourseEntity itemCourse = (CelebrityCourseEntity)item;
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", itemCourse.getId().intValue());
            bundle.putInt("type", itemCourse.getType());
            viewModel.startActivity(CourseDetailsActivity.class, bundle);
        }
    };
    //点击查看课程数据
    public ItemBinding<WorksCourseItemViewModel> itemBinding = ItemBinding.<WorksCourseItemViewModel>of(BR.worksCourseItemViewModel, R.layout.item_tutor_works_course_item)
            .bindExtra(BR.onItemListener, listener);
}
