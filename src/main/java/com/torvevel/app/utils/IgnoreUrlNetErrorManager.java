/*
 * Holds a fixed table of entries, each pairing a text key written like a Java type name, such as
 * "BaseArrayEntity<MyPhotoEntity>", with a Class object, and resolves a key back to its entry.
 * getItem is the only lookup: it checks a static map first and, on a miss, scans values() in
 * declaration order, storing the first entry whose key is an exact, case-sensitive match so later
 * calls for that key skip the scan.
 */
package com.torvevel.app.utils;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.ui.course.entity.CourseEntity;
import com.torvevel.app.ui.course.entity.CourseJoinHistoryEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.match.entity.RaceDetailEntity;
import com.torvevel.app.ui.mine.entry.ExamSaveBoardApplyEntity;
import com.torvevel.app.ui.mine.entry.GroupInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用来维护那些不需要网络请求失败toast的地址
 */
public enum IgnoreUrlNetErrorManager {
    /**
     * 直播评论实体类忽略
     */
    LIVERACEROOMENTITY("LiveRaceRoomEntity", LiveRaceRoomEntity.class),
    /**
     * 我的图片忽略toast
     */
    MYPHOTOENTITY("BaseArrayEntity<MyPhotoEntity>",
            BaseArrayEntity.class),
    /**
     * 忽略课程列表错误toast
     */
    COURSEORDERENTITY("BaseArrayEntity<CourseOrderEntity>",
            BaseArrayEntity.class),
    /**
     * 忽略同城活动列表的toast
     */
    ACTIVITIESENTITY("BaseArrayEntity<ActivitiesEntity>",
            BaseArrayEntity.class),
    /**
     * 级别报考页面
     */
    EXAMGLOBALENTITY("List<ExamGlobalEntity>",
            List.class),

    /**
     * 第二步级别报考页面
     */
    EXAMGRADEAPPLYENTITY("List<ExamGradeApplyEntity>",
            List.class),
    /**
     * 提交预约申请
     */
    EXAMSAVEBOARDAPPLYENTITY("ExamSaveBoardApplyEntity",
            ExamSaveBoardApplyEntity.class),
    /**
     * 第三步级别报考页面
     */
    EXAMGRADEAPPLYLISTENTITY("List<ExamGradeApplyEntity>",
            List.class),
    /**
     * 第四步，将考生时间填充完毕
     */
    EXAMINEELISTENTITY("List<ExamineeEntity>",
            List.class),

    /**
     * 不考虑返回结果
     */
    GROUPINFOENTITY("GroupInfoEntity",
            GroupInfoEntity.class),
    /**
     * 忽略我参与比赛
     */
    VIDEORECORDRACEENTITY("BaseArrayEntity<VideoRecordRaceEntity>",
            BaseArrayEntity.class),
/**
 * 忽略课程简介相关信息
 */
    COURSEDETAILINFOENTITY("CourseDetailInfoEntity",CourseDetailInfoEntity.class),
    /**
     * 忽略报名
     */
    RACEDETAILENTITY("RaceDetailEntity", RaceDetailEntity.class),
    /**
     * 忽略视频考题加载
     */
    EXAMBOARDVIDEOLISTENTITY("List<ExamBoardVideoEntity>",
            List.class),
    /**
     * 等级申请考级
     */
    EXAMERGRADEAPPLYENTITY("BaseArrayEntity<ExamGradeApplyEntity>",
            BaseArrayEntity.class),
    /**
     * 参与课程记录
     */
    COURSEJOINHISTORYENTITY("CourseJoinHistoryEntity",
            CourseJoinHistoryEntity.class),
    /**
     * 忽略课程
     */
    COURSEENTITY("CourseEntity",
            CourseEntity.class),
    /**
     * 忽略收藏课程
     */
    COLLECTCOURSE("BaseArrayEntity<CourseJoinEntity>", BaseArrayEntity.class),
    /**
     * 忽略错误
     */
    COLLECTRACE("BaseArrayEntity<UserRaceEntity>", BaseArrayEntity.class),
    /**
     * 忽略错误
     */
    USERWORKS("BaseArrayEntity<UserWorksVideoEntity>", BaseArrayEntity.class),
    /**
     * 忽略粉丝加载错误
     */
    FANS("BaseArrayEntity<UserFansEntity>",
            BaseArrayEntity.class),
    /**
     * 忽略初始化的错误
     */
    INIT("HomeConfigEntity",
            HomeConfigEntity.class),
    /**
     * 忽略所有返回为String的错误
     */
    STRING("String",
            String.class);

    /**
     * Shared by all callers and filled only by getItem, so it holds just the keys that have been
     * looked up and found.
     */
    static Map<String, IgnoreUrlNetErrorManager> _cache = new HashMap<>();

    /**
     * The lookup key; several entries share one Class (BaseArrayEntity or List), so this text, not
     * clazz, tells them apart.
     */
    private String path;
    /**
     * Raw Class, so a generic key like "List<ExamGlobalEntity>" maps only to the erased
     * List.class.
     */
    private Class clazz;

    IgnoreUrlNetErrorManager(String path, Class clazz) {
        this.path = path;
        this.clazz = clazz;
    }

    public String getPath() {
        return path;
    }

    public Class getClazz() {
        return clazz;
    }

    /**
     * Returns null for a null key or one no entry uses. EXAMGRADEAPPLYENTITY and
     * EXAMGRADEAPPLYLISTENTITY share the key "List<ExamGradeApplyEntity>", and the scan stops at
     * the first match, so that key resolves to EXAMGRADEAPPLYENTITY.
     */
    public static IgnoreUrlNetErrorManager getItem(String path) {
        if (null == path) {
            return null;
        }

        IgnoreUrlNetErrorManager item = _cache.get(path);
        // Misses are never stored, so an unknown key repeats the full scan on every call.
        if (item == null) {
            for (IgnoreUrlNetErrorManager m : IgnoreUrlNetErrorManager.values()) {
                if (m.getPath().equals(path)) {
                    // Keyed by the caller's string; any later equal string hits the map.
                    _cache.put(path, m);
                    item = m;
                    break;
                }
            }
        }
        return item;
    }
}
