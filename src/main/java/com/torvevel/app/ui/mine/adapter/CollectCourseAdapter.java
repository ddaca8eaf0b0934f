/*
 * Binding adapter for a list of collected courses. After the library's default binding, it sets
 * each row's text size from the `sp_14` dimension. It also makes the row root open
 * `CourseDetailsActivity` with the course's id and type in a Bundle. Every item must be a
 * `MineCollectCourseItemViewModel`, and the activity passed in supplies both the resources and the
 * navigation.
 */
package com.torvevel.app.ui.mine.adapter;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.mine.itemmodel.MineCollectCourseItemViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CollectCourseAdapter extends BindingRecyclerViewAdapter {
    BaseActivity activity;

    public CollectCourseAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        return super.onCreateBinding(inflater, layoutId, viewGroup);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        TextView tv = binding.getRoot().findViewById(R.id.item_text);
        // `getDimension` already returns a scaled pixel value, so the `COMPLEX_UNIT_PX` unit keeps
        // it from being scaled a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.sp_14));
        RelativeLayout root = binding.getRoot().findViewById(R.id.root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is read from the observable field at click time, so the tap uses
                // whatever the item holds then. A different item type fails this cast, and a null
                // id throws when `intValue` unboxes it.
                CourseJoinEntity courseJoinEntity = ((MineCollectCourseItemViewModel) item).observableField.get();

                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseJoinEntity.getId().intValue());
                bundle.putInt("type", courseJoinEntity.getType());
                // Extras go under the keys "courseId" and "type", which the detail screen has to
                // read by the same names.
                activity.startActivity(CourseDetailsActivity.class, bundle);

            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
