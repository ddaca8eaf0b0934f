/*
 * Declares the asynchronous calls behind the user side of the app. These cover profile and
 * settings, token refresh and logout, daily sign-in, messages and read state, photo recognition,
 * video comments and likes, collections and fans, and the exam workflow of applications, groups,
 * examiners, scores and vouchers. They also cover sub-organizations, fan-club exchanges,
 * certificates and payment orders. Each method returns an RxJava Observable emitting a BaseEntity
 * around a single entity, a List, a paged BaseArrayEntity or a String. Unlike RaceService, paging
 * here usually takes int page and pageSize. saveComment, saveCommentReply and commentReplyList
 * share names with RaceService methods but take different parameters, so the two interfaces are
 * not interchangeable. findApplyRecordGradeList and updateUserCert each come as two overloads told
 * apart by argument count: 3 or 5 arguments, and 10 or 13.
 */
package com.torvevel.app.http.services;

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

/**
 * APP = 用户管理
 */
public interface UserService {

    /**
     * This constant is implicitly public, static and final, and holds the same RRetrofit.BASE_URL
     * value as RaceService.baseUrl. Both service interfaces therefore expose one base address.
     */
    String baseUrl = RRetrofit.BASE_URL;

    /**
     * 更新用户regId
     */
    Observable<BaseEntity<String>> updateRegId(String regId);

    /**
     * 获取用户个人信息
     */
    Observable<BaseEntity<UserEntity>> getUserMsg(String userId);

    /**
     * 完善个人信息
     */
    Observable<BaseEntity<String>> perfectMyInfo(String name, String gender, String birth);

    /**
     * 获取用户个人认证信息
     */
    Observable<BaseEntity<UserCertificationEntity>> getCertificationInfo();

    /**
     * 获取考级报名状态
     */
    Observable<BaseEntity<GradeCardMemberEntity>> getApplyStatus(int type);

    /**
     * 个人报考页面信息
     */
    Observable<BaseEntity<GradeEditUserInfoEntity>> getRecordInfo(int recordId);

    /**
     * 获取当前考级列表
     */
    Observable<BaseEntity<List<ExamGlobalEntity>>> getAllExams(int type);

    /**
     * 获取考级信息
     */
    Observable<BaseEntity<GradeEditInfoEntity>> getUpdateExaminePageMsg(int examId);

    /**
     * 查询考级分组
     */
    Observable<BaseEntity<ExamBoardGroupEntity>> listExamBoardGroup(String examId, String boardId);

    /**
     * 查询名师用户视频
     */
    Observable<BaseEntity<CelebrityWorksEntity>> listCelebrityUserVideo(int page,
                                                                        int pageSize, String courseId);

    /**
     * 分页查询名师课程
     */
    Observable<BaseEntity<BaseArrayEntity<CelebrityCourseEntity>>> celebrityCourseList(String userId,
                                                                                       int page, int pageSize, String courseName);

    /**
     * 刷新token
     */
    Observable<BaseEntity<RefreshTokenEntity>> refreshToken(String token,
                                                            String refreshToken);

    /**
     * 每日签到
     */
    Observable<BaseEntity<UserSignEntity>> userSign();

    /**
     * 查询常用功能
     */
    Observable<BaseEntity<List<CommonFunctionEntity>>> getCommonFunctions();

    /**
     * 查询收藏的赛事
     */
    Observable<BaseEntity<BaseArrayEntity<UserRaceEntity>>> findCollectRace(int page,
                                                                            int pageSize, String userId);

    /**
     * 查询我参加的赛事
     */
    Observable<BaseEntity<BaseArrayEntity<UserRaceEntity>>> myJoinRaceList(int page, int pageSize);

    /**
     * 取消收藏课程或赛事
     */
    Observable<BaseEntity<String>> cancelCollectCourseOrRace(String id, String userId, String type, String bizType);

    /**
     * 查询我的直播间
     */
    Observable<BaseEntity<BaseArrayEntity<MyLiveRoomEntity>>> getMyLiveRoomList(int page,
                                                                                int pageSize);

    /**
     * 查询我的消息
     */
    Observable<BaseEntity<BaseArrayEntity<MessageEntity>>> myMessageList(int page,
                                                                         int pageSize, String userId);

    /**
     * 查询系统消息
     */
    Observable<BaseEntity<BaseArrayEntity<SystemMessageEntity>>> mySystemMessageList(int page,
                                                                                     int pageSize, String userId);

