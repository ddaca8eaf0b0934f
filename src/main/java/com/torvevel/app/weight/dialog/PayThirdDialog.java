/*
 * Shows a full-screen payment sheet for a race pack (payTypeInfo 0) or a live-room gift
 * (payTypeInfo 1), and pays in place through the Pingpp SDK. initData hides the payment buttons
 * and asks PayViewModel for the allowed methods. callBack shows them and, for gifts, the price. A
 * tap creates an order, and callBack routes the returned parameters into payThird. Balance
 * payments finish at once; WeChat and Alipay open Pingpp, whose outcome arrives in
 * onActivityResult. Every success path toasts, posts event 347 with the gift details and
 * dismisses.
 */
package com.torvevel.app.weight.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentFastPayDialogBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.GiftAddEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.viewmodel.PayViewModel;
import com.pingplusplus.android.Pingpp;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * This instance serves as the click listener, the RxBus listener and the network callback, so all
 * three share the fields below.
 */
public class PayThirdDialog extends BaseDialogFragment<FragmentFastPayDialogBinding, PayViewModel> implements OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack {

    private int ballotPackId;//赛事包id
    private int raceId;//赛事id
    /**
     * entityId, type and liveRoomId are set only by the gift constructor; the race-pack
     * constructor sets ballotPackId, raceId, price, name and count.
     */
    private int entityId;
    private int type, count;
    private int payTypeInfo;
    private double price;
    private int liveRoomId;

    /**
     * 1, 2 or 3 as chosen in onClick; callBack and payThird read it to pick the payment route.
     */
    int payType;

    private String name;

    /**
     * Used on recreation, when onCreate restores the fields from the saved Bundle.
     */
    public PayThirdDialog() {

    }

    /**
     * Race-pack form: listId is stored as ballotPackId, and studentCount becomes the count sent
     * with the order.
     */
    public PayThirdDialog(int payTypeInfo, String courseName, int listId, int raceId, double price, int studentCount) {
        this.payTypeInfo = payTypeInfo;
        this.name = courseName;
        this.ballotPackId = listId;
        this.raceId = raceId;
        this.price = price;
        this.count = studentCount;
    }

    /**
     * Gift form: the price and name come later from the PayGradeEntity.
     */
    public PayThirdDialog(int payTypeInfo, int entityId, int type, int count, int liveRoomId) {
        this.payTypeInfo = payTypeInfo;
        this.entityId = entityId;
        this.type = type;
        this.count = count;
        this.liveRoomId = liveRoomId;
    }

