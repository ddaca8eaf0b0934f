// Stand-in for smallvideorecord2 LocalMediaCompress: no FFmpeg engine here, the video is passed on as it is.
package com.mabeijianxi.smallvideorecord2;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;

public class LocalMediaCompress {

    private final LocalMediaConfig localMediaConfig;

    public LocalMediaCompress(LocalMediaConfig localMediaConfig) {
        this.localMediaConfig = localMediaConfig;
    }

    /**
     * Blocks like the real compressor; the result's video path is the source video, uncompressed.
     */
    public LocalMediaConfig startCompress() {
        return localMediaConfig;
    }
}
