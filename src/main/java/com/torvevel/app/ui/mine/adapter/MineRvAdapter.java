package com.torvevel.app.ui.mine.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * “我的”页常用功能宫格的适配器，普通用户（MineRvItmeViewModel）和导师（MineRvTutorItmeViewModel）
 * 两种条目共用，所以不带条目类型。页面先把它设给 RecyclerView，布局绑定时沿用它。
 */
public class MineRvAdapter extends BindingRecyclerViewAdapter {
}
