/*
 * Lets the user type a recharge amount, creates a recharge order through the view model and hands
 * the returned payment parameters to the Ping++ SDK. initData puts one PayEntity into
 * viewModel.payEntityObservableField; its payType is picked from the pay types in payGradeEntity,
 * and onClick later stores the price on the same object. The order reply arrives in callBack, and
 * the payment outcome arrives either in onActivityResult or as RxBus event 155. Both success paths
 * end in successRecharge, which posts event 375 with that PayEntity. gotoPay, set when the host
 * intent carries a "recharge" extra, decides whether success shows a dialog or a toast.
 */
package com.torvevel.app.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentOnlineRechargeBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.ui.pay.entity.PayTypeEntity;
import com.torvevel.app.ui.wallet.viewmodel.OnlineRechargeViewModel;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.pingplusplus.android.Pingpp;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 线上充值
 */
public class OnlineRechargeFragment extends BaseFragment<FragmentOnlineRechargeBinding, OnlineRechargeViewModel> implements View.OnClickListener, TextWatcher, OnNetSuccessCallBack, OnRxBusListener {

    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null, so
     * initData skips the tips text and the pay-type rows and payType stays 0.
     */
    PayGradeEntity payGradeEntity;
    /**
     * True when the screen was opened with a preset "recharge" amount; successRecharge then offers
     * to go on to pay instead of just showing a toast.
     */
    boolean gotoPay = false;

    public OnlineRechargeFragment() {
    }

    public OnlineRechargeFragment(PayGradeEntity payGradeEntity) {
        this.payGradeEntity = payGradeEntity;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.onlineRechargeViewModel;
    }

