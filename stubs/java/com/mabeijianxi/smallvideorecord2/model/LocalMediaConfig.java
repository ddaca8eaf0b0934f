// Stand-in for smallvideorecord2 model.LocalMediaConfig (what to compress and how).
package com.mabeijianxi.smallvideorecord2.model;

public class LocalMediaConfig {

    private final String videoPath;

    private LocalMediaConfig(Buidler buidler) {
        this.videoPath = buidler.videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public static class Buidler {

        private String videoPath;
        private int captureThumbnailsTime;
        private AutoVBRMode compressMode;
        private float scale;

        public Buidler setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Buidler captureThumbnailsTime(int captureThumbnailsTime) {
            this.captureThumbnailsTime = captureThumbnailsTime;
            return this;
        }

        public Buidler doH264Compress(AutoVBRMode compressMode) {
            this.compressMode = compressMode;
            return this;
        }

        public Buidler setScale(float scale) {
            this.scale = scale;
            return this;
        }

        /**
         * Only the video path survives build(); thumbnail time, compress mode and scale are
         * dropped, unlike the library's config.
         */
        public LocalMediaConfig build() {
            return new LocalMediaConfig(this);
        }
    }
}
