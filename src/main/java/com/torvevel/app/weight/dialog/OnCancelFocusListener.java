/*
 * Single-method callback whose implementer is told to drop edit focus.
 */
package com.torvevel.app.weight.dialog;

public interface OnCancelFocusListener {
    public void cancelEditFocus();
}
