/*
 * Runs the standard data binding for each catalogue row, then edits two views directly through the
 * generated binding class.
 */
package com.torvevel.app.ui.coursedetail.adapter;

import android.graphics.Paint;

import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.databinding.ItemCourseCatalogueBinding;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseCatalogueItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 课程目录的适配器。页面先把它设给 RecyclerView，布局绑定时沿用它。
 * 绑定之外补两处：左侧的节数（第 1 节起，按位置）和原价的删除线。
 */
public class CourseCatalogueAdapter extends BindingRecyclerViewAdapter<CourseCatalogueItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, CourseCatalogueItemViewModel item) {
        // Runs first so the standard binding cannot overwrite the manual edits below.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (binding instanceof ItemCourseCatalogueBinding) {
            ItemCourseCatalogueBinding catalogueBinding = (ItemCourseCatalogueBinding) binding;
            // Position 0 produces "第1" followed by the course_detail_nodes2 string, and position 4
            // produces "第5" followed by it.
            catalogueBinding.unit.setText("第" + (position + 1) + catalogueBinding.unit.getResources().getString(R.string.course_detail_nodes2));
            // OR-ing keeps the existing paint flags; rebinding a recycled row gives the same
            // result, because setting the flag twice has no extra effect.
            catalogueBinding.priceOld.setPaintFlags(catalogueBinding.priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
