/*
 * Shows the same full-screen order dialog as PayCenterDialog but carries out the payment itself.
 * After PayViewModel creates an order, callBack sends the returned parameter string to the WeChat
 * SDK for payType 1 or to the Alipay SDK for payType 2. The Alipay call runs on a worker thread
 * and reports through mHandler, which shows the outcome on the thread that built the dialog.
 * onRxBusListener treats event 155 as a finished payment. Each success path posts event 347 with a
 * GiftAddEntity, filled with count and entityId only in mode 1, and then closes the dialog.
 */
package com.torvevel.app.weight.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentFastPayDialogBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.GiftAddEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.pay.PayResult;
import com.torvevel.app.weight.dialog.viewmodel.PayViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayDialog extends BaseDialogFragment<FragmentFastPayDialogBinding, PayViewModel> implements OnRxBusListener,
        View.OnClickListener, OnNetSuccessCallBack {

    /**
     * Message code for the Alipay result. It differs from MSG_PAY_SUCCESS and MSG_PAY_FAIL, so the
     * switch in mHandler can tell the three apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 0 selects the order built from constructor values (name, ballotPackId, raceId, price). 1
     * selects the entityId, type and count order, whose name and price are fetched.
     */
    private int payTypeInfo;
    private int entityId;
    private int type;
    private int count;
    /**
     * Chosen by the tapped button and read in callBack to pick the SDK: 1 for WeChat, 2 for
     * Alipay.
     */
    int payType;

    private String name;
    private int ballotPackId;
    private int raceId;
    /**
     * Amount in whole currency units. Order requests send Math.round(price * 100), so 12.5 is sent
     * as 1250.
     */
    private double price;

    /**
     * mHandler runs the same success steps for this code as for a delayed Alipay success, but at
     * once.
     */
    private final int MSG_PAY_SUCCESS = 102;
    /**
     * Sent by payWx when WeChat is not installed, with the reason text in msg.obj.
     */
    private final int MSG_PAY_FAIL = 103;

    public PayDialog() {
    }

    public PayDialog(int payTypeInfo, String name, int ballotPackId, int raceId, double price) {
        this.payTypeInfo = payTypeInfo;
        this.name = name;
        this.ballotPackId = ballotPackId;
        this.raceId = raceId;
        this.price = price;
    }

    public PayDialog(int payTypeInfo, int entityId, int type, int count) {
        this.payTypeInfo = payTypeInfo;
        this.entityId = entityId;
        this.type = type;
        this.count = count;
    }

    @Override
    public void onResume() {
        // Makes the dialog window fill the screen each time it resumes.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fragments are recreated through the no-argument constructor. The constructor values are
        // therefore restored from the saved bundle before the base onCreate.
        if (savedInstanceState != null) {
            payTypeInfo = savedInstanceState.getInt("payTypeInfo");
            entityId = savedInstanceState.getInt("entityId");
            type = savedInstanceState.getInt("type");
            count = savedInstanceState.getInt("count");
            payType = savedInstanceState.getInt("payType");
            name = savedInstanceState.getString("name");
            ballotPackId = savedInstanceState.getInt("ballotPackId");
            raceId = savedInstanceState.getInt("raceId");
            price = savedInstanceState.getDouble("price");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("payTypeInfo", payTypeInfo);
        outState.putInt("entityId", entityId);
        outState.putInt("type", type);
        outState.putInt("count", count);
        outState.putInt("payType", payType);
        outState.putString("name", name);
        outState.putInt("ballotPackId", ballotPackId);
        outState.putInt("raceId", raceId);
        outState.putDouble("price", price);
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    //给当前fragment提供xml布局
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fast_pay_dialog;
    }

    @Override
    public void initData() {
        super.initData();
        // The cast requires the hosting activity to extend BaseActivity.
        viewModel.activityObservableField.set((BaseActivity) getActivity());

        // Mode 0 can render at once from constructor values. Mode 1 renders only when the
        // PayGradeEntity reply reaches callBack.
        if (payTypeInfo == 0) {
            initOrderInfo(price, name);
        } else if (payTypeInfo == 1) {
            viewModel.getPayPageMsg(entityId, type, count, this);
        }

        // rootContent's listener has no case in onClick. It absorbs taps on the content so only
        // taps on root or close dismiss.
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.payWx.setOnClickListener(this);
        binding.payZfb.setOnClickListener(this);

        viewModel.initListener(this);
    }

    @Override
    public void onRxBusListener(Object o) {
        // Event 155 means a finished payment: toast, publish event 347 with the GiftAddEntity
        // (empty in mode 0), and close. dismissAllowingStateLoss lets this run even after the host
        // has saved its state.
        switch (((EventCenter) o).getEventCode()) {
            case 155:
                ToastUtils.showShort("支付成功！");
                GiftAddEntity giftAddEntity = new GiftAddEntity();
                if (payTypeInfo == 1) {
                    giftAddEntity.setCount(count);
                    giftAddEntity.setGiftId(entityId);
                }
                RxBus.getDefault().post(new EventCenter(347, giftAddEntity));
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each pay button records payType and requests an order with the amount rounded to
        // hundredths. For example, 19.99*100 is 1998.9999…, which rounds to 1999.
        switch (v.getId()) {
            case R.id.root:
            case R.id.close:
                dismiss();
                break;
            case R.id.pay_zfb:
                payType = 2;
                if (payTypeInfo == 0) {
                    viewModel.createBallotPackOrder("" + ballotPackId, raceId, payType, "" + (int) Math.round(price * 100), this);
                } else if (payTypeInfo == 1) {
                    viewModel.createPayOrder(entityId, type, payType, (int) Math.round(price * 100), 0, count, this);
                }
                break;
            case R.id.pay_wx:
                payType = 1;
                if (payTypeInfo == 0) {
                    viewModel.createBallotPackOrder("" + ballotPackId, raceId, payType, "" + (int) Math.round(price * 100), this);
                } else if (payTypeInfo == 1) {
                    viewModel.createPayOrder(entityId, type, payType, (int) Math.round(price * 100), 0, count, this);
                }
                break;
        }
    }

    @Override
    public void callBack(Object object) {
        // payType was set by the click that started this order, so it selects the SDK. Values
        // other than 1 or 2 start no payment.
        if (object instanceof PayResultEntity) {
            PayResultEntity dailyNewTypeEntity = (PayResultEntity) object;
            if (payType == 1) {
                payWx((dailyNewTypeEntity != null && dailyNewTypeEntity.getParameters() != null) ? dailyNewTypeEntity.getParameters() : "");
            } else if (payType == 2) {
                pay((dailyNewTypeEntity != null && dailyNewTypeEntity.getParameters() != null) ? dailyNewTypeEntity.getParameters() : "");
            }
        } else if (object instanceof PayGradeEntity) {
            // The price arrives as an integer string in hundredths, so "1250" becomes 12.5.
            // parseInt throws on anything else.
            PayGradeEntity dailyNewTypeEntity = (PayGradeEntity) object;
            initOrderInfo(1.0 * Integer.parseInt(dailyNewTypeEntity.getPrice()) / 100, dailyNewTypeEntity.getName());
        }
    }

    /**
     * Saves the price for later clicks and renders "¥", the integer part and the decimals as white
     * spans of 20, 35 and 20sp. For "¥12.50" the '.' is at index 3. The formatted price must
     * contain a '.' or setSpan throws.
     */
    private void initOrderInfo(double price, String name) {
        this.price = price;
        String priceStr = "¥" + CommonUtil.formatDoubleDef(price);
        int index = priceStr.indexOf(".");
        SpannableString ss = new SpannableString(priceStr);
        ss.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(35, true), 1, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(20, true), index, priceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), index, priceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPrice.setText(ss);
        binding.tvOrderName.setText("订单名称：" + name);
    }

    /**
     * 微信支付
     *
     * @param info 支付参数字符串
     */
    private void payWx(String info) {
        // Only null returns here. An empty string from callBack continues; Gson yields null for
        // it, and the json check below returns after the install check.
        if (info == null) {
            return;
        }
        Gson gson = new GsonBuilder().create();
        Map<String, String> json = gson.fromJson(info, new TypeToken<Map<String, String>>() {
        }.getType());
        // The install check runs before the json check, so a missing WeChat app is reported even
        // with empty parameters. The failure is sent to mHandler and also shown as a toast here.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getActivity(), null);
        if (!wxApi.isWXAppInstalled()) {
            Message msg = new Message();
            msg.what = MSG_PAY_FAIL;
            msg.obj = "请检查微信是否正确安装";
            mHandler.sendMessage(msg);
            ToastUtils.showShort("请检查微信是否正确安装");
            return;
        }
        if (json == null) {
            return;
        }
        PayReq req = new PayReq();
        // Keys are the lowercase names from the server's parameter JSON. A missing key leaves that
        // PayReq field null.
        req.appId = json.get("appid");
        req.partnerId = json.get("partnerid");
        req.prepayId = json.get("prepayid");
        req.packageValue = json.get("package");
        req.nonceStr = json.get("noncestr");
        req.timeStamp = json.get("timestamp");
        req.sign = json.get("sign");
        // The app is registered under Constants.APP_ID just before the request is sent. The
        // request's own appId comes from the server reply.
        wxApi.registerApp(Constants.APP_ID);
        wxApi.sendReq(req);
    }

    /**
     * 支付宝支付
     */
    private void pay(final String payInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends. Its result map is handed to mHandler so
        // the worker thread never touches views or toasts.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.e("PayDialog", "请求支付结果=" + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor, so it handles messages on the looper of the
     * thread that creates the dialog. pay and payWx post here so that toasts and dismiss run on
     * that thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("PayDialog", payResult.toString());
                    String result = payResult.getResponseInfo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");

                        // After a one-second wait, the same steps as in onRxBusListener run:
                        // another toast, event 347 with the GiftAddEntity, then dismiss.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("支付成功");
                                GiftAddEntity giftAddEntity = new GiftAddEntity();
                                if (payTypeInfo == 1) {
                                    giftAddEntity.setCount(count);
                                    giftAddEntity.setGiftId(entityId);
                                }
                                RxBus.getDefault().post(new EventCenter(347, giftAddEntity));
                                dismiss();
                            }
                        }, 1000);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        String resultToast = "支付失败" + (TextUtils.isEmpty(payResult.getMemo()) ? "" : ("，原因：" + payResult.getMemo()));
                        // The memo is appended as the reason only when it is non-empty.
                        ToastUtils.showShort(resultToast);
                    }
                    break;
                }
                case MSG_PAY_SUCCESS: {
                    ToastUtils.showShort("支付成功！");
                    GiftAddEntity giftAddEntity = new GiftAddEntity();
                    if (payTypeInfo == 1) {
                        giftAddEntity.setCount(count);
                        giftAddEntity.setGiftId(entityId);
                    }
                    RxBus.getDefault().post(new EventCenter(347, giftAddEntity));
                    dismiss();
                    break;
                }
                case MSG_PAY_FAIL:
                    // A null or empty reason shows the bare failure text. Otherwise the reason
                    // follows a colon.
                    String mMessage = (String) msg.obj;
                    mMessage = TextUtils.isEmpty(mMessage) ? "支付失败" : ("支付失败：" + mMessage);
                    ToastUtils.showShort(mMessage);
                    break;
                default:
                    break;
            }
        }
    };
}
