// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 弹窗按钮回调
 */
public interface OnDialogCallBackListener {
    void onSubmitListener(Object data);

    void onCancelListener();
}
