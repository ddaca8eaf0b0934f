/*
 * Runs the wallet recharge screen and builds its tabbed pager only after the first recharge page
 * data arrives. initData wires the title bar and copy button, registers this activity for bus
 * events and requests page data with itself as the callback. callBack builds the pager once. The
 * copy button puts the loaded account on the clipboard. Bus event 375 either refetches the page or
 * adds the paid price to the withdrawable balance and broadcasts the updated entity as event 376.
 */
package com.torvevel.app.ui.wallet;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityRechargeWalletBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.ui.pay.entity.PayGradeEntity;
import com.torvevel.app.ui.wallet.viewmodel.RechargeWalletViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.weight.TitlebarView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class RechargeWalletActivity extends BaseAppActivity<ActivityRechargeWalletBinding, RechargeWalletViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnRxBusListener {

    /**
     * Tab titles, filled in initViewPager before the adapter is built.
     */
    private ArrayList<String> labels;
    /**
     * Keeps the pager from being rebuilt when callBack runs again after a later refetch, such as
     * one triggered by event 375.
     */
    private boolean initViewPager = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_wallet;
    }

    @Override
    public int initVariableId() {
        return BR.rechargeWalletViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.activityObservableField.set(this);
        // Registers this activity so onRxBusListener receives bus events.
        viewModel.initListener(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
                startActivity(RechargeRecordsActivity.class);
            }
        });
        binding.copy.setOnClickListener(this);

        // The result comes back through callBack, so the pager stays empty until then.
        viewModel.getRechargePageMsg(this);

    }

    public void initViewPager() {
        labels = new ArrayList<>();
        labels.add("线上充值");
        labels.add("线下充值");


        initViewPager = true;
        // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        initFragment();
        //TabLayout与ViewPager绑定
        binding.indicator.setupWithViewPager(binding.viewPager);

        initControllerTab(binding.indicator, labels, 3);
    }


    private void initFragment() {
        // Fragments come from the view model, and labels must already be filled.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewModel.initFragment(), labels);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.copy) {
            // Nothing can be copied until page data has loaded.
            if (viewModel.payGradeEntityObservableField.get() == null) {
                return;
            }
            ToastViewUtils.showToastView("复制成功");
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // A null or empty account copies an empty string.
            cm.setText(TextUtils.isEmpty(viewModel.payGradeEntityObservableField.get().getAccount()) ? "" : viewModel.payGradeEntityObservableField.get().getAccount());

        }
    }

    @Override
    public void callBack(Object result) {
        // Other result types are ignored.
        if (result instanceof PayGradeEntity) {
            if (!initViewPager) {
                initViewPager();
            }
        }
    }


    @Override
    public void onRxBusListener(Object data) {
        EventCenter eventCenter = (EventCenter)data;
        if (eventCenter.getEventCode() == 375) {
            PayEntity entity = (PayEntity) eventCenter.getData();
            // A null payload refetches the whole page instead of updating locally.
            if (entity == null) {
                viewModel.getRechargePageMsg(this);
                return;
            }
            // If the balance is 50 and the price is 20, the balance becomes 70. notifyChange is
            // needed because mutating the held entity does not notify bindings. Event 376 then
            // hands the same entity to other bus subscribers.
            if (entity.getPrice() > 0 && viewModel.payGradeEntityObservableField.get()!=null) {
                viewModel.payGradeEntityObservableField.get().setWithdrawableBalance(viewModel.payGradeEntityObservableField.get().getWithdrawableBalance() + entity.getPrice());
                viewModel.payGradeEntityObservableField.notifyChange();
                RxBus.getDefault().post(new EventCenter(376,viewModel.payGradeEntityObservableField.get()));

            }
        }
    }
}
