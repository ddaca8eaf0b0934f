/*
 * Pairs two race video records for one group-versus-group comparison, one per side. Either side
 * may be null, since the setters store whatever they are given.
 */
package com.torvevel.app.ui.match.entity;

/**
 * 组间PK视频实体类
 */
public class VideoRecordPKRaceEntity {

    /**
     * Package-private, so classes in this package can read or replace either side directly without
     * the accessors.
     */
    VideoRecordRaceEntity videoRecordLeft;//左侧
    VideoRecordRaceEntity videoRecordRight;//右侧

    public VideoRecordRaceEntity getVideoRecordLeft() {
        return videoRecordLeft;
    }

    public void setVideoRecordLeft(VideoRecordRaceEntity videoRecordLeft) {
        this.videoRecordLeft = videoRecordLeft;
    }

    public VideoRecordRaceEntity getVideoRecordRight() {
        return videoRecordRight;
    }

    public void setVideoRecordRight(VideoRecordRaceEntity videoRecordRight) {
        this.videoRecordRight = videoRecordRight;
    }
}
