// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.utils.recovery;

/**
 * App 状态：进程新建时为 -1（被系统回收后重建也是这个值），启动页走完后设为正常状态。
 */
public class AppStatusManager {
    // 进程被杀后重建
    public static final int STATUS_FORCE_KILLED = -1;
    // 正常启动
    public static final int STATUS_NORMAL = 1;

    private static final AppStatusManager sInstance = new AppStatusManager();

    private int appStatus = STATUS_FORCE_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return sInstance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    /**
     * 启动页设置，正常状态为 STATUS_NORMAL
     */
    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
