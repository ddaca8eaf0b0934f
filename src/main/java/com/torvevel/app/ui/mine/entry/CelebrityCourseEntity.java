/*
 * Read-only holder for a course's boxed id and type, name, cover image and two speaker names.
 * Nothing outside reflection sets the fields, so id and type may be null and unboxing them throws
 * a NullPointerException.
 */
package com.torvevel.app.ui.mine.entry;

public class CelebrityCourseEntity {

    private Integer id;
    private Integer type;
    private String name;
    private String coverImg;
    private String speaker;
    private String speakerTwo;

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getSpeakerTwo() {
        return speakerTwo;
    }
}
