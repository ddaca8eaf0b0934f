/*
 * One selectable stream: stream is the label shown in the selection list, url is the address, and
 * select marks the current choice, which StreamSelectAdapter draws in the accent colour.
 */
package com.torvevel.app.ijkplayer.bean;

import java.io.Serializable;

public class VideoijkBean implements Serializable {

    private String stream;
    private String url;
    private boolean select;

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
