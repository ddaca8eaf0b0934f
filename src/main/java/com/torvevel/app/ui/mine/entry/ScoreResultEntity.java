/*
 * One top node of a score tree with code, name, english and value strings. Its children are
 * ScoreResultItemEntity objects, which hold ScoreResultItemLastEntity leaves in turn, so the tree
 * has three levels.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class ScoreResultEntity {

    private String code;
    private String name;
    private String english;
    private String value;
    private List<ScoreResultItemEntity> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getEnglish() {
        return english;
    }

    public String getValue() {
        return value;
    }

    public List<ScoreResultItemEntity> getChildren() {
        return children;
    }
}
