// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.ContextHelper;

/**
 * 应用基类：保存 Application 实例并记录 Activity 栈
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ContextHelper.init(this);
    }

    public static Application getInstance() {
        return sInstance;
    }
}
