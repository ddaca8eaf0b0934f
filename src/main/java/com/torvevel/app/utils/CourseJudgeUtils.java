/*
 * Decides whether a video, course or URL matches what is being cast right now, and whether content
 * must still be bought. Every casting check needs Constants.inTv and a non-null remote item from
 * the VideoDlnaScreenUtils singleton, or it returns false or an empty string. The purchase checks
 * all lead to judgeCanPlay, which returns true when access is lacking. isNeedBuy and
 * isSingleNeedBuy turn the charge type, VIP-free and pay-alone flags into its arguments.
 */
package com.torvevel.app.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseAuthEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;

import me.goldze.mvvmhabit.utils.SPUtils;

public class CourseJudgeUtils {

    //这个视频是否是当前正在投屏的
    public static boolean judgeInTv(int currentVideoId) {
        boolean inTv = false;
        // Both conditions are required, because inTv alone does not guarantee a remote item, and
        // the item is fetched again on each following line.
        if (Constants.inTv && VideoDlnaScreenUtils.getSingleton().getRemoteItem() != null) {
            Log.e("AppLog", VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId() + "" + "=currentVideoId=" + currentVideoId);
            // The remote item's id is a String, so it is parsed to an int before the comparison.
            if (currentVideoId == Integer.valueOf(VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId())) {
                inTv = true;
            }
        }
        return inTv;
    }

    //这个课程是否是当前正在投屏的课程
    public static boolean judgeCourseIdInTv(int courseId) {
        boolean inTv = false;
        if (Constants.inTv && VideoDlnaScreenUtils.getSingleton().getRemoteItem() != null) {
            Log.e("AppLog", VideoDlnaScreenUtils.getSingleton().getRemoteItem().getSize() + "" + "=courseId=" + courseId);
            // The course id is compared against the remote item's getSize value, not against its
            // id.
            if (courseId == VideoDlnaScreenUtils.getSingleton().getRemoteItem().getSize()) {
                inTv = true;
            }
        }
        return inTv;
    }

    //投屏中时返回正在投屏的播放地址，否则返回空串
    public static String judgePlayUrlInTv() {
        // The result stays empty when not casting; while casting, the remote item's URL is
        // returned as it is.
        String url = "";
        if (Constants.inTv && VideoDlnaScreenUtils.getSingleton().getRemoteItem() != null) {
            Log.e("AppLog", VideoDlnaScreenUtils.getSingleton().getRemoteItem().getUrl() + "" + "=url=");
            url = VideoDlnaScreenUtils.getSingleton().getRemoteItem().getUrl();
        }
        return url;
    }

    //投屏中时返回正在投屏的视频id，否则返回空串
    public static String judgePlayIdInTv() {
        String videoId = "";
        if (Constants.inTv && VideoDlnaScreenUtils.getSingleton().getRemoteItem() != null) {
            Log.e("AppLog", VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId() + "" + "=id=");
            videoId = VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId();
        }
        return videoId;
    }

    /**
     * 课程和视频是否都是当前正在投屏的
     */
    public static boolean judgeCourseInTvStatus(int courseId, int currentVideoId) {
        // The && short-circuits, so the video check runs only when the course check passes.
        return judgeCourseIdInTv(courseId) && judgeInTv(currentVideoId);
    }

    /**
     * Returns true when the whole course must be bought. A course with chargeType 0 never needs
     * buying; otherwise a null isVipFree is treated as 0, so VIP status does not grant access.
     */
    public static boolean isNeedBuy(CourseDetailEntity courseDetailEntity, CourseAuthEntity courseAuthEntity, long currentTime) {
        boolean b;
        if (courseDetailEntity.getChargeType() == 0) {
            b = false;
        } else {
            if (courseDetailEntity.getIsVipFree() != null) {
                b = judgeCanPlay(courseDetailEntity.getIsVipFree(), courseAuthEntity, currentTime);
            } else {
                b = judgeCanPlay(0, courseAuthEntity, currentTime);
            }
        }
        return b;
    }

