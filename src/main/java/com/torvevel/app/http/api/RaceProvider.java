/*
 * Declares, for Retrofit, the HTTP API of the race, live-room, video, comment, photo, certificate,
 * sign-up, advert and order screens. Callers fill a Map of form fields, Retrofit posts it to a
 * fixed path and gives back a cold Observable. The Observable emits the reply parsed into a
 * BaseEntity holding the type in the method's return signature. Nothing is shared between methods,
 * and the code does not require any call order. Each call stands alone, and a request goes out
 * only when its Observable is subscribed.
 */
package com.torvevel.app.http.api;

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
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RaceProvider {
    /**
     * As an interface field this is implicitly public static final and only copies
     * RRetrofit.BASE_URL. Retrofit takes the base URL from its builder, not from this field, so
     * changing it does not move the requests.
     */
    String baseUrl = RRetrofit.BASE_URL;
    /**
     * 人脸搜索
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/searchPerson")
    Observable<BaseEntity<ArrayList<FaceScanResultEntity>>> searchPerson(@FieldMap Map<String, Object> params);
    /**
     * This returns the same LiveRaceRoomEntity type as getLiveRoomBySceneId. Screens can handle
     * both replies alike, but the two go to different paths and take their own field sets.
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/getLiveRoomInfo")
    Observable<BaseEntity<LiveRaceRoomEntity>> getLiveRaceRoomInfo(@FieldMap Map<String, Object> params);

    /**
     * The result is read from the generic return type at runtime. Here that is a BaseArrayEntity
     * of MyVideoMatchEntity, so changing the element type changes how each list item is parsed.
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/getUserVideoList")
    Observable<BaseEntity<BaseArrayEntity<MyVideoMatchEntity>>> getUserVideoList(@FieldMap Map<String, Object> params);

    /**
     * The payload is typed as a plain String. Any structured data the server puts under it would
     * fail to parse into this signature.
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/operationVideoRecord")
    Observable<BaseEntity<String>> operationVideoRecord(@FieldMap Map<String, Object> params);

    /**
     * 删除视频
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/deleteVideoByUser")
    Observable<BaseEntity<String>> deleteVideoByUser(@FieldMap Map<String, Object> params);

    /**
     * 获取比赛排序
     */
    @FormUrlEncoded
    @POST("/api/raceRound/getRaceGroupTree")
    Observable<BaseEntity<List<RaceSortEntity>>> getRaceGroupTree(@FieldMap Map<String, Object> params);

    /**
     * 获取直播间地址
     */
    @FormUrlEncoded
    @POST("/api/raceRound/listRoundLiveRoom")
    Observable<BaseEntity<LiveRoomPreEntity>> listRoundLiveRoom(@FieldMap Map<String, Object> params);

    /**
     * 获取又拍云签名
     */
    @FormUrlEncoded
    @POST("/api/upyun/getUpyunSignature")
    Observable<BaseEntity<UpyunEntity>> getUpyunSignature(@FieldMap Map<String, Object> params);

    /**
     * 获取又拍云图片签名
     */
    @FormUrlEncoded
    @POST("/api/upyun/getUpyunImgSignature")
    Observable<BaseEntity<UpyunEntity>> getUpyunImgSignature(@FieldMap Map<String, Object> params);

    /**
     * 保存视频图片记录
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/saveRaceVideoRecord")
    Observable<BaseEntity<String>> saveRaceVideoRecord(@FieldMap Map<String, Object> params);

    /**
     * 获取比赛
     */
    @FormUrlEncoded
    @POST("/api/race/getRaceInfoById")
    Observable<BaseEntity<RaceDetailEntity>> getRaceById(@FieldMap Map<String, Object> params);

    /**
     * This posts to the same path as getUserVideoList but parses each list item as
     * VideoRecordRaceEntity. Callers pick whichever of the two methods matches the item type their
     * screen needs. A change to the server reply must therefore fit both entity types.
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/getUserVideoList")
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> getUserVideoList2(@FieldMap Map<String, Object> params);

    /**
     * 获取视频列表
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/getVideoInfoList")
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> getVideoList(@FieldMap Map<String, Object> params);

    /**
     * 获取所有机构用户
     */
    @FormUrlEncoded
    @POST("/api/user/listRaceOrgStudent")
    Observable<BaseEntity<List<ManageEntity>>> listAllOrgStudent(@FieldMap Map<String, Object> params);
    /**
     * 获取所有证书
     */
    @FormUrlEncoded
    @POST("/api/user/listAllCert")
    Observable<BaseEntity<List<ExamCertificateEntity>>> listAllCert(@FieldMap Map<String, Object> params);
    /**
     * 保存证书
     */
    @FormUrlEncoded
    @POST("/api/user/saveUserCert")
    Observable<BaseEntity<String>> saveUserCert(@FieldMap Map<String, Object> params);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("/api/race/collectionRace")
    Observable<BaseEntity<String>> collectionRace(@FieldMap Map<String, Object> params);
    /**
     * 设置评论点赞及禁用
     */
    @FormUrlEncoded
    @POST("/api/raceComment/operationRaceComment")
    Observable<BaseEntity<String>> operationRaceComment(@FieldMap Map<String, Object> params);

    /**
     * 保存评论
     */
    @FormUrlEncoded
    @POST("/api/raceComment/saveComment")
    Observable<BaseEntity<String>> saveComment(@FieldMap Map<String, Object> params);

    /**
     * 获取比赛下的评论
     */
    @FormUrlEncoded
    @POST("/api/raceComment/getRaceVideoComment")
    Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> getRaceVideoComment(@FieldMap Map<String, Object> params);

    /**
     * 获取进入的视频
     */
    @FormUrlEncoded
    @POST("/api/raceVideo/queryVideoInfoList")
    Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> queryVideoInfoList(@FieldMap Map<String, Object> params);

    /**
     * 获取比赛场地
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/getRaceSceneList")
    Observable<BaseEntity<List<OfflineRaceSceneEntity>>> getRaceSceneList(@FieldMap Map<String, Object> params);

    /**
     * 保存子评论
     */
    @FormUrlEncoded
    @POST("/api/raceComment/saveCommentReply")
    Observable<BaseEntity<String>> saveCommentReply(@FieldMap Map<String, Object> params);

    /**
     * 获取子评论
     */
    @FormUrlEncoded
    @POST("/api/raceComment/commentReplyList")
    Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> commentReplyList(@FieldMap Map<String, Object> params);

    /**
     * 获取图片列表
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/findPhotoList")
    Observable<BaseEntity<BaseArrayEntity<PhotoEntity>>> findPhotoList(@FieldMap Map<String, Object> params);

    /**
     * 获取图片列表分类
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/findPhotoSeperateList")
    Observable<BaseEntity<List<PhotoSeperateEntity>>> findPhotoSeperateList(@FieldMap Map<String, Object> params);

    /**
     * 保存机构学员报名
     */
    @FormUrlEncoded
    @POST("/api/race/apply/saveOrgStudentApply")
    Observable<BaseEntity<String>> saveOrgStudentApply(@FieldMap Map<String, Object> params);

    /**
     * 保存报名信息
     */
    @FormUrlEncoded
    @POST("/api/race/apply/saveRaceApplyRecord")
    Observable<BaseEntity<String>> saveRaceApplyRecord(@FieldMap Map<String, Object> params);
    /**
     * 获取自己报名比赛信息
     */
    @FormUrlEncoded
    @POST("/api/race/apply/getPersonalApplyInfo")
    Observable<BaseEntity<SignUpUserEntity>> getPersonalApplyInfo(@FieldMap Map<String, Object> params);
    /**
     * 根据时间戳获取图片列表
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/findPhotoListByTimeStream")
    Observable<BaseEntity<LiveOfflineTimeEntity>> findPhotoListByTimeStream(@FieldMap Map<String, Object> params);

    /**
     * 增加机构学员
     */
    @FormUrlEncoded
    @POST("/api/user/addOrgStudent")
    Observable<BaseEntity<String>> addOrgStudent(@FieldMap Map<String, Object> params);

    /**
     * 移除机构
     */
    @FormUrlEncoded
    @POST("/api/user/updateOrgStudent")
    Observable<BaseEntity<String>> updateOrgStudent(@FieldMap Map<String, Object> params);

    /**
     * 录像回放中获取回放在直播 中更换直播更换直播间地址
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/getLiveRoomBySceneId")
    Observable<BaseEntity<LiveRaceRoomEntity>> getLiveRoomBySceneId(@FieldMap Map<String, Object> params);

    /**
     * 首页头像位置广告
     */
    @FormUrlEncoded
    @POST("/api/app/getAdvertisementDetailWithOther")
    Observable<BaseEntity<List<AdvertisementDetailEntity>>> getAdvertisementDetailWithOther(@FieldMap Map<String, Object> params);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("/api/order/getOrderDetail")
    Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(@FieldMap Map<String, Object> params);

    /**
     * 创建图片订单
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/createPhotoOrder")
    Observable<BaseEntity<PayResultEntity>> createPhotoOrder(@FieldMap Map<String, Object> params);
    /**
     * 获取照片详情
     */
    @FormUrlEncoded
    @POST("/api/offlineRace/getPhotoInfo")
    Observable<BaseEntity<PhotoInfoEntity>> getPhotoInfo(@FieldMap Map<String, Object> params);
}
