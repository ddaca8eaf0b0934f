/*
 * Bundles a list of LiveRoomGiftEntity, a list of UserGiftEntity and a free gift count, each held
 * as a plain field behind a getter and setter.
 */
package com.torvevel.app.ui.live.entity;

import java.util.List;

public class LiveRoomGiftInfoEntity {
    private List<LiveRoomGiftEntity> giftList;
    private List<UserGiftEntity> userGiftList;
    /**
     * Boxed and null until set; it is stored on its own and never derived from the size of either
     * list.
     */
    private Integer freeGiftCount;

    public List<LiveRoomGiftEntity> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<LiveRoomGiftEntity> giftList) {
        this.giftList = giftList;
    }

    public List<UserGiftEntity> getUserGiftList() {
        return userGiftList;
    }

    public void setUserGiftList(List<UserGiftEntity> userGiftList) {
        this.userGiftList = userGiftList;
    }

    public Integer getFreeGiftCount() {
        return freeGiftCount;
    }

    public void setFreeGiftCount(Integer freeGiftCount) {
        this.freeGiftCount = freeGiftCount;
    }
}
