/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent both hand the intent to the
 * shared API from IWuApplication, which calls onReq or onResp. onResp acts only on pay responses:
 * a cancel or any other error shows a short toast.
 */
package com.torvevel.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 微信支付结果回调：支付成功发 RxBus 155，支付页收到后走成功流程
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWuApplication.getIns().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the newest launch.
        setIntent(intent);
        IWuApplication.getIns().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("WXPay", "onResp errCode = " + baseResp.errCode);
        // Other response types are only logged, and the activity still finishes below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //微信支付成功
                    RxBus.getDefault().post(new EventCenter<>(155));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("支付已取消");
                    break;
                default:
                    ToastUtils.showShort("支付失败");
                    break;
            }
        }
        // The activity finishes after every response, whatever its type or result.
        finish();
    }
}