    /**
     * 获取未读消息数
     */
    Observable<BaseEntity<MessageNumEntity>> getUnReadMessageCount();

    /**
     * 全部消息设为已读
     */
    Observable<BaseEntity<String>> readAllMessage();

    /**
     * 消息设为已读
     */
    Observable<BaseEntity<String>> readMessage(String messageId, String type);

    /**
     * 确认报名消息
     */
    Observable<BaseEntity<String>> confirmApplyMessage(String applyId);

    /**
     * 查询识别结果照片列表
     */
    Observable<BaseEntity<BaseArrayEntity<PhotoEntity>>> findDiscernResultPhotoList(String raceId,
                                                                                    String userId, String status);

    /**
     * 查询用户照片识别状态
     */
    Observable<BaseEntity<FilterPhotoUserStatusEntity>> findDiscernUserPhotoList(String raceId);

    /**
     * 获取照片筛选条件
     */
    Observable<BaseEntity<List<FilterEntity>>> getPhotoFilterConditionList();

    /**
     * 开始照片识别
     */
    Observable<BaseEntity<String>> startDiscernPhoto(String raceId);

    /**
     * 上传识别照片
     */
    Observable<BaseEntity<String>> uploadDiscernPhotoList(String raceId,
                                                          String photoUrls);

    /**
     * 删除识别照片
     */
    Observable<BaseEntity<String>> removeDiscernPhoto(String photoId);

    /**
     * 修改个人信息
     */
    Observable<BaseEntity<String>> editMyInfo(String name,
                                              String gender, String birth,
                                              String mobile, String email,
                                              String address, String intro);

    /**
     * 退出登录
     */
    Observable<BaseEntity<String>> logout(String userId);

    /**
     * 保存视频评论
     */
    Observable<BaseEntity<String>> saveComment(String videoId,
                                               String content);

    /**
     * 保存视频评论回复
     */
    Observable<BaseEntity<String>> saveCommentReply(String commentId,
                                                    String replyTo, String content);

    /**
     * 评论回复列表
     */
    Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> commentReplyList(int page,
                                                                                 int pageSize, String commentId);

    /**
     * 评论点赞及取消点赞
     */
    Observable<BaseEntity<String>> operationUserVideoComment(String commentId,
                                                             String userId, String type);

    /**
     * 视频评论列表
     */
    Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> commentList(int page,
                                                                            int pageSize, String bizId);

    /**
     * 视频点赞及取消点赞
     */
    Observable<BaseEntity<String>> operationUserVideoTimes(String commentId,
                                                           String userId, String type);

    /**
     * 保存用户自己的视频信息
     */
    Observable<BaseEntity<String>> saveUserVideo(String videoTitle,
                                                 String url, String coverUrl,
                                                 String duration, String content,
                                                 int videoType);

    /**
     * 按评审查询全部视频
     */
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> listAllVideoByAssessor(String raceId);

    /**
     * 查询用户视频列表
     */
    Observable<BaseEntity<String>> listUserVideo(String userId,
                                                 int page, int pageSize);

    /**
     * 获取设置信息
     */
    Observable<BaseEntity<NotificationEntity>> getSettingInfo();

    /**
     * 保存设置
     */
    Observable<BaseEntity<String>> saveSetting(int fireStatus,
                                               int workStatus, int moveStatus,
                                               int order);

    /**
     * 反馈建议
     */
    Observable<BaseEntity<String>> saveSuggestion(String content,
                                                  String linkName, String imgUrl);

    /**
     * 获取协议或隐私政策
     */
    Observable<BaseEntity<String>> getProtocolOrPrivacy(String type);

    /**
     * 根据用户ID查询用户关注粉丝列表
     */
    Observable<BaseEntity<BaseArrayEntity<UserFansEntity>>> userFansList(int page,
                                                                         int pageSize, String userId,
                                                                         String keyword);

    /**
     * 查询用户收藏的课程列表
     */
    Observable<BaseEntity<BaseArrayEntity<CourseJoinEntity>>> findCollectCourse(int page,
                                                                                int pageSize, String userId);

    /**
     * 查询积分列表及信息
     */
    Observable<BaseEntity<IntegralListInfoEntity>> integralListAndInfo();

    /**
     * 删除考级记录
     */
    Observable<BaseEntity<String>> removeExamineRecord(int id);

