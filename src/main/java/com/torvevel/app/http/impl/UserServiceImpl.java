/*
 * Forwards every user-side request of the UserService interface to the UserProvider endpoints and
 * hands back RxJava Observables wrapped in BaseEntity. Each method follows the same path. It takes
 * a UserProvider object from the inherited getApiService and starts a body with the inherited
 * getTransBody. It chains put calls that copy its arguments, and in a few places literal values,
 * under named keys, then passes that body to the provider method of the same name. The resulting
 * Observable is set to subscribe on the IO scheduler and to deliver on the Android main thread.
 * The class holds no fields of its own, so calls share no state here and can be made in any order.
 */
package com.torvevel.app.http.impl;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.http.api.UserProvider;
import com.torvevel.app.http.services.UserService;
import com.torvevel.app.ui.activities.entity.OfflineActivityEntity;
import com.torvevel.app.ui.activities.entity.OfflineSaveEntity;
import com.torvevel.app.ui.activities.entity.OfflineUserInfoEntity;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.live.entity.FilterPhotoUserStatusEntity;
import com.torvevel.app.ui.live.entity.PhotoEntity;
import com.torvevel.app.ui.login.entity.RefreshTokenEntity;
import com.torvevel.app.ui.match.entity.BuyVoteEntity;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.entity.VoteInfoEntity;
import com.torvevel.app.ui.mine.entry.ActivitiesEntity;
import com.torvevel.app.ui.mine.entry.CelebrityCourseEntity;
import com.torvevel.app.ui.mine.entry.CelebrityWorksEntity;
import com.torvevel.app.ui.mine.entry.CodePosterEntity;
import com.torvevel.app.ui.mine.entry.CommonFunctionEntity;
import com.torvevel.app.ui.mine.entry.ExamBoardApplyConfirmEntity;
import com.torvevel.app.ui.mine.entry.ExamBoardApplyEntity;
import com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity;
import com.torvevel.app.ui.mine.entry.ExamBoardGroupEntity;
import com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity;
import com.torvevel.app.ui.mine.entry.ExamGlobalEntity;
import com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity;
import com.torvevel.app.ui.mine.entry.ExamSaveBoardApplyEntity;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.entry.FansClubExchangeEntity;
import com.torvevel.app.ui.mine.entry.GradeCardMemberEntity;
import com.torvevel.app.ui.mine.entry.GradeCountEntity;
import com.torvevel.app.ui.mine.entry.GradeEditInfoEntity;
import com.torvevel.app.ui.mine.entry.GradeEditUserInfoEntity;
import com.torvevel.app.ui.mine.entry.GradeOrderAllEntity;
import com.torvevel.app.ui.mine.entry.GradeStandardEntity;
import com.torvevel.app.ui.mine.entry.GroupInfoEntity;
import com.torvevel.app.ui.mine.entry.IDCardEntity;
import com.torvevel.app.ui.mine.entry.IntegralListInfoEntity;
import com.torvevel.app.ui.mine.entry.MechanismSettingEntity;
import com.torvevel.app.ui.mine.entry.MessageEntity;
import com.torvevel.app.ui.mine.entry.MessageNumEntity;
import com.torvevel.app.ui.mine.entry.MyLiveRoomEntity;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.ui.mine.entry.NotificationEntity;
import com.torvevel.app.ui.mine.entry.OrgInfoEntity;
import com.torvevel.app.ui.mine.entry.OrgStartEntity;
import com.torvevel.app.ui.mine.entry.PublicCommentEntity;
import com.torvevel.app.ui.mine.entry.PublicExaminerEntity;
import com.torvevel.app.ui.mine.entry.SaveGroupEntity;
import com.torvevel.app.ui.mine.entry.ScoreMakeUpDetailEntity;
import com.torvevel.app.ui.mine.entry.SystemMessageEntity;
import com.torvevel.app.ui.mine.entry.UserCertEntity;
import com.torvevel.app.ui.mine.entry.UserCertificationEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.entry.UserFansEntity;
import com.torvevel.app.ui.mine.entry.UserMatchEntity;
import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.mine.entry.UserSignEntity;
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.weight.dialog.entity.FilterEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 用户服务
 */
