/*
 * Holds one examinee: ids, personal details, board and grading data, an examiner comment and seven
 * boolean flags. Every field except gradeResult has a setter, so instances are edited in place;
 * gradeResult can only be read. Primitive fields start at 0 or false, and the boxed Integer fields
 * gender, gradeStatus and scoreStatus start null.
 */
package com.torvevel.app.ui.mine.entry;

public class ExamineeEntity {

    /**
     * id and groupId are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int id;
    private int groupId;
    private String realName;
    private String pinyin;
    /**
     * gender is boxed, so a missing value is null and unboxing it throws a NullPointerException.
     */
    private Integer gender;
    /**
     * idCard and phone are stored exactly as given; no format check happens in this class.
     */
    private String idCard;
    private String phone;
    /**
     * serialNo is a String, so leading zeros and non-digit characters are kept as given.
     */
    private String serialNo;
    private String issueName;
    private String boardInfo;
    private String boardTypeCode;
    private String failDanceName;
    private String gradeResult;
    /**
     * gradeStatus and scoreStatus are boxed Integers; compare them with equals or after a null
     * check, since == on two Integer objects compares references outside the small cached range of
     * -128 to 127.
     */
    private Integer gradeStatus;
    private Integer scoreStatus;
    private String examinerComment;
    /**
     * These seven flags are primitive, start false and are each set independently; nothing here
     * keeps them consistent with one another.
     */
    private boolean check;
    private boolean group;
    private boolean canEdit;
    private boolean canUpload;
    private boolean examiner;
    private boolean uploadVideoMode;
    private boolean haveMakeUp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getIssueName() {
        return issueName;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }

    public String getBoardInfo() {
        return boardInfo;
    }

    public void setBoardInfo(String boardInfo) {
        this.boardInfo = boardInfo;
    }

    public String getBoardTypeCode() {
        return boardTypeCode;
    }

    public void setBoardTypeCode(String boardTypeCode) {
        this.boardTypeCode = boardTypeCode;
    }

    public String getFailDanceName() {
        return failDanceName;
    }

    public void setFailDanceName(String failDanceName) {
        this.failDanceName = failDanceName;
    }

    public String getGradeResult() {
        return gradeResult;
    }

    public Integer getGradeStatus() {
        return gradeStatus;
    }

    public void setGradeStatus(Integer gradeStatus) {
        this.gradeStatus = gradeStatus;
    }

    public Integer getScoreStatus() {
        return scoreStatus;
    }

    public void setScoreStatus(Integer scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public String getExaminerComment() {
        return examinerComment;
    }

    public void setExaminerComment(String examinerComment) {
        this.examinerComment = examinerComment;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isCanUpload() {
        return canUpload;
    }

    public void setCanUpload(boolean canUpload) {
        this.canUpload = canUpload;
    }

    public boolean isExaminer() {
        return examiner;
    }

    public void setExaminer(boolean examiner) {
        this.examiner = examiner;
    }

    public boolean isUploadVideoMode() {
        return uploadVideoMode;
    }

    public void setUploadVideoMode(boolean uploadVideoMode) {
        this.uploadVideoMode = uploadVideoMode;
    }

    public void setHaveMakeUp(boolean haveMakeUp) {
        this.haveMakeUp = haveMakeUp;
    }
}
