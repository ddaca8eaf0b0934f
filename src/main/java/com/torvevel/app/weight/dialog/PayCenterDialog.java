/*
 * Shows a full-screen order dialog with the order name and price. Tapping one of two payment
 * buttons asks PayViewModel to create an order, and the returned parameters go to
 * PayCenterActivity. The mode comes from payTypeInfo. Mode 0 uses the name, ballotPackId, raceId
 * and price given to the five-argument constructor. Mode 1 uses entityId, type and count from the
 * four-argument constructor and loads the name and price through getPayPageMsg. Both network
 * replies come back through callBack, which tells them apart by entity class.
 */
package com.torvevel.app.weight.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentFastPayCenterDialogBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.PayCenterActivity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.viewmodel.PayViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class PayCenterDialog extends BaseDialogFragment<FragmentFastPayCenterDialogBinding, PayViewModel> implements OnRxBusListener,
        View.OnClickListener, OnNetSuccessCallBack {

    /**
     * Selects the order flow: 0 for the order built from constructor values, 1 for the order whose
     * price and name are fetched. Any other value shows no price, and the pay buttons then create
     * no order.
     */
    private int payTypeInfo;
    private int entityId;
    private int type;
    private int count;
    /**
     * Set to 1 by pay_wx and 2 by pay_zfb just before the order request, and read back in
     * callBack. It is saved with the other fields so it survives recreation.
     */
    int payType;

    private String name;
    private int ballotPackId;
    private int raceId;
    /**
     * Amount in whole currency units, as shown after the ¥ sign. Requests send it multiplied by
     * 100 and rounded, so 12.5 becomes 1250.
     */
    private double price;

    public PayCenterDialog() {
    }

    public PayCenterDialog(int payTypeInfo, String name, int ballotPackId, int raceId, double price) {
        this.payTypeInfo = payTypeInfo;
        this.name = name;
        this.ballotPackId = ballotPackId;
        this.raceId = raceId;
        this.price = price;
    }

    /**
     * Constructor for mode 1. price stays 0 until the PayGradeEntity reply sets it in
     * initOrderInfo.
     */
    public PayCenterDialog(int payTypeInfo, int entityId, int type, int count) {
        this.payTypeInfo = payTypeInfo;
        this.entityId = entityId;
        this.type = type;
        this.count = count;
    }

    @Override
    public void onResume() {
        // Widens the dialog window to fill the screen on every resume, before the base class
        // resumes.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android recreates fragments through the no-argument constructor, which would leave these
        // fields at their defaults. They are therefore read back from the bundle written in
        // onSaveInstanceState, before the base onCreate runs.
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
        // Keys must match those read in onCreate.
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
        return R.layout.fragment_fast_pay_center_dialog;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model receives the hosting activity. The cast requires the host to extend
        // BaseActivity.
        viewModel.activityObservableField.set((BaseActivity) getActivity());

        if (payTypeInfo == 0) {
            initOrderInfo(price, name);
        } else if (payTypeInfo == 1) {
            viewModel.getPayPageMsg(entityId, type, count, this);
        }

        // rootContent gets a listener with no case in onClick. Taps on the content are consumed
        // there instead of reaching root, whose tap closes the dialog.
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.payWx.setOnClickListener(this);
        binding.payZfb.setOnClickListener(this);

        viewModel.initListener(this);
    }

    @Override
    public void onRxBusListener(Object o) {
        // Event 347 is what PayDialog posts after a successful payment. Here the dialog closes two
        // seconds later; the close is posted on the root view, so it runs on the UI thread. The
        // cast requires every event to be an EventCenter.
        switch (((EventCenter) o).getEventCode()) {
            case 347:
                binding.root.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 2000);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The two payment buttons differ only in payType. Each converts price by rounding
        // price*100: 19.99*100 is 1998.9999…, which rounds to 1999 where truncation would give
        // 1998. Mode 0 sends ballotPackId and the amount as strings; mode 1 sends ints plus a
        // fixed 0 argument.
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
        // An order-creation reply carries the parameters string, or an empty string when there is
        // none. It goes with payType, payTypeInfo, count and entityId in a bundle to
        // PayCenterActivity.
        if (object instanceof PayResultEntity) {
            PayResultEntity dailyNewTypeEntity = (PayResultEntity) object;
            Bundle bundle = new Bundle();
            bundle.putString("payInfo", (dailyNewTypeEntity != null && dailyNewTypeEntity.getParameters() != null) ? dailyNewTypeEntity.getParameters() : "");
            bundle.putInt("payType", payType);
            bundle.putInt("payTypeInfo", payTypeInfo);
            bundle.putInt("count", count);
            bundle.putInt("entityId", entityId);
            startActivity(PayCenterActivity.class, bundle);
        } else if (object instanceof PayGradeEntity) {
            PayGradeEntity dailyNewTypeEntity = (PayGradeEntity) object;
            initOrderInfo(1.0 * Integer.parseInt(dailyNewTypeEntity.getPrice()) / 100, dailyNewTypeEntity.getName());
        }
    }

    /**
     * Stores the price so later clicks send it, then renders it in white with the ¥ and decimals
     * at 20sp and the integer part at 35sp. If formatDoubleDef gives "12.50", priceStr is "¥12.50"
     * and index is 3, so the spans cover [0,1), [1,3) and [3,6). The formatted text must contain a
     * '.', because an index of -1 makes setSpan throw.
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
}
