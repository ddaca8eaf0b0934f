package com.torvevel.app.ui.mine.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 用户标签列表（item_mine_lable_rv）的适配器，是“我的”页和个人主页布局里的绑定变量类型。
 */
public class MineLableAdapter extends BindingRecyclerViewAdapter {
}
