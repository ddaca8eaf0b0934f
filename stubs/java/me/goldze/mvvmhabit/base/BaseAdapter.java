// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * RecyclerView 的数据绑定适配器
 */
public class BaseAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
