/*
 * Maps the server's course, live-room, review, order and payment endpoints onto Retrofit methods.
 * Every method is a form-encoded POST whose fields come from a free Map, so key names are not
 * checked here and must match what the server expects. Paged results come wrapped in
 * BaseArrayEntity, some results are a List or a single entity, and action-only calls return
 * BaseEntity<String>. createPayOrder and createPayOrder2 differ only by the leading "/2" segment,
 * so they are separate server routes that share the PayResultEntity response type.
 */
package com.torvevel.app.http.api;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ui.course.entity.CourseEntity;
import com.torvevel.app.ui.course.entity.CourseJoinHistoryEntity;
import com.torvevel.app.ui.course.entity.CourseOrderEntity;
import com.torvevel.app.ui.course.entity.TutorCourseEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailListEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseIntroduceEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseStarScoreEntity;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.ui.live.entity.LiveRoomGiftInfoEntity;
import com.torvevel.app.ui.live.entity.OnLineInteractiveEntity;
import com.torvevel.app.ui.live.entity.RuleEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe:课程的相关接口
 **/

public interface CourseProvider {

    /**
     * Holds the same constant as ApiProvider.baseUrl and is implicitly public static final.
     * Retrofit ignores interface fields, so the host actually used is the one given to the
     * Retrofit builder. Every path below starts with "/", so it replaces any path segment of that
     * base URL and keeps only its scheme and host. For example, a base ending in /v1/ would still
     * produce requests to /api/course/....
     */
    String baseUrl = RRetrofit.BASE_URL;

    /**
     * 老师课程列表（专属）
     */
    @FormUrlEncoded
    @POST("/api/course/celebrityCourseList")
    Observable<BaseEntity<BaseArrayEntity<TutorCourseEntity>>>celebrityCourseList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/course/getCourseList")
    Observable<BaseEntity<CourseDetailListEntity>>getCourseList(@FieldMap Map<String, Object> params);

    /**
     * 课程详情信息
     */
    @FormUrlEncoded
    @POST("/api/course/getCourseInfo")
    Observable<BaseEntity<CourseDetailInfoEntity>>getCourseInfo(@FieldMap Map<String, Object> params);


    /**
     * 我的课程列表（包含大课和小课）
     */
    @FormUrlEncoded
    @POST("/api/course/myBoughtCourseList")
    Observable<BaseEntity<CourseEntity>>getMyBoughtCourseList(@FieldMap Map<String, Object> params);


    /**
     * 课程主持人互动排名
     */
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/findRankingWithTopThree")
    Observable<BaseEntity<List<LiveInteractionPeopleEntity>>> findRankingWithTopThree(@FieldMap Map<String, Object> params);

    /**
     * 课程直播间用户信息
     */
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/getLiveRoomUserInfo")
    Observable<BaseEntity<UserEntity>> getLiveRoomUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 直播间打赏明细
     */
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/findGiftList")
    Observable<BaseEntity<LiveRoomGiftInfoEntity>>findGiftList(@FieldMap Map<String, Object> params);
    /*直播间信息*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/getOrdinaryLiveRoomInfo")
    Observable<BaseEntity<VideoLiveRoomDetailijkBean>> getLiveRoomInfo(@FieldMap Map<String, Object> params);

    /*直播间打赏 前三位*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/getLiveRoomRanking")
    Observable<BaseEntity<OnLineInteractiveEntity>> getLiveRoomRanking(@FieldMap Map<String, Object> params);

    /*直播间评论json列表*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/liveRoomCommentList")
    Observable<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>>liveRoomCommentList(@FieldMap Map<String, Object> params);

    /*保存评论*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/saveLiveRoomComment")
    Observable<BaseEntity<String>> saveLiveRoomComment(@FieldMap Map<String, Object> params);

    /*弹幕列表*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/liveRoomBarrageList")
    Observable<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>>liveRoomBarrageList(@FieldMap Map<String, Object> params);

    /*查询直播间打赏排名规则*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/findLiveRoomRankingIntro")
    Observable<BaseEntity<RuleEntity>>findLiveRoomRankingIntro(@FieldMap Map<String, Object> params);

    /*课程更新播放进度*/
    @FormUrlEncoded
    @POST("/api/course/updatePlayProgress")
    Observable<BaseEntity<String>> updatePlayProgress(@FieldMap Map<String, Object> params);
    /* 删除课程播放记录 */
    @FormUrlEncoded
    @POST("/api/course/removeCoursePlay")
    Observable<BaseEntity<String>> removeCoursePlay(@FieldMap Map<String, Object> params);
    /*查询个人评论*/
    @FormUrlEncoded
    @POST("/api/course/getOwnReviews")
    Observable<BaseEntity<CourseCommentEntity>> getOwnReviews(@FieldMap Map<String, Object> params);
    /*查询课程评论*/
    @FormUrlEncoded
    @POST("/api/course/listReviews")
    Observable<BaseEntity<BaseArrayEntity<CourseCommentEntity>>> getListReviews(@FieldMap Map<String, Object> params);
    /*课程评论信息*/
    @FormUrlEncoded
    @POST("/api/course/getReviewsTotal")
    Observable<BaseEntity<CourseStarScoreEntity>> getReviewsTotal(@FieldMap Map<String, Object> params);
    /*课程评论 提交*/
    @FormUrlEncoded
    @POST("/api/course/saveReviews")
    Observable<BaseEntity<String>> saveReviews(@FieldMap Map<String, Object> params);
    /*用户关注/取消关注老师*/
    @FormUrlEncoded
    @POST("/api/userFans/userFollow")
    Observable<BaseEntity<String>> userFollow(@FieldMap Map<String, Object> params);

