// Stand-in for smallvideorecord2 model.MediaRecorderConfig (recording size).
package com.mabeijianxi.smallvideorecord2.model;

public class MediaRecorderConfig {

    private final int smallVideoWidth;
    private final int smallVideoHeight;

    private MediaRecorderConfig(Buidler buidler) {
        smallVideoWidth = buidler.smallVideoWidth;
        smallVideoHeight = buidler.smallVideoHeight;
    }

    public int getSmallVideoWidth() {
        return smallVideoWidth;
    }

    public int getSmallVideoHeight() {
        return smallVideoHeight;
    }

    public static class Buidler {

        private int smallVideoWidth;
        private int smallVideoHeight;
        private int captureThumbnailsTime;

        public Buidler smallVideoWidth(int smallVideoWidth) {
            this.smallVideoWidth = smallVideoWidth;
            return this;
        }

        public Buidler smallVideoHeight(int smallVideoHeight) {
            this.smallVideoHeight = smallVideoHeight;
            return this;
        }

        public Buidler captureThumbnailsTime(int captureThumbnailsTime) {
            this.captureThumbnailsTime = captureThumbnailsTime;
            return this;
        }

        /**
         * build() drops captureThumbnailsTime, which the library's config keeps; only width and
         * height are carried over.
         */
        public MediaRecorderConfig build() {
            return new MediaRecorderConfig(this);
        }
    }
}
