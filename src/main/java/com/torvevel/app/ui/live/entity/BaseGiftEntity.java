package com.torvevel.app.ui.live.entity;

import com.torvevel.widget.gift.RewardGift;

/**
 * Base of a gift shown in the live room: the running count is kept here by the display, the rest is
 * mapped by the subclass onto its own fields.
 */
public abstract class BaseGiftEntity implements Cloneable, RewardGift {

    private int theGiftCount;

    public abstract int getTheGiftId();

    public abstract void setTheGiftId(int id);

    public abstract int getTheUserId();

    public abstract void setTheUserId(int userId);

    public abstract int getTheSendGiftSize();

    public abstract void setTheSendGiftSize(int size);

    public abstract long getTheGiftStay();

    public abstract void setTheGiftStay(long stay);

    // 展示层合并连击时复制一份
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }
}