    /**
     * 按分组保存考级记录
     */
    Observable<BaseEntity<String>> saveGradeRecordsByGroup(String recordIds,
                                                           String raceId);


    /**
     * 查询赛事选票套餐
     */
    Observable<BaseEntity<List<BuyVoteEntity>>> listRaceBallotPack(int raceId);

    /**
     * 创建购买选票套餐订单
     */
    Observable<BaseEntity<PayResultEntity>> createBallotPackOrder(String packId,
                                                                  int payType, int bizId, String goodsId);


    /**
     * 用户投票
     */
    Observable<BaseEntity<String>> userBalloting(String recordId);

    /**
     * 保存考级报名信息
     */
    Observable<BaseEntity<String>> saveExamine(String examId, String name,
                                               String gender, String idCard, String mobile,
                                               String email, String address, String education,
                                               String company, String position, String remark,
                                               String photo);

    /**
     * 查询考生成绩
     */
    Observable<BaseEntity<String>> getExamineGrade(String examId, String groupId);


    /**
     * 查询用户赛事投票信息
     */
    Observable<BaseEntity<VoteInfoEntity>> getRaceUserBallotInfo(int type, String bizId);

    /**
     * 删除考生
     */
    Observable<BaseEntity<String>> removeExamine(int id);


    /**
     * 新增分组组别
     */
    Observable<BaseEntity<SaveGroupEntity>> saveGroup(String groupName, String examId,
                                                      int type, String remark);

    /**
     * 修改下级机构
     */
    Observable<BaseEntity<String>> updateSubOrg(int id, String name,
                                                String accountId, String remark);

    /**
     * 提交分组
     */
    Observable<BaseEntity<String>> commitGroup(String groupId);

    /**
     * 根据分组ID删除分组
     */
    Observable<BaseEntity<String>> removeGroup(String groupId);

    /**
     * 获取分组信息
     */
    Observable<BaseEntity<GroupInfoEntity>> getGroupMsg(String groupId);

    /**
     * 评委提交全部分数
     */
    Observable<BaseEntity<String>> commitAllGrade(String examId);

    /**
     * 机构提交成绩
     */
    Observable<BaseEntity<String>> commitGradeByOrg(String examId);

    /**
     * 查询考核结果
     */
    Observable<BaseEntity<List<ExamBoardExamineResultEntity>>> searchResult(int boardId,
                                                                            String groupId, String studentId, String examId);

    /**
     * 查询考生列表
     */
    Observable<BaseEntity<List<ExamineeEntity>>> listExamine(int examId,
                                                             String groupId);

    /**
     * 查询考生列表
     */
    Observable<BaseEntity<List<ExamineeEntity>>> findExamineList(String examId,
                                                                 String boardId, String studentId, String groupId);

    /**
     * 查询赛事视频列表
     */
    Observable<BaseEntity<UserMatchEntity>> getListRaceVideo(int page,
                                                             int pageSize);

    /**
     * 添加下级机构
     */
    Observable<BaseEntity<String>> addSubOrg(String orgName,
                                             String accountId, String remark);

    /**
     * 查询机构信息列表
     */
    Observable<BaseEntity<OrgInfoEntity>> getOrgInfoList(int page,
                                                         String accountId);

    /**
     * 按评审分页查询视频信息
     */
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> getVideoInfoListByAssessor(String raceId, String userId, String page, String pageSize);

    /**
     * 查询下级机构（仅子级）
     */
    Observable<BaseEntity<List<MechanismSettingEntity.MechanismChild>>> listAllSubOrgOnlyChild(int level, int pageSize, int parentId);

    /**
     * 查询全部下级机构
     */
    Observable<BaseEntity<MechanismSettingEntity>> listAllSubOrg(int level, int pageSize);

    /**
     * 删除下级机构
     */
    Observable<BaseEntity<String>> removeSubOrg(int rootId);

    /**
     * 修改考级记录
     */
    Observable<BaseEntity<String>> updateExamineRecord(String id, String name,
                                                       String gender, String birth,
                                                       String mobile, String email,
                                                       String address, String education,
                                                       String company, String position,
                                                       String remark, String photo);

    /**
     * 获取报名确认信息
     */
    Observable<BaseEntity<ExamBoardApplyConfirmEntity>> getApplyConfirmInfo(String applyId);

