/*
 * Launches a payment from the intent extras: payType 1 parses payInfo as a JSON map and sends a
 * WeChat PayReq, and payType 2 runs Alipay payV2 on a worker thread and hands the result map to
 * mHandler on the main thread. A success from Alipay status "9000", from MSG_PAY_SUCCESS or from
 * RxBus event 155 posts an EventCenter with code 347 carrying a GiftAddEntity. The back key is
 * swallowed, and the screen closes itself through the view model 1300 ms after it comes back from
 * a pause.
 */
package com.torvevel.app.ui.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityPayCenterBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.GiftAddEntity;
import com.torvevel.app.ui.pay.viewmodel.PayCenterViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.pay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayCenterActivity extends BaseActivity<ActivityPayCenterBinding, PayCenterViewModel> implements OnRxBusListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_center;
    }

    @Override
    public int initVariableId() {
        return BR.payCenterViewModel;
    }

    /**
     * 1 selects WeChat and 2 selects Alipay; any other value, including 0 when the extra is
     * absent, starts no payment.
     */
    int payType;
    /**
     * Only the value 1 makes the 347 success event carry count and entityId; otherwise an empty
     * GiftAddEntity is posted.
     */
    int payTypeInfo;
    /**
     * Set on the first pause and never cleared, so every resume after that schedules the delayed
     * finish.
     */
    boolean isPause = false;
    private int entityId;
    private int count;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, this.getResources().getColor(R.color.transparent), false, true);
        // Without extras no payment starts, but the view model is still given the listener below.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            payType = bundle.getInt("payType");
            entityId = bundle.getInt("entityId");
            count = bundle.getInt("count");
            payTypeInfo = bundle.getInt("payTypeInfo");
            final String payInfo = bundle.getString("payInfo");
            if (payType == 1) {
                payWx(payInfo);
            } else if (payType == 2) {
                pay(payInfo);
            }
        }
        // The view model receives this activity, which implements OnRxBusListener and so can
        // receive onRxBusListener events.
        viewModel.initListener(this);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the user cannot leave mid-payment; the screen closes
        // only through the delayed runnable.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        // Cancels a pending finish so that leaving again, for example to a payment app, does not
        // close the screen in the background.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {
            // The first onResume after creation does nothing because isPause is still false; after
            // the user returns from WeChat or Alipay, the screen finishes 1300 ms later.
            handler.postDelayed(runnable, 1300);
        }
    }

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            viewModel.finish();
        }
    };

    private void payWx(String payInfo) {
        // A null payInfo returns silently, with no toast and no failure message.
        if (null == payInfo) {
            return;
        }
        Gson gson = new GsonBuilder().create();
        //定义一个Map类型的TypeToken
        Type mapType = new TypeToken<Map<String, String>>() {
        }.getType();
        //调用fromJson对Json进行解析，参数为Json串和Map的Type
        Map<String, String> payMap = gson.fromJson(payInfo, mapType);
        // The API is created with a null app id; Constants.APP_ID is registered just before
        // sendReq below.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);

        // The same text is toasted here and again when mHandler handles MSG_PAY_FAIL.
        if (!api.isWXAppInstalled()) {
            Message msg = new Message();
            msg.what = MSG_PAY_FAIL;
            msg.obj = "请检查微信是否正确安装";
            mHandler.sendMessage(msg);
            ToastUtils.showShort("请检查微信是否正确安装");
            return;
        }
        PayReq request = new PayReq();
        // Keys must match the lowercase JSON names; a missing key leaves that request field null.
        request.appId = payMap.get("appid");  //应用id
        request.partnerId = payMap.get("partnerid"); // 商家id
        request.prepayId = payMap.get("prepayid");  // 预支付订单id
        request.packageValue = payMap.get("package");
        request.nonceStr = payMap.get("noncestr");
        request.timeStamp = payMap.get("timestamp");
        request.sign = payMap.get("sign");
        api.registerApp(Constants.APP_ID);
        api.sendReq(request);
    }

    /**
     * The codes distinguish an Alipay result (1) from plain success (102) and failure (103)
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private final int MSG_PAY_SUCCESS = 102;
    private final int MSG_PAY_FAIL = 103;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in pay().
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("PayCenter", payResult.toString());
                    String memo = payResult.getResponseInfo();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        // The event is posted 100 ms later on a new Handler, and the success toast
                        // is shown again inside the runnable.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GiftAddEntity addEntity = new GiftAddEntity();
                                if (payTypeInfo == 1) {
                                    addEntity.setCount(count);
                                    addEntity.setGiftId(entityId);
                                }
                                ToastUtils.showShort("支付成功");
                                RxBus.getDefault().post(new EventCenter(347, addEntity));
                            }
                        }, 100);
                    } else {
                        // The reason is appended only when the memo is not empty.
                        ToastUtils.showShort("支付失败" + (TextUtils.isEmpty(payResult.getMemo()) ? "" : ("，原因：" + payResult.getMemo())));
                    }
                    break;
                }
                // Same 347 event as the Alipay success path, but with only one toast.
                case MSG_PAY_SUCCESS: {
                    ToastUtils.showShort("支付成功！");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GiftAddEntity addEntity = new GiftAddEntity();
                            if (payTypeInfo == 1) {
                                addEntity.setCount(count);
                                addEntity.setGiftId(entityId);
                            }
                            RxBus.getDefault().post(new EventCenter(347, addEntity));
                        }
                    }, 100);
                    break;
                }
                case MSG_PAY_FAIL: {
                    // msg.obj must be a String here; a null or empty value gives the toast without
                    // a reason.
                    String errorInfo = (String) msg.obj;
                    if (!TextUtils.isEmpty(errorInfo)) {
                        ToastUtils.showShort("支付失败：" + errorInfo);
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; true asks the SDK to
     * show its loading indicator.
     */
    private void pay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayCenterActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.e("PayCenter", "请求支付结果=" + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map is handed to mHandler rather than handled on the worker thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public void onRxBusListener(Object e) {
        // Every event is cast to EventCenter; an object of another type would throw
        // ClassCastException.
        EventCenter eventCenter = (EventCenter) e;
        switch (eventCenter.getEventCode()) {
            // Code 155 is treated as a completed payment and produces the same 347 event as the
            // other success paths.
            case 155:
                ToastUtils.showShort("支付成功！");
                GiftAddEntity addEntity = new GiftAddEntity();
                if (payTypeInfo == 1) {
                    addEntity.setCount(count);
                    addEntity.setGiftId(entityId);
                }
                RxBus.getDefault().post(new EventCenter(347, addEntity));
                break;
        }
    }
}
