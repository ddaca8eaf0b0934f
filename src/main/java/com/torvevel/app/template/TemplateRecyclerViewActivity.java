/*
 * The activity form of the same list template, built on the app's BaseAppActivity. It shares the
 * recycler layout and the recyclerModel id with TemplateFragment, so both show
 * TemplateRecyclerViewModel's rows.
 */
package com.torvevel.app.template;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityTemplateRecyclerviewBinding;
import com.torvevel.app.template.viewmodel.TemplateRecyclerViewModel;

public class TemplateRecyclerViewActivity extends BaseAppActivity<ActivityTemplateRecyclerviewBinding, TemplateRecyclerViewModel> {

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_recyclerview;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }
}
