/*
 * Shows the bank-transfer details that PayActivity passes for channel 9, lets the user copy them,
 * and moves on to UploadImageActivity with the id, price and flow type. The id, payType and price
 * fields are filled in initData and read only by the back button's listener, and RxBus event 279
 * closes the screen.
 */
package com.torvevel.app.ui.pay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityPayBankBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.ui.pay.viewmodel.PayBankViewModel;
import com.torvevel.app.ui.upload.UploadImageActivity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class PayBankActivity extends BaseAppActivity<ActivityPayBankBinding, PayBankViewModel> implements OnRxBusListener {
    /**
     * id and payType come unchanged from PayActivity's extras; price is the integer parsed from
     * the result's price string.
     */
    private int id;
    private int payType;
    private int price;

    @Override
    public void initData() {
        super.initData();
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
        viewModel.initListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            payType = bundle.getInt("payType");
            id = bundle.getInt("id");
            // A missing entity leaves every label empty and price at 0, and that 0 is still
            // forwarded by the back button.
            PayResultEntity payResultEntity = (PayResultEntity) bundle.get("PayResultEntity");
            if (null != payResultEntity) {
                //汇款识别码
                binding.remitCode.setText("汇款识别码：" + (payResultEntity.getRemitCode() == null ? "" : payResultEntity.getRemitCode()));
                //收款人户名
                binding.bankAccountName.setText("收款人户名：" + (payResultEntity.getBankAccountName() == null ? "" : payResultEntity.getBankAccountName()));
                //开户银行
                binding.bankName.setText("开户银行：" + (payResultEntity.getBankName() == null ? "" : payResultEntity.getBankName()));
                //账号
                binding.bankNo.setText("账号：" + (payResultEntity.getBankNo() == null ? "" : payResultEntity.getBankNo()));
                //说明
                binding.email.setText("说明：" + (payResultEntity.getIntro() == null ? "" : payResultEntity.getIntro()));
                //银联号（非必填）
                binding.unionPayNo.setText("银联号（非必填）：" + (payResultEntity.getUnionPayNo() == null ? "" : payResultEntity.getUnionPayNo()));
                //实付
                String s = "实付：¥" + CommonUtil.formatDoubleDef(Double.parseDouble(payResultEntity.getPrice()) / 100);
                // The label shows the price divided by 100, but the raw integer is forwarded, e.g.
                // "12345" displays 123.45 (via CommonUtil's format) and forwards 12345; a price
                // like "123.4" passes the display step but throws here.
                price = Integer.parseInt(payResultEntity.getPrice());
                
                SpannableString spannableString = new SpannableString(s);
                ForegroundColorSpan colorSpanWhite = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
                ForegroundColorSpan colorSpanYellow = new ForegroundColorSpan(Color.parseColor("#E0FA10"));
                // Characters 0 to 3 cover the label before the currency sign, which starts the
                // yellow span; changing the label text means changing this index.
                spannableString.setSpan(colorSpanWhite, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(colorSpanYellow, 3, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.pay.setText(spannableString);
                
            }
        }
        binding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获得剪贴板管理器：
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies remit code, account name, account number, bank name and union number,
                // each with its label, one per line; the description line is left out.
                cmb.setPrimaryClip(ClipData.newPlainText("Label",
                        binding.remitCode.getText().toString() + "\n" +
                                binding.bankAccountName.getText().toString() + "\n" +
                                binding.bankNo.getText().toString() + "\n" +
                                binding.bankName.getText().toString() + "\n" +
                                binding.unionPayNo.getText().toString()
                ));
                ToastViewUtils.showToastView("复制成功!");
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the launch extras so the result entity travels along, overwriting id,
                // price and payType with this screen's values.
                Bundle bundle = getIntent().getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putInt("id", id);
                bundle.putInt("price", price);
                bundle.putInt("payType", payType);
                startActivity(UploadImageActivity.class, bundle);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_bank;
    }

    @Override
    public int initVariableId() {
        return BR.payBankViewModel;
    }

    @Override
    public void onRxBusListener(Object event) {
        int eventCode = ((EventCenter) event).getEventCode();
        // Only event 279 is handled, closing this screen just as it closes PayActivity.
        if (eventCode == 279) {
            finish();
        }
    }

}
