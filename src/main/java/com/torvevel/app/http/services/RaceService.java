/*
 * Declares the asynchronous calls the app makes for race content: live rooms, race details and
 * scenes, grouped and paged video records, video comments, replies and likes, photo albums, race
 * sign-ups, recorded-video saves, upload signatures, photo orders, advertisements, face search,
 * certificates and organization student management. Every method returns an RxJava Observable that
 * emits a BaseEntity wrapping the payload. The payload is a single entity, a List or ArrayList, a
 * BaseArrayEntity for page-based queries, or a String for calls that save, delete or toggle
 * something. The only state the interface holds is the baseUrl constant.
 */
package com.torvevel.app.http.services;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.ui.authentication.entity.ExamCertificateEntity;
import com.torvevel.app.ui.authentication.entity.ManageEntity;
import com.torvevel.app.ui.authentication.entity.SignUpUserEntity;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.course.entity.OrderDetailEntity;
import com.torvevel.app.ui.live.entity.FaceScanResultEntity;
import com.torvevel.app.ui.live.entity.LiveOfflineTimeEntity;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity;
import com.torvevel.app.ui.live.entity.PhotoEntity;
import com.torvevel.app.ui.live.entity.PhotoSeperateEntity;
import com.torvevel.app.ui.match.entity.LiveRoomPreEntity;
import com.torvevel.app.ui.match.entity.MyVideoMatchEntity;
import com.torvevel.app.ui.match.entity.RaceDetailEntity;
import com.torvevel.app.ui.match.entity.RaceSortEntity;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.mine.entry.PhotoInfoEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The methods have no bodies, so the request each one makes and when its Observable emits are set
 * by whatever implements or proxies this interface. Callers subscribe and read the payload out of
 * the BaseEntity. Identifiers, page numbers, page sizes and flags such as type or status are
 * Strings almost throughout, so callers convert numbers themselves. For example, the first page of
 * 20 is passed as "1" and "20". The exceptions are listRoundLiveRoom's int type and the boxed
 * Integer orgId in the longer saveUserCert.
 */
public interface RaceService {

    /**
     * As an interface field, baseUrl is implicitly public, static and final. It takes the value of
     * RRetrofit.BASE_URL when RaceService is initialized. UserService declares the same constant
     * from the same source, so code reading either one sees one base address.
     */
    String baseUrl = RRetrofit.BASE_URL;

    /**
     * 获取直播间直播地址
     *
     * @param roomId 直播间ID
     * @return 直播间直播地址
     */
    Observable<BaseEntity<LiveRaceRoomEntity>> getLiveRaceRoomInfo(String roomId);

    /**
     * 轮播专用 查询当前直播赛事
     */
    Observable<BaseEntity<LiveRoomPreEntity>> listRoundLiveRoom(int type);

    /**
     * 根据场景获取直播间地址
     */
    Observable<BaseEntity<LiveRaceRoomEntity>> getLiveRoomBySceneId(String sceneId);

    /**
     * 获取赛事详情
     */
    Observable<BaseEntity<RaceDetailEntity>> getRaceById(String raceId);

    /**
     * 查询赛事场次列表
     */
    Observable<BaseEntity<List<OfflineRaceSceneEntity>>> getRaceSceneList(String raceId);

    /**
     * 根据赛事ID查询该赛事下片段
     */
    Observable<BaseEntity<List<PhotoSeperateEntity>>> findPhotoSeperateList(String raceId);

    /**
     * 根据分组ID分页查询当前分组下所有视频信息
     */
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> queryVideoInfoList(String raceId,
                                                                                      String groupId, String commitUserId, String status,
                                                                                      String page, String pageSize,
                                                                                      String keyword);

    /**
     * 获取视频信息（分组）
     */
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> getVideoList(String raceId,
                                                                                String groupId, String page, String pageSize,
                                                                                String sortType, String keyword);

    /**
     * 分页获取用户视频信息
     */
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> getUserVideoList2(String raceId,
                                                                                     String page, String pageSize, String sort);

    /**
     * 查询视频评论
     */
    Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> getRaceVideoComment(String bizId,
                                                                                    String videoId, String page, String pageSize);

    /**
     * 评论视频
     */
    Observable<BaseEntity<String>> saveComment(String bizId, String videoId,
                                               String content);

    /**
     * 回复评论视频
     */
    Observable<BaseEntity<String>> saveCommentReply(String bizId, String commentId,
                                                    String replyTo, String content);

    /**
     * 视频评论点赞
     */
    Observable<BaseEntity<String>> operationRaceComment(String videoId,
                                                        String userId, String type);

    /**
     * 视频记录点赞
     */
    Observable<BaseEntity<String>> operationVideoRecord(String videoId,
                                                        String userId, String type);

