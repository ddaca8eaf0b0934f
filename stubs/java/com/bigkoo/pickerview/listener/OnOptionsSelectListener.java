// Replacement for Android-PickerView listener.OnOptionsSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * Called on submit with the selected index of each wheel (0 for a wheel that is not shown).
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