    /**
     * 根据ID获取活动信息
     */
    Observable<BaseEntity<OfflineActivityEntity>> getActivitiesById(String id);

    /**
     * 保存线下活动报名
     */
    Observable<BaseEntity<OfflineSaveEntity>> saveOfflineActivityApply(Long activityId, String applyInfo);

    /**
     * 查询报名信息
     */
    Observable<BaseEntity<OfflineUserInfoEntity>> findApplyInfo(Long applyId);

    /**
     * 保存凭证
     */
    Observable<BaseEntity<String>> saveVoucher(String boardId,
                                               String commitResult);

    /**
     * 保存考级报名凭证
     */
    Observable<BaseEntity<String>> saveExamApplyVoucher(int applyId,
                                                        String orderId);

    /**
     * 批量删除用户自己的视频信息
     */
    Observable<BaseEntity<String>> removeUserVideo(String raceId);


    /**
     * 保存用户上传视频到分组
     */
    Observable<BaseEntity<String>> saveVideoUrlToGroup(String videoUrl, String identity);

    /**
     * 查询考生视频列表
     */
    Observable<BaseEntity<List<ExamBoardVideoEntity>>> findExamineVideoList(String hierarchyId);

    /**
     * 移动考生到其他分组
     */
    Observable<BaseEntity<String>> moveExamine(int type,
                                               String examId, String gradeId, String groupId);

    /**
     * 提交失败的报名
     */
    Observable<BaseEntity<String>> commitApplyByFail(String applyId);

    /**
     * 批量提交视频信息
     */
    Observable<BaseEntity<String>> commitVideo(String hierarchyId);

    /**
     * 获取名师记录
     */
    Observable<BaseEntity<String>> getCelebrityRecord(String userId);

    /**
     * 获取分享海报
     */
    Observable<BaseEntity<CodePosterEntity>> getShareCodePoster(String type);

    /**
     * 获取分享链接
     */
    Observable<BaseEntity<String>> getShareCodeUrl(String type);

    /**
     * 修改报名地址
     */
    Observable<BaseEntity<String>> updateApplyAddress(String videoId,
                                                      String members);

    /**
     * 查询打分标准
     */
    Observable<BaseEntity<GradeStandardEntity>> getGradeStandard(int id, String groupId, String hierarchyId);

    /**
     * 查询成绩统计
     */
    Observable<BaseEntity<GradeCountEntity>> getGradeCount(String hierarchyId);

    /**
     * 粉丝团操作
     */
    Observable<BaseEntity<String>> operationFansClubTimes(String status, String exchangeId);

    /**
     * 查询考官打分标准
     */
    Observable<BaseEntity<ScoreMakeUpDetailEntity>> getBoardGradeStandard(int id, int groupId, String hierarchyId);

    /**
     * 保存考生成绩
     */
    Observable<BaseEntity<String>> saveExamineGrade(String examineId,
                                                    String status, String examineHierarchyId);

    /**
     * 根据报名ID查询考官信息
     */
    Observable<BaseEntity<String>> findBoardInfoByApplyId(String examineId,
                                                          int status);

    /**
     * 根据用户ID查询考官列表
     */
    Observable<BaseEntity<List<OrgStartEntity>>> getExamBoardListByUserId(int id,
                                                                          String groupId, int hierarchyId);

    /**
     * 获取会员规则
     */
    Observable<BaseEntity<String>> getMemberRule(int hierarchyId);

    /**
     * 查询报名考级记录
     */
    Observable<BaseEntity<List<ExamGradeApplyEntity>>> findApplyRecordGradeList(int examId,
                                                                                String name, String status);

    /**
     * 查询报名考级记录
     */
    Observable<BaseEntity<List<ExamGradeApplyEntity>>> findApplyRecordGradeList(int examId,
                                                                                String name, String status,
                                                                                String examineHierarchyId, int sort);

    /**
     * 查询报名会员记录
     */
    Observable<BaseEntity<ExamSaveBoardApplyEntity>> findApplyRecordMemberList(int examId,
                                                                               String name, String status,
                                                                               String examineHierarchyId);

    /**
     * 考官分页查询考级报名
     */
    Observable<BaseEntity<BaseArrayEntity<ExamGradeApplyEntity>>> listExamBoardApplyByExaminer(int page,
                                                                                               int pageSize, int examId);

