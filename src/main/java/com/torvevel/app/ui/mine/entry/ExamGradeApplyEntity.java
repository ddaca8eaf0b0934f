/*
 * Holds one grading exam application as shown in lists: its title, city, place and times, plus a
 * set of status codes for registration, payment, publication, confirmation and submission. Every
 * status is a boxed Integer that stays null when absent, so comparing one with an int literal
 * throws a NullPointerException when it is null. Three plain fields (currentType, visibleStatus,
 * canClick) are not status codes and start with fixed defaults.
 */
package com.torvevel.app.ui.mine.entry;

public class ExamGradeApplyEntity {

    private Long id;
    private String name; //标题
    private String cityName;//城市
    private String examTime;//考试时间
    private String createTime;//创建时间
    private String address;//考试地点
    private String applyTime;//报名时间
    /**
     * Stored apart from examNumber, which the field's own comment describes as the count shown
     * after sorting.
     */
    private Integer actualExamNumber;
    private Integer mode;//考级方式
    private Integer status;//报名状态
    private Integer gradeStatus;//公示状态
    private Integer payStatus;//报名支付状态
    private Integer scoreStatus;//选择成绩公示状态
    private Integer groupPayStatus;//是否缴纳组别费
    /**
     * Payment status for the video part, kept beside groupPayStatus.
     */
    private Integer videoPayStatus;
    private Integer isConfirmMessage;//是否确认名单信息

    private Integer examNumber;//	整理后显示的考试人数

    public Integer getActualExamNumber() {
        return actualExamNumber;
    }

    public void setActualExamNumber(Integer actualExamNumber) {
        this.actualExamNumber = actualExamNumber;
    }

    /**
     * Starts at -1, so this value means no type has been chosen yet.
     */
    private int currentType=-1;

    public boolean isVisibleStatus() {
        return visibleStatus;
    }

    public void setVisibleStatus(boolean visibleStatus) {
        this.visibleStatus = visibleStatus;
    }

    /**
     * Starts as true, so an entry is visible until a caller hides it.
     */
    private boolean visibleStatus=true;
    public Integer getGradeStatus() {
        return gradeStatus;
    }

    public void setGradeStatus(Integer gradeStatus) {
        this.gradeStatus = gradeStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }



    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }



    public Integer getScoreStatus() {
        return scoreStatus;
    }

    public void setScoreStatus(Integer scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public Integer getExamNumber() {
        return examNumber;
    }

    public void setExamNumber(Integer examNumber) {
        this.examNumber = examNumber;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public Integer getIsConfirmMessage() {
        return isConfirmMessage;
    }

    public void setIsConfirmMessage(Integer isConfirmMessage) {
        this.isConfirmMessage = isConfirmMessage;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public boolean isList() {
        return isList;
    }

    public void setList(boolean list) {
        isList = list;
    }

    /**
     * Stays false unless a caller sets it, so an entry counts as outside that list by default.
     */
    private boolean isList =false;//判断是否是云赛事列表

    public Integer getGroupPayStatus() {
        return groupPayStatus;
    }

    public void setGroupPayStatus(Integer groupPayStatus) {
        this.groupPayStatus = groupPayStatus;
    }

    public Integer getVideoPayStatus() {
        return videoPayStatus;
    }

    public void setVideoPayStatus(Integer videoPayStatus) {
        this.videoPayStatus = videoPayStatus;
    }

    private Integer isCommitGroup; //是否提交组别信息
    /**
     * Submission flag for the video part, paired with isCommitGroup.
     */
    private Integer isCommitVideo;

    /**
     * Starts as false, so an entry cannot be clicked until a caller enables it.
     */
    private boolean canClick =false;

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public Integer getIsCommitGroup() {
        return isCommitGroup;
    }

    public void setIsCommitGroup(Integer isCommitGroup) {
        this.isCommitGroup = isCommitGroup;
    }

    public Integer getIsCommitVideo() {
        return isCommitVideo;
    }

    public void setIsCommitVideo(Integer isCommitVideo) {
        this.isCommitVideo = isCommitVideo;
    }
}
