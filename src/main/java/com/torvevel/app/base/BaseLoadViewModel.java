/*
 * Turns the outcome of a network request into feedback on an activity or fragment. Depending on
 * the flags, it hides the loading view, shows a full-page error whose retry click shows loading
 * and calls the subclass's reloadInfo, or shows a short toast. The overloads differ by host type
 * and in small details of which branches they take. While registered, it also receives every
 * EventCenter posted on the default RxBus and forwards it to the listener set through
 * initListener. registerRxBus and removeRxBus share mSubscription, so removal only affects the
 * subscription made by the latest registration.
 */
package com.torvevel.app.base;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Subclasses supply reloadInfo, and every retry button built here calls it with the same map and
 * callbacks that were passed into the status method.
 */
public abstract class BaseLoadViewModel extends BaseViewModel {
    // --------------------------------------------------------------------------------- 属性 -----------------------------------------------------------
    // 当前总记录数
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);

    // --------------------------------------------------------------------------------- 方法 -----------------------------------------------------------
    public BaseLoadViewModel(Application application) {
        super(application);
    }

    /**
     * 重载网络
     *
     * @param showError         是否弹出错误信息
     * @param isLoading         是否正在加载
     * @param isNetworkError    是否网络错误
     * @param objectMap         重载信息
     * @param onNetSuccessCallBack
     */
    public void reloadBaseNetworkStatusLiveRoom(final BaseActivity activity,
                                                boolean showError,
                                                boolean isLoading,
                                                boolean isNetworkError,
                                                final Map<String, Object> objectMap,
                                                final OnRefreshLayoutListener onRefreshLayoutListener,
                                                final OnNetSuccessCallBack onNetSuccessCallBack) {
        // 正在加载
        if (isLoading) {
            // 网络错误
            if (isNetworkError) {
                // Only this live-room variant checks isNetworkError while still loading; in that
                // case it shows the service-wait error page instead of just hiding the loading
                // view.
                activity.toggleShowServiceWaitError(true, "当前网络拥挤", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each retry listener first switches the loading view back on and then
                        // reloads with the captured objectMap, so the retried request reuses the
                        // original parameters and callbacks.
                        activity.toggleShowLoading(true, "正在加载中...");
                        reloadInfo(objectMap, onRefreshLayoutListener, onNetSuccessCallBack);
                    }
                });
            } else {
                // When loading finishes without a network error, only the loading view is hidden;
                // the refresh listener is not called and no message appears.
                activity.toggleShowLoading(false, "");
            }
        } else {
            // Every non-loading case notifies the refresh listener with (true, true) before any
            // error UI is shown; a null listener is skipped.
            if (onRefreshLayoutListener != null) {
                onRefreshLayoutListener.onLayoutStatusListener(true, true);
            }
            // 是否弹出错误信息
            if (showError) {
                // 网络错误
                if (isNetworkError) {
                    // With showError set, a full-page error with a retry action is shown;
                    // isNetworkError chooses the network page or the server-error page.
                    activity.toggleNetworkError(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.toggleShowLoading(true, "正在加载中...");
                            reloadInfo(objectMap, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    });
                } else {
                    activity.toggleShowError(true, "服务器异常", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.toggleShowLoading(true, "正在加载中...");
                            reloadInfo(objectMap, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    });
                }
            } else {
                // 网络错误
                if (isNetworkError) {
                    // Without showError, only a toast appears and no retry action is attached, so
                    // another load has to start some other way.
                    ToastUtils.showShort("网络连接失败");
                } else {
                    ToastUtils.showShort("服务器异常");
                }
            }
        }
    }

    /**
     * 重载网络
     *
     * @param showError         是否弹出错误信息
     * @param isLoading         是否正在加载
     * @param isNetworkError    是否网络错误
     * @param objectMap         重载信息
     * @param onNetSuccessCallBack
     */
    public void reloadBaseNetworkStatus(final BaseActivity activity,
                                        boolean showError,
                                        boolean isLoading,
                                        boolean isNetworkError,
                                        final Map<String, Object> objectMap,
                                        final OnRefreshLayoutListener onRefreshLayoutListener,
                                        final OnNetSuccessCallBack onNetSuccessCallBack) {
        // 正在加载
        if (isLoading) {
            // Unlike the live-room variant, this overload only hides the loading view while
            // loading, whatever the value of isNetworkError.
            activity.toggleShowLoading(false, "");
        } else {
            if (onRefreshLayoutListener != null) {
                onRefreshLayoutListener.onLayoutStatusListener(true, true);
            }
            // 是否弹出错误信息
            if (showError) {
                // 网络错误
                if (isNetworkError) {
                    activity.toggleNetworkError(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.toggleShowLoading(true, "正在加载中...");
                            reloadInfo(objectMap, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    });
                } else {
                    activity.toggleShowError(true, "服务器异常", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.toggleShowLoading(true, "正在加载中...");
                            reloadInfo(objectMap, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    });
                }
            } else {
                // 网络错误
                if (isNetworkError) {
                    ToastUtils.showShort("网络连接失败");
                } else {
                    ToastUtils.showShort("服务器异常");
                }
            }
        }
    }

    /**
     * 重载网络
     *
     * @param showError         是否弹出错误信息
     * @param isLoading         是否正在加载
     * @param isNetworkError    是否网络错误
     * @param objectMap         重载信息
     * @param onNetSuccessCallBack
     */
    public void reloadBaseNetworkStatus(final BaseFragment fragment,
                                        boolean showError,
                                        boolean isLoading,
                                        boolean isNetworkError,
                                        final Map<String, Object> objectMap,
                                        final OnRefreshLayoutListener onRefreshLayoutListener,
                                        final OnNetSuccessCallBack onNetSuccessCallBack) {
        // 正在加载
        if (isLoading) {
            // Same flow as the BaseActivity overload, driving the fragment's loading and error
            // views.
            fragment.toggleShowLoading(false, "");
        } else {
            if (onRefreshLayoutListener != null) {
                onRefreshLayoutListener.onLayoutStatusListener(true, true);
            }
            // 是否弹出错误信息
            if (showError) {
                // 网络错误
                if (isNetworkError) {
                    fragment.toggleNetworkError(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fragment.toggleShowLoading(true, "正在加载中...");
                            reloadInfo(objectMap, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    });
                } else {
                    fragment.toggleShowError(true, "服务器异常", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fragment.toggleShowLoading(true, "正在加载中...");
                            reloadInfo(objectMap, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    });
                }
            } else {
                // 网络错误
                if (isNetworkError) {
                    ToastUtils.showShort("网络连接失败");
                } else {
                    ToastUtils.showShort("服务器异常");
                }
            }
        }
    }

    /**
     * 重载网络
     *
     * @param showError         是否弹出错误信息
     * @param isLoading         是否正在加载
     * @param isNetworkError    是否网络错误
     * @param objectMap         重载信息
     * @param onNetSuccessCallBack
     */
    public void reloadBaseNetworkStatus(final BaseLazyFragment fragment,
                                        boolean showError,
                                        boolean isLoading,
                                        boolean isNetworkError,
                                        final Map<String, Object> objectMap,
                                        final OnRefreshLayoutListener onRefreshLayoutListener,
                                        final OnNetSuccessCallBack onNetSuccessCallBack) {
        // 正在加载
        if (isLoading) {
            // Same flow for a BaseLazyFragment host, except for the extra listener call in the
            // toast branch below.
            fragment.toggleShowLoading(false, "");
        } else {
            if (onRefreshLayoutListener != null) {
                onRefreshLayoutListener.onLayoutStatusListener(true, true);
            }
            // 是否弹出错误信息
            if (showError) {
                // 网络错误
                if (isNetworkError) {
                    fragment.toggleNetworkError(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fragment.toggleShowLoading(true, "正在加载中...");
                            reloadInfo(objectMap, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    });
                } else {
                    fragment.toggleShowError(true, "服务器异常", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fragment.toggleShowLoading(true, "正在加载中...");
                            reloadInfo(objectMap, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    });
                }
            } else {
                // Only this overload calls the listener a second time here, so in the toast branch
                // it receives (true, true) and then (false, true), in that order.
                if (onRefreshLayoutListener != null) {
                    onRefreshLayoutListener.onLayoutStatusListener(false, true);
                }
                // 网络错误
                if (isNetworkError) {
                    ToastUtils.showShort("网络连接失败");
                } else {
                    ToastUtils.showShort("服务器异常");
                }
            }
        }
    }

    /**
     * 详情重载页面信息
     */
    public abstract void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack);

    // --------------------------------------------------------------------------------- 响应事件操作 -----------------------------------------------------------

    // 保存回调响应接口
    public OnRxBusListener onRxBusListener;

    /**
     * 设置响应事件监听
     *
     * @param onRxBusListener
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        // Replaces any earlier listener; passing null stops forwarding but keeps the bus
        // subscription.
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The listener field is read when each event arrives, so initListener may run before or
        // after registration and the latest listener gets the events.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        // Recorded with RxSubscriptions so that removeRxBus can later remove this same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the latest registerRxBus, after the parent's own
        // removal.
        RxSubscriptions.remove(mSubscription);
    }

    // 保存订阅对象
    private Disposable mSubscription;
}
