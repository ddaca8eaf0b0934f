/*
 * Declares, for Retrofit, the account, recharge, withdrawal, password, SMS-code, order and income
 * endpoints, all under /api/wallet/. Each method posts a caller-built Map of form fields and
 * returns a cold Observable. The Observable emits the reply parsed into BaseEntity with the
 * payload type in the signature. Paged-looking lists come inside BaseArrayEntity, and plain lists
 * come as List. The methods share no state, and the code itself imposes no order between them. It
 * leaves to callers any sequence such as fetching a message code before setting a password.
 */
package com.torvevel.app.http.api;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.ui.mine.entry.GradeOrderAllEntity;
import com.torvevel.app.ui.pay.entity.OpenAccountInfoEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.ui.wallet.entity.IncomeInfoEntity;
import com.torvevel.app.ui.wallet.entity.IncomeTypeEntity;
import com.torvevel.app.ui.wallet.entity.PingIncomeDetailEntity;
import com.torvevel.app.ui.wallet.entity.PingWithdrawalRecordEntity;
import com.torvevel.app.ui.wallet.entity.RechargeRecordEntity;
import com.torvevel.app.ui.wallet.entity.UploadOpenAccountEntity;
import com.torvevel.app.ui.wallet.entity.WithdrawalEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletProvider {

    /**
     * 获取绑定开户行
     */
    @FormUrlEncoded
    @POST("/api/wallet/getOpenBankList")
    Observable<BaseEntity<List<String>>> getOpenBankList(@FieldMap Map<String, Object> params);

    /**
     * 获取绑定银行卡信息
     */
    @FormUrlEncoded
    @POST("/api/wallet/getAccountInfo")
    Observable<BaseEntity<OpenAccountInfoEntity>> getAccountInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取充值页面消息
     */
    @FormUrlEncoded
    @POST("/api/wallet/getRechargePageMsg")
    Observable<BaseEntity<PayGradeEntity>> getRechargePageMsg(@FieldMap Map<String, Object> params);

    /**
     * 获取充记录集合
     */
    @FormUrlEncoded
    @POST("/api/wallet/findRechargeRecordList")
    Observable<BaseEntity<BaseArrayEntity<RechargeRecordEntity>>> findRechargeRecordList(@FieldMap Map<String, Object> params);

    /**
     * 获取提现记录集合
     */
    @FormUrlEncoded
    @POST("/api/wallet/findWithdrawalApplyList")
    Observable<BaseEntity<BaseArrayEntity<PingWithdrawalRecordEntity>>> findWithdrawalApplyList(
            @FieldMap Map<String, Object> params);

    /**
     * 获取机构种类
     */
    @FormUrlEncoded
    @POST("/api/wallet/getPingOpenCountField")
    Observable<BaseEntity<String>> getPingOpenCountField(@FieldMap Map<String, Object> params);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("/api/wallet/getMessageCode")
    Observable<BaseEntity<String>> getMessageCode(@FieldMap Map<String, Object> params);

    /**
     * 获取设置密码的短信验证码
     */
    @FormUrlEncoded
    @POST("/api/wallet/getMessageCodeBySetPassword")
    Observable<BaseEntity<String>> getMessageCodeBySetPassword(@FieldMap Map<String, Object> params);

    /**
     * 开户申请
     */
    @FormUrlEncoded
    @POST("/api/wallet/openAccount")
    Observable<BaseEntity<String>> openAccount(@FieldMap Map<String, Object> params);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("/api/wallet/setPassword")
    Observable<BaseEntity<String>> setPassword(@FieldMap Map<String, Object> params);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdrawalApply")
    Observable<BaseEntity<String>> withdrawalApply(@FieldMap Map<String, Object> params);

    /**
     * 上传图片
     */
    @FormUrlEncoded
    @POST("/api/wallet/uploadPic")
    Observable<BaseEntity<UploadOpenAccountEntity>> uploadPic(@FieldMap Map<String, Object> params);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/api/wallet/createRechargeOrder")
    Observable<BaseEntity<PayResultEntity>> createRechargeOrder(@FieldMap Map<String, Object> params);

    /**
     * 获取考级订单信息
     */
    @FormUrlEncoded
    @POST("/api/wallet/getExamApplyOrderInfo")
    Observable<BaseEntity<GradeOrderAllEntity>> getExamApplyOrderInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取钱包信息
     */
    @FormUrlEncoded
    @POST("/api/wallet/getSettleAccountInfo")
    Observable<BaseEntity<WithdrawalEntity>> getSettleAccountInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取收益信息
     */
    @FormUrlEncoded
    @POST("/api/wallet/getIncomeInfo")
    Observable<BaseEntity<IncomeInfoEntity>> getIncomeInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取收益名称
     */
    @FormUrlEncoded
    @POST("/api/wallet/getIncomeTypeList")
    Observable<BaseEntity<List<IncomeTypeEntity>>> getIncomeTypeList(@FieldMap Map<String, Object> params);

    /**
     * 获取收益列表
     */
    @FormUrlEncoded
    @POST("/api/wallet/findIncomeList")
    Observable<BaseEntity<BaseArrayEntity<PingIncomeDetailEntity>>> findIncomeList(@FieldMap Map<String, Object> params);
}
