/*
 * Plain data holder pairing a video race record with the group id it is played under, for the
 * combined playback list.
 */
package com.torvevel.app.ui.evaluation.entity;

import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;

/**
 * @Description 集合播放视频实体
 */

public class EvaluationPlayEntity {

    private VideoRecordRaceEntity videoRecordRaceEntity;

    private String groupId;

    /**
     * A stored int set through setHashCode; it does not override Object.hashCode, so hashing and
     * equality of this class stay the defaults.
     */
    private int hashCode;

    public VideoRecordRaceEntity getVideoRecordRaceEntity() {
        return videoRecordRaceEntity;
    }

    public void setVideoRecordRaceEntity(VideoRecordRaceEntity videoRecordRaceEntity) {
        this.videoRecordRaceEntity = videoRecordRaceEntity;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getHashCode() {
        return hashCode;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }
}
