// Replacement for Android-PickerView listener.OnTimeSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * Called on submit with the picked date; fields whose wheel is not shown keep the initial date's value.
     */
    void onTimeSelect(Date date, View v);
}
