/*
 * Holds a round id and a stage id as Strings plus a checkMyVideo flag; the setters store values as
 * given, so unset ids stay null and the flag starts false.
 */
package com.torvevel.app.ui.match.entity;

/**
 * 自定义赛事的筛选条件
 */
public class CustomMatchEntity {

    private String roundId;
    private String roundStageId;
    private boolean checkMyVideo;

    public boolean isCheckMyVideo() {
        return checkMyVideo;
    }

    public void setCheckMyVideo(boolean checkMyVideo) {
        this.checkMyVideo = checkMyVideo;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getRoundStageId() {
        return roundStageId;
    }

    public void setRoundStageId(String roundStageId) {
        this.roundStageId = roundStageId;
    }
}
