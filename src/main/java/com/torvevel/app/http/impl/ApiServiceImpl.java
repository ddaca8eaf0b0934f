/*
 * Wraps the account endpoints (phone verification codes, phone login, phone change and account
 * binding) as RxJava Observables. Most methods get a request body from getTransBody, put each
 * argument under a fixed key, and send it through the ApiProvider interface returned by
 * getApiService. The two Wx methods instead build their provider with createNormal against a
 * separate host and pass plain arguments with no body. Every Observable returned here runs its
 * request on the io scheduler and delivers results on the Android main thread.
 */
package com.torvevel.app.http.impl;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.http.api.ApiProvider;
import com.torvevel.app.http.services.ApiService;
import com.torvevel.app.ui.login.entity.LoginEntity;
import com.torvevel.app.ui.login.entity.WxAccessBean;
import com.torvevel.app.ui.login.entity.WxUserBean;
import com.torvevel.app.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApiServiceImpl extends RRetrofit implements ApiService {

    /**
     * The timestamp and signature travel beside the phone number in the same body and are passed
     * through unchanged, so any agreement between them has to be produced by the caller.
     */
    @Override
    public Observable<BaseEntity> getPhoneCode(String phone, long timestamp, String signature) {
        // subscribeOn moves the request onto the io scheduler, while observeOn hands onNext and
        // onError to the main thread so subscribers can touch views directly; every method in this
        // class ends with the same pair.
        return getApiService(ApiProvider.class).getPhoneCode(getTransBody().put("phone",phone).put("timestamp",timestamp).put("signature",signature)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity> getChangePhoneCode(String phone) {
        return getApiService(ApiProvider.class).getChangePhoneCode(getTransBody().put("phone",phone)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity> getChangeNewPhoneCode(String phone) {
        return getApiService(ApiProvider.class).getChangeNewPhoneCode(getTransBody().put("phone",phone)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity> checkChangePhoneCode(String phone, String code) {
        return getApiService(ApiProvider.class).checkChangePhoneCode(getTransBody().put("phone",phone).put("code",code)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity> saveChangePhone(String phone, String code) {
        return getApiService(ApiProvider.class).saveChangePhone(getTransBody().put("phone", phone).put("code", code)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All four values go into the body under keys spelled exactly like the parameters, so a
     * server-side rename means changing only the matching put string.
     */
    @Override
    public Observable<BaseEntity<LoginEntity>> Login(String phone, String code, String uuid, String regId) {
        return getApiService(ApiProvider.class).Login(getTransBody().put("phone",phone).put("code",code).put("uuid",uuid).put("regId",regId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<LoginEntity>> checkUserByUnionId(String unionId, String uuid, String regId) {
        return getApiService(ApiProvider.class).checkUserByUnionId(getTransBody().put("unionId",unionId).put("uuid",uuid).put("regId",regId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds one body with nine fields in parameter order; the result type matches Login and
     * checkUserByUnionId, so callers can handle all three login paths with the same LoginEntity
     * code.
     */
    @Override
    public Observable<BaseEntity<LoginEntity>> doLoginByWeChat(String phone, String code, String uuid, String regId, String username, String headImgUrl, String appOpenId, String unionId, String gender) {
        return getApiService(ApiProvider.class).doLoginByWeChat(getTransBody().put("phone",phone).put("code",code).put("uuid",uuid).put("regId",regId).put("username",username).put("headImgUrl",headImgUrl).put("appOpenId",appOpenId).put("unionId",unionId).put("gender",gender)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> bindWeChat(String appOpenId, String unionId) {
        return getApiService(ApiProvider.class).bindWeChat(getTransBody().put("appOpenId",appOpenId).put("unionId",unionId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the methods above, this uses createNormal with the host read from the wechat.api.host
     * system property, falling back to a built-in default when that property is unset. It sends
     * the app id and secret constants, the code argument and the fixed grant type
     * authorization_code, and the response is a bare WxAccessBean, not a BaseEntity.
     */
    @Override
    public Observable<WxAccessBean> getWxAccess(String code) {
        return createNormal(ApiProvider.class,System.getProperty("wechat.api.host","https://api.weixin.qq.com")).getWxLogin(Constants.APP_ID,Constants.APP_SECRET,code,"authorization_code").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same host lookup as getWxAccess, so setting wechat.api.host redirects both calls at
     * once; the access token and openid must already be in the caller's hands.
     */
    @Override
    public Observable<WxUserBean> getWxUserInfo(String access_token, String openid) {
        return createNormal(ApiProvider.class,System.getProperty("wechat.api.host","https://api.weixin.qq.com")).getWxLoginUser(access_token,openid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
