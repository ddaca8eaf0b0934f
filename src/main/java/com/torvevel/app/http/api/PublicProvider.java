package com.torvevel.app.http.api;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.live.entity.LiveConferencePeopleDataEntity;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe:公共接口
 **/

public interface PublicProvider {

    /*初始化配置*/
    @FormUrlEncoded
    @POST("/api/app/init")
    Observable<BaseEntity<HomeConfigEntity>>init(@FieldMap Map<String, Object> params);

    /*搜索*/
    /** 查询全局热门搜索词*/
    @FormUrlEncoded
    @POST("/api/app/globalHotSearchKeys")
    Observable<BaseEntity<List<String>>> globalHotSearchKeys(@FieldMap Map<String, Object> params);
    /** 搜索课程*/
    @FormUrlEncoded
    @POST("/api/app/globalSearch")
    Observable<BaseEntity<BaseArrayEntity<CourseJoinEntity>>> globalSearchCourse(@FieldMap Map<String, Object> params);
    /** 搜索音乐*/
    @FormUrlEncoded
    @POST("/api/app/globalSearch")
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> globalSearchMusic(@FieldMap Map<String, Object> params);
    /** 搜索场次 直播间*/
    @FormUrlEncoded
    @POST("/api/app/globalSearch")
    Observable<BaseEntity<BaseArrayEntity<UserRaceEntity>>> globalSearchRace(@FieldMap Map<String, Object> params);

    /**获取服务器时间*/
    @FormUrlEncoded
    @POST("/api/course/getServerTime")
    Observable<BaseEntity<String>> getServerTime(@FieldMap Map<String, Object> params);

    /**直播间*/
    /*直播间信息*/
    @FormUrlEncoded
    @POST("/api/meeting/getMeetingInfo")
    Observable<BaseEntity<LiveRaceRoomEntity>> findMeetingUserList(@FieldMap Map<String, Object> params);


    /**检测直播间用户权限*/
    @FormUrlEncoded
    @POST("/api/meeting/checkMeetingUserAuth")
    Observable<BaseEntity<Boolean>> checkMeetingUserAuth(@FieldMap Map<String, Object> params);

    /*直播间人员列表*/
    @FormUrlEncoded
    @POST("/api/meeting/findMeetingUserList")
    Observable<BaseEntity<LiveConferencePeopleDataEntity>> findPeopleMeetingUserList(@FieldMap Map<String, Object> params);

    /*直播间评论json列表*/
    @FormUrlEncoded
    @POST("/api/meeting/liveRoomCommentList")
    Observable<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>>liveRoomCommentList(@FieldMap Map<String, Object> params);

    /*保存评论*/
    @FormUrlEncoded
    @POST("/api/meeting/saveLiveRoomComment")
    Observable<BaseEntity<String>> saveLiveRoomComment(@FieldMap Map<String, Object> params);

}