public class UserServiceImpl extends RRetrofit implements UserService {
    /**
     * 查询用户个人信息
     *
     * @param userId
     */
    @Override
    public Observable<BaseEntity<UserEntity>> getUserMsg(String userId) {
        // Only userId is added to the base body. The two scheduler calls that close this chain
        // recur in every method. subscribeOn(Schedulers.io()) runs the subscription, and so the
        // upstream work, on an RxJava IO worker. observeOn(AndroidSchedulers.mainThread()) then
        // hands the UserEntity to observers on the Android main thread, so views can be touched in
        // onNext. Dropping observeOn would deliver on the background thread instead.
        return getApiService(UserProvider.class)
                .getUserMsg(getTransBody()
                        .put("userId", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询个人中心底部模块
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<List<CommonFunctionEntity>>> getCommonFunctions() {
        // Sends the body exactly as getTransBody returns it, with no extra keys. The response is a
        // plain List, not a paged BaseArrayEntity, so there are no page fields to read.
        return getApiService(UserProvider.class)
                .getCommonFunctions(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 查询用户参加比赛视频
     *
     * @param pageSize    默认 每页显示条数 (入参) 默认20 （可选参数）
     * @param currentPage 默认 默认页 0  （可选参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<UserMatchEntity>> getListRaceVideo(int currentPage, int pageSize) {
        // Paging values are sent as given under currentPage and pageSize, and nothing here clamps
        // them or fills a default. A caller who wants the first page of 20 passes (0, 20), and the
        // body gets currentPage=0 and pageSize=20. The argument order is page first, then size.
        return getApiService(UserProvider.class)
                .getListRaceVideo(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 作品列表 （用户视频）
     *
     * @param pageSize    默认 每页显示条数 (入参) 默认20 （可选参数）
     * @param currentPage 默认 默认页 0  （可选参数）
     * @param userId      用户ID
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<UserWorksVideoEntity>>> getListUserVideo(int currentPage, int pageSize, String userId) {
        // userId goes under search_EQ_userId rather than userId, so the endpoint receives it as a
        // filter key next to the paging fields. Rows come back paged inside BaseArrayEntity.
        return getApiService(UserProvider.class)
                .getListUserVideo(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_userId", userId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Exchanges a refresh token plus the uuid argument for a RefreshTokenEntity in one request,
     * observed on the main thread like every other call here.
     */
    @Override
    public Observable<BaseEntity<RefreshTokenEntity>> refreshToken(String refreshToken, String uuid) {
        // Both values are Strings in one chained expression, so swapping the arguments at a call
        // site compiles and sends the token under uuid.
        return getApiService(UserProvider.class)
                .refreshToken(getTransBody().put("refreshToken", refreshToken).put("uuid", uuid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 完善个人信息
     *
     * @param headImgUrl 头像地址
     * @param username   用户名
     * @param gender     性别 0:未知，1:男，2:女
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> editMyInfo(String headImgUrl, String username, String gender, String birthday,
                                                     String introduction, String danceAge, String cityId) {
        // Seven String fields are copied one to one into the body in the order headImgUrl,
        // username, gender, birthday, introduction, danceAge, cityId. They all share a type, so
        // the compiler cannot catch a swapped argument, and the value would be stored under the
        // wrong key.
        return getApiService(UserProvider.class)
                .editMyInfo(getTransBody()
                        .put("headImgUrl", headImgUrl)
                        .put("username", username)
                        .put("gender", gender)
                        .put("birthday", birthday)
                        .put("introduction", introduction)
                        .put("danceAge", danceAge)
                        .put("cityId", cityId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 完善个人信息
     *
     * @param headImgUrl 头像地址
     * @param username   用户名
     * @param gender     性别 0:未知，1:男，2:女
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> perfectMyInfo(String headImgUrl, String username, String gender) {
        // A narrower call than editMyInfo that sends only headImgUrl, username and gender to the
        // perfectMyInfo endpoint. gender travels as a String such as "1", not as an int.
        return getApiService(UserProvider.class)
                .perfectMyInfo(getTransBody()
                        .put("headImgUrl", headImgUrl)
                        .put("username", username)
                        .put("gender", gender)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的粉丝列表查询
     *
     * @param currentPage 默认 默认页 0  （可选参数）
     * @param pageSize    默认 每页显示条数 20 （可选参数）
     * @param type        类型（1：粉丝列表、2:关注用户列表、3:关注校区列表、4:关注街舞团列表）（必传参数）
     * @param userId      用户ID
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<UserFansEntity>>> userFansList(int currentPage, int pageSize, String type, String userId) {
        // type and userId both go under search_EQ_ keys. type is a String, so a fans-list request
        // passes "1" and the body carries search_EQ_type="1" beside the paging fields.
        return getApiService(UserProvider.class)
                .userFansList(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_type", type)
                        .put("search_EQ_userId", userId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 根据用户获取是否有认证，认证信息
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<UserCertificationEntity>> getCertificationInfo() {
        // No key is added, so no user id goes out from this side. The reply is a single
        // UserCertificationEntity.
        return getApiService(UserProvider.class)
                .getCertificationInfo(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 我参加比赛列表
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<UserRaceEntity>>> myJoinRaceList(int currentPage, int pageSize) {
        // Uses the same page-then-size order as getListRaceVideo, but returns a paged
        // BaseArrayEntity of UserRaceEntity instead of one UserMatchEntity.
        return getApiService(UserProvider.class)
                .myJoinRaceList(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用户收藏课程列表
     *
     * @param type        类型（course：课程）（必传参数）
     * @param pageSize    默认 每页显示条数 20 （可选参数）
     * @param currentPage 默认 默认页 0  （可选参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<CourseJoinEntity>>> findCollectCourse(int currentPage, int pageSize, String type) {
        // The body gets the two paging fields plus a search_EQ_type filter. Results come back as
        // pages of CourseJoinEntity.
        return getApiService(UserProvider.class)
                .findCollectCourse(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_type", "course"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用户收藏的比赛列表
     *
     * @param type        类型（race：比赛）（必传参数）
     * @param pageSize    默认 每页显示条数 10 （可选参数）
     * @param currentPage 默认 页码默认从0开始 0  （可选参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<UserRaceEntity>>> findCollectRace(int currentPage, int pageSize, String type) {
        // Adds two filters on top of paging, search_EQ_type and search_EQ_raceType. The second one
        // holds the literal "all". Rows share the UserRaceEntity type with myJoinRaceList.
        return getApiService(UserProvider.class)
                .findCollectRace(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_type", "race")
                        .put("search_EQ_raceType", "all"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消收藏比赛/课程
     * type   1 取消收集课程 2 取消收集比赛
     * idList  对应 课程或 比赛id
     * courseTypeList  type=1 时，课程类别（round：轮训课、occasional：零散课）（必传参数）
     * raceTypeList type=2 时，比赛类别（online：线上赛、offline：线下赛）（必传参数）
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> cancelCollectCourseOrRace(String type, String idList, String courseTypeList, String raceTypeList) {
        // All four Strings are put into every body, even when one of the type lists does not fit
        // the chosen type. idList is a single String, so the caller combines several ids into it
        // before the call.
        return getApiService(UserProvider.class).cancelCollectCourseOrRace(getTransBody()
                .put("type", type)
                .put("idList", idList)
                .put("courseTypeList", courseTypeList)
                .put("raceTypeList", raceTypeList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 退出
     *
     * @param refreshToken
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> logout(String refreshToken) {
        // Sends the refresh token under refreshToken. The method only builds this request; any
        // local session cleanup is left to whoever subscribes.
        return getApiService(UserProvider.class).logout(getTransBody().put("refreshToken", refreshToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存意见反馈
     *
     * @param content  反馈内容
     * @param contact  联系方式
     * @param pictures 图片列表，以逗号隔开
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> saveSuggestion(String content, String contact, String pictures) {
        // pictures is one String, so feedback with two images passes a single comma-joined value
        // such as "a.jpg,b.jpg". The three keys are content, contact and pictures.
        return getApiService(UserProvider.class).saveSuggestion(getTransBody().put("content", content)
                .put("contact", contact)
                .put("pictures", pictures))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取未读消息数量
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<MessageNumEntity>> getUnReadMessageCount() {
        // The body has no keys. The count arrives as a MessageNumEntity on the main thread.
        return getApiService(UserProvider.class).getUnReadMessageCount(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的系统消息记录列表  type 0 系统消息  2（包括评论，发布）
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<SystemMessageEntity>>> mySystemMessageList(int currentPage, int pageSize, String type) {
        // Sends the paging fields plus a search_EQ_type filter. Rows come back as
        // SystemMessageEntity pages, a different element type from myMessageList below.
        return getApiService(UserProvider.class).mySystemMessageList(getTransBody()
                .put("currentPage", currentPage)
                .put("pageSize", pageSize)
                .put("search_EQ_type", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的消息记录列表 1 点赞 3 关注
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<MessageEntity>>> myMessageList(int currentPage, int pageSize, String type) {
        // The type argument is copied straight into search_EQ_type, so passing "1" yields
        // search_EQ_type="1". Rows come back as MessageEntity pages.
        return getApiService(UserProvider.class).myMessageList(getTransBody()
                .put("currentPage", currentPage)
                .put("pageSize", pageSize)
                .put("search_EQ_type", type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 已读（清除未读消息）
     *
     * @param idList type 2传，用逗号隔开
     * @param type   类型 0：系统消息 1：点赞 2：评论 3：关注
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> readMessage(String idList, String type) {
        // idList and type go under keys of the same names. idList is one String, so several ids
        // are joined by the caller first.
        return getApiService(UserProvider.class).readMessage(getTransBody()
                .put("idList", idList)
                .put("type", type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 点赞/取消点赞
     *
     * @param videoId 视频id
     * @param type    视频类型 user：用户视频 video:比赛视频
     * @param action  动作 like: 点赞，unlike：取消点赞
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> operationUserVideoTimes(String videoId, String type, String action) {
        // One endpoint both likes and unlikes: the action String picks which, and type picks the
        // video kind. A like on a user video sends videoId, type="user" and action="like".
        return getApiService(UserProvider.class).operationUserVideoTimes(getTransBody()
                .put("videoId", videoId)
                .put("type", type)
                .put("action", action))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 评论列表
     *
     * @param entityId 实体ID
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> commentList(int currentPage, int pageSize, String entityId) {
        // entityId is sent as the search_EQ_entityId filter next to the paging fields. The element
        // type VideoCommentEntity is shared with commentReplyList.
        return getApiService(UserProvider.class).commentList(getTransBody()
                .put("currentPage", currentPage)
                .put("pageSize", pageSize)
                .put("search_EQ_entityId", entityId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 回复列表
     *
     * @param commentId 评论id
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> commentReplyList(int currentPage, int pageSize, String commentId) {
        // Has the same shape as commentList but filters by search_EQ_commentId, so replies are
        // paged apart from the top-level list.
        return getApiService(UserProvider.class).commentReplyList(getTransBody()
                .put("currentPage", currentPage)
                .put("pageSize", pageSize)
                .put("search_EQ_commentId", commentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 通知设置页初始化
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<NotificationEntity>> getSettingInfo() {
        // Reads the current notification switches as a NotificationEntity; saveSetting below
        // writes them back as four ints.
        return getApiService(UserProvider.class).getSettingInfo(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存通知设置页
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> saveSetting(int isReceivePush, int isOpenLikePush,
                                                      int isOpenCommentPush,int isOpenFollowPush) {
        // Each switch is an int copied under its own key. The four parameters share a type, so
        // call sites must keep the order receive, like, comment, follow, or a switch is stored
        // under another key.
        return getApiService(UserProvider.class).saveSetting(getTransBody()
                .put("isReceivePush", isReceivePush)
                .put("isOpenLikePush", isOpenLikePush)
                .put("isOpenCommentPush", isOpenCommentPush)
                .put("isOpenFollowPush", isOpenFollowPush))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我参加活动列表
     * @param currentPage   默认 默认页 0  （可选参数）
     * @param pageSize      默认 每页显示条数 10 （可选参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<ActivitiesEntity>>> MyJoinActivityList(int currentPage,int pageSize) {
        // Takes the page first, then the size; rows are ActivitiesEntity pages. The capitalised
        // name matches the provider method spelled the same way.
        return getApiService(UserProvider.class)
                .MyJoinActivityList(getTransBody()
                                .put("currentPage",currentPage)
                                .put("pageSize",pageSize)
                        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 线下爱活动
     * @param id                  线下赛id （必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<OfflineActivityEntity>> getActivitiesById(String id) {
        // Looks up one offline activity by the String sent under id and returns an
        // OfflineActivityEntity.
        return getApiService(UserProvider.class)
                .getActivitiesById(getTransBody()
                        .put("id",id)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 参加线下赛保存
     * @param offlineActivityId
     * @param applyInfo
     * @return
     */
    @Override
    public Observable<BaseEntity<OfflineSaveEntity>> saveOfflineActivityApply(Long offlineActivityId, String applyInfo) {
        // offlineActivityId is a boxed Long and applyInfo a String. Both are put as given, so the
        // endpoint receives whatever applyInfo format the caller built.
        return getApiService(UserProvider.class)
                .saveOfflineActivityApply(getTransBody()
                                .put("offlineActivityId",offlineActivityId)
                                .put("applyInfo",applyInfo)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询报名信息
     * @param id    报名表id （必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<OfflineUserInfoEntity>> findApplyInfo(Long id) {
        // Takes the application id as a boxed Long and sends it under the key id.
        return getApiService(UserProvider.class)
                .findApplyInfo(getTransBody()
                        .put("id",id)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 课程订单创建
     * @param applyId   课程id （必传参数）
     * @param payType   支付类型  1 ：微信  2：支付宝（ 必传参数）
     * @param price     课程订单编号（必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<PayResultEntity>> createApplyOrder(int applyId, int payType, String price) {
        // applyId and payType are ints, but price stays a String. A price such as "99.00"
        // therefore reaches the body with its text intact instead of being turned into a number
        // here.
        return getApiService(UserProvider.class)
                .createApplyOrder(getTransBody()
                        .put("applyId",applyId)
                        .put("payType",payType)
                        .put("price",price)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 积分列表，剩余积分
     * @return
     */
    @Override
    public Observable<BaseEntity<IntegralListInfoEntity>> integralListAndInfo() {
        // A request with no keys returns one IntegralListInfoEntity.
        return getApiService(UserProvider.class)
                .integralListAndInfo(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 用户签到
     * @return
     */
    @Override
    public Observable<BaseEntity<UserSignEntity>> userSign() {
       // Keyless; the sign-in reply comes back as a UserSignEntity.
       return getApiService(UserProvider.class)
               .userSign(getTransBody())
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts a top-level comment on a video with the keys videoId and content. Replies go through
     * saveCommentReply, which adds commentId.
     */
    @Override
    public Observable<BaseEntity<String>> saveComment(String videoId, String content) {
        return getApiService(UserProvider.class)
                .saveComment(getTransBody()
                        .put("videoId",videoId)
                        .put("content",content)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 评论回复
     * @param videoId   视频id
     * @param commentId 评论id
     * @param content   内容
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> saveCommentReply(String videoId, String commentId, String content) {
        // Carries videoId as well as commentId, so a single body ties the reply to both the video
        // and its parent comment.
        return getApiService(UserProvider.class)
                .saveCommentReply(getTransBody()
                        .put("videoId",videoId)
                        .put("commentId",commentId)
                        .put("content",content)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 评论 点赞 取消点赞
     *
     * @param videoId   视频ID
     * @param commentId 评论ID
     * @param action    点赞：like，取消点赞 unlike

     * @return
     */
    @Override
    public Observable<BaseEntity<String>> operationUserVideoComment(String videoId, String commentId, String action) {
        // As in operationUserVideoTimes, the action String picks like or unlike. Here both videoId
        // and commentId name the target.
        return getApiService(UserProvider.class)
                .operationUserVideoComment(getTransBody()
                        .put("videoId",videoId)
                        .put("commentId",commentId)
                        .put("action",action)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存用户视频
     * @param duration      视频时长 以秒为单位 例如 "60"  表示  "一分钟"
     * @param displayMode   0:横屏  1:竖屏
     * @param url           地址
     * @param name          名称
     * @param introduce     介绍
     * @param screenType    0：横屏 ,1：竖屏
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> saveUserVideo(String duration, String displayMode, String url, String name, String introduce, int screenType) {
        // duration and displayMode are Strings while screenType is an int. A one-minute portrait
        // clip would send duration "60", displayMode "1" and screenType 1, so orientation appears
        // twice, in two types.
        return getApiService(UserProvider.class)
                .saveUserVideo(getTransBody()
                        .put("duration",duration)
                        .put("displayMode",displayMode)
                        .put("url",url)
                        .put("name",name)
                        .put("introduce",introduce)
                        .put("screenType",screenType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用户作品列表
     * @param userId        用户id （必传参数）
     * @param pageSize      默认 每页显示条数 10 （可选参数）
     * @param currentPage   默认 页码默认从0开始 0  （可选参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> listUserVideo(String userId, int pageSize, int currentPage) {
        // Takes userId, pageSize, currentPage in that order, which puts the paging numbers in
        // reverse of getListUserVideo, so a caller moving between the two must swap them. The
        // reply here is a String, not parsed entities.
        return getApiService(UserProvider.class)
                .listUserVideo(getTransBody()
                        .put("search_EQ_userId",userId)
                        .put("pageSize",pageSize)
                        .put("currentPage",currentPage)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除用户作品
     * @param idList        用户视频id，逗号隔开，多个作品（必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> removeUserVideo(String idList) {
        // idList holds one or many ids in a single String, so three works can be deleted in one
        // request with a value like "1,2,3".
        return getApiService(UserProvider.class)
                .removeUserVideo(getTransBody()
                        .put("idList",idList)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户协议和隐私协议  （传 参数：  type      类型 privacy 隐私，protocol 服务协议）
     * @param type
     * @return
     */

    @Override
    public Observable<BaseEntity<String>> getProtocolOrPrivacy(String type) {
        // type chooses which text to fetch, and the text comes back as the String inside
        // BaseEntity.
        return getApiService(UserProvider.class)
                .getProtocolOrPrivacy(getTransBody()
                        .put("type",type)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * 修改用户认证
     * @param id                    用户认证id（修改时必传）
     * @param type                  类型：1 ： 个人认证 、 2： 企业认证
     * @param realName              真实姓名
     * @param identityType          证件类型:1 中国居民身份证、2 港澳台居民居住证、3 香港永久身份证、4 澳门永久身份证、O 中国香港其他永久居留资格证件、5 一代/二代港澳通行证、 W 香港往来内地通行证、T 香港中华人民共和国旅行证、M 澳门往来内地通行证、S 澳门中华人民共和国旅行证、O 澳门其他永久居留资格证件、7 台湾往来内地通行证、 T 台湾中华人民共和国旅行证、 A其他证件主要针对台胞证、B に 6 6 企业认证不必填 其他认证必填

     * @param identityNo            证件号（身份证，港澳台证件号 企业认证不必填 其他认证必填
     * @param frontPic              证件正面照
     * @param reversePic            证件背面照
     * @param address               企业地址
     * @param licenseNo                营业执照号
     * @param contact               企业联系人号码  1 个人认证不必填 2 企业认证的时候必填
     * @param certImgUrl                营业执照
     * @param certExpireTime                营业执照证件过期时间格式：yyyy-MM-dd
     * @param nature                是否长期 0否 1是
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> updateUserCert(String id, int type, String realName, String identityType, String identityNo, String frontPic,
                                                         String reversePic, String address, String licenseNo, String contact, String certImgUrl, String certExpireTime, int nature) {
        // This thirteen-argument overload adds certImgUrl, certExpireTime and nature to the ten
        // keys of the shorter one. certExpireTime goes as a yyyy-MM-dd String, and nature as an
        // int 0 or 1.
        return getApiService(UserProvider.class)
                .updateUserCert(getTransBody()
                        .put("id",id)
                        .put("type",type)
                        .put("realName",realName)
                        .put("identityType",identityType)
                        .put("identityNo",identityNo)
                        .put("frontPic",frontPic)
                        .put("reversePic",reversePic)
                        .put("address",address)
                        .put("licenseNo",licenseNo)
                        .put("contact",contact)
                        .put("certImgUrl",certImgUrl)
                        .put("certExpireTime",certExpireTime)
                        .put("nature",nature)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * 修改用户认证
     * @param id                    用户认证id（修改时必传）
     * @param type                  类型：1 ： 个人认证 、 2： 企业认证
     * @param realName              真实姓名
     * @param identityType          证件类型:1 中国居民身份证、2 港澳台居民居住证、3 香港永久身份证、4 澳门永久身份证、O 中国香港其他永久居留资格证件、5 一代/二代港澳通行证、 W 香港往来内地通行证、T 香港中华人民共和国旅行证、M 澳门往来内地通行证、S 澳门中华人民共和国旅行证、O 澳门其他永久居留资格证件、7 台湾往来内地通行证、 T 台湾中华人民共和国旅行证、 A其他证件主要针对台胞证、B に 6 6 企业认证不必填 其他认证必填
     
     * @param identityNo            证件号（身份证，港澳台证件号 企业认证不必填 其他认证必填
     * @param frontPic              证件正面照
     * @param reversePic            证件背面照
     * @param address               企业地址
     * @param licenseNo                营业执照号
     * @param contact               企业联系人号码  1 个人认证不必填 2 企业认证的时候必填
     * @return
     */

    @Override
    public Observable<BaseEntity<String>> updateUserCert(String id, int type, String realName, String identityType, String identityNo,
                                                         String frontPic, String reversePic, String address, String licenseNo, String contact) {


        // The ten-argument overload calls the same endpoint, but certImgUrl, certExpireTime and
        // nature are left out of the body rather than sent empty. Use the thirteen-argument
        // version when licence details must change.
        return getApiService(UserProvider.class)
                .updateUserCert(getTransBody()
                        .put("id",id)
                        .put("type",type)
                        .put("realName",realName)
                        .put("identityType",identityType)
                        .put("identityNo",identityNo)
                        .put("frontPic",frontPic)
                        .put("reversePic",reversePic)
                        .put("address",address)
                        .put("licenseNo",licenseNo)
                        .put("contact",contact)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 消息全部已读
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> readAllMessage() {
        // Keyless counterpart to readMessage: no ids and no type are sent.
        return getApiService(UserProvider.class)
                .readAllMessage(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询单个比赛视频信息
     *
     * @param videoId
     * @return
     */
    @Override
    public Observable<BaseEntity<VideoRecordRaceEntity>> getSingleVideoInfo(String videoId) {
        // Returns a VideoRecordRaceEntity for one videoId. The list calls
        // getVideoInfoListByAssessor and listAllVideoByAssessor return rows of this same type.
        return getApiService(UserProvider.class)
                .getSingleVideoInfo(getTransBody()
                        .put("videoId", videoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据用户视频id查看信息
     *
     * @param videoId
     * @return
     */
    @Override
    public Observable<BaseEntity<UserWorksVideoEntity>> getSingleUserVideoInfo(String videoId) {
        // Uses the same videoId key as getSingleVideoInfo but a different endpoint and returns a
        // UserWorksVideoEntity, so the method chosen decides which kind of video is looked up.
        return getApiService(UserProvider.class)
                .getSingleUserVideoInfo(getTransBody()
                        .put("videoId", videoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the application state for an int globalId as a GradeCardMemberEntity.
     */
    @Override
    public Observable<BaseEntity<GradeCardMemberEntity>> getApplyStatus(int globalId) {
        return getApiService(UserProvider.class)
                .getApplyStatus(getTransBody()
                        .put("globalId", globalId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存会员申请
     * @param globalId
     * @param memberApplyInfo
     * @return
     */
    @Override
    public Observable<BaseEntity<ExamBoardApplyEntity>> saveOrUpdateMemberApply(int globalId, String memberApplyInfo) {
        // One endpoint handles both create and update. memberApplyInfo is a String the caller
        // prepares and puts under its own key beside globalId. The reply has the same
        // ExamBoardApplyEntity type that getMemberApplyInfo returns.
        return getApiService(UserProvider.class)
                .saveOrUpdateMemberApply(getTransBody()
                        .put("globalId", globalId)
                        .put("memberApplyInfo", memberApplyInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads back the stored application for a globalId; it is the read side of
     * saveOrUpdateMemberApply.
     */
    @Override
    public Observable<BaseEntity<ExamBoardApplyEntity>> getMemberApplyInfo(int globalId) {
        return getApiService(UserProvider.class)
                .getMemberApplyInfo(getTransBody()
                        .put("globalId", globalId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameter order is applyId, price, payType, type. payType and type are both ints, so
     * swapping them at a call site compiles and sends each value under the other key.
     */
    @Override
    public Observable<BaseEntity<PayResultEntity>> createMemberApplyOrder(String applyId, String price, int payType, int type) {
        return getApiService(UserProvider.class)
                .createMemberApplyOrder(getTransBody()
                        .put("applyId", applyId)
                        .put("price", price)
                        .put("payType", payType)
                        .put("type", type)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Attaches a voucher String to a member application keyed by memberApplyId.
     * saveExamApplyVoucher does the same for exam applications with an int applyId.
     */
    @Override
    public Observable<BaseEntity<String>> saveVoucher(String memberApplyId, String voucher) {
        return getApiService(UserProvider.class)
                .saveVoucher(getTransBody()
                        .put("memberApplyId", memberApplyId)
                        .put("voucher", voucher))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the int globalId and returns the reply as a plain String.
     */
    @Override
    public Observable<BaseEntity<String>> getMemberRule(int globalId) {
        return getApiService(UserProvider.class)
                .getMemberRule(getTransBody()
                        .put("globalId", globalId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only memberApplyId. Nothing here checks the application's state before the call.
     */
    @Override
    public Observable<BaseEntity<String>> commitApplyByFail(String memberApplyId) {
        return getApiService(UserProvider.class)
                .commitApplyByFail(getTransBody()
                        .put("memberApplyId", memberApplyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists ExamGlobalEntity items for a globalId as a plain List, with no paging keys.
     */
    @Override
    public Observable<BaseEntity<List<ExamGlobalEntity>>> getAllExams(int globalId) {
        return getApiService(UserProvider.class)
                .getAllExams(getTransBody()
                        .put("globalId", globalId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * isIncludeMixed is an int flag sent as given next to applyId. The reply is left as a String
     * for the caller to parse.
     */
    @Override
    public Observable<BaseEntity<String>> findBoardInfoByApplyId(String applyId, int isIncludeMixed) {
        return getApiService(UserProvider.class)
                .findBoardInfoByApplyId(getTransBody()
                        .put("applyId", applyId)
                        .put("isIncludeMixed", isIncludeMixed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends applyId, name, the int mode and boardCode. The reply is a SaveGroupEntity rather than
     * a bare String.
     */
    @Override
    public Observable<BaseEntity<SaveGroupEntity>> saveGroup(String applyId, String name, int mode, String boardCode) {
        return getApiService(UserProvider.class)
                .saveGroup(getTransBody()
                        .put("applyId", applyId)
                        .put("name", name)
                        .put("mode", mode)
                        .put("boardCode", boardCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All four arguments become search_EQ_ filters, so one request narrows by application, group,
     * action and board type at once. Results are a plain List with no paging.
     */
    @Override
    public Observable<BaseEntity<List<ExamineeEntity>>> findExamineList(String applyId, String groupId, String action, String boardTypeCode) {
        return getApiService(UserProvider.class)
                .findExamineList(getTransBody()
                        .put("search_EQ_applyId", applyId)
                        .put("search_EQ_groupId", groupId)
                        .put("search_EQ_action", action)
                        .put("search_EQ_boardTypeCode", boardTypeCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Moves an examinee in one request by sending oldGroupId and newGroupId together. Both are
     * Strings, so their order at the call site matters.
     */
    @Override
    public Observable<BaseEntity<String>> moveExamine(int globalId, String oldGroupId, String newGroupId, String examineId) {
        return getApiService(UserProvider.class)
                .moveExamine(getTransBody()
                        .put("globalId", globalId)
                        .put("oldGroupId", oldGroupId)
                        .put("newGroupId", newGroupId)
                        .put("examineId", examineId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds examinees to one group in a single request; idList is one String that the caller
     * combines from several ids.
     */
    @Override
    public Observable<BaseEntity<String>> saveExamineToGroup(int globalId, String groupId, String idList) {
        return getApiService(UserProvider.class)
                .saveExamineToGroup(getTransBody()
                        .put("globalId", globalId)
                        .put("groupId", groupId)
                        .put("idList", idList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads group information for an application, keyed by applyId, as a GroupInfoEntity.
     */
    @Override
    public Observable<BaseEntity<GroupInfoEntity>> getGroupMsg(String applyId) {
        return getApiService(UserProvider.class)
                .getGroupMsg(getTransBody()
                        .put("applyId", applyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes groups by an idList String, so several can go in one call.
     */
    @Override
    public Observable<BaseEntity<String>> removeGroup(String idList) {
        return getApiService(UserProvider.class)
                .removeGroup(getTransBody()
                        .put("idList", idList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends both groupId and examineId; unlike moveExamine, it sends no globalId.
     */
    @Override
    public Observable<BaseEntity<String>> removeExamineFromGroup(String groupId, String examineId) {
        return getApiService(UserProvider.class)
                .removeExamineFromGroup(getTransBody()
                        .put("groupId", groupId)
                        .put("examineId", examineId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * globalId is an int filter, while type, status and mode are Strings, all under search_EQ_
     * keys. The reply is one ExamSaveBoardApplyEntity rather than a list.
     */
    @Override
    public Observable<BaseEntity<ExamSaveBoardApplyEntity>> findApplyRecordMemberList(int globalId, String type, String status, String mode) {
        return getApiService(UserProvider.class)
                .findApplyRecordMemberList(getTransBody()
                        .put("search_EQ_globalId", globalId)
                        .put("search_EQ_type", type)
                        .put("search_EQ_status", status)
                        .put("search_EQ_mode", mode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This five-argument overload puts globalId, type, status and mode under search_EQ_ keys, and
     * puts the int commitVideo under search_GTE_commitVideo.
     */
    @Override
    public Observable<BaseEntity<List<ExamGradeApplyEntity>>> findApplyRecordGradeList(int globalId, String type, String status, String mode, int commitVideo) {
        return getApiService(UserProvider.class)
                .findApplyRecordGradeList(getTransBody()
                        .put("search_EQ_globalId", globalId)
                        .put("search_EQ_type", type)
                        .put("search_EQ_status", status)
                        .put("search_EQ_mode", mode)
                        .put("search_GTE_commitVideo", commitVideo)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls the same provider method as the five-argument overload but sends only globalId, type
     * and gradeStatus, the last under search_GTE_gradeStatus. status, mode and commitVideo do not
     * appear in this body. The shared name means call sites pick a variant by argument count.
     */
    @Override
    public Observable<BaseEntity<List<ExamGradeApplyEntity>>> findApplyRecordGradeList(int globalId, String type, String gradeStatus) {
        return getApiService(UserProvider.class)
                .findApplyRecordGradeList(getTransBody()
                        .put("search_EQ_globalId", globalId)
                        .put("search_EQ_type", type)
                        .put("search_GTE_gradeStatus", gradeStatus)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Submits for an application using applyId alone.
     */
    @Override
    public Observable<BaseEntity<String>> commitGroup(String applyId) {
        return getApiService(UserProvider.class)
                .commitGroup(getTransBody()
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Binds one video URL to one group; the URL is a String sent unchanged under videoUrl.
     */
    @Override
    public Observable<BaseEntity<String>> saveVideoUrlToGroup(String groupId, String videoUrl) {
        return getApiService(UserProvider.class)
                .saveVideoUrlToGroup(getTransBody()
                        .put("groupId", groupId)
                        .put("videoUrl", videoUrl)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sends a body with applyId only, the same shape as commitGroup; the two differ only in
     * endpoint.
     */
    @Override
    public Observable<BaseEntity<String>> commitVideo(String applyId) {
        return getApiService(UserProvider.class)
                .commitVideo(getTransBody()
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends realName, idCard and certificateNo together with the int globalId, each String put as
     * given. Matches come back as a plain List.
     */
    @Override
    public Observable<BaseEntity<List<ExamBoardExamineResultEntity>>> searchResult(int globalId, String realName, String idCard, String certificateNo) {
        return getApiService(UserProvider.class)
                .searchResult(getTransBody()
                        .put("globalId", globalId)
                        .put("realName", realName)
                        .put("idCard", idCard)
                        .put("certificateNo", certificateNo)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 查询组织信息
     *
     * @param globalId
     * @param applyId
     * @return
     */
    @Override
    public Observable<BaseEntity<OrgInfoEntity>> getOrgInfoList(int globalId, String applyId) {
        // Returns one OrgInfoEntity from an int globalId and a String applyId.
        return getApiService(UserProvider.class)
                .getOrgInfoList(getTransBody()
                        .put("globalId", globalId)
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取考官公示/组织建议_教委/校区获取考级信息列表
     *
     * @param globalId
     * @param orgUserId
     * @param applyId
     * @return
     */
    @Override
    public Observable<BaseEntity<List<OrgStartEntity>>> getExamBoardListByUserId(int globalId, String orgUserId, int applyId) {
        // applyId is an int here, while most exam calls in this class take it as a String, so a
        // caller holding a String must convert it first. orgUserId stays a String.
        return getApiService(UserProvider.class)
                .getExamBoardListByUserId(getTransBody()
                        .put("globalId", globalId)
                        .put("orgUserId", orgUserId)
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存考生信息
     *
     * @param headImgUrl      头像（必传参数）
     * @param applyId         申请记录id
     * @param pinNo           排列号
     * @param realName        真是姓名
     * @param pinyin          拼音
     * @param surname         姓氏
     * @param idCard          证件号
     * @param gender          性别
     * @param phone           联系人
     * @param boardInfo       选项板记忆信息 （必传参数）json串
     * @param subOrgId        子机构id（必传参数）
     * @param certificateCode 证件类型编码（必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> saveExamine(String headImgUrl, String applyId, String pinNo, String realName, String pinyin, String surname, String idCard,
                                                      String gender, String phone, String boardInfo, String subOrgId, String certificateCode) {
        // Twelve String fields map one to one onto keys of the same names. boardInfo must already
        // be a JSON String built by the caller. Every parameter is a String, so a shifted argument
        // compiles and is sent under the wrong key.
        return getApiService(UserProvider.class)
                .saveExamine(getTransBody()
                        .put("headImgUrl", headImgUrl)
                        .put("applyId", applyId)
                        .put("pinNo", pinNo)
                        .put("realName", realName)
                        .put("pinyin", pinyin)
                        .put("surname", surname)
                        .put("idCard", idCard)
                        .put("gender", gender)
                        .put("phone", phone)
                        .put("boardInfo", boardInfo)
                        .put("subOrgId", subOrgId)
                        .put("certificateCode", certificateCode)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查看分享码
     *
     * @param applyId
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> getShareCodeUrl(String applyId) {
        // Returns a String result for an applyId; getShareCodePoster at the end of the class
        // returns a CodePosterEntity for the same key.
        return getApiService(UserProvider.class)
                .getShareCodeUrl(getTransBody()
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * offlineRaceId goes under search_IN_offlineRaceId, followed by the paging ints. Rows are
     * paged MyPhotoEntity.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<MyPhotoEntity>>> myBoughtPhotoList(String offlineRaceId, int currentPage, int pageSize) {
        return getApiService(UserProvider.class)
                .myBoughtPhotoList(getTransBody()
                        .put("search_IN_offlineRaceId", offlineRaceId)
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the regId String under the key regId. The reply is only the String wrapper.
     */
    @Override
    public Observable<BaseEntity<String>> updateRegId(String regId) {
        return getApiService(UserProvider.class)
                .updateRegId(getTransBody()
                        .put("regId", regId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 考官一次性提交
     *
     * @param applyId
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> commitGradeByOrg(String applyId) {
        // Submits using applyId alone. commitAllGrade takes the same single key but calls a
        // different endpoint.
        return getApiService(UserProvider.class)
                .commitGradeByOrg(getTransBody()
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除会员申请
     *
     * @param applyId
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> deleteMemberApply(String applyId) {
        // Sends the id under applyId, while saveVoucher and commitApplyByFail use the key
        // memberApplyId, so the key name depends on the endpoint.
        return getApiService(UserProvider.class)
                .deleteMemberApply(getTransBody()
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询记分板视频列表
     *
     * @param examineId
     * @return
     */

    @Override
    public Observable<BaseEntity<List<ExamBoardVideoEntity>>> findExamineVideoList(String examineId) {
        // Returns the videos for one examineId as a plain List of ExamBoardVideoEntity.
        return getApiService(UserProvider.class)
                .findExamineVideoList(getTransBody()
                        .put("examineId", examineId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取会员申请缴费信息
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<PayGradeEntity>> getMemberApplyPayMsg() {
        // Keyless; the payment details come back as a PayGradeEntity.
        return getApiService(UserProvider.class)
                .getMemberApplyPayMsg(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 考级申请记录（考官记分板）
     * @param currentPage
     * @param pageSize
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<ExamGradeApplyEntity>>> listExamBoardApplyByExaminer(int globalId,int currentPage,int pageSize) {
        // globalId comes first, then page and size, and all three are ints, so a swap compiles.
        // With (5, 0, 20) the body gets globalId=5, currentPage=0, pageSize=20.
        return getApiService(UserProvider.class)
                .listExamBoardApplyByExaminer(getTransBody()
                        .put("globalId", globalId)
                        .put("currentPage",currentPage)
                        .put("pageSize",pageSize)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询当前申请记录的分组
     * @param applyId      申请记录id
     * @param type         类型：module-课程，object-主体课，mixed-混编，老师不需要选择
     */
    @Override
    public Observable<BaseEntity<ExamBoardGroupEntity>> listExamBoardGroup(String applyId,String type) {
        // The body carries applyId and returns one ExamBoardGroupEntity.
        return getApiService(UserProvider.class)
                .listExamBoardGroup(getTransBody()
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取当前申请记录中的考生
     * @param globalId       考级的bookId
     * @param groupId        组id
     */
    @Override
    public Observable<BaseEntity<List<ExamineeEntity>>> listExamine(int globalId,String groupId) {
        // globalId (an int) and groupId (a String) go under plain keys rather than search_
        // filters. Results are a plain List of ExamineeEntity, the type findExamineList also
        // returns.
        return getApiService(UserProvider.class)
                .listExamine(getTransBody()
                        .put("globalId", globalId)
                        .put("groupId",groupId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取当前学生查看对应的课程标准
     * @param applyId        申请记录id
     * @param groupId        分组id
     * @param type           如果老师组织参加考级时，比赛类型为规定或者模块需要在当前分组中选择老师，老师不需要选择组
     *
     */
    @Override
    public Observable<BaseEntity<GradeStandardEntity>> getGradeStandard(int applyId,String groupId, String type) {
        // groupId and the int first argument go into the body, and the reply is a single
        // GradeStandardEntity.
        return getApiService(UserProvider.class)
                .getGradeStandard(getTransBody()
                        .put("groupId", groupId)
                        .put("globalId",applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存考生得分记录（注意）
     * @param groupId     分组id
     * @param examineId   考生id
     * @param gradeRecord  得分记录
     */
    @Override
    public Observable<BaseEntity<String>> saveExamineGrade(String groupId,String examineId,String gradeRecord) {
        // gradeRecord is a String the caller prepares, and it is sent unchanged. getExamineGrade
        // takes the same groupId and examineId pair and also returns a String.
        return getApiService(UserProvider.class)
                .saveExamineGrade(getTransBody()
                        .put("groupId", groupId)
                        .put("examineId", examineId)
                        .put("gradeRecord",gradeRecord)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取考生得分记录
     * @param groupId   分组id
     * @param examineId  考试id
     */
    @Override
    public Observable<BaseEntity<String>> getExamineGrade(String groupId,String examineId) {
        // The String reply is left for the caller to parse.
        return getApiService(UserProvider.class)
                .getExamineGrade(getTransBody()
                        .put("groupId", groupId)
                        .put("examineId",examineId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取已评、未评和当前总数
     * @param applyId      申请记录id
     * 统计当前申请记录的已评分和未评分的数量
     */
    @Override
    public Observable<BaseEntity<GradeCountEntity>> getGradeCount(String applyId) {
        // Returns the counts in one GradeCountEntity for the given applyId.
        return getApiService(UserProvider.class)
                .getGradeCount(getTransBody()
                        .put("applyId",applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 当前批次一次性提交考级信息
     * @param applyId        申请记录id
     */
    @Override
    public Observable<BaseEntity<String>> commitAllGrade(String applyId) {
        // One call submits for the whole application named by applyId.
        return getApiService(UserProvider.class)
                .commitAllGrade(getTransBody()
                        .put("applyId",applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 补录成绩
     * @param globalId     课程id
     * @param groupId      评分组
     * @param examineId    学生
     */
    @Override
    public Observable<BaseEntity<ScoreMakeUpDetailEntity>> getBoardGradeStandard(int groupId, int globalId, String examineId) {
        // The order is groupId, then globalId, and both are ints. The body puts each under its own
        // name, so swapping them at a call site compiles and sends each value under the other key.
        // examineId is a String.
        return getApiService(UserProvider.class)
                .getBoardGradeStandard(getTransBody()
                        .put("groupId",groupId)
                        .put("globalId",globalId)
                        .put("examineId",examineId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 记分板视频信息列表
     * @param roundId    流程id
     * @param groupId    组id
     * @param action     状态
     * @param sort       排序
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> getVideoInfoListByAssessor(String roundId, String groupId, String action, String sort) {
        // All four Strings become search_EQ_ filters, sort included, so ordering is asked for
        // through a filter key. Rows come back paged.
        return getApiService(UserProvider.class)
                .getVideoInfoListByAssessor(getTransBody()
                        .put("search_EQ_roundId", roundId)
                        .put("search_EQ_groupId", groupId)
                        .put("search_EQ_action", action)
                        .put("search_EQ_sort", sort)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * listAllVideoByAssessor
     * @param groupId    组id
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> listAllVideoByAssessor(String groupId) {
        // Sends only groupId, under a plain key rather than the search_EQ_groupId used by
        // getVideoInfoListByAssessor. The two endpoints expect different key names.
        return getApiService(UserProvider.class)
                .listAllVideoByAssessor(getTransBody()
                        .put("groupId", groupId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 一次性提交
     * @param groupId    组id
     * @param videoIds    视频ids
     */
    @Override
    public Observable<BaseEntity<String>> saveGradeRecordsByGroup(String groupId, String videoIds) {
        // videoIds is one String, so several videos are submitted for a group in a single request.
        return getApiService(UserProvider.class)
                .saveGradeRecordsByGroup(getTransBody()
                        .put("groupId",groupId)
                        .put("videoIds",videoIds)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * A keyless read that returns a UserCertEntity. getCertificationInfo, by contrast, returns a
     * UserCertificationEntity.
     */
    @Override
    public Observable<BaseEntity<UserCertEntity>> getUserCert() {
        return getApiService(UserProvider.class)
                .getUserCert(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传完视频展示界面
     * @param applyId
     * @return
     */
    @Override
    public Observable<BaseEntity<ExamBoardApplyConfirmEntity>> getApplyConfirmInfo(String applyId) {
        // Returns an ExamBoardApplyConfirmEntity for one applyId.
        return getApiService(UserProvider.class)
                .getApplyConfirmInfo(getTransBody()
                        .put("applyId",applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 立即领取证书地址修改
     * @param applyId
     * @param address
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> updateApplyAddress(String applyId, String address) {
        // address is one String, so the caller does any formatting of its parts before the call.
        return getApiService(UserProvider.class)
                .updateApplyAddress(getTransBody()
                        .put("applyId",applyId)
                        .put("address",address)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 考官确认上传view状态
     * @param applyId
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> confirmApplyMessage(String applyId) {
        // Sends applyId only and returns a String.
        return getApiService(UserProvider.class)
                .confirmApplyMessage(getTransBody()
                        .put("applyId",applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * userId is a filter under search_EQ_userId and comes before the paging ints in the parameter
     * list.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<FansClubExchangeEntity>>> fansClubExchangeList(String userId, int currentPage, int pageSize) {
        return getApiService(UserProvider.class)
                .fansClubExchangeList(getTransBody()
                        .put("search_EQ_userId", userId)
                        .put("currentPage",currentPage)
                        .put("pageSize",pageSize)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Five Strings: imgUrls carries all images in one value, videoUrl a single one, and type is
     * sent as a String.
     */
    @Override
    public Observable<BaseEntity<String>> saveFansClubExchange(String celebrityUserId, String content, String imgUrls, String videoUrl, String type) {
        return getApiService(UserProvider.class)
                .saveFansClubExchange(getTransBody()
                        .put("celebrityUserId",celebrityUserId)
                        .put("content",content)
                        .put("imgUrls",imgUrls)
                        .put("videoUrl",videoUrl)
                        .put("type",type)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only celebrityUserId; the reply is a String.
     */
    @Override
    public Observable<BaseEntity<String>> getCelebrityRecord(String celebrityUserId) {
        return getApiService(UserProvider.class)
                .getCelebrityRecord(getTransBody()
                        .put("celebrityUserId",celebrityUserId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same search_EQ_entityId filter key as commentList, but a different endpoint, and
     * returns PublicCommentEntity rows.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<PublicCommentEntity>>> fansCommentList(String entityId, int currentPage, int pageSize) {
        return getApiService(UserProvider.class)
                .fansCommentList(getTransBody()
                        .put("search_EQ_entityId",entityId)
                        .put("currentPage",currentPage)
                        .put("pageSize",pageSize)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a PublicCommentEntity rather than a bare String, keyed by clubId with the comment
     * content.
     */
    @Override
    public Observable<BaseEntity<PublicCommentEntity>> saveFansClubComment(String clubId, String content) {
        return getApiService(UserProvider.class)
                .saveFansClubComment(getTransBody()
                        .put("clubId",clubId)
                        .put("content",content)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * action is a String passed through unchanged, as in the video like calls, and the target is
     * keyed by clubId.
     */
    @Override
    public Observable<BaseEntity<String>> operationFansClubTimes(String clubId, String action) {
        return getApiService(UserProvider.class)
                .operationFansClubTimes(getTransBody()
                        .put("clubId",clubId)
                        .put("action",action)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads a single item by clubId, the key the comment and action calls above also use.
     */
    @Override
    public Observable<BaseEntity<FansClubExchangeEntity>> getFansClubExchangeInfo(String clubId) {
        return getApiService(UserProvider.class)
                .getFansClubExchangeInfo(getTransBody()
                    .put("clubId",clubId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创作课程查询
     * @param type  （course：课程）（对应前端参数：type）
     * @param currentPage  默认 默认页 0  （可选参数）（对应前端参数：currentPage）
     * @param pageSize    默认 每页显示条数 20 （可选参数）（对应前端参数：pageSize）
     * @param userId     用户ID（可选参数）（对应前端参数：search_EQ_userId）
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<CelebrityCourseEntity>>> celebrityCourseList(String type, int currentPage, int pageSize, String userId) {
        // type leads the parameter list and goes under search_EQ_type. userId goes under
        // search_EQ_userId in every call, even when the caller has none to give.
        return getApiService(UserProvider.class)
                .celebrityCourseList(getTransBody()
                        .put("search_EQ_type",type)
                        .put("currentPage",currentPage)
                        .put("pageSize",pageSize)
                        .put("search_EQ_userId",userId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 名人作品列表 （用户视频）
     * @param pageSize    默认 每页显示条数 (入参) 默认20 （可选参数）
     * @param currentPage 默认 默认页 0  （可选参数）
     * @param userId      用户ID
     * @return
     */
    @Override
    public Observable<BaseEntity<CelebrityWorksEntity>> listCelebrityUserVideo(int currentPage, int pageSize, String userId) {
        // Uses the same keys as getListUserVideo but a different endpoint, and returns one
        // CelebrityWorksEntity instead of a paged array.
        return getApiService(UserProvider.class)
                .listCelebrityUserVideo(getTransBody()
                        .put("currentPage",currentPage)
                        .put("pageSize",pageSize)
                        .put("search_EQ_userId",userId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询视频投票信息
     *
     * @param raceId   比赛id
     * @param videoId  视频id
     * @return
     */
    @Override
    public Observable<BaseEntity<VoteInfoEntity>> getRaceUserBallotInfo(int raceId,String videoId) {
        // raceId is an int and videoId a String; both go into the body to read the VoteInfoEntity.
        return getApiService(UserProvider.class)
                .getRaceUserBallotInfo(getTransBody()
                .put("raceId",raceId)
                .put("videoId",videoId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 用户投票
     * @param videoId   视频id
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> userBalloting(String videoId) {
        // Casts a vote with only videoId in the body; no raceId is sent, unlike
        // getRaceUserBallotInfo.
        return getApiService(UserProvider.class)
                .userBalloting(getTransBody()
                .put("videoId", videoId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     *
     * @param raceId 比赛id
     * @return
     */
    @Override
    public Observable<BaseEntity<List<BuyVoteEntity>>> listRaceBallotPack(int raceId) {
        // Returns the packs for one raceId as a plain List of BuyVoteEntity.
        return getApiService(UserProvider.class)
                .listRaceBallotPack(getTransBody()
                .put("raceId", raceId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * @param ballotPackId  选票Id
     * @param price         价格
     * @param raceId        比赛id
     * @param payType       支付类型
     * @return
     */
    @Override
    public Observable<BaseEntity<PayResultEntity>> createBallotPackOrder(String ballotPackId, int raceId, int payType, String price) {
        // Puts the keys in parameter order. price stays a String, as in createApplyOrder and
        // createMemberApplyOrder, and all three order calls return PayResultEntity.
        return getApiService(UserProvider.class)
                .createBallotPackOrder(getTransBody()
                .put("ballotPackId", ballotPackId)
                .put("raceId", raceId)
                .put("payType", payType)
                .put("price", price)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的直播室列表
     * @param currentPage         默认 默认页 0  （可选参数）
     * @param pageSize            默认 每页显示条数 20 （可选参数）（可选参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<MyLiveRoomEntity>>> getMyLiveRoomList(int currentPage, int pageSize) {
        // Takes only the page and then the size; rows come back as MyLiveRoomEntity pages.
        return getApiService(UserProvider.class)
                .getMyLiveRoomList(getTransBody()
                .put("currentPage", currentPage)
                .put("pageSize", pageSize)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 列出自身机构信息以及所有的子机构
     * @param globalId    认证账户class_id （必传参数）
     * @param isShowOrg   是否显示自身的机构信息，0是非，1是是（必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<MechanismSettingEntity>> listAllSubOrg(int globalId, int isShowOrg) {
        // isShowOrg is an int flag; with (7, 1) the body gets globalId=7 and isShowOrg=1.
        return getApiService(UserProvider.class)
                .listAllSubOrg(getTransBody()
                        .put("globalId", globalId)
                        .put("isShowOrg", isShowOrg)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 继续添加机构
     * @param issueName  机构编号 （必传参数）
     * @param name       名称（必传参数）
     * @param address    地址（必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> addSubOrg(String issueName, String name, String address) {
        // Puts three Strings under issueName, name and address. No id is sent, whereas
        // updateSubOrg below adds an int id to the same three keys.
        return getApiService(UserProvider.class)
                .addSubOrg(getTransBody()
                        .put("issueName", issueName)
                        .put("name", name)
                        .put("address", address)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除子机构
     * @param subOrgId    子机构id（必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> removeSubOrg(int subOrgId) {
        // subOrgId is an int here, while saveExamine and updateExamineRecord take subOrgId as a
        // String.
        return getApiService(UserProvider.class)
                .removeSubOrg(getTransBody()
                        .put("subOrgId", subOrgId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 编辑 修改
     * @param issueName  编号 （必传参数）
     * @param name       名称（必传参数）
     * @param address    地址（必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> updateSubOrg(int id,String issueName, String name, String address) {
        // Puts the int id first, followed by the same three keys that addSubOrg sends.
        return getApiService(UserProvider.class)
                .updateSubOrg(getTransBody()
                        .put("id", id)
                        .put("issueName", issueName)
                        .put("name", name)
                        .put("address", address)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 列出教委底下的所有的子机构
     * @param globalId    认证账户class_id （必传参数）
     * @param isShowOrg   是否显示自身的机构信息，0是非，1是是（必传参数）
     * @return
     */
     @Override
    public Observable<BaseEntity<List<MechanismSettingEntity.MechanismChild>>> listAllSubOrgOnlyChild(int globalId, int orgUserId,int isShowOrg) {
        // Adds an int orgUserId between globalId and isShowOrg, three ints in a row, so argument
        // order must match exactly. The reply is a List of the nested
        // MechanismSettingEntity.MechanismChild type, not a whole MechanismSettingEntity.
        return getApiService(UserProvider.class)
                .listAllSubOrgOnlyChild(getTransBody()
                        .put("globalId", globalId)
                        .put("orgUserId", orgUserId)
                        .put("isShowOrg", isShowOrg)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交审核页
     * @param applyId    申请记录id
     * @return
     */
    @Override
    public Observable<BaseEntity<GradeOrderAllEntity>> getExamApplyOrderInfo(int applyId) {
        // Takes an int applyId and returns a GradeOrderAllEntity.
        return getApiService(UserProvider.class)
                .getExamApplyOrderInfo(getTransBody()
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存线下收款凭证
     * @param applyId    申请记录id
     * @param voucher    凭证地址
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> saveExamApplyVoucher(int applyId, String voucher) {
        // Sends the voucher as a String beside the int applyId.
        return getApiService(UserProvider.class)
                .saveExamApplyVoucher(getTransBody()
                        .put("applyId", applyId)
                        .put("voucher", voucher)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 证件使用列表
     * @param usageWay    1代表考级，id是当前账户的class_user_id 2代表会员，当前账户
     * @param globalId    认证账户class_id （必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<List<IDCardEntity>>> getExamCertificateList(int usageWay, int globalId) {
        // usageWay and globalId are both ints, so the order usageWay, globalId must be kept.
        // Results are a plain List of IDCardEntity.
        return getApiService(UserProvider.class)
                .getExamCertificateList(getTransBody()
                        .put("usageWay", usageWay)
                        .put("globalId", globalId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 编辑考生信息
     * @param applyId    申请记录id
     * @return
     */
    @Override
    public Observable<BaseEntity<GradeEditInfoEntity>> getUpdateExaminePageMsg(int applyId) {
        // Loads data for an int applyId and returns it as a GradeEditInfoEntity.
        return getApiService(UserProvider.class)
                .getUpdateExaminePageMsg(getTransBody()
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取详情
     * @param recordId  那个考生的id
     * @return
     */
    @Override
    public Observable<BaseEntity<GradeEditUserInfoEntity>> getRecordInfo(int recordId) {
        // recordId is an int, the same type that removeExamineRecord takes.
        return getApiService(UserProvider.class)
                .getRecordInfo(getTransBody()
                        .put("recordId", recordId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 保存考生信息
     *
     * @param headImgUrl      头像（修改某个考级必传参数）
     * @param id              如果是编辑考生必传id
     * @param pinNo           排列号
     * @param realName        真是姓名
     * @param pinyin          拼音
     * @param surname         姓氏
     * @param idCard          证件号
     * @param gender          性别
     * @param phone           联系人
     * @param boardInfo       选项板记忆信息 （必传参数）json串
     * @param subOrgId        子机构id（必传参数）
     * @param certificateCode 证件类型编码（必传参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> updateExamineRecord(String headImgUrl, String id,String pinNo, String realName, String pinyin, String surname, String idCard,
                                                              String gender, String phone, String boardInfo, String subOrgId, String certificateCode) {
        // Differs from saveExamine only in sending id where saveExamine sends applyId; the other
        // eleven keys are the same. A change to the examinee fields usually has to be made in both
        // methods.
        return getApiService(UserProvider.class)
                .updateExamineRecord(getTransBody()
                        .put("headImgUrl", headImgUrl)
                        .put("id", id)
                        .put("pinNo", pinNo)
                        .put("realName", realName)
                        .put("pinyin", pinyin)
                        .put("surname", surname)
                        .put("idCard", idCard)
                        .put("gender", gender)
                        .put("phone", phone)
                        .put("boardInfo", boardInfo)
                        .put("subOrgId", subOrgId)
                        .put("certificateCode", certificateCode)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除待审核数据中的用户
     * @param recordId    需要删除的考生列表id
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> removeExamineRecord(int recordId) {
        // Deletes by a single int recordId rather than an id list.
        return getApiService(UserProvider.class)
                .removeExamineRecord(getTransBody()
                        .put("recordId", recordId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 查看考官后台发布的考级公示列表
     * @param currentPage         默认 默认页 0  （可选参数）
     * @param pageSize            默认 每页显示条数 20 （可选参数）（可选参数）
     * @param globalId            class_user_id
     * @param name                考官名（可选参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<PublicExaminerEntity>>> queryExaminerPublicity(int currentPage, int pageSize, int globalId,String name) {
        // name is put under search_EQ_name in every call, even when the caller has no name to
        // filter by. globalId is an int filter next to the paging ints.
        return getApiService(UserProvider.class)
                .queryExaminerPublicity(getTransBody()
                .put("currentPage", currentPage)
                .put("pageSize", pageSize)
                .put("search_EQ_globalId", globalId)
                .put("search_EQ_name", name)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Takes examineId as an int, while the group calls such as removeExamineFromGroup take it as a
     * String.
     */
    @Override
    public Observable<BaseEntity<String>> removeExamine(int examineId) {
        return getApiService(UserProvider.class)
                .removeExamine(getTransBody()
                        .put("examineId",examineId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 查询筛选条件列表
     * @return
     */
    @Override
    public Observable<BaseEntity<List<FilterEntity>>> getPhotoFilterConditionList() {
        // Keyless; the options come back as a plain List of FilterEntity.
        return getApiService(UserProvider.class)
                .getPhotoFilterConditionList(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 上传参选人员照片
     * @param discernPhotos         照片文件
     * @param offlineRaceId         活动id
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> uploadDiscernPhotoList(String discernPhotos, String offlineRaceId) {
        // discernPhotos is one String, so the caller combines photo references into it first. No
        // file content is attached in this method.
        return getApiService(UserProvider.class)
                .uploadDiscernPhotoList(getTransBody()
                        .put("discernPhotos", discernPhotos)
                        .put("offlineRaceId", offlineRaceId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据活动id查询用户上传照片的状态
     * @param offlineRaceId         活动id
     * @return
     */
    @Override
    public Observable<BaseEntity<FilterPhotoUserStatusEntity>> findDiscernUserPhotoList(String offlineRaceId) {
        // Returns the status for one offlineRaceId as a FilterPhotoUserStatusEntity.
        return getApiService(UserProvider.class)
                .findDiscernUserPhotoList(getTransBody()
                        .put("offlineRaceId", offlineRaceId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 分页查询识别照片列表
     * @param currentPage         默认 默认页 0  （可选参数）
     * @param pageSize            默认 每页显示条数 20 （可选参数）
     * @param discernPhotoIds      用户上传的照片id（多个以逗号拼接）（必填参数）
     * @return
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<PhotoEntity>>> findDiscernResultPhotoList(String currentPage, String pageSize, String discernPhotoIds) {
        // currentPage and pageSize are Strings here, not ints as in the other paged calls, so
        // callers pass values such as "0" and "20", which are put as given. discernPhotoIds goes
        // under search_IN_discernPhotoIds.
        return getApiService(UserProvider.class)
                .findDiscernResultPhotoList(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_IN_discernPhotoIds", discernPhotoIds)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     *  开始识别
     * @param offlineRaceId         活动id
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> startDiscernPhoto(String offlineRaceId) {
        // Sends offlineRaceId only; the reply is a String.
        return getApiService(UserProvider.class)
                .startDiscernPhoto(getTransBody()
                        .put("offlineRaceId", offlineRaceId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 删除识别照片
     * @param discernPhotoId         识别照片id
     * @return
     */
    @Override
    public Observable<BaseEntity<String>> removeDiscernPhoto(String discernPhotoId) {
        // Deletes one photo by a single discernPhotoId rather than by an id list.
        return getApiService(UserProvider.class)
                .removeDiscernPhoto(getTransBody()
                        .put("discernPhotoId", discernPhotoId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取二维码
     * @param applyId       申请记录id
     */
    @Override
    public Observable<BaseEntity<CodePosterEntity>> getShareCodePoster(String applyId) {
        // Uses the same applyId key as getShareCodeUrl but returns a CodePosterEntity instead of a
        // String.
        return getApiService(UserProvider.class)
                .getShareCodePoster(getTransBody()
                        .put("applyId", applyId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