    /**
     * 初始化view
     */
    @Override
    public void initData() {
        super.initData();

        viewModel.activityObservableField.set(this);
        if (payGradeEntity != null) {
            binding.onlineTips.setText(TextUtils.isEmpty(payGradeEntity.getOnlineTips()) ? "" : payGradeEntity.getOnlineTips());
        }
        PayEntity payEntity = new PayEntity();
        // 0 means no channel chosen yet; the loop further down replaces it only while it is still
        // 0.
        payEntity.setPayType(0);
        viewModel.payEntityObservableField.set(payEntity);
        viewModel.initListener(this);
        binding.editMoney.addTextChangedListener(this);
        // The span shrinks only the hint to 12 dip (true selects dip units), so it stays smaller
        // than typed text.
        SpannableString spannableString = new SpannableString("请输入充值金额，最小充值金额1元");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(ass, 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editMoney.setHint(new SpannedString(spannableString));
        binding.recharge.setOnClickListener(this);


        // The "recharge" extra holds an amount in cents, e.g. "2550" gives 25.5 yuan. The text
        // watcher is already registered, so this setText also passes through onTextChanged.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            String recharge = bundle.getString("recharge");
            if (!TextUtils.isEmpty(recharge)) {
                gotoPay = true;
                binding.editMoney.setText(CommonUtil.formatDoubleDef(Double.parseDouble(recharge) / 100));
            }
        }

        // The first type 1 or type 2 entry in list order becomes the default channel, e.g. a list
        // of types [2, 1] leaves payType at 2. Both rows are still made visible.
        if (payGradeEntity != null && payGradeEntity.getPayTypeList() != null) {
            for (PayTypeEntity p : payGradeEntity.getPayTypeList()) {
                if (p.getType() == 1) {
                    binding.rootWx.setVisibility(View.VISIBLE);
                    binding.rootWxLine.setVisibility(View.VISIBLE);
                    if (viewModel.payEntityObservableField.get().getPayType() == 0) {
                        viewModel.payEntityObservableField.get().setPayType(1);
                    }
                }
                if (p.getType() == 2) {
                    binding.rootZfb.setVisibility(View.VISIBLE);
                    binding.offlineLine.setVisibility(View.VISIBLE);
                    if (viewModel.payEntityObservableField.get().getPayType() == 0) {
                        viewModel.payEntityObservableField.get().setPayType(2);
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.recharge) {
            //去充值
            if (TextUtils.isEmpty(binding.editMoney.getText().toString())) {
                ToastViewUtils.showToastNormalView("请输入充值金额");
                return;
            }
            // Empty input is rejected above. The input filter in onTextChanged removes a leading
            // dot, so text such as "1." still parses here as 1.0.
            Double money = Double.parseDouble(binding.editMoney.getText().toString());
            if (money < 1) {
                ToastViewUtils.showToastNormalView("最小充值金额为1元");
                return;
            }
            // Disables the recharge button before the order request so a second tap cannot start
            // another order while this one is pending.
            controllerRecharge(false);
            // Yuan are converted to whole cents by rounding to the nearest cent, so 1 yuan
            // becomes 100.
            int price = (int) Math.round(money * 100);
            viewModel.payEntityObservableField.get().setPrice(price);
            viewModel.createRechargeOrder(viewModel.payEntityObservableField.get().getPayType(), price, this);
        }
    }

    public void controllerRecharge(boolean controller) {
        binding.recharge.setEnabled(controller);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Normalises the amount as it is typed: a leading "." clears the field; a leading zero without
     * a dot is dropped ("05" becomes "5"); more than two decimals are cut ("12.345": dot at 2,
     * 2+1+2=5 < 6, so "12.34"); a second dot cuts back to the first ("1.2." becomes "1."). Each
     * setText calls this method again, but the new text already passes every check, so it stops
     * there.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (TextUtils.isEmpty(text)) return;
        if (text.contains(".") && text.indexOf(".") == 0) {
            binding.editMoney.setText("");
        } else {
            if (text.contains("0") && !text.contains(".") && (text.length() > 1) && text.indexOf("0") == 0) {
                binding.editMoney.setText(text.substring(1));
                // setText moves the cursor to the start, so it is put back at the end.
                binding.editMoney.setSelection(binding.editMoney.getText().toString().length());
                return;
            }
            if (text.contains(".")) {
                if (text.indexOf(".") == text.lastIndexOf(".")) {
                    if (text.lastIndexOf(".") + 1 + 2 < text.length()) {
                        binding.editMoney.setText(text.substring(0, text.lastIndexOf(".") + 1 + 2));
                        binding.editMoney.setSelection(binding.editMoney.getText().toString().length());
                    }
                } else {
                    binding.editMoney.setText(text.substring(0, text.indexOf(".") + 1));
                    binding.editMoney.setSelection(binding.editMoney.getText().toString().length());
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 充值订单创建成功后拉起第三方支付
     */
    @Override
    public void callBack(Object object) {
        // Only a PayResultEntity is handled; type 1 and every other type both end in payThird,
        // with "" when the parameters are null.
        if (object instanceof PayResultEntity) {
            PayResultEntity entity = (PayResultEntity) object;
            if (entity.getType() == 1) {
                payWx(entity != null && entity.getParameters() != null ? entity.getParameters() : "");
            } else {
                pay(entity != null && entity.getParameters() != null ? entity.getParameters() : "");
            }
        }
    }

    private void payWx(String charge){
        payThird(charge);
    }

    private void pay(String charge){
        payThird(charge);
    }

    /**
     * payType 3 counts as paid at once without the SDK. Other types open the Ping++ payment
     * screen, whose outcome comes back to onActivityResult under Pingpp.REQUEST_CODE_PAYMENT.
     */
    public void payThird(String payJson){
        if (viewModel.payEntityObservableField.get().getPayType() == 3) {
            successRecharge();
        } else {
            Pingpp.createPayment(this, payJson);
        }
    }

    @Override
    public void onRxBusListener(Object rxBusMessage) {
        // The message is cast to EventCenter without a check; only code 155 is acted on.
        if (((EventCenter) rxBusMessage).getEventCode() == 155) {
            successRecharge();
        }
    }

    public void successRecharge() {
        // Posts event 375 with the PayEntity, which by now holds the chosen payType and the price
        // in cents.
        RxBus.getDefault().post(new EventCenter(375, viewModel.payEntityObservableField.get()));
        if (gotoPay) {
            CustomDialog customDialog = new CustomDialog(getActivity(), "充值成功！是否去支付考试费用", "完成", "去支付", null);
            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                @Override
                public void onCancelListener() {
                    customDialog.dismiss();
                }

                @Override
                public void onSubmitListener(Object object) {
                    customDialog.dismiss();
                    getActivity().finish();
                }
            });
            customDialog.show();
        } else {
            ToastViewUtils.showToastNormalView("支付成功！");
        }
    }


    /**
     * 支付返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK is handled; any other result code for this request shows nothing.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 * "invalid" - 支付插件未安装
                 * "unknown" - 未知错误
                 */
                if (result.equals("success")) {
                    successRecharge();
                } else if (result.equals("fail")) {
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
                    // Empty parts are left out, e.g. error "x" and extra "y" give "支付失败，原因：x,y",
                    // and error "x" alone gives "支付失败，原因：x".
                    ToastViewUtils.showToastErrorView("支付失败，原因：" + (TextUtils.isEmpty(errorMsg) ? "" : errorMsg) + (TextUtils.isEmpty(extraMsg) ? "" : ("," + extraMsg)));
                } else if (result.equals("cancel")) {
                    ToastViewUtils.showToastNormalView("您已取消支付");
                } else if (result.equals("invalid")) {
                    ToastViewUtils.showToastNormalView("支付插件未安装");
                } else if (result.equals("unknown")) {
                    ToastViewUtils.showToastNormalView("支付失败，未知错误");
                }
            }
        }
    }

}
