/*
 * Callback that receives each event relayed from a view model's RxBus subscription.
 */
package com.torvevel.app.ui.coursedetail.listener;

public interface OnRxBusListener<T> {
    void onRxBusListener(T eventCenter);
}
