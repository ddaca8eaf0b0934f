/*
 * Starts a payment from the same intent extras as the plain pay center, but every payType ends in
 * payThird. Type 3 counts as already paid, posts RxBus event 347 with a GiftAddEntity and finishes
 * at once, while other types pass payInfo to Pingpp.createPayment. The Ping++ outcome returns in
 * onActivityResult, where success posts the same event and finishes and the other results show
 * error toasts. The back key is swallowed, and the screen finishes 1300 ms after coming back from
 * a pause.
 */
package com.torvevel.app.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityPayCenterBinding;
import com.torvevel.app.ui.live.entity.GiftAddEntity;
import com.torvevel.app.ui.pay.viewmodel.PayCenterViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.pingplusplus.android.Pingpp;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayThirdCenterActivity extends BaseActivity<ActivityPayCenterBinding, PayCenterViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_center;
    }

    @Override
    public int initVariableId() {
        return BR.payCenterViewModel;
    }

    int payType;
    int payTypeInfo;
    boolean isPause = false;
    private int entityId;
    private int count;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, this.getResources().getColor(R.color.transparent), false, true);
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
            } else {
                // Any other payType, 3 included, calls pay with an empty string; type 3 ignores
                // it, but other values pass the empty charge to Pingpp.
                pay("");
            }
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {
            // After a pause, for example while the Ping++ channel app is open, returning schedules
            // finish in 1300 ms unless onActivityResult finishes first.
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

    /**
     * Both entry points only forward to payThird; the channel is chosen inside the charge data,
     * not here.
     */
    private void payWx(String payInfo) {
        payThird(payInfo);
    }

    private void pay(final String payInfo) {
        payThird(payInfo);
    }

    public void payThird(final String payInfo) {
        // Type 3 contacts no payment service and reports success straight away.
        if(payType==3){
            ToastUtils.showShort("支付成功！");
            GiftAddEntity addEntity = new GiftAddEntity();
            if (payTypeInfo == 1) {
                addEntity.setCount(count);
                addEntity.setGiftId(entityId);
            }
            RxBus.getDefault().post(new EventCenter(347, addEntity));
            // Finishes directly instead of waiting for the resume timer.
            finish();
        }else {
            Pingpp.createPayment(this, payInfo);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the Ping++ payment request is handled; other request codes are
        // ignored.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Results other than RESULT_OK show nothing, and the screen stays until the resume
            // timer closes it.
            if (resultCode == Activity.RESULT_OK) {
                // data and its extras are assumed non-null; a null pay_result would throw on
                // equals.
                String result = data.getExtras().getString("pay_result");
                if (result.equals("success")) {
                    ToastUtils.showShort("支付成功！");
                    GiftAddEntity addEntity = new GiftAddEntity();
                    if (payTypeInfo == 1) {
                        addEntity.setCount(count);
                        addEntity.setGiftId(entityId);
                    }
                    RxBus.getDefault().post(new EventCenter(347, addEntity));
                    finish();
                } else if (result.equals("fail")) {
                    String errorMsg = data.getExtras().getString("error_msg");
                    String extraMsg = data.getExtras().getString("extra_msg");
                    // With both messages present the text is the prefix, errorMsg, a comma and
                    // extraMsg; an empty part is left out along with its comma.
                    ToastViewUtils.showToastErrorView(new StringBuilder().append("支付失败，原因：").append(TextUtils.isEmpty(errorMsg) ? "" : errorMsg).append(TextUtils.isEmpty(extraMsg) ? "" : ("," + extraMsg)).toString());
                } else if (result.equals("cancel")) {
                    ToastViewUtils.showToastErrorView("您已取消支付");
                }else if (result.equals("invalid")) {
                    ToastViewUtils.showToastErrorView("支付插件未安装");
                }else if (result.equals("unknown")) {
                    ToastViewUtils.showToastErrorView("支付失败，未知错误");
                }
            }
        }
    }
}
