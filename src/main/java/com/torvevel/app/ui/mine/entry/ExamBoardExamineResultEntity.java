/*
 * Read-only result record with real name, ID card number, board info, grade result, exam time and
 * certificate URL, all strings. examTime alone has a setter, so a caller can replace it without
 * touching the other fields.
 */
package com.torvevel.app.ui.mine.entry;

public class ExamBoardExamineResultEntity {

    private String realName;
    private String idCard;
    private String boardInfo;
    private String gradeResult;
    private String examTime;
    private String certificateUrl;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBoardInfo() {
        return boardInfo;
    }

    public String getGradeResult() {
        return gradeResult;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }
}
