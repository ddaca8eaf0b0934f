/*
 * Rx observer base for HTTP calls that reads an entity name from the anonymous subclass's generic
 * argument once, at construction. The name then decides, for each request, whether a loading
 * dialog is shown and whether a failure toast appears. onSubscribe may open the dialog and records
 * that in showLoading. onNext, onError and onComplete all go through stopLoading, so the dialog
 * closes at most once. Errors are classed as network or data errors, logged through L, and passed
 * to onFailure; values go to onSuccess.
 */
package com.torvevel.app.http;

import android.app.Activity;

import com.torvevel.app.utils.IgnoreUrlNetErrorManager;
import com.torvevel.app.utils.LoadingDialogUtils;
import com.torvevel.app.utils.ToastViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.utils.ContextHelper;
import retrofit2.HttpException;

/**
 * 请求回调基类，使用时写成带具体泛型的匿名子类，如 new BaseObserver<BaseEntity<UserEntity>>() {...}。
 * 泛型里的实体名（形式同 IgnoreUrlLoadingManager 的 path）决定是否显示加载框、失败时是否提示。
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * 实体名，如 "UserEntity"、"BaseArrayEntity<MyPhotoEntity>"、"List<String>"
     */
    private final String entityName;

    /**
     * Set only when this observer opened the dialog, so stopLoading never closes someone else's
     * dialog and closes its own once even though onNext and onComplete both call it.
     */
    private boolean showLoading;

    public BaseObserver() {
        entityName = findEntityName();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A dialog is opened only when IgnoreUrlLoadingManager has no item for this entity name
        // and the last activity exists and is not finishing; otherwise showLoading stays false.
        if (IgnoreUrlLoadingManager.getItem(entityName) == null) {
            Activity activity = ContextHelper.getLastActivity();
            if (activity != null && !activity.isFinishing()) {
                showLoading = true;
                LoadingDialogUtils.showLoading(activity, "", true);
            }
        }
    }

    @Override
    public void onNext(T t) {
        stopLoading();
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        stopLoading();
        // 连不上、超时和 HTTP 错误码都算网络错误
        boolean isNetworkError = e instanceof IOException || e instanceof HttpException;
        if (IgnoreUrlNetErrorManager.getItem(entityName) == null) {
            ToastViewUtils.showToastErrorView(isNetworkError ? "网络连接失败，请稍后重试" : "数据加载失败，请稍后重试");
        }
        L.e(entityName + " 请求失败：" + e);
        // onFailure runs after the toast and the log line, whether or not the toast was
        // suppressed.
        onFailure(e, isNetworkError);
    }

    @Override
    public void onComplete() {
        stopLoading();
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e, boolean isNetworkError);

    private void stopLoading() {
        if (showLoading) {
            showLoading = false;
            LoadingDialogUtils.stopLoading();
        }
    }

    /**
     * 取匿名子类的泛型参数：BaseEntity<X> 取 X 的名称，其余直接取自身名称
     */
    private String findEntityName() {
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            // A raw subclass or one behind a non-generic parent yields a Class here, so the name
            // is empty.
            return "";
        }
        Type t = ((ParameterizedType) type).getActualTypeArguments()[0];
        // The simple name is compared, so BaseEntity<UserEntity> gives "UserEntity", while
        // BaseArrayEntity<MyPhotoEntity> is not unwrapped and gives
        // "BaseArrayEntity<MyPhotoEntity>".
        if (t instanceof ParameterizedType && "BaseEntity".equals(typeName(((ParameterizedType) t).getRawType()))) {
            return typeName(((ParameterizedType) t).getActualTypeArguments()[0]);
        }
        return typeName(t);
    }

    private static String typeName(Type t) {
        if (t instanceof Class) {
            return ((Class<?>) t).getSimpleName();
        }
        if (t instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) t;
            // Only the first type argument is kept, so Map<String, X> becomes "Map<String>";
            // wildcards and type variables fall through to toString.
            return typeName(p.getRawType()) + "<" + typeName(p.getActualTypeArguments()[0]) + ">";
        }
        return t.toString();
    }
}
