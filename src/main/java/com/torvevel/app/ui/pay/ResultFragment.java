/*
 * Shows a membership application result: an icon chosen by resultStatus, a title, a message, and
 * up to two buttons whose labels and actions come from MemberShipPagingEntity. buttonType 1 uses
 * the entity's success fields, while the fail fields are used for labels when it is 2 and for
 * click actions whenever it is not 1. Clicks turn the entity's click-type codes into RxBus
 * EventCenter codes 374, 377 or 372, and one case also opens RechargeWalletActivity. All state
 * comes through the five-argument constructor.
 */
package com.torvevel.app.ui.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentResultBinding;
import com.torvevel.app.ui.mine.entry.MemberShipPagingEntity;
import com.torvevel.app.ui.wallet.RechargeWalletActivity;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * @description 会员申请结果页面
 */
public class ResultFragment extends BaseFragment<FragmentResultBinding, BaseViewModel> implements View.OnClickListener {

    boolean resultStatus;
    String resultTitle;
    String resultMsg;
    private int buttonType;
    private MemberShipPagingEntity memberShipPagingEntity;

    /**
     * Leaves buttonType 0 and the entity null, so neither button is relabelled and every click
     * returns early.
     */
    public ResultFragment() {
    }

    /**
     * Values live only in fields, not in an arguments Bundle, so a fragment rebuilt through the
     * empty constructor gets the defaults.
     */
    public ResultFragment(boolean resultStatus, String resultTitle, String resultMsg, int buttonType, MemberShipPagingEntity memberShipPagingEntity) {
        this.resultStatus = resultStatus;
        this.resultTitle = resultTitle;
        this.resultMsg = resultMsg;
        this.buttonType = buttonType;
        this.memberShipPagingEntity = memberShipPagingEntity;
    }

    @Override
    public void initData() {
        super.initData();
        binding.gotoPay.setOnClickListener(this);
        binding.gotoRecharge.setOnClickListener(this);
        // true shows the success icon and false the failure icon.
        binding.resultLogo.setImageResource(resultStatus ? R.mipmap.ic_apply_result : R.mipmap.ic_apply_fail_result);
        binding.resultTitle.setText(resultTitle);
        binding.resultDes.setText(resultMsg);
        switchButtonType(buttonType);
    }

    @Override
    public void onClick(View view) {
        // A null entity makes both buttons do nothing.
        if (memberShipPagingEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.goto_pay:
                clickStrokeResponse(buttonType);
                break;
            case R.id.goto_recharge:
                clickFullResponse(buttonType);
                break;
        }
    }

    /**
     * The outline button posts 374 only when the matching entity code is 1; any other code does
     * nothing.
     */
    public void clickStrokeResponse(int buttonType) {
        if (buttonType == 1) {
            if (memberShipPagingEntity.getStrokeButtonType() == 1) {
                RxBus.getDefault().post(new EventCenter(374));
            }
        } else {
            if (memberShipPagingEntity.getFailStrokeButtonType() == 1) {
                RxBus.getDefault().post(new EventCenter(374));
            }
        }
    }

    public void clickFullResponse(int buttonType) {
        if (buttonType == 1) {
            // Code 3 opens the wallet recharge screen and then posts 374, code 4 posts 377, and
            // other codes do nothing.
            if (memberShipPagingEntity.getFullButtonClickType() == 3) {
                startActivity(RechargeWalletActivity.class);
                RxBus.getDefault().post(new EventCenter(374));
            } else if (memberShipPagingEntity.getFullButtonClickType() == 4) {
                RxBus.getDefault().post(new EventCenter(377));
            }
        } else {
            // On the fail side only code 2 posts 372.
            if (memberShipPagingEntity.getFailFullButtonClickType() == 2) {
                RxBus.getDefault().post(new EventCenter(372));
            }
        }
    }


    /**
     * An empty label hides its button; for example, an empty getFullColorButton sets gotoRecharge
     * to GONE. Values other than 1 and 2 leave the buttons as inflated. For 1 and 2 the entity
     * must not be null.
     */
    public void switchButtonType(int buttonType) {
        if (buttonType == 1) {
            binding.gotoRecharge.setVisibility(TextUtils.isEmpty(memberShipPagingEntity.getFullColorButton()) ? View.GONE : View.VISIBLE);
            binding.gotoRecharge.setText(memberShipPagingEntity.getFullColorButton());
            binding.gotoPay.setVisibility(TextUtils.isEmpty(memberShipPagingEntity.getStrokeColorButton()) ? View.GONE : View.VISIBLE);
            binding.gotoPay.setText(memberShipPagingEntity.getStrokeColorButton());
        } else if (buttonType == 2) {
            binding.gotoRecharge.setVisibility(TextUtils.isEmpty(memberShipPagingEntity.getFailFullColorButton()) ? View.GONE : View.VISIBLE);
            binding.gotoRecharge.setText(memberShipPagingEntity.getFailFullColorButton());
            binding.gotoPay.setVisibility(TextUtils.isEmpty(memberShipPagingEntity.getFailStrokeColorButton()) ? View.GONE : View.VISIBLE);
            binding.gotoPay.setText(memberShipPagingEntity.getFailStrokeColorButton());
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //限定fragment中的布局引用
        return R.layout.fragment_result;
    }

    @Override
    public int initVariableId() {
        // The layout is bound to a plain BaseViewModel under this variable id.
        return BR.baseViewModel;
    }

}
