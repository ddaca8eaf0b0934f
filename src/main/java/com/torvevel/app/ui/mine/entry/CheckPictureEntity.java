/*
 * Describes one local picture offered for selection: its Uri, whether it may still be selected,
 * and its selection number.
 */
package com.torvevel.app.ui.mine.entry;

import android.net.Uri;

public class CheckPictureEntity {
    /**
     * Starts as true, so a new picture is selectable until a caller turns this off.
     */
    private boolean canCheck=true;
    private Uri localUri;
    /**
     * Stays -1 until a caller assigns a number.
     */
    private int checkNum=-1;
    public CheckPictureEntity(Uri localUri){
        this.localUri=localUri;
    }
    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }
}