    /**
     * Returns 0 when playable, 1 when a charged chapter lacks access and is not pay-alone, and 2
     * when a pay-alone chapter lacks access; null flags count as 0.
     */
    public static int isSingleNeedBuy(CourseCatalogEntity courseCatalogEntity, CourseAuthEntity courseAuthEntity, long currentTime) {
        int b = 0;
        if (courseCatalogEntity.getChargeType() == 0) {//不收费的课程
            // For a chapter with chargeType 0, only the pay-alone flag can require a purchase, so
            // the result here is 0 or 2.
            b = judgeDetailCanPlay(courseCatalogEntity.getIsVipFree() == null ? 0 : courseCatalogEntity.getIsVipFree(),
                    courseCatalogEntity.getIsPayAlone() == null ? 0 : courseCatalogEntity.getIsPayAlone(), courseAuthEntity, currentTime);
        } else {
            boolean b1 = judgeCanPlay(courseCatalogEntity.getIsVipFree() == null ? 0 : courseCatalogEntity.getIsVipFree(), courseAuthEntity, currentTime);
            int b2 = judgeDetailCanPlay(courseCatalogEntity.getIsVipFree() == null ? 0 : courseCatalogEntity.getIsVipFree(), courseCatalogEntity.getIsPayAlone() == null ? 0 : courseCatalogEntity.getIsPayAlone(), courseAuthEntity, currentTime);
            // b2 is 2 only when judgeCanPlay returns true for the same arguments, so b1 is then
            // true as well. Example: isPayAlone 1 without access gives 2, isPayAlone 0 without
            // access gives 1, and valid access gives 0.
            if (b1) {
                if (b2 == 0) {
                    b = 1;
                } else {
                    b = 2;
                }
            } else {
                if (b2 == 0) {
                    b = 0;
                } else {
                    b = 2;
                }
            }
        }
        return b;
    }

    /**
     * Returns true when the user may not play and false when access is granted; currentTime must
     * use the same unit that CommonUtil.date2TimeStamp returns.
     */
    public static boolean judgeCanPlay(int isVipFree, CourseAuthEntity courseAuthEntity, long currentTime) {
        // With no auth record, only VIP-free content can be played, and only by a user marked VIP
        // in the cached user_info JSON.
        if (courseAuthEntity == null) {
            if (isVipFree == 1) {
                boolean isVip;
                Gson gson = new Gson();
                String user = SPUtils.getInstance().getString("user_info");
                UserEntity userEntity = gson.fromJson(user, UserEntity.class);
                // When no cached user is parsed, the user counts as non-VIP.
                if (userEntity == null) {
                    isVip = false;
                } else {
                    isVip = userEntity.isVip == 0 ? false : true;
                }
                return !isVip;
            } else {
                return true;
            }
        }
        // Permanent access skips the time-window check entirely.
        if (courseAuthEntity.getPermanent() == 1) {
            return false;
        } else {
            // Both bounds count as outside the window. Example: with start 1000 and end 2000, the
            // result is false at 1500 and true at 1000 or at 2000.
            if (currentTime <= Long.valueOf(CommonUtil.date2TimeStamp(courseAuthEntity.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                    || currentTime >= Long.valueOf(CommonUtil.date2TimeStamp(courseAuthEntity.getEndTime(), "yyyy-MM-dd HH:mm:ss"))) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 单独付费的章节在需要购买时返回2，否则返回0
     */
    public static int judgeDetailCanPlay(int isVipFree, int isPayAlone, CourseAuthEntity courseAuthEntity, long currentTime) {
        int b = 0;
        // Chapters that are not pay-alone always yield 0 here, whatever the access.
        if (isPayAlone == 1) {
            if (judgeCanPlay(isVipFree, courseAuthEntity, currentTime)) {
                b = 2;
            }
        }
        return b;
    }
}
