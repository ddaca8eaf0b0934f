/*
 * Shows one order's details. initData makes the status bar transparent, registers the activity on
 * the view model, wires the back and copy buttons and requests the order named by the "orderId"
 * extra. The copy button puts the loaded order's code on the clipboard.
 */
package com.torvevel.app.ui.course;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityOrderDetailBinding;
import com.torvevel.app.ui.course.viewmodel.OrderDetailViewModel;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 订单信息
 */
public class OrderDetailActivity extends BaseAppActivity<ActivityOrderDetailBinding, OrderDetailViewModel> implements View.OnClickListener {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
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
        binding.copy.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // When the intent carries no extras, no order request is made.
        if (bundle!=null){
            viewModel.getOrderDetail(bundle.getString("orderId"));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void onClick(View view) {
        // Only the copy view is registered with this listener, so any other id falls through the
        // switch.
        switch (view.getId()) {
            case R.id.copy:
                // Copying needs both the loaded detail and its order info; if either is null an
                // error toast is shown and nothing is copied.
                if (viewModel.detailEntityObservableField.get()==null || viewModel.detailEntityObservableField.get().getOrderInfo()==null){
                    ToastViewUtils.showToastErrorView("同步订单信息失败");
                    return;
                }
                ToastViewUtils.showToastView("复制成功");
                ClipboardManager clipboardManager= (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setText(viewModel.detailEntityObservableField.get().getOrderInfo().getCode());
                break;
        }
    }
}
