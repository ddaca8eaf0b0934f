/*
 * Turns each race-related request of the app into a remote call. Every method builds a request
 * body from getTransBody(), adds its arguments under fixed key names with chained put calls, and
 * passes that body to the same-named method of the RaceProvider returned by getApiService. It
 * returns the resulting Observable after two scheduler steps. subscribeOn(Schedulers.io()) moves
 * subscription-time work onto RxJava's I/O scheduler, and
 * observeOn(AndroidSchedulers.mainThread()) delivers each BaseEntity result on the Android main
 * thread. The class keeps no fields, so the methods share only the inherited RRetrofit helpers and
 * need no particular call order.
 */
package com.torvevel.app.http.impl;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.http.api.RaceProvider;
import com.torvevel.app.http.services.RaceService;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RaceService on top of RRetrofit, calling the inherited getApiService and getTransBody
 * anew in each method rather than storing a provider or body in a field.
 */
public class RaceServiceImpl extends RRetrofit implements RaceService {
    @Override
    public Observable<BaseEntity<RaceDetailEntity>> getRaceById(String raceId) {
        // Sends a single entry under "raceId". The string literal is what goes into the body, so
        // renaming the Java parameter changes nothing on the wire, but editing the literal changes
        // the request.
        return getApiService(RaceProvider.class).getRaceById(
                getTransBody().put("raceId", raceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged video listing filtered by stage, race area, group and sort. Paging values travel as
     * strings, so a caller passing "2" and "20" sends exactly those two strings under currentPage
     * and pageSize.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> getVideoList(String currentPage,
                                                                                       String pageSize,
                                                                                       String stageId,
                                                                                       String raceAreaId,
                                                                                       String groupId,
                                                                                       String sort) {
        // Paging keys are plain, while each filter key carries the search_EQ_ prefix as part of
        // the literal. For example, the sort argument is sent as search_EQ_sort and never as sort.
        return getApiService(RaceProvider.class).getVideoList(
                getTransBody().put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_stageId", stageId)
                        .put("search_EQ_raceAreaId", raceAreaId)
                        .put("search_EQ_groupId", groupId)
                        .put("search_EQ_sort", sort))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the same request as getVideoList with one more filter, key, and returns the same page
     * type of VideoRecordRaceEntity.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> queryVideoInfoList(String currentPage, String pageSize,
                                                                                             String stageId,
                                                                                             String raceAreaId,
                                                                                             String groupId,
                                                                                             String sort,
                                                                                             String key) {
        // The first six puts repeat getVideoList key for key, and only the trailing search_EQ_key
        // is new. A change to a shared filter key has to be made in both methods to keep the two
        // requests aligned.
        return getApiService(RaceProvider.class).queryVideoInfoList(
                getTransBody().put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_stageId", stageId)
                        .put("search_EQ_raceAreaId", raceAreaId)
                        .put("search_EQ_groupId", groupId)
                        .put("search_EQ_sort", sort)
                        .put("search_EQ_key", key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns a plain List of ExamCertificateEntity inside BaseEntity
     * rather than a BaseArrayEntity page.
     */
    @Override
    public Observable<BaseEntity<List<ExamCertificateEntity>>> listAllCert() {
        // Passes the bare getTransBody() result with no put, so the body carries only what that
        // helper itself supplies.
        return getApiService(RaceProvider.class).listAllCert(
                getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<RaceSortEntity>>> getRaceGroupTree(String stageId) {
        // Unlike the paged list queries, stageId goes under the plain key "stageId" and not
        // search_EQ_stageId. The two key forms belong to different provider calls and are not
        // interchangeable.
        return getApiService(RaceProvider.class).getRaceGroupTree(
                getTransBody().put("stageId", stageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> collectionRace(String raceId, String action, String raceType) {
        // Sends raceId, action and raceType as three entries. The values of action are not checked
        // here, so any string the caller passes is forwarded as is.
        return getApiService(RaceProvider.class).collectionRace(
                getTransBody().put("raceId", raceId)
                        .put("action", action)
                        .put("raceType", raceType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends one saveKey entry and returns an UpyunEntity from the provider's getUpyunSignature.
     */
    @Override
    public Observable<BaseEntity<UpyunEntity>> getUpyunSignature(String saveKey) {
        return getApiService(RaceProvider.class).getUpyunSignature(
                getTransBody().put("saveKey", saveKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UpyunEntity>> getUpyunImgSignature(String saveKey) {
        // Builds a body identical to getUpyunSignature and expects the same UpyunEntity type. Only
        // the provider method differs, so the caller decides which signature to request.
        return getApiService(RaceProvider.class).getUpyunImgSignature(
                getTransBody().put("saveKey", saveKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shorter overload of saveUserCert: ten string fields, each sent under a key spelled exactly
     * like its parameter.
     */
    @Override
    public Observable<BaseEntity<String>> saveUserCert(String realName, String type, String identityType, String identityNo,
                                                       String identityPics, String address, String licenseNo,
                                                       String contact, String frontPic, String reversePic) {
        // Both overloads call the same one-argument provider saveUserCert. This one simply leaves
        // nature, certImgUrl and certExpireTime out of the body.
        return getApiService(RaceProvider.class).saveUserCert(
                getTransBody().put("realName", realName)
                        .put("type", type)
                        .put("identityType", identityType)
                        .put("identityNo", identityNo)
                        .put("identityPics", identityPics)
                        .put("address", address)
                        .put("licenseNo", licenseNo)
                        .put("contact", contact)
                        .put("frontPic", frontPic)
                        .put("reversePic", reversePic))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Longer overload of saveUserCert. The first ten puts match the shorter overload in name and
     * order, then nature, certImgUrl and certExpireTime are appended.
     */
    @Override
    public Observable<BaseEntity<String>> saveUserCert(String realName, String type, String identityType, String identityNo,
                                                       String identityPics, String address, String licenseNo, String contact,
                                                       String frontPic, String reversePic, Integer nature,
                                                       String certImgUrl, String certExpireTime) {
        // nature is a boxed Integer rather than a String, so the body's put accepts non-string
        // values here. listRoundLiveRoom relies on the same when it passes an int.
        return getApiService(RaceProvider.class).saveUserCert(
                getTransBody().put("realName", realName)
                        .put("type", type)
                        .put("identityType", identityType)
                        .put("identityNo", identityNo)
                        .put("identityPics", identityPics)
                        .put("address", address)
                        .put("licenseNo", licenseNo)
                        .put("contact", contact)
                        .put("frontPic", frontPic)
                        .put("reversePic", reversePic)
                        .put("nature", nature)
                        .put("certImgUrl", certImgUrl)
                        .put("certExpireTime", certExpireTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<SignUpUserEntity>> getPersonalApplyInfo() {
        // Has no parameters and forwards the bare body, like listAllCert, returning one
        // SignUpUserEntity.
        return getApiService(RaceProvider.class).getPersonalApplyInfo(
                getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends thirteen string fields tied to raceId. No field is validated or converted in this
     * method.
     */
    @Override
    public Observable<BaseEntity<String>> saveRaceApplyRecord(String raceId, String idCard, String identityType,
                                                              String username, String headImg, String gender,
                                                              String danceAge, String delegation, String birthday,
                                                              String danceTeacher, String introduction, String cityId,
                                                              String raceAreaCode) {
        // The keys here are username and danceTeacher, whereas addOrgStudent and updateOrgStudent
        // use name and teacher for similar values. Code copied between these methods must keep
        // each method's own key names.
        return getApiService(RaceProvider.class).saveRaceApplyRecord(
                getTransBody().put("raceId", raceId)
                        .put("idCard", idCard)
                        .put("identityType", identityType)
                        .put("username", username)
                        .put("headImg", headImg)
                        .put("gender", gender)
                        .put("danceAge", danceAge)
                        .put("delegation", delegation)
                        .put("birthday", birthday)
                        .put("danceTeacher", danceTeacher)
                        .put("introduction", introduction)
                        .put("cityId", cityId)
                        .put("raceAreaCode", raceAreaCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameters start with identityType and idCard, and the chain adds them first.
     */
    @Override
    public Observable<BaseEntity<String>> addOrgStudent(String identityType,String idCard, String name, String headImg,
                                                        String gender,
                                                        String danceAge, String delegation, String birthday,
                                                        String teacher, String introduction, String cityId, String areaName) {
        // Sends twelve entries and no id key. updateOrgStudent sends these same fields plus id,
        // which is what separates creating a record from editing one here.
        return getApiService(RaceProvider.class).addOrgStudent(
                getTransBody().put("identityType", identityType)
                        .put("idCard", idCard)
                        .put("name", name)
                        .put("headImg", headImg)
                        .put("gender", gender)
                        .put("danceAge", danceAge)
                        .put("delegation", delegation)
                        .put("birthday", birthday)
                        .put("teacher", teacher)
                        .put("introduction", introduction)
                        .put("cityId", cityId)
                        .put("areaName", areaName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<ManageEntity>>> listAllOrgStudent(String raceId, String action) {
        // Chains raceId and action on one line, but they are still two separate entries. The
        // result is a plain List of ManageEntity, not a page.
        return getApiService(RaceProvider.class).listAllOrgStudent(
                getTransBody().put("raceId", raceId).put("action", action))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> saveRaceVideoRecord(String raceId, String roundId, String url,
                                                              String stuUserId) {
        // Sends raceId, roundId, url and stuUserId together. url is forwarded as given, so any
        // upload it points to has to finish before this call is made.
        return getApiService(RaceProvider.class).saveRaceVideoRecord(
                getTransBody().put("raceId", raceId).put("roundId", roundId)
                        .put("url", url).put("stuUserId", stuUserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getUserVideoList and getUserVideoList2 build identical bodies with the same four keys. They
     * differ only in the provider method and in the page's element type, which is
     * MyVideoMatchEntity here.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<MyVideoMatchEntity>>> getUserVideoList(
            String currentPage, String pageSize, String raceId, String userId) {
        return getApiService(RaceProvider.class).getUserVideoList(
                getTransBody().put("currentPage", currentPage).put("pageSize", pageSize)
                        .put("search_EQ_raceId", raceId).put("search_EQ_userId", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>> getUserVideoList2(
            String currentPage, String pageSize, String raceId, String userId) {
        // The body matches getUserVideoList exactly, but the page holds VideoRecordRaceEntity, the
        // same element type getVideoList and queryVideoInfoList return.
        return getApiService(RaceProvider.class).getUserVideoList2(
                getTransBody().put("currentPage", currentPage).put("pageSize", pageSize)
                        .put("search_EQ_raceId", raceId).put("search_EQ_userId", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> saveOrgStudentApply(String raceId, String studentIds) {
        // studentIds is one string entry. Combining several ids into that string is left to the
        // caller, since nothing here splits or joins values.
        return getApiService(RaceProvider.class).saveOrgStudentApply(
                getTransBody().put("raceId", raceId)
                        .put("studentIds", studentIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> deleteVideoByUser(String videoId) {
        // Sends only videoId and returns the provider's string payload.
        return getApiService(RaceProvider.class).deleteVideoByUser(
                getTransBody().put("videoId", videoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> getRaceVideoComment(String currentPage,
                                                                                           String pageSize,
                                                                                           String stageId,
                                                                                           String entityId) {
        // Paged comment listing for one entity. stageId is sent as search_EQ_stageId and entityId
        // as search_EQ_entityId, next to the plain paging keys.
        return getApiService(RaceProvider.class).getRaceVideoComment(
                getTransBody().put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_stageId", stageId)
                        .put("search_EQ_entityId", entityId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> operationRaceComment(String videoId, String commentId, String action) {
        // Forwards videoId, commentId and action as given. The same method serves every action
        // value, since none is checked here.
        return getApiService(RaceProvider.class).operationRaceComment(
                getTransBody().put("videoId", videoId)
                        .put("commentId", commentId)
                        .put("action", action))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> saveComment(String videoId, String content, String stageId) {
        // stageId goes under the plain key here, while getRaceVideoComment sends it as
        // search_EQ_stageId. Keep the two spellings apart when editing either method.
        return getApiService(RaceProvider.class).saveComment(
                getTransBody().put("videoId", videoId)
                        .put("content", content)
                        .put("stageId", stageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> saveCommentReply(String videoId, String commentId, String content,
                                                           String stageId) {
        // Sends the three saveComment fields plus commentId, chained two per line.
        return getApiService(RaceProvider.class).saveCommentReply(
                getTransBody().put("videoId", videoId).put("commentId", commentId)
                        .put("content", content).put("stageId", stageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<BaseArrayEntity<VideoCommentEntity>>> commentReplyList(String currentPage,
                                                                                        String pageSize,
                                                                                        String commentId,
                                                                                        String entityId) {
        // Returns VideoCommentEntity pages like getRaceVideoComment, but filters on
        // search_EQ_commentId instead of search_EQ_stageId. entityId is sent in both.
        return getApiService(RaceProvider.class).commentReplyList(
                getTransBody().put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_commentId", commentId)
                        .put("search_EQ_entityId", entityId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<LiveRaceRoomEntity>> getLiveRaceRoomInfo(String id) {
        // Looks up a LiveRaceRoomEntity by a generic "id" key. getLiveRoomBySceneId returns the
        // same type keyed by sceneId instead.
        return getApiService(RaceProvider.class).getLiveRaceRoomInfo(
                getTransBody().put("id", id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //更新编辑学员信息
    @Override
    public Observable<BaseEntity<String>> updateOrgStudent(String id, String name, String headImg,
                                                           String gender, String danceAge, String delegation,
                                                           String birthday, String teacher, String introduction,
                                                           String cityId, String areaName, String identityType, String idCard) {
        // Sends the same fields as addOrgStudent plus id. identityType and idCard are appended
        // last, and each value still goes under its own key.
        return getApiService(RaceProvider.class).updateOrgStudent(
                getTransBody().put("id", id)
                        .put("name", name)
                        .put("headImg", headImg)
                        .put("gender", gender)
                        .put("danceAge", danceAge)
                        .put("delegation", delegation)
                        .put("birthday", birthday)
                        .put("teacher", teacher)
                        .put("introduction", introduction)
                        .put("cityId", cityId)
                        .put("areaName", areaName)
                        .put("identityType",identityType)
                        .put("idCard",idCard))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> operationVideoRecord(String videoId, String type, String action) {
        // Sends videoId with type and action. The meaning of each combination is left to the
        // provider, because this method forwards all three unchanged.
        return getApiService(RaceProvider.class).operationVideoRecord(
                getTransBody().put("videoId", videoId)
                        .put("type", type)
                        .put("action", action))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<LiveRaceRoomEntity>> getLiveRoomBySceneId(String sceneId) {
        // Returns the same LiveRaceRoomEntity type as getLiveRaceRoomInfo, looked up by the
        // sceneId key rather than id.
        return getApiService(RaceProvider.class).getLiveRoomBySceneId(
                getTransBody().put("sceneId", sceneId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<PhotoSeperateEntity>>> findPhotoSeperateList(String sceneId) {
        // Returns a plain List of PhotoSeperateEntity for one scene. The photo list methods send
        // seperateId with this same spelling under search_EQ_seperateId.
        return getApiService(RaceProvider.class).findPhotoSeperateList(
                getTransBody().put("sceneId", sceneId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<BaseArrayEntity<PhotoEntity>>> findPhotoList(String currentPage,
                                                                               String pageSize,
                                                                               String seperateId,
                                                                               String sort,
                                                                               String sceneId) {
        // Paged photo listing with three filters: seperateId, sort and sceneId. Each is prefixed
        // with search_EQ_, while currentPage and pageSize are not.
        return getApiService(RaceProvider.class).findPhotoList(
                getTransBody().put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_seperateId", seperateId)
                        .put("search_EQ_sort", sort)
                        .put("search_EQ_sceneId", sceneId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Declares its result as a concrete ArrayList of FaceScanResultEntity, unlike the List results
     * elsewhere here. The interface and provider signatures have to keep that type.
     */
    @Override
    public Observable<BaseEntity<ArrayList<FaceScanResultEntity>>> searchPerson(String sceneId, String url) {
        // Sends sceneId and url. Any image behind url must exist before the call, since only the
        // string is forwarded.
        return getApiService(RaceProvider.class).searchPerson(
                getTransBody().put("sceneId", sceneId)
                        .put("url", url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<PhotoInfoEntity>> getPhotoInfo(String photoId) {
        // Sends a single photoId entry and returns one PhotoInfoEntity.
        return getApiService(RaceProvider.class).getPhotoInfo(
                getTransBody().put("photoId", photoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<PayResultEntity>> createPhotoOrder(String photoId, String payType, String price) {
        // price is a String handed to put as given, with no parsing or range check here. A caller
        // passing "9.90" sends those characters, and a PayResultEntity comes back.
        return getApiService(RaceProvider.class).createPhotoOrder(
                getTransBody().put("photoId", photoId)
                        .put("payType", payType)
                        .put("price", price))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<OfflineRaceSceneEntity>>> getRaceSceneList(String raceId) {
        // Returns a plain List of OfflineRaceSceneEntity for one race, keyed by raceId.
        return getApiService(RaceProvider.class).getRaceSceneList(
                getTransBody().put("raceId", raceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a single LiveOfflineTimeEntity rather than a BaseArrayEntity page. It sends the
     * photo list filters plus an extra page value.
     */
    @Override
    public Observable<BaseEntity<LiveOfflineTimeEntity>> findPhotoListByTimeStream(String currentPage,
                                                                                   String pageSize,
                                                                                   String seperateId,
                                                                                   String sort,
                                                                                   String sceneId,
                                                                                   String page) {
        // currentPage and search_EQ_page are two separate entries. Setting one never sets the
        // other, so callers passing "1" and "3" send both values side by side.
        return getApiService(RaceProvider.class).findPhotoListByTimeStream(
                getTransBody().put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_seperateId", seperateId)
                        .put("search_EQ_sort", sort)
                        .put("search_EQ_sceneId", sceneId)
                        .put("search_EQ_page", page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<LiveRoomPreEntity>> listRoundLiveRoom(int roundId) {
        // The only method whose argument is an int. roundId is put without string conversion, so
        // the body receives a number rather than text.
        return getApiService(RaceProvider.class).listRoundLiveRoom(
                getTransBody().put("roundId", roundId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(String orderId) {
        // Sends one orderId entry and returns an OrderDetailEntity.
        return getApiService(RaceProvider.class).getOrderDetail(
                getTransBody().put("orderId", orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<AdvertisementDetailEntity>>> getAdvertisementDetailWithOther(String entityId, String entityType) {
        // Sends entityId and entityType together and returns a plain List of
        // AdvertisementDetailEntity. Like every method here, it delivers that list on the main
        // thread.
        return getApiService(RaceProvider.class).getAdvertisementDetailWithOther(
                getTransBody().put("entityId", entityId)
                        .put("entityType", entityType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
