// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View 的绑定方法
 */
public class ViewAdapter {
    // 防重复点击间隔
    private static final int CLICK_INTERVAL = 1000;

    /**
     * 点击事件执行命令，isThrottleFirst 为 true 时间隔内只响应第一次点击
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                if (clickCommand == null) {
                    return;
                }
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                clickCommand.execute();
            }
        });
    }
}
