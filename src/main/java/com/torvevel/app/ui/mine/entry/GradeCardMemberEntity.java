/*
 * Holds the member price plus two status-and-reason pairs, one for membership and one for the exam
 * board.
 */
package com.torvevel.app.ui.mine.entry;

public class GradeCardMemberEntity {

    /**
     * A primitive, so it reads 0 when not set, while both statuses stay null.
     */
    private int memberPrice;
    private Integer memberStatus;
    /**
     * Reason text that goes with memberStatus.
     */
    private String memberReason;
    private Integer examBoardStatus;
    /**
     * Reason text that goes with examBoardStatus.
     */
    private String examBoardReason;

    public int getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public Integer getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(Integer memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getMemberReason() {
        return memberReason;
    }

    public void setMemberReason(String memberReason) {
        this.memberReason = memberReason;
    }

    public Integer getExamBoardStatus() {
        return examBoardStatus;
    }

    public void setExamBoardStatus(Integer examBoardStatus) {
        this.examBoardStatus = examBoardStatus;
    }

    public String getExamBoardReason() {
        return examBoardReason;
    }

    public void setExamBoardReason(String examBoardReason) {
        this.examBoardReason = examBoardReason;
    }
}
