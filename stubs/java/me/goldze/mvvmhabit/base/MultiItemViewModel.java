// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * 列表条目 ViewModel，持有所在页面的 ViewModel
 */
public class MultiItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public MultiItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
