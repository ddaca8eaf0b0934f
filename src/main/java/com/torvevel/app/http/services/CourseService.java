/*
 * Declares the course, live-room, review and course-payment requests, each returning an RxJava
 * Observable of a BaseEntity wrapper. Paged listings take currentPage and pageSize and come back
 * either as BaseArrayEntity or as a course-specific entity. Live-room calls are keyed by
 * liveRoomId. Payment calls return PayGradeEntity for option lists and PayResultEntity for created
 * orders. The interface holds no state and enforces no call order itself.
 */
package com.torvevel.app.http.services;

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

/**
 * Identifiers are ints almost everywhere, but adviceLiveRoomLeave and removeCoursePlay take theirs
 * as a String. buyCourse likewise takes price as a String, while createPayOrder, createPayOrder2
 * and createCoursePackageOrder take payMoney as an int, so callers convert accordingly. The
 * review, collection and payment calls all address a series by seriesId, and getReviewsTotal,
 * getOwnReviews and saveReviews also share an int classType. The same seriesId and classType pair
 * therefore reaches one series across all of them.
 */
public interface CourseService {
    /**
     * Like every interface field, this is implicitly public static final and only mirrors
     * RRetrofit.BASE_URL.
     */
    String baseUrl = RRetrofit.BASE_URL;

    //我的课程(已购的)列表
    Observable<BaseEntity<CourseEntity>> getMyBoughtCourseList(int currentPage,
                                                               int pageSize);

    //我参与的课程列表
    Observable<BaseEntity<CourseJoinHistoryEntity>> getMyJoinCourseList(int currentPage,
                                                                        int pageSize,
                                                                        boolean isLive);

    //名师课程列表
    Observable<BaseEntity<BaseArrayEntity<TutorCourseEntity>>> celebrityCourseList(int currentPage,
                                                                                   int pageSize,
                                                                                   String publishId,
                                                                                   String moduleType);

    //课程列表Api
    Observable<BaseEntity<CourseDetailListEntity>> getCourseList(int seriesClassId);

    //课程详情
    Observable<BaseEntity<CourseDetailInfoEntity>> getCourseInfo(int seriesClassId,
                                                                 int courseId);


    //直播间操作
    Observable<BaseEntity<String>> operationLiveRoom(int liveRoomId,
                                                     String operationType,
                                                     String remark);

    //直播课间排行榜Api
    Observable<BaseEntity<OnLineInteractiveEntity>> getLiveRoomRanking(int liveRoomId);

    //赠送礼物列表
    Observable<BaseEntity<LiveRoomGiftInfoEntity>> findGiftList(int liveRoomId);

    //直播间信息
    Observable<BaseEntity<VideoLiveRoomDetailijkBean>> getLiveRoomInfo(int courseId, int liveRoomId);

    //购买大课
    Observable<BaseEntity<PayResultEntity>> buyCourse(int courseId, String type, int payType, String price);

    //课程介绍
    Observable<BaseEntity<CourseIntroduceEntity>> getCourseIntro(int courseId, int type);

    //赠送礼物
    Observable<BaseEntity<String>> sendGift(int liveRoomId,
                                            int liveRoomGiftId,
                                            int giftCount);

    //直播课间排行榜前三名
    Observable<BaseEntity<List<LiveInteractionPeopleEntity>>> findRankingWithTopThree(int liveRoomId);


    //直播课-间排行榜规则
    Observable<BaseEntity<RuleEntity>> findLiveRoomRankingIntro(int liveRoomId);

    //用户关注
    Observable<BaseEntity<String>> userFollow(int followId, String followType);


    /**
     * Takes a commentId and an int type, and the reply is a bare String with no entity to parse.
     */
    Observable<BaseEntity<String>> calculateRanking(int commentId, int type);


    //离开直播间上报
    Observable<BaseEntity<String>> adviceLiveRoomLeave(String liveRoomId);

    /**
     * Paged live-room comments, where liveRoomId picks the room and search_GTAndEQ_createTime is a
     * String time filter sent alongside currentPage and pageSize. Results arrive as pages of
     * VideoCommentijkBean. PublicService declares a method with this exact name and signature.
     */
    Observable<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>> liveRoomCommentList(int liveRoomId,
                                                                                     String search_GTAndEQ_createTime,
                                                                                     int currentPage,
                                                                                     int pageSize);

    /**
     * Has the same parameters and result type as liveRoomCommentList, so a caller switching
     * between the comment list and the barrage list keeps every argument.
     */
    Observable<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>> liveRoomBarrageList(int liveRoomId,
                                                                                     String search_GTAndEQ_createTime,
                                                                                     int currentPage,
                                                                                     int pageSize);

