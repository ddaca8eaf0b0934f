/*
 * Holds one gift-sending event: the sender's id, name and avatar, the gift's id, name and image,
 * how many were sent and how long it stays. It extends BaseGiftEntity and overrides its getTheX
 * and setTheX methods by mapping them onto its own fields, so code using the base type reads and
 * writes the same id, sender, count and stay time. The full constructor stores every argument
 * unchecked.
 */
package com.torvevel.app.ui.live.entity;

public class SendGiftEntity extends BaseGiftEntity {

    private int userId;        // 送礼者ID
    private int giftId;      // 礼物ID
    private String headImgUrl; //头像
    private String userName, giftName, giftImg; // 送礼者姓名  礼物名称 礼物图片地址
    /**
     * Starts at 1, so an object built with the no-argument constructor counts as one gift; the
     * full constructor overwrites it with any value, including zero or a negative number.
     */
    private int giftSendSize = 1;  // 赠送的礼物数量 数量
    /**
     * A long with no unit stated here; only the getTheGiftStay and setTheGiftStay pair reaches it.
     */
    private long giftStayTime;//礼物停留时间


    /**
     * Leaves every field at its default except giftSendSize, which stays 1; the rest are then
     * filled through setters.
     */
    public SendGiftEntity() {
    }

    /**
     * @param userId     送礼者ID
     * @param giftId     礼物ID
     * @param headImgUrl 用户头像地址
     * @param userName   送礼者姓名
     * @param giftName   礼物名称
     * @param giftImg    礼物图片地址
     * @param giftSendSize    赠送的礼物数量
     * @param giftStayTime        礼物停留时间
     */

    public SendGiftEntity(int userId, int giftId, String headImgUrl, String userName,
                          String giftName, String giftImg, int giftSendSize, long giftStayTime) {
        this.userId = userId;
        this.giftId = giftId;
        this.headImgUrl = headImgUrl;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.giftSendSize = giftSendSize;
        this.giftStayTime = giftStayTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }



    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /**
     * 获取礼物id
     *
     * @return id
     */

    @Override
    public int getTheGiftId() {
        return giftId;
    }

    /**
     * 设置礼物Id
     */
    @Override
    public void setTheGiftId(int giftId) {
        // Writes the same field the constructor sets, so the base-type accessor and the
        // constructor never hold two different ids.
        this.giftId = giftId;
    }

    @Override
    public int getTheUserId() {
        return userId;
    }

    /**
     * 设置赠送礼物的人的Id
     */
    @Override
    public void setTheUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int getTheSendGiftSize() {
        return giftSendSize;
    }

    /**
     * 设置赠送礼物的数量
     */

    @Override
    public void setTheSendGiftSize(int giftSize) {
        // No range check, so a zero or negative count is stored as given.
        this.giftSendSize = giftSize;
    }


    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }


    @Override
    public void setTheGiftStay(long giftStayTime) {
        this.giftStayTime = giftStayTime;
    }

}
