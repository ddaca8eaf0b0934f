/*
 * Runs loadDataInfo at one of two lifecycle points, sharing mIsInitData between them. By default
 * onViewCreated loads on every new view and sets the flag, so the onResume branch never fires.
 * When a subclass's isLazyLoad returns true, loading waits for the first onResume instead.
 */
package com.torvevel.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 懒加载 Fragment：isLazyLoad 为 true 时，页面第一次显示（onResume）才调用 loadDataInfo，
 * 否则布局就绪后立即调用。子类把 mIsInitData 置回 false，下次显示时会重新加载。
 */
public abstract class BaseLazyFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    // 是否已加载过数据
    protected boolean mIsInitData = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoad()) {
            mIsInitData = true;
            loadDataInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ViewPager 只让当前页进入 RESUMED，所以这里就是页面可见
        if (isLazyLoad() && !mIsInitData) {
            // Set before the call, so loadDataInfo can clear it to have the next resume load
            // again.
            mIsInitData = true;
            loadDataInfo();
        }
    }

    /**
     * 是否懒加载
     */
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * 加载页面数据
     */
    public void loadDataInfo() {
    }
}
