/*
 * Shows the offline recharge standard. The tip comes from the PayGradeEntity handed to the
 * constructor, and the go-to-pay button becomes visible only when the host activity's intent has a
 * non-empty recharge extra. Refresh posts RxBus event 375 and disables itself with an in-progress
 * label for one second. Go to pay posts event 373 and finishes the host activity.
 */
package com.torvevel.app.ui.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentOfflineRechargeBinding;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * @Description 线下充值标准
 */

public class OfflineRechargeFragment extends BaseFragment<FragmentOfflineRechargeBinding, BaseViewModel> implements View.OnClickListener {
    PayGradeEntity payGradeEntity;
    /**
     * With this constructor payGradeEntity stays null, so the tip keeps its text from the layout.
     */
    public OfflineRechargeFragment() {
    }
    public OfflineRechargeFragment(PayGradeEntity payGradeEntity) {
        this.payGradeEntity = payGradeEntity;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_offline_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the host activity's intent, not fragment arguments.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            String recharge = extras.getString("recharge");
            if (!TextUtils.isEmpty(recharge)) {
                binding.gotoPay.setVisibility(View.VISIBLE);
            }
        }

        if (payGradeEntity != null){
            binding.offlineTips.setText(TextUtils.isEmpty(payGradeEntity.getOfflineTips())?"":payGradeEntity.getOfflineTips());
        }

        binding.refreshRecharge.setOnClickListener(this);
        binding.gotoPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_recharge:
                // The button stays disabled for 1000 ms after posting, so taps during that second
                // trigger no further posts.
                RxBus.getDefault().post(new EventCenter(375));
                switchRechargeRefresh(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchRechargeRefresh(true);
                    }
                }, 1000);
                break;
            case R.id.goto_pay:
                RxBus.getDefault().post(new EventCenter(373));
                getActivity().finish();
                break;
        }
    }

    /**
     * Enabled state and label always change together, so the label shows whether a refresh is
     * pending.
     */
    public void switchRechargeRefresh(boolean isEnabled) {
        binding.refreshRecharge.setEnabled(isEnabled);
        binding.refreshRecharge.setText(isEnabled? "我已充值，刷新看看":"刷新中");
    }
}
