package com.torvevel.app.ui.course.adapter;

import com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * “我参加的”课程列表的适配器。页面先把它设给 RecyclerView，布局绑定时沿用它（条目布局由
 * MyCourseJoinViewModel.onItemBind 按日期标题/课程区分），吸顶标题按条目的布局类型区分。
 */
public class MyCourseJoinAdapter extends BindingRecyclerViewAdapter<MyCourseJoinItemViewModel> {
}
