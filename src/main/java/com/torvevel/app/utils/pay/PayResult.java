/*
 * Reads the three fields of a payment result map and can pull the payment response JSON out of its
 * result string.
 */
package com.torvevel.app.utils.pay;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 为 9000 表示支付成功
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and each getter then returns null.
        if (rawResult == null) {
            return;
        }
        // Keys other than these three are ignored; if a key is absent its field stays null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * result 中的支付应答部分（alipay_trade_app_pay_response），没有时返回 ""
     */
    public String getResponseInfo() {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        // A result that is not valid JSON is handled like a missing key and returns "", so callers
        // never see a parse exception.
        try {
            return new JSONObject(result).optString("alipay_trade_app_pay_response", "");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
