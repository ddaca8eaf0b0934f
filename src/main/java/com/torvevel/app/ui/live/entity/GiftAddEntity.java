/*
 * A gift id with a count, both plain ints that start at 0 and can be changed through their
 * setters.
 */
package com.torvevel.app.ui.live.entity;

public class GiftAddEntity {

    private int giftId;
    private int count;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
