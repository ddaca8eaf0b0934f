// Stand-in for smallvideorecord2 model.AutoVBRMode (H.264 bitrate setting for the absent encoder).
package com.mabeijianxi.smallvideorecord2.model;

public class AutoVBRMode {

    private String velocity;

    /**
     * x264 speed preset, e.g. "ultrafast".
     */
    public AutoVBRMode setVelocity(String velocity) {
        this.velocity = velocity;
        return this;
    }
}
