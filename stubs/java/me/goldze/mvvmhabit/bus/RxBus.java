// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 事件总线：post 发送事件，toObservable 按类型接收
 */
public class RxBus {
    private static volatile RxBus sDefault;

    private final Subject<Object> bus;
    private final Object app;

    private RxBus() {
        bus = PublishSubject.create().toSerialized();
        app = BaseApplication.getInstance();
    }

    public static RxBus getDefault() {
        // 应用重建（如每个测试一个 Application）后换一条新总线，旧页面的订阅不再收到事件
        if (sDefault == null || sDefault.app != BaseApplication.getInstance()) {
            synchronized (RxBus.class) {
                if (sDefault == null || sDefault.app != BaseApplication.getInstance()) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 接收指定类型的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
