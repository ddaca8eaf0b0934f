/*
 * Exposes the shared PublicProvider endpoints for server time, startup init, global search, and
 * live-room meeting and comment calls. Each method builds a request with getTransBody(), adds its
 * fields through chained put calls, and returns the provider's Observable. Every method subscribes
 * on the RxJava io scheduler and observes on the Android main thread, so subscribers get results
 * on the UI thread. No fields are kept here; the body and the provider both come from RRetrofit.
 */
package com.torvevel.app.http.impl;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.http.api.PublicProvider;
import com.torvevel.app.http.services.PublicService;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.live.entity.LiveConferencePeopleDataEntity;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 公共微服务实现层
 */
public class PublicServiceImpl extends RRetrofit implements PublicService {

    /**
     * No fields are added, so the request carries only what getTransBody() supplies, and the time
     * arrives as a String.
     */
    @Override
    public Observable<BaseEntity<String>> getServerTime() {
        return getApiService(PublicProvider.class)
                .getServerTime(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * version, clientType, refreshToken and uid are all put unchanged, and the response is parsed
     * as a HomeConfigEntity.
     */
    @Override
    public Observable<BaseEntity<HomeConfigEntity>> init(String version, String clientType, String refreshToken, String uid) {
        return getApiService(PublicProvider.class)
                .init(getTransBody().put("version", version).put("clientType", clientType).put("refreshToken", refreshToken).put("uid", uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 全局-热门搜索记录
     */
    @Override
    public Observable<BaseEntity<List<String>>> globalHotSearchKeys() {
        // Like getServerTime, this sends the base body with nothing added, and the keys come back
        // as a List of String.
        return getApiService(PublicProvider.class)
                .globalHotSearchKeys(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The three global search methods send the same four keys and differ only in provider method
     * and result type; tab and key are passed through with no checks.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<CourseJoinEntity>>> globalSearchCourse(int currentPage, int pageSize, int tab, String key) {
        return getApiService(PublicProvider.class)
                .globalSearchCourse(getTransBody().put("currentPage", currentPage).put("pageSize", pageSize).put("tab", tab).put("key", key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<BaseArrayEntity<UserRaceEntity>>> globalSearchRace(int currentPage, int pageSize, int tab, String key) {
        return getApiService(PublicProvider.class)
                .globalSearchRace(getTransBody().put("currentPage", currentPage).put("pageSize", pageSize).put("tab", tab).put("key", key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> globalSearchMusic(int currentPage, int pageSize, int tab, String key) {
        return getApiService(PublicProvider.class)
                .globalSearchMusic(getTransBody().put("currentPage", currentPage).put("pageSize", pageSize).put("tab", tab).put("key", key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询会议列表人员
     */
    @Override
    public Observable<BaseEntity<LiveRaceRoomEntity>> findMeetingUserList(int liveRoomId) {
        // liveRoomId is an int here, sent under the plain key "liveRoomId".
        return getApiService(PublicProvider.class)
                .findMeetingUserList(getTransBody().put("liveRoomId", liveRoomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检测权限
     */
    @Override
    public Observable<BaseEntity<Boolean>> checkMeetingUserAuth() {
        // Only the base body is sent, and the answer is the Boolean inside the response.
        return getApiService(PublicProvider.class)
                .checkMeetingUserAuth(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The room id goes under "search_EQ_liveRoomId" and largeTime under "search_LT_createTime",
     * not the plain keys used by the other live-room calls, so these prefixed names must be kept
     * as they are.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>> liveRoomCommentList(int liveRoomId, String largeTime, int currentPage, int pageSize) {
        return getApiService(PublicProvider.class)
                .liveRoomCommentList(getTransBody().put("search_EQ_liveRoomId", liveRoomId).put("search_LT_createTime", largeTime).put("currentPage", currentPage).put("pageSize", pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The content and uid are sent unchanged, with no empty-content check before the request.
     */
    @Override
    public Observable<BaseEntity<String>> saveLiveRoomComment(int liveRoomId, String content, String uid) {
        return getApiService(PublicProvider.class)
                .saveLiveRoomComment(getTransBody().put("liveRoomId", liveRoomId).put("content", content).put("uid", uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same single "liveRoomId" key as findMeetingUserList, but through a different
     * provider method, and the result is a LiveConferencePeopleDataEntity.
     */
    @Override
    public Observable<BaseEntity<LiveConferencePeopleDataEntity>> findPeopleMeetingUserList(int liveRoomId) {
        return getApiService(PublicProvider.class)
                .findPeopleMeetingUserList(getTransBody().put("liveRoomId",liveRoomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
