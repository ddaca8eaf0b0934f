/*
 * Groups two lists of LiveConferencePeopleEntity, one for offline users and one for online users,
 * as public fields that the getters and setters also reach.
 */
package com.torvevel.app.ui.live.entity;

import java.util.List;

public class LiveConferencePeopleDataEntity {
    public List<LiveConferencePeopleEntity> offlineUserList;//离线用户列表

    public List<LiveConferencePeopleEntity> getOfflineUserList() {
        return offlineUserList;
    }

    public void setOfflineUserList(List<LiveConferencePeopleEntity> offlineUserList) {
        this.offlineUserList = offlineUserList;
    }

    public List<LiveConferencePeopleEntity> getOnlineUserList() {
        return onlineUserList;
    }

    public void setOnlineUserList(List<LiveConferencePeopleEntity> onlineUserList) {
        this.onlineUserList = onlineUserList;
    }

    /**
     * Public like offlineUserList, so code can read or replace it without going through the
     * setter; both lists start out null.
     */
    public List<LiveConferencePeopleEntity> onlineUserList;//在线用户列表


}
