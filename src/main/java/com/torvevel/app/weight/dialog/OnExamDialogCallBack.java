/*
 * Generic callback that delivers a value of type T together with a message of type V.
 */
package com.torvevel.app.weight.dialog;

public interface OnExamDialogCallBack<T, V> {
    public void callBack(T type, V msg);
}
