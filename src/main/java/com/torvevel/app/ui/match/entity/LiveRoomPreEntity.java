/*
 * Holds a list of live-room entries and an H5Url string; the getters return the stored references
 * and nothing is checked or defaulted.
 */
package com.torvevel.app.ui.match.entity;

import java.util.List;

public class LiveRoomPreEntity {

    private List<RaceGotoLiveRoomEntity> list;
    private String H5Url;

    public List<RaceGotoLiveRoomEntity> getList() {
        return list;
    }

    public void setList(List<RaceGotoLiveRoomEntity> list) {
        this.list = list;
    }

    public String getH5Url() {
        return H5Url;
    }

    public void setH5Url(String h5Url) {
        H5Url = h5Url;
    }
}
