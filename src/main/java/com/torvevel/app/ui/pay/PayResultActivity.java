/*
 * Shows the payment result layout under a transparent status bar; the title bar's left button
 * closes the screen through the view model and its right button does nothing.
 */
package com.torvevel.app.ui.pay;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityPayResultBinding;
import com.torvevel.app.ui.pay.viewmodel.PayResultViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class PayResultActivity extends BaseAppActivity<ActivityPayResultBinding, PayResultViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public int initVariableId() {
        return BR.payResultViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, this.getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // Closing goes through the view model rather than calling finish on the activity
                // directly.
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }


}
