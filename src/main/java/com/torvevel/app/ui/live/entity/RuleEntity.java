/*
 * Holds a rule's title and intro text as read-only strings, null when absent.
 */
package com.torvevel.app.ui.live.entity;

public class RuleEntity {

    private String title;
    private String intro;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }
}
