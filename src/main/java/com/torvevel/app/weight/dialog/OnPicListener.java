/*
 * Two callbacks, takePhoto and choosePhoto, for reporting which picture action was picked.
 */
package com.torvevel.app.weight.dialog;

public interface OnPicListener {
    void takePhoto();
    void choosePhoto();
}
