/*
 * Holds the options needed to edit an applicant: the sub-organization choices, the certificate
 * list, and exam board values.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class GradeEditInfoEntity {
    /**
     * Each entry uses the nested MechanismChild type from MechanismSettingEntity.
     */
    private List<MechanismSettingEntity.MechanismChild> subOrgList;

    public Integer getCheckExamBoardNumber() {
        return checkExamBoardNumber;
    }

    public void setCheckExamBoardNumber(Integer checkExamBoardNumber) {
        this.checkExamBoardNumber = checkExamBoardNumber;
    }

    /**
     * Boxed, so it is null when absent rather than 0.
     */
    private Integer checkExamBoardNumber;
    private  String  checkBoardInfo;
    /**
     * A list of IDCardEntity values, null until set.
     */
    private List<IDCardEntity> certificateList;

    public List<IDCardEntity> getCertificateList() {
        return certificateList;
    }

    public void setCertificateList(List<IDCardEntity> certificateList) {
        this.certificateList = certificateList;
    }

    public List<MechanismSettingEntity.MechanismChild> getSubOrgList() {
        return subOrgList;
    }

    public void setSubOrgList(List<MechanismSettingEntity.MechanismChild> subOrgList) {
        this.subOrgList = subOrgList;
    }

    public String getCheckBoardInfo() {
        return checkBoardInfo;
    }

    public void setCheckBoardInfo(String checkBoardInfo) {
        this.checkBoardInfo = checkBoardInfo;
    }
}
