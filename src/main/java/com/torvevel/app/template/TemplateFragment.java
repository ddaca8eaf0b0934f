/*
 * The fragment form of the list template. It supplies the recycler layout and the recyclerModel
 * binding id so that TemplateRecyclerViewModel's rows and item binding reach the layout. initData
 * adds nothing beyond the base class.
 */
package com.torvevel.app.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityTemplateRecyclerviewBinding;
import com.torvevel.app.template.viewmodel.TemplateRecyclerViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TemplateFragment extends BaseFragment<ActivityTemplateRecyclerviewBinding, TemplateRecyclerViewModel> {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_template_recyclerview;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }
}
