/*
 * Declares the app's HTTP contract as a Retrofit interface covering user videos, messages,
 * certification, examiner grading, exam-board applications and groups, organisations, photo
 * recognition, ballots, offline activities and fan clubs. Every method is a form-encoded POST that
 * takes one Map, whose entries Retrofit writes as form fields, and returns an RxJava Observable of
 * a BaseEntity envelope. The envelope's type argument tells the converter which class to build
 * from the reply. Several server paths are bound by two methods with different result types, so
 * the method a caller picks decides only how the reply is parsed. No state is shared between
 * calls, and a request goes out only when its Observable is subscribed.
 */
package com.torvevel.app.http.api;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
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

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit creates the implementation at runtime from the annotations below. Because each method
 * returns io.reactivex.Observable, the Retrofit instance that builds it needs an RxJava 2 call
 * adapter registered, plus a converter able to produce the BaseEntity types. Each subscription
 * runs a fresh request: subscribing twice posts twice. The Observable emits one parsed envelope
 * and completes, or ends with onError on a network failure, a non-2xx HTTP status or a body the
 * converter cannot parse.
 */
public interface UserProvider {
    /**
     * Interface fields are implicitly public static final, so this is a constant holding the same
     * value as RRetrofit.BASE_URL. Paths below that begin with a slash resolve against the host
     * root of whatever base URL the Retrofit instance uses, and drop any path segments that URL
     * carries.
     */
    String baseUrl = RRetrofit.BASE_URL;

