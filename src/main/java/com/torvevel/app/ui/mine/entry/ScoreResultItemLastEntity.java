/*
 * Leaf of the score tree: code, name, english and value strings plus a check flag. Every field has
 * a setter, and there is no children list below it.
 */
package com.torvevel.app.ui.mine.entry;

public class ScoreResultItemLastEntity {

    private String code;
    private String name;
    private String english;
    private String value;
    /**
     * check is a primitive boolean, so each new leaf starts unchecked (false) until setCheck is
     * called.
     */
    private boolean check;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
