// Stand-in for smallvideorecord2 MediaRecorderNative (the native FFmpeg recorder, not here).
package com.mabeijianxi.smallvideorecord2;

public class MediaRecorderNative extends MediaRecorderBase {

    /**
     * Stops recording when the activity stops.
     */
    public void activityStop() {
        stopRecord();
    }
}
