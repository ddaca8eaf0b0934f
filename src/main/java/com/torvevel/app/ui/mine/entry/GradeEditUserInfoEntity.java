/*
 * Holds one applicant's editable record: ids, name fields, gender, ID card, phone, exam time and
 * sub-organization, along with the submitted board codes and a nested GradeEditInfoEntity with the
 * options needed for editing. Ids mix types: id and userId are Long, applyId and serialNo are
 * Integer, and subOrgId is a String, so callers must convert when they compare them with ids held
 * elsewhere.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class GradeEditUserInfoEntity {

    /**
     * Boxed Long, so it is null until set and unboxing it then throws.
     */
    private Long id;
    private Long userId;
    private String realName;
    /**
     * Stored apart from realName and surname, and all three are set separately.
     */
    private String pinyin;
    private String surname;
    private String pinNo;
    /**
     * Integer, so null means no serial number has been assigned.
     */
    private Integer serialNo;
    private String headImgUrl;

    /**
     * Boxed code, so it is null when absent.
     */
    private Integer gender;
    private String idCard;
    private String boardInfo;
    private String phone;
    private Integer applyId;
    private String examTime;
    /**
     * Kept as a String, while sub-organization entries come from the nested entity's subOrgList.
     */
    private String subOrgId;

    public List<String> getGroupBoardCodeList() {
        return groupBoardCodeList;
    }

    public void setGroupBoardCodeList(List<String> groupBoardCodeList) {
        this.groupBoardCodeList = groupBoardCodeList;
    }

    private List<String>  groupBoardCodeList; //提交的报考信息



    public GradeEditInfoEntity getGradeEditInfoEntity() {
        return gradeEditInfoEntity;
    }

    public void setGradeEditInfoEntity(GradeEditInfoEntity gradeEditInfoEntity) {
        this.gradeEditInfoEntity = gradeEditInfoEntity;
    }

    /**
     * Certificate code, stored beside issueName.
     */
    private String certificateCode;

    public String getCertificateCode() {
        return certificateCode;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public String getIssueName() {
        return issueName;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }

    private String issueName;


    private  GradeEditInfoEntity gradeEditInfoEntity;//获取编辑用户需要的信息  如机构号

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPinNo() {
        return pinNo;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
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

    public String getBoardInfo() {
        return boardInfo;
    }

    public void setBoardInfo(String boardInfo) {
        this.boardInfo = boardInfo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getApplyId() {
        return applyId;
    }

    public void setApplyId(Integer applyId) {
        this.applyId = applyId;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getSubOrgId() {
        return subOrgId;
    }

    public void setSubOrgId(String subOrgId) {
        this.subOrgId = subOrgId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
