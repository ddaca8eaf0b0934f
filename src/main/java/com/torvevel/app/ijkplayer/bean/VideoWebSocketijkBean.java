/*
 * Holds one message from the live-room socket, with event naming its kind. Every field is a
 * reference type and nothing here ties a field to an event, so readers should test each field they
 * use for null. Comments arrive one at a time as a String array or several together as a list of
 * such arrays. Gifts, counts, the photo layout, the ranking, and joining or leaving users each
 * have their own field. Only onlineNumber and actualNumber have setters, so a caller can overwrite
 * those counts after reading.
 */
package com.torvevel.app.ijkplayer.bean;

import com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.ui.live.entity.PhotoSeperateEntity;

import java.util.List;

public class VideoWebSocketijkBean {

    private String event;
    /**
     * The order of the array's elements is not set by this class; comments holds several arrays in
     * the same form.
     */
    private String[] comment;
    private List<String[]> comments;
    private GiftBean gift;
    /**
     * The counts come in mixed forms: onlineNumber, actualCount and count are text, and
     * actualNumber is an Integer.
     */
    private String onlineNumber;
    private String actualCount;
    private Integer actualNumber;
    private String count;
    private PhotoSeperateEntity photoSeperate;
    private List<LiveInteractionPeopleEntity> rankingList;
    private List<LiveConferencePeopleEntity> addUserList;
    /**
     * Holds LiveConferencePeopleEntity objects, the same type as addUserList, not bare ids.
     */
    private List<LiveConferencePeopleEntity> leaveUserIdList;

    public String getEvent() {
        return event;
    }

    public String[] getComment() {
        return comment;
    }

    public List<String[]> getComments() {
        return comments;
    }

    public GiftBean getGift() {
        return gift;
    }

    public String getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(String onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public String getActualCount() {
        return actualCount;
    }

    public Integer getActualNumber() {
        return actualNumber;
    }

    public void setActualNumber(Integer actualNumber) {
        this.actualNumber = actualNumber;
    }

    public String getCount() {
        return count;
    }

    public PhotoSeperateEntity getPhotoSeperate() {
        return photoSeperate;
    }

    public List<LiveInteractionPeopleEntity> getRankingList() {
        return rankingList;
    }

    public List<LiveConferencePeopleEntity> getAddUserList() {
        return addUserList;
    }

    public List<LiveConferencePeopleEntity> getLeaveUserIdList() {
        return leaveUserIdList;
    }

    /**
     * Gift details of a gift message, read-only here. Its numeric fields are primitive ints, so a
     * missing value reads as 0, not null. This class sets no unit or range for count or duration.
     */
    public static class GiftBean {

        private int userId;
        private String username;
        private String headImgUrl;
        private int giftId;
        private String giftName;
        private String giftImg;
        private int count;
        private int duration;

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftImg() {
            return giftImg;
        }

        public int getCount() {
            return count;
        }

        public int getDuration() {
            return duration;
        }
    }
}
