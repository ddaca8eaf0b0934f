/*
 * Declares the login and phone-number requests: WeChat token and profile lookups, SMS codes,
 * mobile or WeChat login, WeChat binding and phone-number changes. Each method returns an RxJava
 * Observable that emits the server reply. Only signatures are stated, and the implementation
 * decides how the arguments reach the server.
 */
package com.torvevel.app.http.services;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.ui.login.entity.LoginEntity;
import com.torvevel.app.ui.login.entity.WxAccessBean;
import com.torvevel.app.ui.login.entity.WxUserBean;

import io.reactivex.Observable;

public interface ApiService {

    /**
     * Interface fields are implicitly public static final, so this is a fixed copy of
     * RRetrofit.BASE_URL, reachable as ApiService.baseUrl.
     */
    String baseUrl = RRetrofit.BASE_URL;

    Observable<WxAccessBean> getWxAccess(String wx_code);

    Observable<WxUserBean> getWxUserInfo(String access_token, String openid);


    /**
     * Unlike the other code requests, this one also takes a timestamp and a sign. Its raw
     * BaseEntity result leaves the payload type unchecked.
     */
    Observable<BaseEntity> getPhoneCode(String mobile,
                                        long timestamp,
                                        String sign);


    Observable<BaseEntity<LoginEntity>> Login(String mobile,
                                              String messageCode,
                                              String loginType,
                                              String clientId);

    Observable<BaseEntity<LoginEntity>> doLoginByWeChat(String unionId,
                                                        String openId,
                                                        String nickName,
                                                        String headImgUrl,
                                                        String sex,
                                                        String country,
                                                        String province,
                                                        String city,
                                                        String clientType);

    Observable<BaseEntity<LoginEntity>> checkUserByUnionId(String unionId,
                                                           String openId,
                                                           String clientType);

    Observable<BaseEntity<String>> bindWeChat(String unionId, String openId);


    /**
     * This method and the three phone-change methods below return a raw BaseEntity, so callers
     * must cast any payload themselves.
     */
    Observable<BaseEntity> getChangePhoneCode(String mobile);


    Observable<BaseEntity>  checkChangePhoneCode(String mobile, String phoneCode);


    Observable<BaseEntity> getChangeNewPhoneCode(String mobile);

    Observable<BaseEntity> saveChangePhone(String mobile, String phoneCode);
}
