/*
 * Describes an interaction ranking: a title, the ranked list of LiveInteractionPeopleEntity items
 * and the current user's own standing held in the nested CurrentUserRank. The outer class only
 * stores and returns these values, and the rank figures are taken as given, with no check that
 * they agree with the list.
 */
package com.torvevel.app.ui.live.entity;

import java.util.List;

public class OnLineInteractiveEntity {
    private String title;
    private CurrentUserRank currentUser;
    private List<LiveInteractionPeopleEntity> rankingList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CurrentUserRank getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(CurrentUserRank currentUser) {
        this.currentUser = currentUser;
    }

    public List<LiveInteractionPeopleEntity> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<LiveInteractionPeopleEntity> rankingList) {
        this.rankingList = rankingList;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing OnLineInteractiveEntity
     * and must be created as outer.new CurrentUserRank().
     */
    public class CurrentUserRank {
        /**
         * The three rank fields are boxed and may be null; nothing here computes differValue from
         * currentIndex and lastIndex, so callers must not assume it equals their difference.
         */
        private Integer differValue;//名次差距
        private Integer currentIndex;//当前名次
        private Integer lastIndex;//上一个名次
        /**
         * Long here, while SendGiftEntity holds its user id as an int.
         */
        private Long userId;
        private String headImgUrl;//头像
        private String username;//用户名

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public Integer getDifferValue() {
            return differValue;
        }

        public void setDifferValue(Integer differValue) {
            this.differValue = differValue;
        }

        public Integer getLastIndex() {
            return lastIndex;
        }

        public void setLastIndex(Integer lastIndex) {
            this.lastIndex = lastIndex;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public Integer getCurrentIndex() {
            return currentIndex;
        }

        public void setCurrentIndex(Integer currentIndex) {
            this.currentIndex = currentIndex;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