    /**
     * userId is a String even though liveRoomId is an int, and the reply is only a String status.
     * PublicService declares the same signature.
     */
    Observable<BaseEntity<String>> saveLiveRoomComment(int liveRoomId,
                                                       String content,
                                                       String userId);

    /**
     * 更新点播播放位置
     *
     * @param courseId  课程id
     * @param playPoint 该课学习位置
     */
    Observable<BaseEntity<String>> updatePlayProgress(int courseId,
                                                      String playPoint);


    /**
     * 用户直播信息
     *
     * @param memberId 用户ID
     */
    Observable<BaseEntity<UserEntity>> getLiveRoomUserInfo(int memberId);

    /**
     * 课程操作
     *
     * @param courseId    课程ID
     * @param courseType  课程类型
     * @param operateType 操作类型
     */
    Observable<BaseEntity<String>> operationCourseTimes(int courseId,
                                                        String courseType,
                                                        String operateType);


    /**
     * 删除课程
     *
     * @param courseId 课程ID
     */
    Observable<BaseEntity<String>> removeCoursePlay(String courseId);


    /**
     * 系列课评论列表接口
     *
     * @param seriesId        系列课Id
     * @param currentPage     当前页
     * @param pageSize        单页数量
     * @param searchStarCount 评论星级
     */
    Observable<BaseEntity<BaseArrayEntity<CourseCommentEntity>>> getListReviews(int seriesId,
                                                                                int currentPage,
                                                                                int pageSize,
                                                                                int searchStarCount);


    /**
     * 获取星级总数量接口
     *
     * @param seriesId 系列课Id
     */
    Observable<BaseEntity<CourseStarScoreEntity>> getReviewsTotal(int seriesId,
                                                                  int classType);


    /**
     * 获取个人评论接口
     *
     * @param seriesId 系列课Id
     */
    Observable<BaseEntity<CourseCommentEntity>> getOwnReviews(int seriesId,
                                                              int classType);


    /**
     * 保存评论接口
     *
     * @param seriesId  系列课Id
     * @param classType 类别
     * @param starCount 星级
     * @param content   评论内容
     */
    Observable<BaseEntity<String>> saveReviews(int seriesId,
                                               int classType,
                                               int starCount,
                                               String content);


    /**
     * 收藏/取消收藏接口
     *
     * @param seriesId 系列课Id
     * @param opType   操作类型
     */
    Observable<BaseEntity<String>> collectSeriesCourse(int seriesId, String opType);


    /**
     * 获取频道支付选项接口
     *
     * @param seriesId 系列课Id
     * @param type     类型
     * @param source   来源
     */
    Observable<BaseEntity<PayGradeEntity>> getPayPageMsg(int seriesId,
                                                         int type,
                                                         int source);


    /**
     * 下单接口
     *
     * @param seriesType     类型
     * @param seriesId       系列课Id
     * @param payType        支付方式
     * @param couponLocaleId 优惠券ID
     */
    Observable<BaseEntity<PayResultEntity>> createPayOrder(int seriesType,
                                                           int seriesId,
                                                           int payType,
                                                           int payMoney,
                                                           int couponLocaleId,
                                                           int accountType);
    /**
     * Takes the same six arguments in the same order as createPayOrder, with royaltyId appended
     * last. One set of values can therefore feed either call. The royalty naming matches
     * getRoyaltyPayTypeList, which returns the PayGradeEntity options for a series.
     */
    Observable<BaseEntity<PayResultEntity>> createPayOrder2(int seriesType,
                                                            int seriesId,
                                                            int payType,
                                                            int payMoney,
                                                            int couponLocaleId,
                                                            int accountType,
                                                            int royaltyId);

    /**
     * 获取支付列表结果接口
     *
     * @param seriesId 系列课Id
     * @param type     类型
     */
    Observable<BaseEntity<PayGradeEntity>> getRoyaltyPayTypeList(int seriesId,
                                                                 int type,
                                                                 int seriesPlatform);


    /**
     * 我的订单
     */
    Observable<BaseEntity<BaseArrayEntity<CourseOrderEntity>>> myOrderList(int currentPage,
                                                                           int pageSize);

    /**
     * 创建课程包订单
     */
    Observable<BaseEntity<PayResultEntity>> createCoursePackageOrder(int coursePackageId,
                                                                     int payMoney,
                                                                     int payType);


}