    /*课程简介*/
    @FormUrlEncoded
    @POST("/api/course/getCourseIntro")
    Observable<BaseEntity<CourseIntroduceEntity>> getCourseIntro(@FieldMap Map<String, Object> params);

    /*课程进度 更新*/
    @FormUrlEncoded
    @POST("/api/course/operationCourseTimes")
    Observable<BaseEntity<String>> operationCourseTimes(@FieldMap Map<String, Object> params);

    /*直播间赠送礼物*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/sendGift")
    Observable<BaseEntity<String>> sendGift(@FieldMap Map<String, Object> params);
    /*进入和离开直播间*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/operationOrdinaryLiveRoom")
    Observable<BaseEntity<String>> operationLiveRoom(@FieldMap Map<String, Object> params);
    /*通知离开直播间*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/adviceLiveRoomLeave")
    Observable<BaseEntity<String>> adviceLiveRoomLeave(@FieldMap Map<String, Object> params);
    /*我参与的大课*/
    @FormUrlEncoded
    @POST("/api/course/myJoinCourseList")
    Observable<BaseEntity<CourseJoinHistoryEntity>> getMyJoinCourseList(@FieldMap Map<String, Object> params);

    /*我的订单列表*/
    @FormUrlEncoded
    @POST("/api/course/myOrderList")
    Observable<BaseEntity<BaseArrayEntity<CourseOrderEntity>>>myOrderList(@FieldMap Map<String, Object> params);

    /*购买大课*/
    @FormUrlEncoded
    @POST("/api/course/createCourseOrder")
    Observable<BaseEntity<PayResultEntity>> buyCourse(@FieldMap Map<String, Object> params);
    /*购买小课*/
    @FormUrlEncoded
    @POST("/api/course/createCoursePackageOrder")
    Observable<BaseEntity<PayResultEntity>> createCoursePackageOrder(@FieldMap Map<String, Object> params);
    /*打赏*/
    @FormUrlEncoded
    @POST("/api/app/createPayOrder")
    Observable<BaseEntity<PayResultEntity>> createPayOrder(@FieldMap Map<String, Object> params);
    /*充值*/
    @FormUrlEncoded
    @POST("/2/api/app/createPayOrder")
    Observable<BaseEntity<PayResultEntity>> createPayOrder2(@FieldMap Map<String, Object> params);

    /*获取充值和打赏页面的信息*/
    @FormUrlEncoded
    @POST("/api/app/getPayPageMsg")
    Observable<BaseEntity<PayGradeEntity>> getPayPageMsg(@FieldMap Map<String, Object> params);
    /* 获取打赏的金额和打赏的会员的权益  */

    @FormUrlEncoded
    @POST("/api/app/getRoyaltyPayTypeList")
    Observable<BaseEntity<PayGradeEntity>> getRoyaltyPayTypeList(@FieldMap Map<String, Object> params);

    /*收藏系列课程*/
    @FormUrlEncoded
    @POST("/api/course/collectSeriesCourse")
    Observable<BaseEntity<String>> collectSeriesCourse(@FieldMap Map<String, Object> params);
    /*计算直播间的排行*/
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/calculateRanking")
    Observable<BaseEntity<String>> calculateRanking(@FieldMap Map<String, Object> params);
}