    /**
     * 获取用户的视频列表
     *
     * @param params userId
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/listUserVideo")
    Observable<BaseEntity<BaseArrayEntity<UserWorksVideoEntity>>> getListUserVideo(@FieldMap Map<String, Object> params);

    /**
     * 保存视频评论操作（点赞，踩）
     *
     * @param params userId/videoId/optType
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/operationUserVideoComment")
    Observable<BaseEntity<String>> operationUserVideoComment(@FieldMap Map<String, Object> params);

    /**
     * 保存视频操作（浏览或者点赞）
     *
     * @param params userId/videoId/optType
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/operationUserVideoTimes")
    Observable<BaseEntity<String>> operationUserVideoTimes(@FieldMap Map<String, Object> params);

    /**
     * 获取视频详情
     *
     * @param params videoId
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/getSingleUserVideoInfo")
    Observable<BaseEntity<UserWorksVideoEntity>> getSingleUserVideoInfo(@FieldMap Map<String, Object> params);

    /**
     * 保存视频评论
     *
     * @param params 评论内容等
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/saveComment")
    Observable<BaseEntity<String>> saveComment(@FieldMap Map<String, Object> params);

    /**
     * 保存评论回复
     *
     * @param params userId/videoId/content等
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/saveCommentReply")
    Observable<BaseEntity<String>> saveCommentReply(@FieldMap Map<String, Object> params);

    /**
     * 评论列表
     *
     * @param params videoId
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/commentList")
    Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> commentList(@FieldMap Map<String, Object> params);

    /**
     * 评论回复列表
     *
     * @param params commentId
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/commentReplyList")
    Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> commentReplyList(@FieldMap Map<String, Object> params);

    /**
     * 保存/修改用户视频
     *
     * @param params id，userId 等
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/saveUserVideo")
    Observable<BaseEntity<String>> saveUserVideo(@FieldMap Map<String, Object> params);

    /**
     * 根据视频ID删除视频信息
     *
     * @param params userId/videoId
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/userVideo/removeUserVideo")
    Observable<BaseEntity<String>> removeUserVideo(@FieldMap Map<String, Object> params);

    /**
     * 退出登录
     *
     * @param params userId
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/user/logout")
    Observable<BaseEntity<String>> logout(@FieldMap Map<String, Object> params);

    /**
     * 获取消息
     *
     * @param params userId/pageNow/pageSize
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/message/myMessageList")
    Observable<BaseEntity<BaseArrayEntity<MessageEntity>>> myMessageList(@FieldMap Map<String, Object> params);

    /**
     * 获取系统消息
     *
     * @param params userId/pageNow/pageSize
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/message/myMessageList")
    Observable<BaseEntity<BaseArrayEntity<SystemMessageEntity>>> mySystemMessageList(@FieldMap Map<String, Object> params);

    /**
     * 获取未读消息数量
     *
     * @param params userId
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/message/getUnReadMessageCount")
    Observable<BaseEntity<MessageNumEntity>> getUnReadMessageCount(@FieldMap Map<String, Object> params);

    /**
     * 设置或取消消息已读
     *
     * @param params userId/messageId/isReaded
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/message/readMessage")
    Observable<BaseEntity<String>> readMessage(@FieldMap Map<String, Object> params);

    /**
     * api/message/readAllMessage
     *
     * @param params type
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/message/readAllMessage")
    Observable<BaseEntity<String>> readAllMessage(@FieldMap Map<String, Object> params);

    /**
     * 获取认证信息
     *
     * @param params userId/certifyProxyImgUrl/boardName
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/user/getCertificationInfo")
    Observable<BaseEntity<UserCertificationEntity>> getCertificationInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取用户的认证信息
     *
     * @param params userId/certifyProxyImgUrl/boardName
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/user/getUserCert")
    Observable<BaseEntity<UserCertEntity>> getUserCert(@FieldMap Map<String, Object> params);

    /**
     * 修改用户的认证信息
     *
     * @param params userId/certifyProxyImgUrl...
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/user/updateUserCert")
    Observable<BaseEntity<String>> updateUserCert(@FieldMap Map<String, Object> params);

    /**
     * 获取用户设置信息
     *
     * @param params userId
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/message/getSettingInfo")
    Observable<BaseEntity<NotificationEntity>> getSettingInfo(@FieldMap Map<String, Object> params);

    /**
     * 保存用户设置消息
     *
     * @param params userId/type/isOpen
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/message/saveSetting")
    Observable<BaseEntity<String>> saveSetting(@FieldMap Map<String, Object> params);

    /**
     * 保存用户申请信息
     *
     * @param params formType/name/contact/phone/email/position/content/appendixFilesUrl
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/suggestion/saveSuggestion")
    Observable<BaseEntity<String>> saveSuggestion(@FieldMap Map<String, Object> params);

    /**
     * 获取协议、隐私政策
     *
     * @param params type 1协议 2隐私
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/app/getProtocolOrPrivacy")
    Observable<BaseEntity<String>> getProtocolOrPrivacy(@FieldMap Map<String, Object> params);

    /**
     * 获取积分列表及信息
     *
     * @param params userID
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/signIntegral/integralListAndInfo")
    Observable<BaseEntity<IntegralListInfoEntity>> integralListAndInfo(@FieldMap Map<String, Object> params);

    /**
     * 修改我的信息
     *
     * @param params userId /nickName /sex /brief /headImgUrl
     * @return 信息
     */
    @FormUrlEncoded
    @POST("/api/user/editMyInfo")
    Observable<BaseEntity<String>> editMyInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取参赛列表
     */
    @FormUrlEncoded
    @POST("/api/user/MyJoinRaceList")
    Observable<BaseEntity<BaseArrayEntity<UserRaceEntity>>> myJoinRaceList(@FieldMap Map<String, Object> params);

    /**
     * Posts to the same path as findCollectCourse. Only the declared element type differs, so the
     * reply for the parameters given here must have the shape of UserRaceEntity items in a
     * BaseArrayEntity, or parsing fails.
     */
    @FormUrlEncoded
    @POST("/api/user/findCollectCourseOrRace")
    Observable<BaseEntity<BaseArrayEntity<UserRaceEntity>>> findCollectRace(@FieldMap Map<String, Object> params);

    /**
     * Same endpoint as findCollectRace, but items are read as CourseJoinEntity. Choosing between
     * the two methods changes only how the client reads the reply, not what the server is asked
     * for; the map must carry whatever selects course records.
     */
    @FormUrlEncoded
    @POST("/api/user/findCollectCourseOrRace")
    Observable<BaseEntity<BaseArrayEntity<CourseJoinEntity>>> findCollectCourse(@FieldMap Map<String, Object> params);