    /**
     * 根据评论ID分页查询评论回复
     */
    Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> commentReplyList(String videoId,
                                                                                 String commentId, String page, String pageSize);

    /**
     * 根据赛事ID查询相册照片
     */
    Observable<BaseEntity<BaseArrayEntity<PhotoEntity>>> findPhotoList(String raceId,
                                                                       String sceneId, String page,
                                                                       String pageSize, String keyword);

    /**
     * 查询相册照片(时间流)
     */
    Observable<BaseEntity<LiveOfflineTimeEntity>> findPhotoListByTimeStream(String raceId,
                                                                            String sceneId, String startTime,
                                                                            String endTime, String page,
                                                                            String pageSize);

    /**
     * 查询用户个人报名信息
     */
    Observable<BaseEntity<SignUpUserEntity>> getPersonalApplyInfo();

    /**
     * 保存赛事申请信息
     */
    Observable<BaseEntity<String>> saveRaceApplyRecord(String raceId,
                                                       String name, String gender, String idCard,
                                                       String mobile, String email, String address,
                                                       String education, String company,
                                                       String position, String remark,
                                                       String photo, String orgId);

    /**
     * 保存视频录制信息
     */
    Observable<BaseEntity<String>> saveRaceVideoRecord(String raceId,
                                                       String videoUrl, String videoTitle,
                                                       String videoDuration);

    /**
     * 删除视频记录
     */
    Observable<BaseEntity<String>> deleteVideoByUser(String commitId);

    /**
     * 查询赛事视频组别树
     */
    Observable<BaseEntity<List<RaceSortEntity>>> getRaceGroupTree(String bizId);

    /**
     * 获取照片信息
     */
    Observable<BaseEntity<PhotoInfoEntity>> getPhotoInfo(String photoId);

    /**
     * 创建照片订单
     */
    Observable<BaseEntity<PayResultEntity>> createPhotoOrder(String photoId,
                                                             String goodsId, String payType);

    /**
     * 根据订单ID查询订单详情
     */
    Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(String orderId);

    /**
     * 又拍云上传视频签名
     */
    Observable<BaseEntity<UpyunEntity>> getUpyunSignature(String bizId);

    /**
     * 又拍云上传图片签名
     */
    Observable<BaseEntity<UpyunEntity>> getUpyunImgSignature(String bizId);

    /**
     * 用户收藏赛事
     */
    Observable<BaseEntity<String>> collectionRace(String raceId,
                                                  String userId, String type);

    /**
     * 查询用户视频
     */
    Observable<BaseEntity<BaseArrayEntity<MyVideoMatchEntity>>> getUserVideoList(String userId, String page,
                                                                                 String pageSize, String videoType);

    /**
     * 赛事广告详情
     */
    Observable<BaseEntity<List<AdvertisementDetailEntity>>> getAdvertisementDetailWithOther(String id,
                                                                                            String type);

    /**
     * 人脸搜索
     */
    Observable<BaseEntity<ArrayList<FaceScanResultEntity>>> searchPerson(String id,
                                                                         String imageUrl);

    /**
     * 用户考级证书或考级记录上传
     */
    Observable<BaseEntity<String>> saveUserCert(String name, String gender, String idCard, String mobile,
                                                String email, String address, String certName, String certNo,
                                                String issueDate, String expireDate);

    /**
     * This overload extends the ten-argument saveUserCert with organization data: orgId, orgName
     * and remark. Java picks the overload by argument count, so callers without organization
     * details can keep using the shorter form. orgId is the boxed Integer, not int, so a caller
     * may pass null here. An int argument is auto-boxed.
     */
    Observable<BaseEntity<String>> saveUserCert(String name, String gender, String idCard, String mobile,
                                                String email, String address, String certName, String certNo,
                                                String issueDate, String expireDate, Integer orgId, String orgName, String remark);

    /**
     * 列出所有的证书
     */
    Observable<BaseEntity<List<ExamCertificateEntity>>> listAllCert();

    /**
     * 机构新增学员
     */
    Observable<BaseEntity<String>> addOrgStudent(String name, String gender, String idCard,
                                                 String mobile, String email, String address,
                                                 String education, String company, String position,
                                                 String remark, String photo, String orgId);

    /**
     * 机构列出所有的学员
     */
    Observable<BaseEntity<List<ManageEntity>>> listAllOrgStudent(String orgId, String keyword);

    /**
     * 机构保存学员申请
     */
    Observable<BaseEntity<String>> saveOrgStudentApply(String orgId, String idCard);

    /**
     * 机构修改学生信息
     */
    Observable<BaseEntity<String>> updateOrgStudent(String id, String name, String gender, String idCard,
                                                    String mobile, String email, String address,
                                                    String education, String company, String position,
                                                    String remark, String photo, String orgId);

}
