/*
 * Declares the wallet, payment and account operations the app can request, each returning an
 * RxJava Observable that emits a BaseEntity wrapping the payload type. The three record queries
 * for income, recharge and withdrawal share one paging and time-window shape: page number, page
 * size, start and end time strings, plus one string filter. Their results come in a
 * BaseArrayEntity, while the other calls return single objects, strings or plain lists. The
 * remaining calls fetch summary or page data, create a recharge order from a type and coin id,
 * submit a withdrawal with payee details, or carry verification codes and passwords as plain
 * string arguments.
 */
package com.torvevel.app.http.services;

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

/**
 * No implementation is declared here, so how requests are sent and how errors arrive depends on
 * whatever object implements this interface; callers get results only by subscribing to the
 * returned Observable.
 */
public interface WalletService {
    /**
     * Takes no arguments and yields a plain List instead of the BaseArrayEntity wrapper used by
     * the record queries below, so its result carries no paging information.
     */
    Observable<BaseEntity<List<IncomeTypeEntity>>> getIncomeTypeList();

    /**收益明细*/
    Observable<BaseEntity<BaseArrayEntity<PingIncomeDetailEntity>>> findIncomeList(int pageNum,
                                                                                   int pageSize,
                                                                                   String startTime,
                                                                                   String endTime,
                                                                                   String incomeType
    );

    /**充值记录*/
    Observable<BaseEntity<BaseArrayEntity<RechargeRecordEntity>>> findRechargeRecordList(int pageNum,
                                                                                         int pageSize,
                                                                                         String startTime,
                                                                                         String endTime,
                                                                                         String status
    );

    /**提现记录*/
    Observable<BaseEntity<BaseArrayEntity<PingWithdrawalRecordEntity>>> findWithdrawalApplyList(int pageNum,
                                                                                                int pageSize,
                                                                                                String startTime,
                                                                                                String endTime,
                                                                                                String status
    );

    /**生成支付订单*/
    Observable<BaseEntity<PayResultEntity>> createRechargeOrder(
                                                               int type,
                                                               int virtualCoinId
    );

    /**充值页面数据*/
    Observable<BaseEntity<PayGradeEntity>> getRechargePageMsg();

    /**提现信息*/
    Observable<BaseEntity<WithdrawalEntity>> getSettleAccountInfo();

    /**提现申请*/
    Observable<BaseEntity<String>> withdrawalApply(
            int applyAmount,
            String receivableName,
            String receivableAccount,
            String receivableBank,
            String bankBranch,
            String phone
    );

    /**开户信息*/
    Observable<BaseEntity<OpenAccountInfoEntity>> getAccountInfo(
            int type
    );

    /**获取可开户的银行*/
    Observable<BaseEntity<List<String>>> getOpenBankList();

    /**上传开户文件*/
    Observable<BaseEntity<UploadOpenAccountEntity>> uploadPic(
            String pingAnFactoringContractNumber,
            String cloudFactoringOrderNumber,
            String file
    );

    /**开户银行卡验证码*/
    Observable<BaseEntity<String>> getMessageCode(String phone
    );

    /**开户*/
    Observable<BaseEntity<String>> openAccount(String code
    );

    /**获取校验码*/
    Observable<BaseEntity<String>> getMessageCodeBySetPassword(String phone);
    /**设置密码*/
    Observable<BaseEntity<String>> setPassword(String code,
                                               String password

    );

    /**收益信息统计*/
    Observable<BaseEntity<IncomeInfoEntity>> getIncomeInfo(
    );

    /**获取考试申请订单详情*/
    Observable<BaseEntity<GradeOrderAllEntity>> getExamApplyOrderInfo(int id
    );

    /**获取开户字段*/
    Observable<BaseEntity<String>> getPingOpenCountField(
            int type
    );
}
