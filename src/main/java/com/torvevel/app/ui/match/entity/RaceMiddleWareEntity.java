/*
 * Gathers the selections that identify one place in a race. These are the race, round, stage, area
 * and group ids as strings, plus sort, rule and assessor values, and the round and stage detail
 * objects picked along the way. Every field is mutable, so one instance can be filled step by step
 * and read back by later steps. The two maps start empty rather than null.
 */
package com.torvevel.app.ui.match.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaceMiddleWareEntity {

    /**
     * Ids are kept as strings, so the Long ids of RaceRoundDetailEntity must be converted before
     * they are stored here. Each id starts null.
     */
    private String raceId;
    private String roundId;
    private String roundStageId;
    private String raceAreaId;
    private String groupId;
    private String sort;
    private String rule;
    private Boolean assessor;
    /**
     * Created with the object and exposed without a setter, so callers fill this same map through
     * getSortInfo.
     */
    private Map<String, String> sortInfo = new HashMap<>();
    /**
     * Also starts empty, but setSortList replaces the whole map, and after passing null
     * getSortList returns null.
     */
    private Map<String, List<RaceSortEntity>> sortList = new HashMap<>();
    private RaceRoundDetailEntity raceRoundDetailEntity;
    private RaceStageDetailEntity raceStageDetailEntity;

    public String getRaceId() {
        return raceId;
    }

    public void setRaceId(String raceId) {
        this.raceId = raceId;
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

    public String getRaceAreaId() {
        return raceAreaId;
    }

    public void setRaceAreaId(String raceAreaId) {
        this.raceAreaId = raceAreaId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public Boolean getAssessor() {
        return assessor;
    }

    public void setAssessor(Boolean assessor) {
        this.assessor = assessor;
    }

    public Map<String, String> getSortInfo() {
        return sortInfo;
    }

    public Map<String, List<RaceSortEntity>> getSortList() {
        return sortList;
    }

    public void setSortList(Map<String, List<RaceSortEntity>> sortList) {
        this.sortList = sortList;
    }

    public RaceRoundDetailEntity getRaceRoundDetailEntity() {
        return raceRoundDetailEntity;
    }

    public void setRaceRoundDetailEntity(RaceRoundDetailEntity raceRoundDetailEntity) {
        this.raceRoundDetailEntity = raceRoundDetailEntity;
    }

    public RaceStageDetailEntity getRaceStageDetailEntity() {
        return raceStageDetailEntity;
    }

    public void setRaceStageDetailEntity(RaceStageDetailEntity raceStageDetailEntity) {
        this.raceStageDetailEntity = raceStageDetailEntity;
    }
}
