// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录 Activity 栈：创建或回到前台的 Activity 排在最后，销毁时移除
 */
public final class ContextHelper {
    private static final List<Activity> activities = new ArrayList<>();

    private ContextHelper() {
    }

    /**
     * 由 BaseApplication 调用，开始记录
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                moveToLast(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                moveToLast(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    private static void moveToLast(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    /**
     * 最近的 Activity，没有时为 null
     */
    public static Activity getLastActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
