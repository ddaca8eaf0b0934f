/*
 * Holds one video's boxed id, dance type name, intro, desNum, cover URL and video URL. danceIntro,
 * desNum and videoUrl have setters and can be replaced in place; id, danceTypeName and coverUrl
 * are read-only, and id may be null.
 */
package com.torvevel.app.ui.mine.entry;

public class ExamBoardVideoEntity {

    private Integer id;
    private String danceTypeName;
    private String danceIntro;
    private String desNum;
    private String coverUrl;
    private String videoUrl;

    public Integer getId() {
        return id;
    }

    public String getDanceTypeName() {
        return danceTypeName;
    }

    public String getDanceIntro() {
        return danceIntro;
    }

    public void setDanceIntro(String danceIntro) {
        this.danceIntro = danceIntro;
    }

    public String getDesNum() {
        return desNum;
    }

    public void setDesNum(String desNum) {
        this.desNum = desNum;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