    /**
     * 分页查询考官公示
     */
    Observable<BaseEntity<BaseArrayEntity<PublicExaminerEntity>>> queryExaminerPublicity(int page,
                                                                                         int pageSize, int type, String keyword);

    /**
     * 查询我参加的活动
     */
    Observable<BaseEntity<BaseArrayEntity<ActivitiesEntity>>> MyJoinActivityList(int id,
                                                                                 int hierarchyId);

    /**
     * 保存会员报名信息
     */
    Observable<BaseEntity<ExamBoardApplyEntity>> saveOrUpdateMemberApply(int id,
                                                                         String hierarchyId);

    /**
     * 查询会员报名信息
     */
    Observable<BaseEntity<ExamBoardApplyEntity>> getMemberApplyInfo(int id);

    /**
     * 获取会员报名支付信息
     */
    Observable<BaseEntity<PayGradeEntity>> getMemberApplyPayMsg();

    /**
     * 获取考级报名订单信息
     */
    Observable<BaseEntity<GradeOrderAllEntity>> getExamApplyOrderInfo(int id);

    /**
     * 创建会员报名订单
     */
    Observable<BaseEntity<PayResultEntity>> createMemberApplyOrder(String packId, String bizId,
                                                                   int payType, int goodsId);

    /**
     * 删除会员报名
     */
    Observable<BaseEntity<String>> deleteMemberApply(String status);

    /**
     * 将考生移出分组
     */
    Observable<BaseEntity<String>> removeExamineFromGroup(String type,
                                                          String examId);

    /**
     * 查询我购买的照片
     */
    Observable<BaseEntity<BaseArrayEntity<MyPhotoEntity>>> myBoughtPhotoList(String id,
                                                                             int hierarchyId, int userId);

    /**
     * 保存考生到分组
     */
    Observable<BaseEntity<String>> saveExamineToGroup(int type,
                                                      String examId, String groupId);

    /**
     * 获取粉丝团兑换信息
     */
    Observable<BaseEntity<FansClubExchangeEntity>> getFansClubExchangeInfo(String exchangeId);


    /**
     * 查询考级证书列表
     */
    Observable<BaseEntity<List<IDCardEntity>>> getExamCertificateList(int exchangeId, int id);

    /**
     * 查询粉丝团兑换列表
     */
    Observable<BaseEntity<BaseArrayEntity<FansClubExchangeEntity>>> fansClubExchangeList(String exchangeId, int userId,
                                                                                         int pageSize);

    /**
     * 查询粉丝评论列表
     */
    Observable<BaseEntity<BaseArrayEntity<PublicCommentEntity>>> fansCommentList(String type,
                                                                                 int id, int status);

    /**
     * 保存粉丝团评论
     */
    Observable<BaseEntity<PublicCommentEntity>> saveFansClubComment(String id,
                                                                    String type);

    /**
     * 获取用户证书
     */
    Observable<BaseEntity<UserCertEntity>> getUserCert();


    /**
     * 修改用户证书
     */
    Observable<BaseEntity<String>> updateUserCert(String id, int name,
                                                  String type, String idCard,
                                                  String status, String examId,
                                                  String idCard2, String id2,
                                                  String status2, String exchangeId);

    /**
     * 保存粉丝团兑换
     */
    Observable<BaseEntity<String>> saveFansClubExchange(String id,
                                                        String type, String userId,
                                                        String status, String name);

    /**
     * 修改用户证书
     */
    Observable<BaseEntity<String>> updateUserCert(String id, int name,
                                                  String type, String idCard,
                                                  String status, String examId,
                                                  String idCard2, String id2,
                                                  String status2, String exchangeId,
                                                  String id3, String remark, int certType);

    /**
     * 查询单个用户视频信息
     */
    Observable<BaseEntity<UserWorksVideoEntity>> getSingleUserVideoInfo(String videoId);

    /**
     * 查询单个视频信息
     */
    Observable<BaseEntity<VideoRecordRaceEntity>> getSingleVideoInfo(String videoId);

    /**
     * 查询用户视频列表
     */
    Observable<BaseEntity<BaseArrayEntity<UserWorksVideoEntity>>> getListUserVideo(int page,
                                                                                   int pageSize, String bizId);

    /**
     * 创建报名订单
     */
    Observable<BaseEntity<PayResultEntity>> createApplyOrder(int id,
                                                             int payType, String goodsId);
}
