package com.torvevel.app.ui.mine.entry;

import java.util.List;

/**
 * Middle level of the three-level score tree: it sits under a ScoreResultEntity and holds
 * ScoreResultItemLastEntity children. Besides the shared code, name, english and value strings it
 * keeps a parentCode link, an int type, a required flag and a last flag, and every field except
 * required has a setter.
 */
public class ScoreResultItemEntity {

    private String code;
    /**
     * parentCode is a plain string, not a reference, so finding the parent means matching it
     * against another node's code.
     */
    private String parentCode;
    private String name;
    private String english;
    private String value;
    /**
     * type is a primitive int and reads 0 when not set.
     */
    private int type;
    /**
     * required is a boxed Boolean with no setter, so it can be null, and unboxing it without a
     * check throws NullPointerException.
     */
    private Boolean required;
    /**
     * last is a primitive boolean and starts false.
     */
    private boolean last;
    private List<ScoreResultItemLastEntity> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Boolean getRequired() {
        return required;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public List<ScoreResultItemLastEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ScoreResultItemLastEntity> children) {
        this.children = children;
    }
}
