package com.torvevel.app.ui.mine.adapter;

import com.torvevel.app.ui.mine.itemmodel.FansItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 粉丝/关注列表的适配器。页面先把它设给 RecyclerView，布局绑定时沿用它，条目内容和点击都由
 * item_fans_view 的绑定处理。
 */
public class FansAdapter extends BindingRecyclerViewAdapter<FansItemViewModel> {
}
