/*
 * Maps a type-name string to a class, so a response type can be looked up by text. Each constant
 * pairs a path with its class. The paths have the same shape as the names BaseFunction builds,
 * such as "UserEntity", "BaseArrayEntity<MyPhotoEntity>" or "List<RaceSortEntity>". getItem finds
 * the constant for a path and records it in a static map.
 */
package com.torvevel.app.http;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ui.course.entity.CourseEntity;
import com.torvevel.app.ui.course.entity.CourseJoinHistoryEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.live.entity.LiveConferencePeopleDataEntity;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.login.entity.RefreshTokenEntity;
import com.torvevel.app.ui.match.entity.RaceDetailEntity;
import com.torvevel.app.ui.mine.entry.ExamSaveBoardApplyEntity;
import com.torvevel.app.ui.mine.entry.GroupInfoEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum IgnoreUrlLoadingManager {
    USERENTITY("UserEntity", UserEntity.class),
    STRING("String", String.class),
    LIVERACEROOMENTITY("LiveRaceRoomEntity", LiveRaceRoomEntity.class),
    /**
     * Generic paths map to the raw class, because a Class value carries no element type. Only the
     * text inside the angle brackets tells these constants apart.
     */
    MYPHOTOENTITY("BaseArrayEntity<MyPhotoEntity>", BaseArrayEntity.class),
    COURSEORDERENTITY("BaseArrayEntity<CourseOrderEntity>", BaseArrayEntity.class),
    ACTIVITIESENTITY("BaseArrayEntity<ActivitiesEntity>", BaseArrayEntity.class),
    PUBLICCOMMENTENTITY("BaseArrayEntity<PublicCommentEntity>", BaseArrayEntity.class),
    TUTORCOURSEENTITY("BaseArrayEntity<TutorCourseEntity>", BaseArrayEntity.class),
    VIDEORECORDRACEENTITY("BaseArrayEntity<VideoRecordRaceEntity>", BaseArrayEntity.class),
    VIDEOLIVEROOMDETAILIJKBEAN("VideoLiveRoomDetailijkBean", VideoLiveRoomDetailijkBean.class),
    RACESORTENTITY("List<RaceSortEntity>",List.class),
    EXAMGLOBALENTITY("List<ExamGlobalEntity>",List.class),
    EXAMGRADEAPPLYENTITY("List<ExamGradeApplyEntity>",List.class),
    EXAMSAVEBOARDAPPLYENTITY("ExamSaveBoardApplyEntity",ExamSaveBoardApplyEntity.class),
    /**
     * This has the same path as EXAMGRADEAPPLYENTITY, so getItem returns EXAMGRADEAPPLYENTITY for
     * that text, since its scan stops at the first match in declaration order.
     */
    EXAMGRADEAPPLYLISTENTITY("List<ExamGradeApplyEntity>",List.class),
    EXAMINEELISTENTITY("List<ExamineeEntity>",List.class),
    GROUPINFOENTITY("GroupInfoEntity",GroupInfoEntity.class),
    COURSEDETAILINFOENTITY("CourseDetailInfoEntity",CourseDetailInfoEntity.class),
    RACEDETAILENTITY("RaceDetailEntity",RaceDetailEntity.class),
    EXAMBOARDVIDEOLISTENTITY("List<ExamBoardVideoEntity>",List.class),
    EXAMERGRADEAPPLYENTITY("BaseArrayEntity<ExamGradeApplyEntity>",BaseArrayEntity.class),
    COURSEJOINHISTORYENTITY("CourseJoinHistoryEntity",CourseJoinHistoryEntity.class),
    COURSEENTITY("CourseEntity",CourseEntity.class),
    COLLECTCOURSE("BaseArrayEntity<CourseJoinEntity>",BaseArrayEntity.class),
    COLLECTRACE("BaseArrayEntity<UserRaceEntity>",BaseArrayEntity.class),
    USERWORKS("BaseArrayEntity<UserWorksVideoEntity>",BaseArrayEntity.class),
    FANS("BaseArrayEntity<UserFansEntity>",BaseArrayEntity.class),
    LISTSTRING("List<String>",List.class),
    LIVECONFERENCEPEOPLEDATAENTITY("LiveConferencePeopleDataEntity", LiveConferencePeopleDataEntity.class),
    INIT("HomeConfigEntity",HomeConfigEntity.class),
    REFRESHTOKEN("RefreshTokenEntity",RefreshTokenEntity.class),
    ;
    private String path;
    private Class clazz;

    IgnoreUrlLoadingManager(String path, Class clazz) {
        this.path = path;
        this.clazz = clazz;
    }
    /**
     * getItem fills this map with each path it has matched, keyed by the path text, and the map is
     * shared by every caller.
     */
    static Map<String, IgnoreUrlLoadingManager> _cache = new HashMap<String, IgnoreUrlLoadingManager>(); // 枚举缓存
    public String getPath() {
        return path;
    }

    public Class getClazz() {
        return clazz;
    }


    /**
     * Returns null for a null or unknown path. Matching is exact and case-sensitive, through
     * String.equals.
     */
    public static IgnoreUrlLoadingManager getItem(String path) {
        if (path == null) return null;

        // A cached entry is only a fallback: the scan below still runs, and on a match it
        // overwrites select and stores the entry again.
        IgnoreUrlLoadingManager select = _cache.get(path);

        for(IgnoreUrlLoadingManager analyticsDataType : IgnoreUrlLoadingManager.values()){
            if(analyticsDataType.getPath().equals(path)){
                _cache.put(path, analyticsDataType);
                select = analyticsDataType;
                break;
            }
        }
        return select;
    }
}