    /**
     * One removal endpoint serves both collection lists above. The reply payload is read as a
     * plain String, so callers get no updated list back and must query again to see the change.
     */
    @FormUrlEncoded
    @POST("/api/user/cancelCollectCourseOrRace")
    Observable<BaseEntity<String>> cancelCollectCourseOrRace(@FieldMap Map<String, Object> params);

    /**
     * Lists in this interface come in two forms: a BaseArrayEntity wrapper, as here, or a bare
     * java.util.List, as in getCommonFunctions. The declared form must match the JSON the endpoint
     * returns, or the converter throws and the Observable errors.
     */
    @FormUrlEncoded
    @POST("/api/user/myBoughtPhotoList")
    Observable<BaseEntity<BaseArrayEntity<MyPhotoEntity>>> myBoughtPhotoList(@FieldMap Map<String, Object> params);

    /**
     * Pass an empty map when there is nothing to send. Retrofit rejects a null map, and also any
     * null key or null value inside one, with IllegalArgumentException. The request is then never
     * sent and the error reaches the subscriber.
     */
    @FormUrlEncoded
    @POST("/api/app/getCommonFunctions")
    Observable<BaseEntity<List<CommonFunctionEntity>>> getCommonFunctions(@FieldMap Map<String, Object> params);

    /**
     * Paths are sent exactly as written and matched case-sensitively. The capitalised
     * MyJoinActivityList segment, like MyJoinRaceList above, must keep that spelling to reach the
     * server route.
     */
    @FormUrlEncoded
    @POST("/api/user/MyJoinActivityList")
    Observable<BaseEntity<BaseArrayEntity<ActivitiesEntity>>> MyJoinActivityList(@FieldMap Map<String, Object> params);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("/api/user/editMyInfo")
    Observable<BaseEntity<String>> perfectMyInfo(@FieldMap Map<String, Object> params);

    /**
     * Java erases generics at runtime, so Retrofit reads BaseEntity<UserEntity> from this method
     * signature to tell the converter to build a single UserEntity for the payload.
     */
    @FormUrlEncoded
    @POST("/api/app/getUserMsg")
    Observable<BaseEntity<UserEntity>> getUserMsg(@FieldMap Map<String, Object> params);

    /**
     * Non-null map values are sent as their toString() form, so numbers and booleans need no
     * conversion by the caller. The reply payload is only a String.
     */
    @FormUrlEncoded
    @POST("/api/user/updateRegId")
    Observable<BaseEntity<String>> updateRegId(@FieldMap Map<String, Object> params);

    /**
     * The payload is declared as String, so any structured data the server returns here is left to
     * the caller to interpret.
     */
    @FormUrlEncoded
    @POST("/api/user/getCelebrityRecord")
    Observable<BaseEntity<String>> getCelebrityRecord(@FieldMap Map<String, Object> params);

    /**
     * Items are VideoRecordRaceEntity, the same type that listAllVideoByAssessor lists and
     * getSingleVideoInfo returns for one video. A record from either list can therefore be handled
     * like the single-video result.
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/getVideoInfoListByAssessor")
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> getVideoInfoListByAssessor(@FieldMap Map<String, Object> params);

    /**
     * Returns CelebrityCourseEntity items inside a BaseArrayEntity wrapper rather than a bare
     * List.
     */
    @FormUrlEncoded
    @POST("/api/course/celebrityCourseList")
    Observable<BaseEntity<BaseArrayEntity<CelebrityCourseEntity>>> celebrityCourseList(@FieldMap Map<String, Object> params);

    /**
     * Returns one CelebrityWorksEntity, not a list wrapper, unlike getListUserVideo, which reads
     * the same kind of user-video listing as BaseArrayEntity of UserWorksVideoEntity.
     */
    @FormUrlEncoded
    @POST("/api/userVideo/listCelebrityUserVideo")
    Observable<BaseEntity<CelebrityWorksEntity>> listCelebrityUserVideo(@FieldMap Map<String, Object> params);

    /**
     * 作品
     */
    @FormUrlEncoded
    @POST("/api/userVideo/listUserVideo")
    Observable<BaseEntity<String>> listUserVideo(@FieldMap Map<String, Object> params);

    /**
     * 赛事
     */
    @FormUrlEncoded
    @POST("/api/userVideo/listRaceVideo")
    Observable<BaseEntity<UserMatchEntity>> getListRaceVideo(@FieldMap Map<String, Object> params);

