/*
 * Holds a race's detail: name, certification type, popular-list URL, round name, the list of
 * rounds and per-user flags such as applied, assessor, canApply and collect. It is Serializable,
 * and so is each RaceRoundDetailEntity in rounds. Several values have setters, so callers can
 * update them on an existing object.
 */
package com.torvevel.app.ui.match.entity;

import java.io.Serializable;
import java.util.List;

public class RaceDetailEntity implements Serializable {

    private String name;
    private Integer userCertType;
    private String popularListUrl;
    private String roundsName;
    private int upLoadVideoType;
    private boolean uploadedVideo;
    /**
     * applied and assessor are boxed and can be null when absent, unlike canApply and collect,
     * which default to false. Unboxing a null one into boolean throws NullPointerException.
     */
    private Boolean applied;
    private Boolean assessor;
    private boolean canApply;
    private boolean collect;
    private List<RaceRoundDetailEntity> rounds;

    public String getName() {
        return name;
    }

    public Integer getUserCertType() {
        return userCertType;
    }

    public void setUserCertType(Integer userCertType) {
        this.userCertType = userCertType;
    }

    public String getPopularListUrl() {
        return popularListUrl;
    }

    public String getRoundsName() {
        return roundsName;
    }

    public void setRoundsName(String roundsName) {
        this.roundsName = roundsName;
    }

    public void setUpLoadVideoType(int upLoadVideoType) {
        this.upLoadVideoType = upLoadVideoType;
    }

    public void setUploadedVideo(boolean uploadedVideo) {
        this.uploadedVideo = uploadedVideo;
    }

    public Boolean getApplied() {
        return applied;
    }

    public void setApplied(Boolean applied) {
        this.applied = applied;
    }

    public Boolean getAssessor() {
        return assessor;
    }

    public boolean getCanApply() {
        return canApply;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public List<RaceRoundDetailEntity> getRounds() {
        return rounds;
    }
}
