/*
 * Read-only description of one evaluation bundle: a Long id, a name, Integer status, grade-commit,
 * video-duration and promotion-size values, and an upload music string. There are no setters.
 * Every boxed field reads null when absent, so callers must null-check before unboxing.
 */
package com.torvevel.app.ui.evaluation.entity;

public class EvaluationBundleEntity {

    private Long id;
    private String name;
    private Integer scoreStatus;
    private Integer isCommitGrade;
    private Integer videoDuration;
    private Integer promotionSize;
    private String uploadVideoMusic;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getScoreStatus() {
        return scoreStatus;
    }

    public Integer getIsCommitGrade() {
        return isCommitGrade;
    }

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public Integer getPromotionSize() {
        return promotionSize;
    }

    public String getUploadVideoMusic() {
        return uploadVideoMusic;
    }
}