    @Override
    public void onResume() {
        // Widens the dialog window to fill the screen before the base class resumes.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so the fields are restored before initData; the constructors
        // are not re-run on recreation.
        if (savedInstanceState != null) {
            payTypeInfo = savedInstanceState.getInt("payTypeInfo");
            name = savedInstanceState.getString("name");
            ballotPackId = savedInstanceState.getInt("ballotPackId");
            raceId = savedInstanceState.getInt("raceId");
            price = savedInstanceState.getDouble("price");
            count = savedInstanceState.getInt("count");
            entityId = savedInstanceState.getInt("entityId");
            type = savedInstanceState.getInt("type");
            liveRoomId = savedInstanceState.getInt("liveRoomId");
            payType = savedInstanceState.getInt("payType");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes every field under the key that onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putInt("payTypeInfo", payTypeInfo);
        outState.putString("name", name);
        outState.putInt("ballotPackId", ballotPackId);
        outState.putInt("raceId", raceId);
        outState.putDouble("price", price);
        outState.putInt("count", count);
        outState.putInt("entityId", entityId);
        outState.putInt("type", type);
        outState.putInt("liveRoomId", liveRoomId);
        outState.putInt("payType", payType);
    }

    @Override
    public void initData() {
        super.initData();
        // The view model is given the host activity, which must be a BaseActivity for this cast.
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        // Only race packs know their price and name now; gifts render them from callBack.
        if (payTypeInfo == 0) {
            initOrderInfo(price, name);
        }
        // rootContent's listener is ignored by onClick, so taps inside the panel do not fall
        // through to root and close the dialog.
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.payWx.setOnClickListener(this);
        binding.payZfb.setOnClickListener(this);
        binding.payBalance.setOnClickListener(this);
        viewModel.initListener(this);

        // The dividers are hidden along with the buttons, and callBack shows each one together
        // with its method.
        binding.payWx.setVisibility(View.GONE);
        binding.payZfb.setVisibility(View.GONE);
        binding.payBalance.setVisibility(View.GONE);
        binding.payWxLine.setVisibility(View.GONE);
        binding.balanceLine.setVisibility(View.GONE);
        if (payTypeInfo == 0) {//赛事包
            // Race packs pass -1 for every argument; gifts pass the gift id, 2 and the count.
            viewModel.getRoyaltyPayTypeList(-1, -1, -1, this);
        } else if (payTypeInfo == 1) {//直播礼物
            viewModel.getRoyaltyPayTypeList(entityId, 2, count, this);
        }


    }


    /**
     * 接收rxbus传递过来的参数
     */
    @Override
    public void onRxBusListener(Object o) {
        // Each object received must be an EventCenter, or the cast throws.
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            // Code 155 is handled with the same success steps as payThird's balance path.
            case 155: //支付成功

                ToastUtils.showShort("支付成功！");
                GiftAddEntity event = new GiftAddEntity();
                if (payTypeInfo == 1) {//礼物
                    event.setCount(count);
                    event.setGiftId(entityId);
                }
                RxBus.getDefault().post(new EventCenter(347, event));

                // Allows dismissal even after the state has been saved, since this event can
                // arrive when the fragment is not in the foreground.
                dismissAllowingStateLoss();
                break;
            default:
                break;

        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fast_pay_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_wx:
                payType = 1;
                if (payTypeInfo == 0) {
                    // The price is sent in cents, for example 9.99 gives Math.round(999.0) = 999;
                    // race packs use the fixed value 7 where gifts use type.
                    viewModel.createPayOrder2(ballotPackId, 7, 1, (int) Math.round(price * 100), -1, count, raceId, this);
                } else if (payTypeInfo == 1) {
                    viewModel.createPayOrder2(entityId, type, 1, (int) Math.round(price * 100), -1, count, liveRoomId, this);
                }
                break;
            case R.id.pay_zfb:
                payType = 2;

                if (payTypeInfo == 0) {
                    viewModel.createPayOrder2(ballotPackId, 7, 2, (int) Math.round(price * 100), -1, count, raceId, this);
                } else if (payTypeInfo == 1) {
                    viewModel.createPayOrder2(entityId, type, 2, (int) Math.round(price * 100), -1, count, liveRoomId, this);
                }
                break;
            case R.id.pay_balance:
                payType = 3;
                if (payTypeInfo == 0) {
                    viewModel.createPayOrder2(ballotPackId, 7, 3, (int) Math.round(price * 100), -1, count, raceId, this);
                } else {
                    viewModel.createPayOrder2(entityId, type, 3, (int) Math.round(price * 100), -1, count, liveRoomId, this);
                }
                break;
            case R.id.close:
            // The close button and the backdrop both dismiss.
            case R.id.root://关闭弹框
                dismiss();
                break;
            default:
                break;

        }

    }


    @Override
    public void callBack(Object obj) {

        // Empty or missing order parameters become "", and balance always passes "", because
        // payThird does not use the data for payType 3.
        if (obj instanceof PayResultEntity) {
            PayResultEntity entity = (PayResultEntity) obj;
            if (payType == 1) {
                payWx(entity != null && entity.getParameters() != null ? entity.getParameters() : "");
            } else if (payType == 2) {
                pay(entity != null && entity.getParameters() != null ? entity.getParameters() : "");
            } else {
                pay("");
            }


        } else if (obj instanceof PayGradeEntity) {
            PayGradeEntity entity = (PayGradeEntity) obj;
            // Shows the button for each listed type 1, 2 or 3. The WeChat divider follows type 1
            // and the balance divider follows type 2; types not listed stay hidden.
            if (entity.getPayTypeList() != null && entity.getPayTypeList().size() > 0) {
                int judgeType = 0;
                for (int i = 0; i < entity.getPayTypeList().size(); i++) {
                    if (entity.getPayTypeList().get((i)).getType() == 1) {
                        binding.payWx.setVisibility(View.VISIBLE);
                        binding.payWxLine.setVisibility(View.VISIBLE);
                        if (judgeType == 0) {
                            judgeType = 1;
                        }

                    }
                    if (entity.getPayTypeList().get((i)).getType() == 2) {
                        binding.payZfb.setVisibility(View.VISIBLE);
                        binding.balanceLine.setVisibility(View.VISIBLE);
                        if (judgeType == 0) {
                            judgeType = 2;
                        }
                    }

                    if (entity.getPayTypeList().get((i)).getType() == 3) {
                        binding.payBalance.setVisibility(View.VISIBLE);
                        if (judgeType == 0) {
                            judgeType = 3;
                        }
                    }
                }

            }


            if (payTypeInfo == 1) {//礼物
                // The gift price arrives as an integer string in cents: "500" gives 500 * 1.0 /
                // 100 = 5.0. Non-numeric text throws NumberFormatException.
                initOrderInfo((Integer.parseInt(entity.getPrice()) * 1.0) / 100, entity.getName());
            }

        }

    }

