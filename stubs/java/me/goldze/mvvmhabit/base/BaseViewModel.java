// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 页面 ViewModel 基类：分页参数、RxBus 注册钩子，以及交给页面执行的 UI 事件（跳转、关闭）。
 */
public class BaseViewModel extends AndroidViewModel {
    // 当前页码
    public int currentPage = 1;
    // 每页条数
    public int pageSize = 20;

    // 页面观察的 UI 事件
    final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 页面创建后调用，子类在这里订阅 RxBus
     */
    public void registerRxBus() {
    }

    /**
     * 页面销毁时调用，子类在这里取消订阅
     */
    public void removeRxBus() {
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面，带参数
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        uc.startActivityEvent.call(new StartActivityParam(clz, bundle));
    }

    /**
     * 关闭页面
     */
    public void finish() {
        uc.finishEvent.call(null);
    }

    /**
     * 页面的 ViewModel 类型：沿父类向上找第一个是 BaseViewModel 子类的泛型实参，找不到（原始类型）时为 BaseViewModel。
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> findViewModelClass(Class<?> owner) {
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<? extends BaseViewModel>) arg;
                }
            }
        }
        return BaseViewModel.class;
    }

    static final class StartActivityParam {
        final Class<?> clz;
        final Bundle bundle;

        StartActivityParam(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    static final class UIChangeLiveData {
        final SingleLiveEvent<StartActivityParam> startActivityEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }

    /**
     * 只投递一次的事件：页面重建后重新观察时不会再收到旧事件。
     */
    static class SingleLiveEvent<T> extends MutableLiveData<T> {
        private final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(@Nullable T t) {
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            });
        }

        @Override
        public void setValue(@Nullable T t) {
            pending.set(true);
            super.setValue(t);
        }

        void call(T t) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(t);
            } else {
                postValue(t);
            }
        }
    }
}
