/*
 * Carries one gift offered in a live room: id, name, banner image and price are read-only, while
 * the held count, send count and check flag can be changed by callers. The boxed fields may be
 * null, while sendNum starts at 0 and check at false.
 */
package com.torvevel.app.ui.live.entity;

public class LiveRoomGiftEntity {

    private Integer id;
    private String name;
    private String bannerImg;
    private Double price;
    private Integer haveNum;
    private int sendNum;
    private boolean check;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getHaveNum() {
        return haveNum;
    }

    public void setHaveNum(Integer haveNum) {
        this.haveNum = haveNum;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
