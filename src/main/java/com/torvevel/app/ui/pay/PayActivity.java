/*
 * Collects the item being paid for from the launching extras, lets the user pick a payment
 * channel, and asks the view model to create an order when the pay button is pressed. The view
 * model answers through callBack. A PayResultEntity goes to the WeChat SDK (type 1), the
 * bank-transfer screen (type 9) or Alipay (any other type). A PayGradeEntity supplies the price,
 * name and allowed channels for flows 4 and 8. Alipay results return on mHandler from a worker
 * thread, and WeChat success arrives as RxBus event 155. Each success path posts event 154 with
 * the current PayEntity, runs paySuccessCallback and finishes.
 */
package com.torvevel.app.ui.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityPayBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.SubmitApplyActivity;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.ui.pay.viewmodel.PayViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.pay.PayResult;
import com.torvevel.app.weight.TitlebarView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayActivity extends BaseAppActivity<ActivityPayBinding, PayViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnRxBusListener {
    /**
     * Message codes for mHandler alongside SDK_PAY_FLAG; handleMessage switches on all three, so
     * the values must stay distinct.
     */
    private final int MSG_PAY_SUCCESS = 102,MSG_PAY_FAIL = 103;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Filled per flow in initData; entityId and memberPayId are later forwarded to
     * PayBankActivity, and entityId also to SubmitApplyActivity.
     */
    private int coursePayId, picPayId,activitiesPayId, memberPayId,entityId;//支付ID
    private String coursePayName, picPayName,activitiesPayName,memberPayName;//支付名称
    private int coursePayPrice, picPayPrice,activitiesPayPrice, memberPayPrice,memberPayType;//支付价格
    /**
     * payType picks the purchase flow (1 course, 2 local activity, 3 course collection, 4
     * membership fee, 5 photo, 8 activity sign-up fee), unlike PayEntity's payType, which is the
     * chosen channel; type is the course purchase type.
     */
    int payType,type;

    @Override
    public void initData() {
        super.initData();
        // Registers the activity and the callback before any request, because the flow 4 and 8
        // branches below fetch data at once and reply through callBack.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        binding.pay.setOnClickListener(this);

        // With no extras no PayEntity is built or set on the view model here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            payType = bundle.getInt("payType");
            PayEntity payEntity = new PayEntity();
            switch (payType) {
                case 1: //课程购买支付
                    coursePayId = bundle.getInt("coursePayId");
                    coursePayName = bundle.getString("coursePayName");
                    coursePayPrice = bundle.getInt("coursePayPrice");
                    // Only flow 1 reads this extra, defaulting to 1, and sends it with buyCourse.
                    type = bundle.getInt("type",1);
                    payEntity.setId("" + coursePayId);
                    payEntity.setName(coursePayName);
                    payEntity.setPrice(coursePayPrice);

                    break;
                case 2: //同城活动购买支付
                    activitiesPayId = bundle.getInt("activitiesPayId");
                    activitiesPayName = bundle.getString("activitiesPayName");
                    activitiesPayPrice = bundle.getInt("activitiesPayPrice");
                    payEntity.setId("" + activitiesPayId);
                    payEntity.setName(activitiesPayName);
                    payEntity.setPrice(activitiesPayPrice);
                    break;
                case 3: //课程合集购买支付
                    coursePayId = bundle.getInt("coursePayId");
                    coursePayName = bundle.getString("coursePayName");
                    coursePayPrice = bundle.getInt("coursePayPrice");
                    payEntity.setId("" + coursePayId);
                    payEntity.setName(coursePayName);
                    payEntity.setPrice(coursePayPrice);
                    break;
                case 5: //照片购买支付
                    picPayId = bundle.getInt("picPayId");
                    picPayName = bundle.getString("picPayName");
                    picPayPrice = bundle.getInt("picPayPrice");
                    payEntity.setId("" + picPayId);
                    payEntity.setName(picPayName);
                    payEntity.setPrice(picPayPrice);
                    // The photo flow replaces the purchase notice with a no-refund download
                    // notice.
                    binding.courseTips.setText("阅读并同意购买须知：\n" + "应版权方要求，该照片需付费后下载，一经购买，概不退款。");
                    break;
                case 8: //活动报名费支付
                    entityId = bundle.getInt("entityId");
                    payEntity.setId("" + entityId);
                    payEntity.setName("");
                    payEntity.setPrice(0.0);
                    // Name and price stay blank until getPayPageMsg replies with a PayGradeEntity;
                    // every channel row is hidden so that callBack can reveal only the channels
                    // listed in that reply.
                    viewModel.getPayPageMsg(entityId,8, -1,this);
                    binding.rootWx.setVisibility(View.GONE);
                    binding.rootWxLine.setVisibility(View.GONE);
                    binding.rootZfb.setVisibility(View.GONE);
                    break;
                case 4: //会员申请费支付
                    // The name and price read here are not put on the entity; they come from the
                    // getMemberApplyPayMsg reply, with channel rows hidden as in flow 8.
                    memberPayId = bundle.getInt("memberPayId");
                    memberPayName = bundle.getString("memberPayName");
                    memberPayPrice = bundle.getInt("memberPayPrice");
                    memberPayType = bundle.getInt("memberPayType");
                    payEntity.setId("" + memberPayId);
                    payEntity.setName("");
                    payEntity.setPrice(0.0);
                    viewModel.getMemberApplyPayMsg(this);
                    binding.rootWx.setVisibility(View.GONE);
                    binding.rootWxLine.setVisibility(View.GONE);
                    binding.rootZfb.setVisibility(View.GONE);
                    break;
            }
            // The notice and agreement box appear only for flows 1, 3 and 5, the same flows
            // onClick checks for agreement.
            binding.tipsContainer.setVisibility((payType == 1 || payType == 3 || payType == 5) ? View.VISIBLE : View.GONE);
            // Direct flows preselect channel 1; for 4 and 8 the channel is chosen later in
            // callBack from the server's list.
            if (payType != 4 && payType != 8) {
                payEntity.setPayType(1);
            }
            viewModel.payEntityObservableField.set(payEntity);
            // notifyChange makes bound views refresh even if set alone did not signal a change.
            viewModel.payEntityObservableField.notifyChange();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public int initVariableId() {
        return BR.payViewModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay:
                // Channel 0 means none is chosen, so the order is blocked until one is picked.
                if (viewModel.payEntityObservableField.get().getPayType() == 0) {
                    ToastUtils.showShort("请选择支付类型");
                    return;
                }
                if ((payType == 1 || payType == 3 || payType == 5) && !viewModel.observableFieldAgree.get()) {
                    ToastViewUtils.showToastErrorView("请先勾选同意购买须知");
                    return;
                }
                if (payType == 1) { //课程购买支付
                    // Each call passes the price cast to int, which truncates, e.g. 1999.9 is sent
                    // as 1999.
                    viewModel.buyCourse(coursePayId,""+type, viewModel.payEntityObservableField.get().getPayType(),""+(int)viewModel.payEntityObservableField.get().getPrice(), this);
                } else if (payType == 2) { //同城活动购买支付
                    // The id is the entity's string id parsed back to int; a non-numeric id would
                    // throw NumberFormatException here.
                    viewModel.createApplyOrder(Integer.valueOf(viewModel.payEntityObservableField.get().getId()), viewModel.payEntityObservableField.get().getPayType(),""+(int)viewModel.payEntityObservableField.get().getPrice(), this);
                } else if (payType == 3) { //课程合集购买支付
                    viewModel.createCoursePackageOrder(Integer.valueOf(viewModel.payEntityObservableField.get().getId()), viewModel.payEntityObservableField.get().getPayType(), (int) viewModel.payEntityObservableField.get().getPrice(), this);
                } else if (payType == 4) { //会员申请费支付
                    // Parsing and re-stringifying the id normalises it, e.g. "007" is sent as "7";
                    // memberPayType comes from the extras.
                    viewModel.createMemberApplyOrder(""+Integer.valueOf(viewModel.payEntityObservableField.get().getId()),""+(int)viewModel.payEntityObservableField.get().getPrice(), viewModel.payEntityObservableField.get().getPayType(),memberPayType, this);
                } else if (payType == 5) { //照片购买支付
                    viewModel.createPhotoOrder(viewModel.payEntityObservableField.get().getId(), viewModel.payEntityObservableField.get().getPayType(),""+(int)viewModel.payEntityObservableField.get().getPrice(), this);
                }else if (payType == 8) { //活动报名费支付
                    // Flow 8 passes the fixed flow code 8 and -1 for the two trailing arguments,
                    // matching the -1 given to getPayPageMsg.
                    viewModel.createPayOrder(Integer.parseInt(viewModel.payEntityObservableField.get().getId()),8,viewModel.payEntityObservableField.get().getPayType(), (int) viewModel.payEntityObservableField.get().getPrice(),-1,-1, this);
                }
                break;
        }
    }

    @Override
    public void callBack(Object object) {
        // Dispatches on the reply type: an order result launches a payment, a Boolean posts event
        // 154, and a PayGradeEntity fills in price, name and channels.
        if (object instanceof PayResultEntity) {
            PayResultEntity payResultEntity = (PayResultEntity) object;
            // Type 9 opens the bank-transfer screen with the launch extras plus the result; id is
            // memberPayId for flow 4, entityId for flow 8 and 0 otherwise.
            if (payResultEntity.getType() == 9) {//跳转到订单信息
                Bundle bundle = getIntent().getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("PayResultEntity", payResultEntity);
                bundle.putInt("id",payType == 4 ? memberPayId : payType == 8 ? entityId : 0);
                bundle.putInt("payType", payType);
                startActivity(PayBankActivity.class, bundle);
            } else if (payResultEntity.getType() == 1) {//微信
                // Missing parameters are passed on as an empty string.
                payWx(payResultEntity != null && payResultEntity.getParameters() != null ? payResultEntity.getParameters() : "");
            } else {//支付宝
                pay(payResultEntity != null && payResultEntity.getParameters() != null ? payResultEntity.getParameters() : "");
            }
        } else if (object instanceof Boolean) {
            // Posts the current entity under event code 154 without leaving the screen.
            RxBus.getDefault().post(new EventCenter<PayEntity>(154, viewModel.payEntityObservableField.get()));
        } else if (object instanceof PayGradeEntity) {
            PayGradeEntity payGradeEntity = (PayGradeEntity) object;
            if (null != payGradeEntity.getPayTypeList() && payGradeEntity.getPayTypeList().size() > 0) {
                // This local payType shadows the flow field and keeps the first allowed channel in
                // list order, e.g. a list of types [2, 1] shows both rows and preselects channel
                // 2.
                int payType = 0;
                for (int i = 0; i < (payGradeEntity.getPayTypeList().size()); i++) {
                    if (payGradeEntity.getPayTypeList().get(i).getType() == 1) {
                        binding.rootWx.setVisibility(View.VISIBLE);
                        binding.rootWxLine.setVisibility(View.VISIBLE);
                        if (payType == 0) {
                            payType = 1;
                        }
                    }
                    if (payGradeEntity.getPayTypeList().get(i).getType() == 2) {
                        binding.rootZfb.setVisibility(View.VISIBLE);
                        if (payType == 0) {
                            payType = 2;
                        }
                    }
                    if (payGradeEntity.getPayTypeList().get(i).getType() == 9) {
                        binding.offlineLine.setVisibility(View.VISIBLE);
                        binding.offlineContainer.setVisibility(View.VISIBLE);
                        if (payType == 0) {
                            payType = 9;
                        }
                    }
                }
                if (null != viewModel.payEntityObservableField.get()) {
                    PayEntity payEntity = viewModel.payEntityObservableField.get();
                    // If the list holds none of types 1, 2 or 9, the previously chosen channel is
                    // kept.
                    if (payType > 0) {
                        payEntity.setPayType(payType);
                    }
                    // The server price is parsed as a double, which throws on a null or
                    // non-numeric string; an empty name falls back to "".
                    payEntity.setPrice(Double.parseDouble(payGradeEntity.getPrice()));
                    payEntity.setName(!TextUtils.isEmpty(payGradeEntity.getName()) ? payGradeEntity.getName() : "");
                    viewModel.payEntityObservableField.set(payEntity);
                    // The same instance is set again, which ObservableField.set does not report,
                    // so notifyChange is what refreshes the bound views.
                    viewModel.payEntityObservableField.notifyChange();
                }
            }
        }
    }


    /**
     * 拉起微信支付
     */
    private void payWx(String parameters) {
        if (null == parameters) {
            return;
        }
        // Parses the server's JSON object into string keys and values read below as the WeChat
        // request fields.
        Map<String, String> stringStringMap = new GsonBuilder().create().fromJson(parameters, new TypeToken<Map<String, String>>() {
        }.getType());
        // The API is created without an app id; registerApp with Constants.APP_ID is called just
        // before sendReq so the request goes out under the registered app.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        // When WeChat is missing, the failure goes through mHandler as MSG_PAY_FAIL and a toast is
        // also shown here before returning.
        if (!msgApi.isWXAppInstalled()) {
            Message message = new Message();
            message.what = MSG_PAY_FAIL;
            message.obj = "请检查微信是否正确安装";
            mHandler.sendMessage(message);
            ToastUtils.showShort("请检查微信是否正确安装");
            return;
        }

        PayReq request = new PayReq();
        request.appId = stringStringMap.get("appid");
        request.partnerId = stringStringMap.get("partnerid");
        request.prepayId = stringStringMap.get("prepayid");
        request.packageValue = stringStringMap.get("package");
        request.nonceStr = stringStringMap.get("noncestr");
        request.timeStamp = stringStringMap.get("timestamp");
        request.sign = stringStringMap.get("sign");
        // 将该app注册到微信
        msgApi.registerApp(Constants.APP_ID);
        msgApi.sendReq(request);
    }

    /**
     * 支付宝支付
     *
     * @param payInfo 支付信息
     */
    private void pay(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; true asks the SDK
        // to show its loading indicator.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.e("PayActivity", "请求支付结果=" + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Returns the raw result map to the main thread under SDK_PAY_FLAG, where
                // handleMessage wraps it in PayResult.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付
     */
    private Handler mHandler = new Handler() {
        // Runs on the main thread, where the activity field was created, so UI calls and finish
        // can be made here.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商家以服务器异步通知为准
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("PayActivity", payResult.toString());
                    String responseInfoStr = payResult.getResponseInfo();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        // After a 1000 ms loading dialog the same steps as the WeChat success path
                        // run: post event 154, paySuccessCallback, finish.
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                ToastUtils.showShort("支付成功");
                                RxBus.getDefault().post(new EventCenter<PayEntity>(154, viewModel.payEntityObservableField.get()));
                                paySuccessCallback();
                                finish();
                            }
                        },1000);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        ToastUtils.showShort("支付失败" + (TextUtils.isEmpty(payResult.getMemo()) ? "" : "，原因：" + payResult.getMemo()));
                    }
                    break;
                }
                // Repeats the success steps used for event 155 and the Alipay 9000 status.
                case MSG_PAY_SUCCESS:
                        ToastUtils.showShort("支付成功！");
                    RxBus.getDefault().post(new EventCenter<PayEntity>(154, viewModel.payEntityObservableField.get()));
                    paySuccessCallback();
                    finish();
                    break;
                case MSG_PAY_FAIL:
                    // The message object is cast to String, as payWx sends it; an empty message
                    // shows plain failure text.
                    String error = (String) msg.obj;
                    ToastUtils.showShort(TextUtils.isEmpty(error) ? "支付失败" : ("支付失败：" + error));
                    break;
                default:
                    break;
            }
        };
    };

    @Override
    public void onRxBusListener(Object event) {
        // Every bus event is cast to EventCenter; only codes 155 and 279 are acted on.
        int eventCode = ((EventCenter) event).getEventCode();
        switch (eventCode) {
            case 155: //微信支付成功回调
                // WeChat success ends with the same steps as Alipay: post event 154,
                // paySuccessCallback, then finish.
                ToastUtils.showShort("支付成功！");
                RxBus.getDefault().post(new EventCenter<PayEntity>(154, viewModel.payEntityObservableField.get()));
                paySuccessCallback();
                finish();
                break;

            case 279: //关闭页面
                 finish();
                break;
        }
    }

    /**
     * Called before finish on each success path; only flow 8 continues to SubmitApplyActivity,
     * reusing the launch extras with type 1 and entityId added.
     */
    public void paySuccessCallback(){
        if(payType == 8){
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt("type",1);
            bundle.putInt("entityId",entityId);
            startActivity(SubmitApplyActivity.class,bundle);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Swaps in the page's own exit animation for every way this screen closes.
        overridePendingTransition(R.anim.public_push_activity, R.anim.right_out);
    }
}
