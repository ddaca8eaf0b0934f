/*
 * Exposes the course, review, live-room, gift, ranking and payment endpoints as RxJava
 * Observables. Every method has one shape: copy the arguments into a body from getTransBody under
 * the server's key names, call the same-named method on the CourseProvider interface from
 * getApiService, then run the request on the io scheduler and deliver results on the Android main
 * thread. Parameter names and body keys often differ, so the put strings, not the Java names,
 * decide what the server receives. Several lists take currentPage and pageSize, and some return
 * their rows as a BaseArrayEntity inside the BaseEntity.
 */
package com.torvevel.app.http.impl;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.http.api.CourseProvider;
import com.torvevel.app.http.services.CourseService;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseServiceImpl extends RRetrofit implements CourseService {

    /**
     * Sends only the two paging ints; the page numbering base and the default size are decided by
     * the server, because nothing here adjusts or checks them.
     */
    @Override
    public Observable<BaseEntity<CourseEntity>> getMyBoughtCourseList(int currentPage, int pageSize) {
        return getApiService(CourseProvider.class).getMyBoughtCourseList(getTransBody().put("currentPage",currentPage).put("pageSize",pageSize)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The boolean left is sent under search_EQ_PagingEarlier next to the two paging keys, so
     * flipping it changes the server-side filter while page and size stay as given.
     */
    @Override
    public Observable<BaseEntity<CourseJoinHistoryEntity>> getMyJoinCourseList(int currentPage, int pageSize, boolean left) {
        return getApiService(CourseProvider.class).getMyJoinCourseList(getTransBody().put("currentPage",currentPage).put("pageSize",pageSize).put("search_EQ_PagingEarlier",left)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * mode goes out under the key type, not mode; getCourseIntro below uses the same courseId and
     * type pair.
     */
    @Override
    public Observable<BaseEntity<CourseDetailInfoEntity>> getCourseInfo(int courseId, int mode) {
        return getApiService(CourseProvider.class).getCourseInfo(getTransBody().put("courseId",courseId).put("type",mode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<CourseIntroduceEntity>> getCourseIntro(int courseId, int mode) {
        return getApiService(CourseProvider.class).getCourseIntro(getTransBody().put("courseId",courseId).put("type",mode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The liveRoomId argument is sent as courseId and type as courseType, while getReviewsTotal
     * sends the same two numbers as courseId and type, so the two key sets are not
     * interchangeable.
     */
    @Override
    public Observable<BaseEntity<CourseCommentEntity>> getOwnReviews(int liveRoomId, int type) {
        return getApiService(CourseProvider.class).getOwnReviews(getTransBody().put("courseId",liveRoomId).put("courseType",type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<CourseStarScoreEntity>> getReviewsTotal(int liveRoomId, int type) {
        return getApiService(CourseProvider.class).getReviewsTotal(getTransBody().put("courseId",liveRoomId).put("type",type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Filter keys carry the search_ prefix and paging keys are bare; for example courseId 12,
     * courseType 1, page 1 and size 20 put 12 under search_EQ_courseId, 1 under
     * search_EQ_courseType, 1 under currentPage and 20 under pageSize.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<CourseCommentEntity>>> getListReviews(int courseId, int courseType, int currentPage, int pageSize) {
        return getApiService(CourseProvider.class).getListReviews(getTransBody().put("search_EQ_courseId",courseId).put("search_EQ_courseType",courseType).put("currentPage",currentPage).put("pageSize",pageSize)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<CourseDetailListEntity>> getCourseList(int courseId) {
        return getApiService(CourseProvider.class).getCourseList(getTransBody().put("courseId",courseId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * score and content are put as given, and no range or emptiness check happens here, so any
     * bounds on the score must be applied before calling.
     */
    @Override
    public Observable<BaseEntity<String>> saveReviews(int courseId, int courseType, int score, String content) {
        return getApiService(CourseProvider.class).saveReviews(getTransBody().put("courseId",courseId).put("courseType",courseType).put("score",score).put("content",content)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * uid is a String while liveRoomId is an int; both, with the comment text, are put unchanged
     * into one body.
     */
    @Override
    public Observable<BaseEntity<String>> saveLiveRoomComment(int liveRoomId, String content, String uid) {
        return getApiService(CourseProvider.class).saveLiveRoomComment(getTransBody().put("liveRoomId",liveRoomId).put("content",content).put("uid",uid)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The time string goes under search_LT_createTime beside the paging keys, so its format must
     * match what the server parses, because this method passes it through untouched.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>> liveRoomCommentList(int liveRoomId,String time, int currentPage, int pageSize) {
        return getApiService(CourseProvider.class).liveRoomCommentList(getTransBody().put("search_EQ_liveRoomId",liveRoomId).put("search_LT_createTime",time).put("currentPage",currentPage).put("pageSize",pageSize)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends both the course id and the live room id, since the detail response is looked up by the
     * pair.
     */
    @Override
    public Observable<BaseEntity<VideoLiveRoomDetailijkBean>> getLiveRoomInfo(int courseId, int liveRoomId) {
        return getApiService(CourseProvider.class).getLiveRoomInfo(getTransBody().put("courseId",courseId).put("liveRoomId",liveRoomId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * action is a free String sent as is; this method does not check it against any set of values,
     * and userFollow below works the same way.
     */
    @Override
    public Observable<BaseEntity<String>> collectSeriesCourse(int courseId, String action) {
        return getApiService(CourseProvider.class).collectSeriesCourse(getTransBody().put("courseId", courseId).put("action", action)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> userFollow(int followUserId, String action) {
        return getApiService(CourseProvider.class).userFollow(getTransBody().put("followUserId", followUserId).put("action", action)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * playTime is a String, so its unit and format are chosen entirely by the caller.
     */
    @Override
    public Observable<BaseEntity<String>> updatePlayProgress(int courseId, String playTime) {
        return getApiService(CourseProvider.class).updatePlayProgress(getTransBody().put("courseId", courseId).put("playTime", playTime)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id argument is sent under courseId, with type and action as Strings beside it.
     */
    @Override
    public Observable<BaseEntity<String>> operationCourseTimes(int id, String type, String action) {
        return getApiService(CourseProvider.class).operationCourseTimes(getTransBody().put("courseId", id).put("type", type).put("action", action)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<PayResultEntity>> buyCourse(int courseId, String type, int pay_wx_mode, String head) {
        return getApiService(CourseProvider.class).buyCourse(getTransBody().put("courseId", courseId).put("type", type).put("payType", pay_wx_mode).put("price", head)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The type and mode filters are Strings placed under search_EQ_type and search_EQ_mode; both
     * are always put, since nothing here skips empty values.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<TutorCourseEntity>>> celebrityCourseList(int currentPage, int pageSize, String search_EQ_type, String search_EQ_mode) {
        return getApiService(CourseProvider.class).celebrityCourseList(getTransBody().put("currentPage",currentPage).put("pageSize",pageSize).put("search_EQ_type",search_EQ_type).put("search_EQ_mode",search_EQ_mode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> operationLiveRoom(int roomId, String type, String action) {
        return getApiService(CourseProvider.class).operationLiveRoom(getTransBody().put("liveRoomId", roomId).put("action", action)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging only, same two keys as getMyBoughtCourseList, but the rows come back inside a
     * BaseArrayEntity of CourseOrderEntity.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<CourseOrderEntity>>> myOrderList(int currentPage, int pageSize) {
        return getApiService(CourseProvider.class).myOrderList(getTransBody().put("currentPage",currentPage).put("pageSize",pageSize)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other live-room calls, the room id here is a String, though it goes under the
     * same liveRoomId key.
     */
    @Override
    public Observable<BaseEntity<String>> adviceLiveRoomLeave(String roomId) {
        return getApiService(CourseProvider.class).adviceLiveRoomLeave(getTransBody().put("liveRoomId", roomId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * mid is sent as the String under search_EQ_lastId together with courseId and the paging keys,
     * so the caller supplies that value for each request.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoCommentijkBean>>> liveRoomBarrageList(int courseId, String mid, int currentPage, int pageSize) {
        return getApiService(CourseProvider.class).liveRoomBarrageList(getTransBody().put("search_EQ_courseId", courseId).put("search_EQ_lastId", mid).put("currentPage",currentPage).put("pageSize",pageSize)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<PayResultEntity>> createCoursePackageOrder(int courseId, int courseType, int price) {
        return getApiService(CourseProvider.class).createCoursePackageOrder(getTransBody().put("coursePackageId", courseId).put("payType", courseType).put("price", price)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ids is one String under idList; the method neither splits nor joins it, so the caller builds
     * whatever list format the server expects.
     */
    @Override
    public Observable<BaseEntity<String>> removeCoursePlay(String ids) {
        return getApiService(CourseProvider.class).removeCoursePlay(getTransBody().put("idList", ids)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This and the three methods after it take only liveRoomId and differ in the endpoint and the
     * response type they map to.
     */
    @Override
    public Observable<BaseEntity<LiveRoomGiftInfoEntity>> findGiftList(int liveRoomId) {
        return getApiService(CourseProvider.class).findGiftList(getTransBody().put("liveRoomId", liveRoomId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a plain List inside BaseEntity rather than a BaseArrayEntity page, so there is no
     * paging information in this response.
     */
    @Override
    public Observable<BaseEntity<List<LiveInteractionPeopleEntity>>> findRankingWithTopThree(int liveRoomId) {
        return getApiService(CourseProvider.class).findRankingWithTopThree(getTransBody().put("liveRoomId", liveRoomId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<OnLineInteractiveEntity>> getLiveRoomRanking(int liveRoomId) {
        return getApiService(CourseProvider.class).getLiveRoomRanking(getTransBody().put("liveRoomId", liveRoomId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<RuleEntity>> findLiveRoomRankingIntro(int liveRoomId) {
        return getApiService(CourseProvider.class).findLiveRoomRankingIntro(getTransBody().put("liveRoomId", liveRoomId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<PayGradeEntity>> getPayPageMsg(int courseId, int mode, int liveRoomId) {
        return getApiService(CourseProvider.class).getPayPageMsg(getTransBody().put("entityId",courseId).put("type",mode).put("count",liveRoomId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<PayResultEntity>> createPayOrder(int courseId, int payChannel, int courseType, int payType, int type, int packageCount) {
        return getApiService(CourseProvider.class).createPayOrder(getTransBody().put("entityId", courseId).put("type", payChannel).put("payType", courseType).put("price", payType).put("entityType", type).put("count", packageCount)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same six keys as createPayOrder plus extraId, which carries royaltyTypeId; the two
     * methods call separate provider methods.
     */
    @Override
    public Observable<BaseEntity<PayResultEntity>> createPayOrder2(int courseId, int payChannel, int courseType, int payType, int type, int packageCount, int royaltyTypeId) {
        return getApiService(CourseProvider.class).createPayOrder2(getTransBody().put("entityId", courseId).put("type", payChannel).put("payType", courseType).put("price", payType).put("entityType", type).put("count", packageCount).put("extraId", royaltyTypeId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * giftNum goes under count; no check for zero or negative counts happens here.
     */
    @Override
    public Observable<BaseEntity<String>> sendGift(int liveRoomId, int giftId, int giftNum) {
        return getApiService(CourseProvider.class).sendGift(getTransBody().put("liveRoomId", liveRoomId).put("giftId", giftId).put("count", giftNum)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The to_uid argument is sent under userId, and the response is mapped to a UserEntity.
     */
    @Override
    public Observable<BaseEntity<UserEntity>> getLiveRoomUserInfo(int to_uid) {
        return getApiService(CourseProvider.class).getLiveRoomUserInfo(getTransBody().put("userId", to_uid)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the course and live room ids; the response is a String result, with the ranking
     * read through getLiveRoomRanking or findRankingWithTopThree.
     */
    @Override
    public Observable<BaseEntity<String>> calculateRanking(int courseId, int liveRoomId) {
        return getApiService(CourseProvider.class).calculateRanking(getTransBody().put("courseId", courseId).put("liveRoomId", liveRoomId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the entityId, type and count keys of getPayPageMsg, with mid sent as entityId and
     * pageSize sent as count.
     */
    @Override
    public Observable<BaseEntity<PayGradeEntity>> getRoyaltyPayTypeList(int mid, int  type, int pageSize) {
        return getApiService(CourseProvider.class).getRoyaltyPayTypeList(getTransBody().put("entityId",mid).put("type",type).put("count",pageSize)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
