/*
 * Declares app-wide requests, each returning an RxJava Observable of a BaseEntity. They cover
 * start-up initialisation with a device code, client type, channel and version, global search and
 * hot keywords, meeting user lists and an access check, live-room comments, and the server clock.
 * The interface keeps no state.
 */
package com.torvevel.app.http.services;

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

/**
 * The three globalSearch methods share one parameter list and differ only in the entity each page
 * holds: course, race user or music. A caller picks the method that matches the result type it
 * expects.
 */
public interface PublicService {

    /**
     * @desc 初始化接口
     */
    Observable<BaseEntity<HomeConfigEntity>> init(String imeiCode,
                                                  String clientType,
                                                  String appChannel, String version);


    /**
     * @desc 全局搜索接口
     */
    Observable<BaseEntity<BaseArrayEntity<CourseJoinEntity>>> globalSearchCourse(int currentPage,
                                                                                 int pageSize,
                                                                                 int searchType,
                                                                                 String keyword);

    /**
     * @desc 全局搜索接口
     */
    Observable<BaseEntity<BaseArrayEntity<UserRaceEntity>>> globalSearchRace(int currentPage,
                                                                             int pageSize,
                                                                             int searchType,
                                                                             String keyword);

    /**
     * @desc 全局搜索接口
     */
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> globalSearchMusic(int currentPage,
                                                                           int pageSize,
                                                                           int searchType,
                                                                           String keyword);


    /**
     * @desc 热门搜索词接口
     */
    Observable<BaseEntity<List<String>>> globalHotSearchKeys();



    /**
     * 获取大赛报名列表接口
     */
    Observable<BaseEntity<LiveRaceRoomEntity>> findMeetingUserList(int pageCount);


    /**
     * 获取大赛报名人数接口
     */
    Observable<BaseEntity<LiveConferencePeopleDataEntity>> findPeopleMeetingUserList(int pageCount);

    /**
     * Takes no arguments and yields a boxed Boolean payload, which can hold null as well as true
     * or false.
     */
    Observable<BaseEntity<Boolean>> checkMeetingUserAuth();

    /**
     * Matches CourseService.liveRoomCommentList in name, parameters and result type.
     */
    Observable<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>> liveRoomCommentList(int liveRoomId,
                                                                                     String search_GTAndEQ_createTime,
                                                                                     int currentPage,
                                                                                     int pageSize);
    /**
     * Mirrors CourseService.saveLiveRoomComment, including the String userId.
     */
    Observable<BaseEntity<String>> saveLiveRoomComment(int liveRoomId,
                                                       String content,
                                                       String userId);

    /**
     * The server time arrives as a String, so the caller must parse it before comparing it with a
     * local clock.
     */
    Observable<BaseEntity<String>> getServerTime();

}