    /**
     * Saves the price that onClick turns into cents, then styles it as a small yen sign, large
     * integer digits and small decimals.
     */
    private void initOrderInfo(double price, String courseName) {

        this.price = price;
        String string = "¥" + CommonUtil.formatDoubleDef(price);
        // The formatted price needs a '.'. With "¥5.00", firstIndex is 2, so the spans cover
        // [0,1), [1,2) and [2,5).
        int firstIndex = string.indexOf(".");
        Spannable spannableString = new SpannableString(string);
        //更改“¥”的样式
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //更改前面整数的样式
        AbsoluteSizeSpan whole = new AbsoluteSizeSpan(35, true);
        spannableString.setSpan(whole, 1, firstIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan wholeColor = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        spannableString.setSpan(wholeColor, 1, firstIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //更改小数的样式
        AbsoluteSizeSpan last = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(last, firstIndex, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan lastColor = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        spannableString.setSpan(lastColor, firstIndex, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPrice.setText(spannableString);

        binding.tvOrderName.setText("订单名称：" + courseName);
    }

    /**
     * payWx and pay both forward to payThird, which branches on payType itself.
     */
    private void payWx(String data) {
        payThird(data);
    }

    private void pay(String data) {
        payThird(data);
    }

    public void payThird(String data) {
        // Balance orders are already settled by createPayOrder2, so only the success event and
        // dismissal remain.
        if (payType == 3) {
            ToastUtils.showShort("支付成功");
            GiftAddEntity event = new GiftAddEntity();
            if (payTypeInfo == 1) {//礼物
                event.setCount(count);
                event.setGiftId(entityId);
            }
            RxBus.getDefault().post(new EventCenter(347, event));
            dismiss();
        } else {
            // Passes this fragment so that Pingpp returns its result to onActivityResult below.
            Pingpp.createPayment(PayThirdDialog.this, data);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Any other resultCode, or a request code other than Pingpp's, is ignored without a
            // message.
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK, the Intent and its extras are expected to be present and to
                // carry a pay_result string.
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 * "invalid" - payment plugin not installed
                 * "unknown" - unknown error
                 */
                if (result.equals("success")) {
                    ToastUtils.showShort("支付成功");
                    // The success event carries the gift id and count for gifts and stays empty
                    // for race packs, matching the balance path in payThird.
                    GiftAddEntity event = new GiftAddEntity();
                    if (payTypeInfo == 1) {//礼物
                        event.setCount(count);
                        event.setGiftId(entityId);
                    }
                    RxBus.getDefault().post(new EventCenter(347, event));
                    dismiss();
                } else if (result.equals("fail")) {
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg"); // 错误信息
                    // Builds the reason from both messages, leaving out empty parts: errorMsg "a"
                    // and extraMsg "b" show as "a,b", and an empty extraMsg drops the comma.
                    ToastViewUtils.showToastErrorView("支付失败，原因：" + (TextUtils.isEmpty(errorMsg) ? "" : errorMsg) + (!TextUtils.isEmpty(extraMsg) ? "," + extraMsg : ""));
                } else if (result.equals("cancel")) {
                    ToastViewUtils.showToastErrorView("您已取消支付");
                } else if (result.equals("invalid")) {
                    ToastViewUtils.showToastErrorView("支付插件未安装");
                } else if (result.equals("unknown")) {
                    // A result outside the five listed values shows nothing and leaves the dialog
                    // open.
                    ToastViewUtils.showToastErrorView("支付失败，未知错误");
                }


            }
        }

    }



}
