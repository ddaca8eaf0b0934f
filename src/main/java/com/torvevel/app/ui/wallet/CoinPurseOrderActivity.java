/*
 * Shows the summary of one exam order. The title and orderId are read from the intent extras, and
 * the order is requested only when orderId is positive. On a 200 response, each exam type entry is
 * inflated as a row into orderContainer and the total count is shown. Failures leave the screen
 * unchanged.
 */
package com.torvevel.app.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityCoinPurseOrderBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.GradeOrderAllEntity;
import com.torvevel.app.ui.mine.entry.GradeOrderEntity;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * @Description 零钱包订单页面
 */

public class CoinPurseOrderActivity extends BaseActivity<ActivityCoinPurseOrderBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coin_purse_order;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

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

        // With no extras, the title from the layout stays and nothing is requested. getInt returns
        // 0 for a missing key, which also skips the request.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            int orderId = extras.getInt("orderId");
            if(!TextUtils.isEmpty(title)) binding.title.setText(title);
            if(orderId > 0) getExamApplyOrderInfo(orderId);
        }
    }

    /*
     * 获取考试订单
     * */
    public void getExamApplyOrderInfo(int applyId) {
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        IWuApplication.getIns().getWalletService().getExamApplyOrderInfo(applyId).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<GradeOrderAllEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<GradeOrderAllEntity> rspData) {
                // Any code other than 200 leaves the rows and the total untouched.
                if (rspData.getCode() == 200) {
                    if(rspData.getData().getExamTypeList()!= null && rspData.getData().getExamTypeList().size()>0){
                        for (GradeOrderEntity orderEntity : rspData.getData().getExamTypeList()) {
                            initOrderContainer(orderEntity);
                        }
                    }
                    // A null total is shown as 0; for example, a total of 12 gives the prefix text
                    // followed by 12 and the person unit.
                    binding.totalNum.setText("合计："+(rspData.getData().getTotalCount() == null?0:rspData.getData().getTotalCount())+"人");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
    }

    /**
     * Adds one row per entry. A null or empty name shows as an empty string and a null count as 0.
     * The row is inflated without a parent, so addView gives it default layout params.
     */
    public void initOrderContainer(GradeOrderEntity entity) {
        getLayoutInflater();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_coin_purse_order_item, null);
        ((TextView) view.findViewById(R.id.name)).setText(TextUtils.isEmpty(entity.getName()) ? "" : entity.getName());
        ((TextView) view.findViewById(R.id.num)).setText((entity.getCount() == null ? 0 :entity.getCount())+"人");
        binding.orderContainer.addView(view);
    }
}
