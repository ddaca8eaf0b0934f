/*
 * Handles the callbacks the WeChat SDK sends back to the app. onCreate hands the launching intent
 * to the application's shared API object, with this activity as the handler, and the SDK then
 * calls onReq or onResp. When WeChat shows a message, the welcome screen starts and the message's
 * extension text is stored in a shared static field. A successful login response posts its code on
 * RxBus, and any other successful response shows a share toast.
 */
package com.torvevel.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.ui.welcome.WelcomeActivity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWuApplication.getIns().getApi().handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 4: message shown from WeChat
        if(baseReq.getType() == 4 && baseReq instanceof ShowMessageFromWX.Req){
            ShowMessageFromWX.Req wx = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage msg = wx.message;
            String extInfo = msg.messageExt;

            Intent i = new Intent(WXEntryActivity.this, WelcomeActivity.class);
            startActivity(i);
            // The extension text goes into a static field, so whichever screen reads it next must
            // read Constants.WX_EXTRA_INFO rather than an intent extra.
            Constants.WX_EXTRA_INFO = extInfo;
            finish();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WXTest", "onResp ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.i("WXTest", "onResp OK");
                // Only a SendAuth response carries a code, so every other successful response
                // counts as a completed share.
                if(baseResp instanceof SendAuth.Resp) {
                    String code = ((SendAuth.Resp) baseResp).code;
                    //用于微信登陆使用
                    RxBus.getDefault().post(new EventCenter<String>(215,code));
                    Log.i("WXTest", "onResp code = " + code);
                }else{
                    ToastUtils.showShort("分享成功");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WXTest", "onResp ERR_USER_CANCEL ");
                break;
            default:
                Log.i("WXTest", "onResp default errCode " + baseResp.errCode );
                break;
        }
        // This runs for every error code, including denied and cancelled, so the activity closes
        // after any response.
        finish();
    }

    class ExtInfo{
        String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