    /**
     * Posts to listAllSubOrg and parses the payload as a bare List of the nested
     * MechanismSettingEntity.MechanismChild type.
     */
    @FormUrlEncoded
    @POST("/api/userOrg/listAllSubOrg")
    Observable<BaseEntity<List<MechanismSettingEntity.MechanismChild>>> listAllSubOrgOnlyChild(@FieldMap Map<String, Object> params);

    /**
     * Although the method is named listAllSubOrg, it posts to listAllOrgSubOrg, a different path
     * from the method above. It parses the whole MechanismSettingEntity rather than only its child
     * type.
     */
    @FormUrlEncoded
    @POST("/api/userOrg/listAllOrgSubOrg")
    Observable<BaseEntity<MechanismSettingEntity>> listAllSubOrg(@FieldMap Map<String, Object> params);

    /**
     * addSubOrg, removeSubOrg and updateSubOrg all answer with a String payload. None returns the
     * changed organisation, so the tree must be fetched again through one of the two list calls
     * above.
     */
    @FormUrlEncoded
    @POST("/api/userOrg/addSubOrg")
    Observable<BaseEntity<String>> addSubOrg(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/userOrg/removeSubOrg")
    Observable<BaseEntity<String>> removeSubOrg(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/userOrg/updateSubOrg")
    Observable<BaseEntity<String>> updateSubOrg(@FieldMap Map<String, Object> params);

    /**
     * Same item type and wrapper as getVideoInfoListByAssessor, but a different path, so the two
     * lists can differ in content while sharing parsing.
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/listAllVideoByAssessor")
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> listAllVideoByAssessor(@FieldMap Map<String, Object> params);

    /**
     * Returns one VideoRecordRaceEntity directly, with no list wrapper.
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/getSingleVideoInfo")
    Observable<BaseEntity<VideoRecordRaceEntity>> getSingleVideoInfo(@FieldMap Map<String, Object> params);

    /**
     * Every grading field goes through the one map. Retrofit sends each value's toString(), so a
     * List or object value arrives as its Java string form, not as JSON, and must be pre-encoded
     * by the caller if the server expects structure.
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/saveGradeRecordsByGroup")
    Observable<BaseEntity<String>> saveGradeRecordsByGroup(@FieldMap Map<String, Object> params);

    /**
     * This path alone lacks a leading slash, so Retrofit resolves it relative to the base URL's
     * own path instead of the host root. The result matches the other endpoints only when the base
     * URL has no path beyond the host.
     */
    @FormUrlEncoded
    @POST("api/examiner/getBoardGradeStandard")
    Observable<BaseEntity<ScoreMakeUpDetailEntity>> getBoardGradeStandard(@FieldMap Map<String, Object> params);

    /**
     * Parsed into GradeStandardEntity, a different type from the ScoreMakeUpDetailEntity that
     * getBoardGradeStandard returns from a sibling path.
     */
    @FormUrlEncoded
    @POST("/api/examiner/getGradeStandard")
    Observable<BaseEntity<GradeStandardEntity>> getGradeStandard(@FieldMap Map<String, Object> params);

    /**
     * The grade comes back as a String payload, not a structured entity.
     */
    @FormUrlEncoded
    @POST("/api/examiner/getExamineGrade")
    Observable<BaseEntity<String>> getExamineGrade(@FieldMap Map<String, Object> params);

    /**
     * Returns a single GradeCountEntity.
     */
    @FormUrlEncoded
    @POST("/api/examiner/getGradeCount")
    Observable<BaseEntity<GradeCountEntity>> getGradeCount(@FieldMap Map<String, Object> params);

    /**
     * saveExamineGrade and commitAllGrade both answer with a String payload only, so any grade
     * state shown after either call has to be fetched again.
     */
    @FormUrlEncoded
    @POST("/api/examiner/saveExamineGrade")
    Observable<BaseEntity<String>> saveExamineGrade(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examiner/commitAllGrade")
    Observable<BaseEntity<String>> commitAllGrade(@FieldMap Map<String, Object> params);


    /**
     * Returns ExamBoardApplyEntity, the same type saveOrUpdateMemberApply returns. A saved
     * application can therefore be shown with the same code as a fetched one.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/getMemberApplyInfo")
    Observable<BaseEntity<ExamBoardApplyEntity>> getMemberApplyInfo(@FieldMap Map<String, Object> params);

    /**
     * Payload is a bare List of IDCardEntity, not a BaseArrayEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/getExamCertificateList")
    Observable<BaseEntity<List<IDCardEntity>>> getExamCertificateList(@FieldMap Map<String, Object> params);

    /**
     * Returns PayResultEntity, the same type that createBallotPackOrder and createApplyOrder
     * return, so the three order calls can feed one payment step.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/createMemberApplyOrder")
    Observable<BaseEntity<PayResultEntity>> createMemberApplyOrder(@FieldMap Map<String, Object> params);

    /**
     * The rule content arrives as a single String payload.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/getMemberRule")
    Observable<BaseEntity<String>> getMemberRule(@FieldMap Map<String, Object> params);

    /**
     * Returns a bare List of ExamGlobalEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/getAllExams")
    Observable<BaseEntity<List<ExamGlobalEntity>>> getAllExams(@FieldMap Map<String, Object> params);

    /**
     * Returns one PayGradeEntity, a different type from the PayResultEntity that
     * createMemberApplyOrder yields.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/getMemberApplyPayMsg")
    Observable<BaseEntity<PayGradeEntity>> getMemberApplyPayMsg(@FieldMap Map<String, Object> params);

    /**
     * Parsed into GradeCardMemberEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/getApplyStatus")
    Observable<BaseEntity<GradeCardMemberEntity>> getApplyStatus(@FieldMap Map<String, Object> params);

    /**
     * Returns one GradeOrderAllEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/getExamApplyOrderInfo")
    Observable<BaseEntity<GradeOrderAllEntity>> getExamApplyOrderInfo(@FieldMap Map<String, Object> params);

    /**
     * The method is named getApplyConfirmInfo but posts to getApplyInfo. The reply is parsed as
     * ExamBoardApplyConfirmEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/getApplyInfo")
    Observable<BaseEntity<ExamBoardApplyConfirmEntity>> getApplyConfirmInfo(@FieldMap Map<String, Object> params);

    /**
     * Returns PublicExaminerEntity items in a BaseArrayEntity.
     */
    @FormUrlEncoded
    @POST("/api/examiner/queryExaminerPublicity")
    Observable<BaseEntity<BaseArrayEntity<PublicExaminerEntity>>> queryExaminerPublicity(@FieldMap Map<String, Object> params);

    /**
     * Uses the same ExamGradeApplyEntity item type as findApplyRecordGradeList, but wrapped in
     * BaseArrayEntity here and in a bare List there, so the two results need different unwrapping.
     */
    @FormUrlEncoded
    @POST("/api/examiner/listExamBoardApplyByExaminer")
    Observable<BaseEntity<BaseArrayEntity<ExamGradeApplyEntity>>> listExamBoardApplyByExaminer(@FieldMap Map<String, Object> params);

    /**
     * Returns a bare List of OrgStartEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/getExamBoardListByUserId")
    Observable<BaseEntity<List<OrgStartEntity>>> getExamBoardListByUserId(@FieldMap Map<String, Object> params);

    /**
     * Despite the List in the path name, the payload is parsed as one OrgInfoEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/getOrgInfoList")
    Observable<BaseEntity<OrgInfoEntity>> getOrgInfoList(@FieldMap Map<String, Object> params);

    /**
     * Posts under /api/examiner/, not /api/examBoardGroup/ like the other group calls, and returns
     * one ExamBoardGroupEntity.
     */
    @FormUrlEncoded
    @POST("/api/examiner/listExamBoardGroup")
    Observable<BaseEntity<ExamBoardGroupEntity>> listExamBoardGroup(@FieldMap Map<String, Object> params);

    /**
     * The reply payload is a String only.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/removeGroup")
    Observable<BaseEntity<String>> removeGroup(@FieldMap Map<String, Object> params);

    /**
     * Returns one GroupInfoEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/getGroupMsg")
    Observable<BaseEntity<GroupInfoEntity>> getGroupMsg(@FieldMap Map<String, Object> params);

    /**
     * Unlike most save calls here, it returns a structured SaveGroupEntity rather than a String.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/saveGroup")
    Observable<BaseEntity<SaveGroupEntity>> saveGroup(@FieldMap Map<String, Object> params);

    /**
     * getShareCodePoster returns a CodePosterEntity, while getShareCodeUrl below returns only a
     * String.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/getShareCodePoster")
    Observable<BaseEntity<CodePosterEntity>> getShareCodePoster(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examBoardGroup/getShareCodeUrl")
    Observable<BaseEntity<String>> getShareCodeUrl(@FieldMap Map<String, Object> params);

    /**
     * Posts under /api/examiner/ and returns a bare List of ExamineeEntity, the same type
     * findExamineList returns from /api/examBoardGroup/.
     */
    @FormUrlEncoded
    @POST("/api/examiner/listExamine")
    Observable<BaseEntity<List<ExamineeEntity>>> listExamine(@FieldMap Map<String, Object> params);

    /**
     * The reply payload is a String.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/confirmApplyMessage")
    Observable<BaseEntity<String>> confirmApplyMessage(@FieldMap Map<String, Object> params);

    /**
     * saveExamine, removeExamine and moveExamine each return only a String payload.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/saveExamine")
    Observable<BaseEntity<String>> saveExamine(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examBoardGroup/removeExamine")
    Observable<BaseEntity<String>> removeExamine(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examBoardGroup/moveExamine")
    Observable<BaseEntity<String>> moveExamine(@FieldMap Map<String, Object> params);

    /**
     * Bare List of ExamineeEntity, matching listExamine's item type.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/findExamineList")
    Observable<BaseEntity<List<ExamineeEntity>>> findExamineList(@FieldMap Map<String, Object> params);

    /**
     * removeExamineFromGroup and saveExamineToGroup each answer with a String payload only.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/removeExamineFromGroup")
    Observable<BaseEntity<String>> removeExamineFromGroup(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examBoardGroup/saveExamineToGroup")
    Observable<BaseEntity<String>> saveExamineToGroup(@FieldMap Map<String, Object> params);


    /**
     * Returns a GradeEditInfoEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/getUpdateExaminePageMsg")
    Observable<BaseEntity<GradeEditInfoEntity>> getUpdateExaminePageMsg(@FieldMap Map<String, Object> params);

    /**
     * updateExamineRecord and removeExamineRecord each return a String payload; getRecordInfo is
     * the call that returns a structured GradeEditUserInfoEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/updateExamineRecord")
    Observable<BaseEntity<String>> updateExamineRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examBoardGroup/removeExamineRecord")
    Observable<BaseEntity<String>> removeExamineRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examBoardGroup/getRecordInfo")
    Observable<BaseEntity<GradeEditUserInfoEntity>> getRecordInfo(@FieldMap Map<String, Object> params);

    /**
     * Returns a bare List of ExamBoardVideoEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/findExamineVideoList")
    Observable<BaseEntity<List<ExamBoardVideoEntity>>> findExamineVideoList(@FieldMap Map<String, Object> params);

    /**
     * Returns only a String payload.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/commitGroup")
    Observable<BaseEntity<String>> commitGroup(@FieldMap Map<String, Object> params);

    /**
     * Returns a bare List of ExamBoardExamineResultEntity.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/searchResult")
    Observable<BaseEntity<List<ExamBoardExamineResultEntity>>> searchResult(@FieldMap Map<String, Object> params);


    /**
     * saveVideoUrlToGroup and commitVideo both return a String payload only. Any URL the caller
     * passes is sent as a plain form field.
     */
    @FormUrlEncoded
    @POST("/api/examBoardGroup/saveVideoUrlToGroup")
    Observable<BaseEntity<String>> saveVideoUrlToGroup(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examBoardGroup/commitVideo")
    Observable<BaseEntity<String>> commitVideo(@FieldMap Map<String, Object> params);

    /**
     * commitApplyByFail and commitGradeByOrg each answer with a String payload.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/commitApplyByFail")
    Observable<BaseEntity<String>> commitApplyByFail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examBoard/commitGradeByOrg")
    Observable<BaseEntity<String>> commitGradeByOrg(@FieldMap Map<String, Object> params);

    /**
     * Shares the findApplyRecordList path with findApplyRecordMemberList. This method expects the
     * payload to be a JSON array of ExamGradeApplyEntity, so it only parses when the parameters
     * make the server return that shape.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/findApplyRecordList")
    Observable<BaseEntity<List<ExamGradeApplyEntity>>> findApplyRecordGradeList(@FieldMap Map<String, Object> params);

    /**
     * Same path as findApplyRecordGradeList, but the payload is read as one
     * ExamSaveBoardApplyEntity object. A reply that is an array instead makes the converter fail
     * and the Observable error.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/findApplyRecordList")
    Observable<BaseEntity<ExamSaveBoardApplyEntity>> findApplyRecordMemberList(@FieldMap Map<String, Object> params);

    /**
     * The reply payload is a String.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/deleteMemberApply")
    Observable<BaseEntity<String>> deleteMemberApply(@FieldMap Map<String, Object> params);

    /**
     * Board information comes back as a String payload, not an entity.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/findBoardInfoByApplyId")
    Observable<BaseEntity<String>> findBoardInfoByApplyId(@FieldMap Map<String, Object> params);

    /**
     * updateApplyAddress returns only a String payload.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/updateApplyAddress")
    Observable<BaseEntity<String>> updateApplyAddress(@FieldMap Map<String, Object> params);

    /**
     * saveExamApplyVoucher and saveVoucher, at separate paths, both return a String payload.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/saveExamApplyVoucher")
    Observable<BaseEntity<String>> saveExamApplyVoucher(@FieldMap Map<String, Object> params);

    /**
     * Returns the saved ExamBoardApplyEntity, the same type getMemberApplyInfo reads.
     */
    @FormUrlEncoded
    @POST("/api/examBoard/saveOrUpdateMemberApply")
    Observable<BaseEntity<ExamBoardApplyEntity>> saveOrUpdateMemberApply(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/examBoard/saveVoucher")
    Observable<BaseEntity<String>> saveVoucher(@FieldMap Map<String, Object> params);

    /**
     * Returns MyLiveRoomEntity items in a BaseArrayEntity.
     */
    @FormUrlEncoded
    @POST("/api/courseLiveRoom/getMyLiveRoomList")
    Observable<BaseEntity<BaseArrayEntity<MyLiveRoomEntity>>> getMyLiveRoomList(@FieldMap Map<String, Object> params);

    /**
     * Returns a bare List of FilterEntity.
     */
    @FormUrlEncoded
    @POST("/api/user/getPhotoFilterConditionList")
    Observable<BaseEntity<List<FilterEntity>>> getPhotoFilterConditionList(@FieldMap Map<String, Object> params);

    /**
     * Returns one FilterPhotoUserStatusEntity, not a list.
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/findDiscernUserPhotoList")
    Observable<BaseEntity<FilterPhotoUserStatusEntity>> findDiscernUserPhotoList(@FieldMap Map<String, Object> params);

    /**
     * uploadDiscernPhotoList and startDiscernPhoto each answer with a String payload. Photo
     * identifiers are sent as form field values, using each value's toString().
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/uploadDiscernPhotoList")
    Observable<BaseEntity<String>> uploadDiscernPhotoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/offlineRace/startDiscernPhoto")
    Observable<BaseEntity<String>> startDiscernPhoto(@FieldMap Map<String, Object> params);

    /**
     * Result photos come back as PhotoEntity items inside a BaseArrayEntity.
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/findDiscernResultPhotoList")
    Observable<BaseEntity<BaseArrayEntity<PhotoEntity>>> findDiscernResultPhotoList(@FieldMap Map<String, Object> params);

    /**
     * The reply payload is a String.
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/removeDiscernPhoto")
    Observable<BaseEntity<String>> removeDiscernPhoto(@FieldMap Map<String, Object> params);

    /**
     * Returns one VoteInfoEntity.
     */
    @FormUrlEncoded
    @POST("/api/raceBallot/getRaceUserBallotInfo")
    Observable<BaseEntity<VoteInfoEntity>> getRaceUserBallotInfo(@FieldMap Map<String, Object> params);

    /**
     * Returns a bare List of BuyVoteEntity.
     */
    @FormUrlEncoded
    @POST("/api/raceBallot/listRaceBallotPack")
    Observable<BaseEntity<List<BuyVoteEntity>>> listRaceBallotPack(@FieldMap Map<String, Object> params);

    /**
     * Returns the same PayResultEntity type as the other order-creating calls.
     */
    @FormUrlEncoded
    @POST("/api/raceBallot/createBallotPackOrder")
    Observable<BaseEntity<PayResultEntity>> createBallotPackOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/offlineActivity/getById")
    Observable<BaseEntity<OfflineActivityEntity>> getActivitiesById(@FieldMap Map<String, Object> stringObjectMap);

    /**
     * Returns one OfflineUserInfoEntity.
     */
    @FormUrlEncoded
    @POST("/api/offlineActivityApply/findApplyInfo")
    Observable<BaseEntity<OfflineUserInfoEntity>> findApplyInfo(@FieldMap Map<String, Object> params);

    /**
     * Returns a structured OfflineSaveEntity rather than a String.
     */
    @FormUrlEncoded
    @POST("/api/offlineActivity/saveOfflineActivityApply")
    Observable<BaseEntity<OfflineSaveEntity>> saveOfflineActivityApply(@FieldMap Map<String, Object> params);

    /**
     * Returns PayResultEntity, matching createMemberApplyOrder and createBallotPackOrder.
     */
    @FormUrlEncoded
    @POST("/api/offlineActivity/createApplyOrder")
    Observable<BaseEntity<PayResultEntity>> createApplyOrder(@FieldMap Map<String, Object> params);

    /**
     * The reply payload is a String.
     */
    @FormUrlEncoded
    @POST("/api/raceBallot/userBalloting")
    Observable<BaseEntity<String>> userBalloting(@FieldMap Map<String, Object> params);

    /**
     * Returns one FansClubExchangeEntity, the same type fansClubExchangeList returns as
     * BaseArrayEntity items.
     */
    @FormUrlEncoded
    @POST("/api/userFans/getFansClubExchangeInfo")
    Observable<BaseEntity<FansClubExchangeEntity>> getFansClubExchangeInfo(@FieldMap Map<String, Object> params);

    /**
     * Returns a structured UserSignEntity rather than a String.
     */
    @FormUrlEncoded
    @POST("/api/userSign/userSign")
    Observable<BaseEntity<UserSignEntity>> userSign(@FieldMap Map<String, Object> params);

    /**
     * Returns the saved comment as a PublicCommentEntity, the same type fansCommentList lists.
     */
    @FormUrlEncoded
    @POST("/api/userFans/saveFansClubComment")
    Observable<BaseEntity<PublicCommentEntity>> saveFansClubComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/userFans/fansCommentList")
    Observable<BaseEntity<BaseArrayEntity<PublicCommentEntity>>> fansCommentList(@FieldMap Map<String, Object> params);

    /**
     * Returns UserFansEntity items inside a BaseArrayEntity.
     */
    @FormUrlEncoded
    @POST("/api/userFans/userFansList")
    Observable<BaseEntity<BaseArrayEntity<UserFansEntity>>> userFansList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/userFans/fansClubExchangeList")
    Observable<BaseEntity<BaseArrayEntity<FansClubExchangeEntity>>> fansClubExchangeList(@FieldMap Map<String, Object> params);

    /**
     * operationFansClubTimes and saveFansClubExchange each return only a String payload.
     */
    @FormUrlEncoded
    @POST("/api/userFans/operationFansClubTimes")
    Observable<BaseEntity<String>> operationFansClubTimes(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/userFans/saveFansClubExchange")
    Observable<BaseEntity<String>> saveFansClubExchange(@FieldMap Map<String, Object> params);

    /**
     * Returns a RefreshTokenEntity. It is declared as a plain form POST like every other method
     * here, and nothing in this interface ties it to the other calls.
     */
    @FormUrlEncoded
    @POST("/api/login/refreshToken")
    Observable<BaseEntity<RefreshTokenEntity>> refreshToken(@FieldMap Map<String, Object> params);
}
