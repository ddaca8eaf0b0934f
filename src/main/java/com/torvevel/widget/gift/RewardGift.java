package com.torvevel.widget.gift;

/**
 * Optional for the gifts put into a RewardLayout: a gift implementing it says how long its row
 * stays after the last send (ms). Other gifts stay RewardLayout.DEFAULT_STAY_TIME.
 */
public interface RewardGift {
    long getTheGiftStay();
}
