/*
 * mIsLoaded is set in onResume before onLazyLoad and cleared only in onDestroyView, so each view
 * gets one load. Resuming again with the same view, as after returning from another screen, calls
 * nothing.
 */
package com.torvevel.app.base;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 懒加载 Fragment：页面第一次显示（onResume）时调用一次 onLazyLoad；视图重建后会再调用一次
 */
public abstract class BaseLazyInFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    // 当前视图是否已懒加载过
    private boolean mIsLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        // ViewPager 只让当前页进入 RESUMED，所以这里就是页面可见
        if (!mIsLoaded) {
            mIsLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsLoaded = false;
    }

    /**
     * 页面第一次可见
     */
    public void onLazyLoad() {
    }
}
