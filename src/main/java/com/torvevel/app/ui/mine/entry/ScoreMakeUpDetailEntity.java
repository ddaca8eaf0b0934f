/*
 * Bundles a list of ScoreResultEntity standards, one ScoreResultItemEntity result and an options
 * string, all read-only here.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class ScoreMakeUpDetailEntity {

    private List<ScoreResultEntity> standard;
    private ScoreResultItemEntity result;
    private String options;

    public List<ScoreResultEntity> getStandard() {
        return standard;
    }

    public ScoreResultItemEntity getResult() {
        return result;
    }

    public String getOptions() {
        return options;
    }
}
