/*
 * Carries one user's voting state in one race: ballot counts, daily-task reward settings, the task
 * list and a purchase agreement text, all stored and returned as given.
 */
package com.torvevel.app.ui.match.entity;

import java.util.List;

public class VoteInfoEntity {

    /**
     * Both ids are wrapper Longs that may be null when absent; compare them with equals, as == on
     * boxed values outside the small cached range compares identity.
     */
    private Long userId;
    private Long raceId;
    private Integer ballotNum;//选票数量
    private Integer freeBallotNum;//未领取奖励
    /**
     * An Integer rather than a boolean, so the caller must tell null, 0 and other values apart;
     * nothing here maps them to true or false.
     */
    private Integer enableDailyTask;//是否可以领取奖励
    private Integer videoBallotValue;//每个任务添加选票数量
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getRaceDailyTaskList, and the list is null until set.
     */
    private List<VoteTaskEntity> raceDailyTaskList;//任务列表

    private String purchaseAgreement;//购买协议

    public String getPurchaseAgreement() {
        return purchaseAgreement;
    }

    public void setPurchaseAgreement(String purchaseAgreement) {
        this.purchaseAgreement = purchaseAgreement;
    }

    public Integer getFreeBallotNum() {
        return freeBallotNum;
    }

    public void setFreeBallotNum(Integer freeBallotNum) {
        this.freeBallotNum = freeBallotNum;
    }

    public Integer getEnableDailyTask() {
        return enableDailyTask;
    }

    public void setEnableDailyTask(Integer enableDailyTask) {
        this.enableDailyTask = enableDailyTask;
    }

    public Integer getVideoBallotValue() {
        return videoBallotValue;
    }

    public void setVideoBallotValue(Integer videoBallotValue) {
        this.videoBallotValue = videoBallotValue;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRaceId() {
        return raceId;
    }

    public void setRaceId(Long raceId) {
        this.raceId = raceId;
    }

    public Integer getBallotNum() {
        return ballotNum;
    }

    public void setBallotNum(Integer ballotNum) {
        this.ballotNum = ballotNum;
    }

    public List<VoteTaskEntity> getRaceDailyTaskList() {
        return raceDailyTaskList;
    }

    public void setRaceDailyTaskList(List<VoteTaskEntity> raceDailyTaskList) {
        this.raceDailyTaskList = raceDailyTaskList;
    }
}
