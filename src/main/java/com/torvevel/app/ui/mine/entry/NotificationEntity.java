/*
 * Plain data holder for push notification settings: a master flag for receiving pushes and
 * separate on/off flags for comment, follow and like pushes, each stored as 0 or 1.
 */
package com.torvevel.app.ui.mine.entry;

public class NotificationEntity {
  /**
   * All four flags are boxed Integers, so any of them may be null when absent; comparing one with
   * 1 through unboxing would throw on null.
   */
  private Integer isOpenCommentPush;//是否开启评论推送：0-不开启，1-开启
  private Integer isOpenFollowPush;//是否开启关注推送：0-不开启，1-开启
  private Integer isOpenLikePush;//是否开启点赞推送：0-不开启，1-开启
  private Integer isReceivePush;//是否接收推送： 0-不接收,1-接收

  public Integer getIsReceivePush() {
    return isReceivePush;
  }

  public void setIsReceivePush(Integer isReceivePush) {
    this.isReceivePush = isReceivePush;
  }

  public Integer getIsOpenLikePush() {
    return isOpenLikePush;
  }

  public void setIsOpenLikePush(Integer isOpenLikePush) {
    this.isOpenLikePush = isOpenLikePush;
  }

  public Integer getIsOpenCommentPush() {
    return isOpenCommentPush;
  }

  public void setIsOpenCommentPush(Integer isOpenCommentPush) {
    this.isOpenCommentPush = isOpenCommentPush;
  }

  public Integer getIsOpenFollowPush() {
    return isOpenFollowPush;
  }

  public void setIsOpenFollowPush(Integer isOpenFollowPush) {
    this.isOpenFollowPush = isOpenFollowPush;
  }
}
