/*
 * Wraps each wallet, payout, recharge and payment-password request in an RxJava Observable. Every
 * method follows the same chain: get the WalletProvider proxy through the inherited getApiService,
 * pass it a body started by the inherited getTransBody and extended with put calls for that
 * method's arguments, then apply subscribeOn(Schedulers.io()) and
 * observeOn(AndroidSchedulers.mainThread()). With that scheduler pair, the provider call runs on
 * RxJava's I/O pool once a subscriber arrives, and results and errors are delivered on the Android
 * main thread, so subscribers can touch views directly. No state is kept between calls here.
 */
package com.torvevel.app.http.impl;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.http.api.WalletProvider;
import com.torvevel.app.http.services.WalletService;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Inherits getApiService and getTransBody from RRetrofit and implements WalletService. A new
 * method should copy the put-then-schedule chain so that its callbacks also arrive on the main
 * thread.
 */
public class WalletServiceImpl extends RRetrofit implements WalletService {


    /**
     * Sends only what getTransBody supplies, with no extra keys, and receives an IncomeInfoEntity
     * wrapped in BaseEntity.
     */
    @Override
    public Observable<BaseEntity<IncomeInfoEntity>> getIncomeInfo() {
        return getApiService(WalletProvider.class)
                .getIncomeInfo(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged income query in which currentPage and pageSize pick the slice, and orderType,
     * startTime and endTime go under search_EQ_ prefixed keys, the same prefix the other list
     * methods here use for their filters. For example, page 2 of size 20 puts currentPage=2 and
     * pageSize=20. No null or range check happens here, so whatever put does with a null filter
     * string decides what is sent.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<PingIncomeDetailEntity>>> findIncomeList(int currentPage, int pageSize, String orderType, String startTime, String endTime) {
        return getApiService(WalletProvider.class)
                .findIncomeList(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_orderType", orderType)
                        .put("search_EQ_startTime", startTime)
                        .put("search_EQ_endTime", endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and reuses the bare transaction body, like getIncomeInfo.
     */
    @Override
    public Observable<BaseEntity<WithdrawalEntity>> getSettleAccountInfo() {
        return getApiService(WalletProvider.class)
                .getSettleAccountInfo(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Puts all six arguments under keys spelled like the parameter names. No argument is
     * transformed, so the password string goes into the body exactly as received. amount is an
     * int, so this method cannot express a fractional sum.
     */
    @Override
    public Observable<BaseEntity<String>> withdrawalApply(int amount, String settleAccountId, String name, String account, String bankName, String password) {
        return getApiService(WalletProvider.class)
                .withdrawalApply(getTransBody()
                        .put("amount", amount)
                        .put("settleAccountId", settleAccountId)
                        .put("name", name)
                        .put("account", account)
                        .put("bankName", bankName)
                        .put("password", password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same paging and date keys as findIncomeList but filters on search_EQ_status instead
     * of orderType, with status passed as text.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<PingWithdrawalRecordEntity>>> findWithdrawalApplyList(int currentPage, int pageSize, String status, String startTime, String endTime) {
        return getApiService(WalletProvider.class)
                .findWithdrawalApplyList(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_status", status)
                        .put("search_EQ_startTime", startTime)
                        .put("search_EQ_endTime", endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a plain List rather than the paged BaseArrayEntity wrapper, so there is no
     * currentPage or pageSize to send.
     */
    @Override
    public Observable<BaseEntity<List<IncomeTypeEntity>>> getIncomeTypeList() {
        return getApiService(WalletProvider.class)
                .getIncomeTypeList(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares the identifyType key with getAccountInfo. The result is a raw String that the caller
     * must interpret.
     */
    @Override
    public Observable<BaseEntity<String>> getPingOpenCountField(int identifyType) {
        return getApiService(WalletProvider.class)
                .getPingOpenCountField(getTransBody()
                        .put("identifyType", identifyType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * pic is a String put beside fileType and billType, so the picture must already be encoded as
     * text before this call. The reply is an UploadOpenAccountEntity.
     */
    @Override
    public Observable<BaseEntity<UploadOpenAccountEntity>> uploadPic(String fileType, String pic, String billType) {
        return getApiService(WalletProvider.class)
                .uploadPic(getTransBody()
                        .put("fileType", fileType)
                        .put("pic", pic)
                        .put("billType", billType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The whole account form travels as one serialized string under accountJson, and this method
     * neither builds nor checks that JSON.
     */
    @Override
    public Observable<BaseEntity<String>> openAccount(String accountJson) {
        return getApiService(WalletProvider.class)
                .openAccount(getTransBody()
                        .put("accountJson", accountJson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<OpenAccountInfoEntity>> getAccountInfo(int identifyType) {
        return getApiService(WalletProvider.class)
                .getAccountInfo(getTransBody()
                        .put("identifyType", identifyType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here payType is an int, while findRechargeRecordList takes payType as a String filter. A
     * caller reusing one value for both calls has to convert it.
     */
    @Override
    public Observable<BaseEntity<PayResultEntity>> createRechargeOrder(int price, int payType) {
        return getApiService(WalletProvider.class)
                .createRechargeOrder(getTransBody()
                        .put("price", price)
                        .put("payType", payType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged recharge history that uses the shared search_EQ_ date keys plus search_EQ_payType.
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<RechargeRecordEntity>>> findRechargeRecordList(int currentPage, int pageSize, String payType, String startTime, String endTime) {
        return getApiService(WalletProvider.class)
                .findRechargeRecordList(getTransBody()
                        .put("currentPage", currentPage)
                        .put("pageSize", pageSize)
                        .put("search_EQ_payType", payType)
                        .put("search_EQ_startTime", startTime)
                        .put("search_EQ_endTime", endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the recharge page options as a PayGradeEntity, the same type that
     * CourseService.getPayPageMsg returns.
     */
    @Override
    public Observable<BaseEntity<PayGradeEntity>> getRechargePageMsg() {
        return getApiService(WalletProvider.class)
                .getRechargePageMsg(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up a single order by its int orderId. The result is a GradeOrderAllEntity from the
     * mine UI package rather than a wallet entity.
     */
    @Override
    public Observable<BaseEntity<GradeOrderAllEntity>> getExamApplyOrderInfo(int orderId) {
        return getApiService(WalletProvider.class)
                .getExamApplyOrderInfo(getTransBody()
                        .put("orderId", orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Its body is identical to the one built by getMessageCodeBySetPassword below. Only the
     * provider method differs, so the endpoint, not the body, tells the two code requests apart.
     */
    @Override
    public Observable<BaseEntity<String>> getMessageCode(String mobile) {
        return getApiService(WalletProvider.class)
                .getMessageCode(getTransBody()
                        .put("mobile", mobile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> getMessageCodeBySetPassword(String mobile) {
        return getApiService(WalletProvider.class)
                .getMessageCodeBySetPassword(getTransBody()
                        .put("mobile", mobile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both values are put as received, with no check that messageCode is non-empty.
     */
    @Override
    public Observable<BaseEntity<String>> setPassword(String messageCode , String password) {
        return getApiService(WalletProvider.class)
                .setPassword(getTransBody()
                        .put("messageCode", messageCode)
                        .put("password", password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns bank names as plain strings, with no paging.
     */
    @Override
    public Observable<BaseEntity<List<String>>> getOpenBankList() {
        return getApiService(WalletProvider.class)
                .getOpenBankList(getTransBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
