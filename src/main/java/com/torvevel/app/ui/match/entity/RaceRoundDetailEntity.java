/*
 * Describes one round of a race: id, name, status, start and end times, rules text, its stages and
 * the id of the current stage. It is Serializable, so it can sit inside the rounds of a serialized
 * RaceDetailEntity.
 */
package com.torvevel.app.ui.match.entity;

import java.io.Serializable;
import java.util.List;

public class RaceRoundDetailEntity implements Serializable {

    private Long id;
    private String name;
    private Integer status;
    private String startTime;
    private String compRules;
    private List<RaceStageDetailEntity> stages;
    private Long currentStageId;
    private String endTime;
    /**
     * Boxed and settable, so authUploadVideo can be null, while uploadedVideo is primitive and
     * reads false when absent.
     */
    private Boolean authUploadVideo;
    private boolean uploadedVideo;
    /**
     * Selection flag for callers, false by default.
     */
    private boolean select;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCompRules() {
        return compRules;
    }

    public List<RaceStageDetailEntity> getStages() {
        return stages;
    }

    public Long getCurrentStageId() {
        return currentStageId;
    }

    public String getEndTime() {
        return endTime;
    }

    public Boolean getAuthUploadVideo() {
        return authUploadVideo;
    }

    public void setAuthUploadVideo(Boolean authUploadVideo) {
        this.authUploadVideo = authUploadVideo;
    }

    public boolean getUploadedVideo() {
        return uploadedVideo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
