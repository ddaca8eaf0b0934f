/*
 * Plain data holder for one evaluation group: its name, a promotion number kept as a nullable
 * Integer, and the music string for uploaded videos, each with a getter and setter and no checks.
 */
package com.torvevel.app.ui.evaluation.entity;

public class EvaluationListInfoEntity {

    private String groupName;

    private Integer promotionNumber;

    private String uploadVideoMusic;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getPromotionNumber() {
        return promotionNumber;
    }

    public void setPromotionNumber(Integer promotionNumber) {
        this.promotionNumber = promotionNumber;
    }

    public String getUploadVideoMusic() {
        return uploadVideoMusic;
    }

    public void setUploadVideoMusic(String uploadVideoMusic) {
        this.uploadVideoMusic = uploadVideoMusic;
    }
}
