/*
 * Maps server-sent in-app jump paths to the Activity class that opens them. Each constant pairs
 * one path string with one class. Several paths share a class: three grade-group paths open
 * RecyclePublicActivity and two course paths open CourseDetailsActivity, so callers tell those
 * cases apart with their own extras. getItem resolves a path by exact string equality against the
 * constants and remembers hits in a static map, so repeated lookups of the same path skip the
 * scan. Query strings are not stripped here, so a path with "?..." finds no constant.
 */
package com.torvevel.app.utils;

import com.torvevel.app.ui.authentication.ContestantManagementActivity;
import com.torvevel.app.ui.course.CourseOrderActivity;
import com.torvevel.app.ui.course.TutorCourseManageActivity;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.evaluation.EvaluationVideoScoreActivity;
import com.torvevel.app.ui.live.LiveConferenceActivity;
import com.torvevel.app.ui.live.LiveRaceOfflineActivity;
import com.torvevel.app.ui.live.LiveRoomsActivity;
import com.torvevel.app.ui.live.LiveRoomsVerticalFullScreenActivity;
import com.torvevel.app.ui.match.MatchActivity;
import com.torvevel.app.ui.match.MatchAuthenticationActivity;
import com.torvevel.app.ui.mine.GradeCardActivity;
import com.torvevel.app.ui.mine.JoinActivitiesActivity;
import com.torvevel.app.ui.mine.MatchPictureActivity;
import com.torvevel.app.ui.mine.OperationPicActivity;
import com.torvevel.app.ui.mine.ScoreDetailActivity;
import com.torvevel.app.ui.mine.UserFeedbackActivity;
import com.torvevel.app.ui.mine.UserSelfLiveRoomActivity;
import com.torvevel.app.ui.pay.OpeningAccountActivity;
import com.torvevel.app.ui.previewvideo.VideoParallelPlayActivity;
import com.torvevel.app.ui.recycle.RecycleItemHeaderPublicActivity;
import com.torvevel.app.ui.recycle.RecyclePublicActivity;
import com.torvevel.app.ui.setting.SettingActivity;
import com.torvevel.app.ui.submit.SubmitInfoActivity;
import com.torvevel.app.ui.upload.UploadVideoExplainActivity;
import com.torvevel.app.ui.wallet.CoinPurseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务端下发的站内跳转地址（jumpUrl）与页面的对应表：我的页面功能入口、考牌管理菜单、推送、
 * 扫码、H5 和外部链接（idance://iwu/from?jumpUrl=...）都按它打开页面
 */
public enum NetProvider {
    /**
     * 考级中心，"/user/gradeCard?isShowIssue=0" 这类带参数的地址由调用方截掉参数后再查
     */
    GRADE_CARD("/user/gradeCard", GradeCardActivity.class),
    /**
     * 单个考级机构，"/user/singles/gradeCard?id=5"
     */
    SINGLES_GRADE_CARD("/user/singles/gradeCard", GradeCardActivity.class),
    /**
     * 考牌分组、视频考牌、信息确认，同一页面由调用方传入的 type 区分
     */
    GRADE_GROUP("/user/grade/group", RecyclePublicActivity.class),
    /**
     * Each of these paths extends "/user/grade/group". Since matching is exact, none of them is
     * reached through a prefix of another.
     */
    GRADE_GROUP_VIDEO("/user/grade/group/video", RecyclePublicActivity.class),
    GRADE_GROUP_SCORE("/user/grade/group/score", RecyclePublicActivity.class),
    /**
     * 考生信息（考级二维码），type 为链接里的 jsonType
     */
    EXAMINEE_INFO("/user/examinee/info", SubmitInfoActivity.class),
    /**
     * 年度总结会议直播，需要先校验观看权限
     */
    ANNUAL_REVIEW_MEETING("/annual/review/meeting", LiveConferenceActivity.class),
    /**
     * 课程详情，参数 courseId、type
     */
    OPEN_COURSE("openCourse", CourseDetailsActivity.class),
    /**
     * "openCourse" and "openAccount" lack the leading slash the other paths have, and are matched
     * exactly as written.
     */
    USER_COURSE("/user/course", CourseDetailsActivity.class),
    /**
     * 开户，参数 id
     */
    OPEN_ACCOUNT("openAccount", OpeningAccountActivity.class),
    /**
     * 直播间（横屏、竖屏），参数 liveRoomId
     */
    LIVE_ROOM("/liveroom", LiveRoomsActivity.class),
    LIVE_ROOM_VERTICAL("/liveroom/vertical", LiveRoomsVerticalFullScreenActivity.class),
    /**
     * 线上赛事详情，参数 raceId
     */
    RACE("/race", MatchActivity.class),
    /**
     * 线下赛事直播，参数 sceneId、raceId
     */
    RACE_OFFLINE("/race/offline", LiveRaceOfflineActivity.class),
    /**
     * 以下为我的页面功能入口
     */
    WALLET("/user/wallet", CoinPurseActivity.class),
    AUTHENTICATION("/user/authentication", MatchAuthenticationActivity.class),
    SETTING("/user/setting", SettingActivity.class),
    ORDER("/user/order", CourseOrderActivity.class),
    ACTIVITIES("/user/activities", JoinActivitiesActivity.class),
    PHOTO("/user/photo", OperationPicActivity.class),
    PHOTO_SEARCH("/user/photo/search", MatchPictureActivity.class),
    LIVE_ROOM_MINE("/user/liveroom", UserSelfLiveRoomActivity.class),
    COURSE_MANAGE("/user/course/manage", TutorCourseManageActivity.class),
    CONTESTANT_MANAGE("/user/contestant", ContestantManagementActivity.class),
    EVALUATION("/user/evaluation", EvaluationVideoScoreActivity.class),
    FEEDBACK("/user/feedback", UserFeedbackActivity.class),
    SCORE_DETAIL("/user/score/detail", ScoreDetailActivity.class),
    VIDEO_PARALLEL("/user/video/parallel", VideoParallelPlayActivity.class),
    UPLOAD_VIDEO_EXPLAIN("/user/upload/explain", UploadVideoExplainActivity.class),
    RECYCLE_HEADER("/user/recycle/header", RecycleItemHeaderPublicActivity.class),
    ;

    /**
     * Path and target class are set once by the constructor and only read through the getters.
     */
    private String path;
    private Class clazz;

    NetProvider(String path, Class clazz) {
        this.path = path;
        this.clazz = clazz;
    }

    /**
     * Holds only successful lookups. A path that matches nothing is not stored, so every miss
     * repeats the full scan over values().
     */
    static Map<String, NetProvider> _cache = new HashMap<>(); // 枚举缓存

    public String getPath() {
        return path;
    }

    public Class getClazz() {
        return clazz;
    }

    /**
     * 按地址精确匹配，找不到或地址为 null 时返回 null
     */
    public static NetProvider getItem(String path) {
        // A null path returns null before the map is consulted.
        if (path == null) {
            return null;
        }
        NetProvider item = _cache.get(path);
        if (item == null) {
            for (NetProvider provider : NetProvider.values()) {
                // The comparison calls equals on the constant's path, which is non-null for every
                // constant, rather than on the argument.
                if (provider.getPath().equals(path)) {
                    _cache.put(path, provider);
                    item = provider;
                    break;
                }
            }
        }
        // Null when no constant has exactly this path. For example,
        // getItem("/user/gradeCard?isShowIssue=0") returns null while getItem("/user/gradeCard")
        // returns GRADE_CARD.
        return item;
    }
}
