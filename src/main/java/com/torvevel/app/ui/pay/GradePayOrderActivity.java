/*
 * Shows an exam-apply order and hands off to payment. initData reads applyId and lookStatus from
 * the intent extras and asks the view model to load the order. The view model answers through
 * callBack, which fills in the totals and adds one inflated row per exam type. The submit button
 * forwards the extras, plus a payment type and the apply id, to one of two payment screens chosen
 * by a stored flag. An RxBus event with code 154 closes the screen.
 */
package com.torvevel.app.ui.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityGradePayOrderBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.GradeOrderAllEntity;
import com.torvevel.app.ui.mine.entry.GradeOrderEntity;
import com.torvevel.app.ui.pay.viewmodel.GradePayOrderViewModel;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class GradePayOrderActivity extends BaseActivity<ActivityGradePayOrderBinding, GradePayOrderViewModel>
        implements OnNetSuccessCallBack, OnRxBusListener {
    int applyId;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_grade_pay_order;
    }

    @Override
    public int initVariableId() {
        return BR.gradePayOrderViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // Hands the activity to the view model through an observable field.
        viewModel.activityObservableField.set(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }
            @Override
            public void rightClick() {
            }
        });
        /**
         * 提交订单
         */
        binding.submitOrder.setOnClickListener(v->{
            // The incoming extras are reused so they pass through to the payment screen. applyId
            // stays 0 when the intent had no extras.
            Bundle bundle = getIntent().getExtras();
            if (bundle==null) bundle= new Bundle();
            bundle.putInt("payType", 8);
            bundle.putInt("entityId", applyId);
            // A stored flag of 0 opens PayActivity; any other value opens PayThirdActivity.
            if (SPUtils.getInstance().getInt("payTypeFlag")==0){
                startActivity(PayActivity.class,bundle);
            }else {
                startActivity(PayThirdActivity.class,bundle);
            }

        });

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // applyId arrives as a string extra; a missing key yields "0", and a non-numeric value
            // makes parseInt throw.
            applyId = Integer.parseInt(bundle.getString("applyId","0"));
            Boolean lookStatus = bundle.getBoolean("lookStatus");
            // When lookStatus is true the order is view-only and the submit button is hidden; a
            // missing key reads as false and keeps it visible.
            binding.submitOrder.setVisibility(lookStatus?View.GONE:View.VISIBLE);
            viewModel.getExamApplyOrderInfo(applyId,this);
        }
        viewModel.initListener(this);
    }

    /**
     * Inflates one order row with no parent, fills name, count, unit price and total, then appends
     * it to orderContainer. Amounts are divided by 100 before formatting, so a price of 2500 is
     * formatted from 25.0; a null amount shows 0.
     */
    public void initOrderContainer(GradeOrderEntity entity){
        getLayoutInflater();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_grade_order_item, null);
        ((TextView)(view.findViewById(R.id.title))).setText(TextUtils.isEmpty(entity.getName())?"":entity.getName());
        ((TextView)(view.findViewById(R.id.num))).setText("" +(entity.getCount()==null?0:entity.getCount().intValue())+"人");
        ((TextView)(view.findViewById(R.id.price))).setText(""
                +(entity.getPrice()==null?0:CommonUtil.formatDoubleDef(entity.getPrice()*1f/100))+"元/人");
        ((TextView)(view.findViewById(R.id.total_price))).setText("¥"
                +(entity.getTotalPrice()==null?0: CommonUtil.formatDoubleDef(entity.getTotalPrice()*1f/100)));
        binding.orderContainer.addView(view);
    }

    @Override
    public void callBack(Object o) {
        if (o instanceof GradeOrderAllEntity){
            GradeOrderAllEntity entity = (GradeOrderAllEntity) o;
            // Unlike the count, the total price is used without a null check.
            binding.totalPrice.setText("合计："+"¥"+(CommonUtil.formatDoubleDef(entity.getTotalPrice()*1f/100)));
            binding.totalNum.setText("共"+(entity.getTotalCount()==null?0:entity.getTotalCount().intValue())+"人");
            if (entity.getExamTypeList()!=null && entity.getExamTypeList().size()>0){
                // Each exam type adds a new row to the container, and rows already there are not
                // cleared first.
                for (GradeOrderEntity orderEntity : entity.getExamTypeList()) {
                    initOrderContainer(orderEntity);
                }
            }
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        // Any bus event is cast to EventCenter; code 154 closes this screen.
        EventCenter ev = (EventCenter) o;
        if (ev.getEventCode() == 154) {
            finish();
        }
    }


}
