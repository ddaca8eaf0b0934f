/*
 * Activity base that checks the app status during recovery. When AppStatusManager reports -1, it
 * opens WelcomeActivity, passes the launch URI as the string extra "uri" when one exists, and
 * returns true. In every other case it defers to the parent's initRecycle.
 */
package com.torvevel.app.base;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.torvevel.app.ui.welcome.WelcomeActivity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.recovery.AppStatusManager;

/**
 * 启动页校验
 */
public abstract class BaseMainActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    /**
     * App 被回收后重建时跳转到启动页
     */
    @Override
    public boolean initRecycle() {
        // 如果App状态为非法状态，则强制跳转到启动页
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            // 获取打开App的Uri
            Uri uri = getIntent().getData();
            // 构建参数
            Bundle bundle = new Bundle();
            // The intent has no data when the activity was not opened from a URI, and the bundle
            // then stays empty.
            if (uri != null) {
                bundle.putString("uri", uri.toString());
            }
            // 跳转到启动页
            startActivity(WelcomeActivity.class, bundle);
            // Returns without calling the parent version, so the parent's recovery handling is
            // skipped on this path.
            return true;
        }
        return super.initRecycle();
    }
}
