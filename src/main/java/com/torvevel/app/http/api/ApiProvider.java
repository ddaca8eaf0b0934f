/*
 * Declares the Retrofit endpoints for sign-in and account phone changes. These cover SMS-code
 * login, the WeChat OAuth token and user-info GETs, and the server calls that check, log in or
 * bind by WeChat. It also covers the four-step phone-number change, whose calls are meant to run
 * in their commented order, though nothing here enforces it. The two WeChat GETs return their
 * beans directly. Every POST is form-encoded from a caller-built map and returns
 * Observable<BaseEntity>, with a typed payload only where one is declared.
 */
package com.torvevel.app.http.api;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.ui.login.entity.LoginEntity;
import com.torvevel.app.ui.login.entity.WxAccessBean;
import com.torvevel.app.ui.login.entity.WxUserBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiProvider {

    /**
     * As an interface field this is implicitly public static final and equals RRetrofit.BASE_URL.
     * Retrofit builds its proxy from methods only, so editing this value does not redirect any
     * request.
     */
    String baseUrl = RRetrofit.BASE_URL;

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/2/api/login/getPhoneCode")
    Observable<BaseEntity> getPhoneCode(@FieldMap Map<String, Object> params);

    /**
     * 手机登录
     */
    @FormUrlEncoded
    @POST("/api/login/doLoginByPhoneAndCode")
    Observable<BaseEntity<LoginEntity>> Login(@FieldMap Map<String, Object> params);

    /*微信登录*/
    @GET("/sns/oauth2/access_token")
    Observable<WxAccessBean> getWxLogin(@Query("appid") String appid, @Query("secret") String secret,
                                        @Query("code") String code, @Query("grant_type") String grant_type);
    /*获取微信登录用户信息*/
    @GET("/sns/userinfo")
    Observable<WxUserBean> getWxLoginUser(@Query("access_token") String access_token, @Query("openid") String openid);
    /*微信登录*/
    @FormUrlEncoded
    @POST("/api/login/checkUserByUnionId")
    Observable<BaseEntity<LoginEntity>> checkUserByUnionId(@FieldMap Map<String, Object> params);
    /**
     * Returns the same BaseEntity<LoginEntity> type as Login and checkUserByUnionId, so all three
     * login routes can share one result handler.
     */
    @FormUrlEncoded
    @POST("/api/login/doLoginByWeChat")
    Observable<BaseEntity<LoginEntity>> doLoginByWeChat(@FieldMap Map<String, Object> params);
    /**
     * The payload is a plain String rather than a LoginEntity, so binding yields no new session
     * data.
     */
    @FormUrlEncoded
    @POST("/api/user/bindWeChat")
    Observable<BaseEntity<String>>bindWeChat(@FieldMap Map<String, Object> params);

    /*修改手机第一步：获取验证码*/
    @FormUrlEncoded
    @POST("/api/user/getChangePhoneCode")
    Observable<BaseEntity> getChangePhoneCode(@FieldMap Map<String, Object> params);
    /*修改手机第二步：检测验证码*/
    @FormUrlEncoded
    @POST("/api/user/checkChangePhoneCode")
    Observable<BaseEntity> checkChangePhoneCode(@FieldMap Map<String, Object> params);
    /*修改手机第三步：获取新手机号验证码*/
    @FormUrlEncoded
    @POST("/api/user/getChangeNewPhoneCode")
    Observable<BaseEntity> getChangeNewPhoneCode(@FieldMap Map<String, Object> params);
    /*修改手机第四步：修改新手机号*/
    @FormUrlEncoded
    @POST("/api/user/saveChangePhone")
    Observable<BaseEntity> saveChangePhone(@FieldMap Map<String, Object> params);


}
