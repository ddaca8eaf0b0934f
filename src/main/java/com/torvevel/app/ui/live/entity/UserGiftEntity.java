/*
 * Pairs a gift id with a count, both read-only and null when absent.
 */
package com.torvevel.app.ui.live.entity;

public class UserGiftEntity {

    private Long giftId;
    private Integer count;

    public Long getGiftId() {
        return giftId;
    }

    public Integer getCount() {
        return count;
    }
}
