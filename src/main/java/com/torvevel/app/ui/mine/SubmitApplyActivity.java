/*
 * Shows a result screen after a submission. It reads type and price from the launching Intent and
 * stores them, with the whole extras Bundle, in the ViewModel. It then fills the title bar,
 * headline, description and two button labels according to the type. An unknown type gets the same
 * texts as type 0. The back arrow closes the page through the ViewModel.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivitySubmitApplyBinding;
import com.torvevel.app.ui.mine.viewmodel.SubmitApplyViewModel;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 提交结果页。type：0 申请证书，1 报名费支付完成，2 转账凭证已上传（price 为金额，单位分），3 提现申请；
 * 其余参数原样交给 ViewModel，两个按钮按 type 跳转
 */
public class SubmitApplyActivity extends BaseAppActivity<ActivitySubmitApplyBinding, SubmitApplyViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_apply;
    }

    @Override
    public int initVariableId() {
        return BR.submitApplyViewModel;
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

        // Without extras, an empty Bundle keeps the reads below working, and both type and price
        // become 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        int type = bundle.getInt("type", 0);
        viewModel.observableFieldType.set(type);
        viewModel.bundleObservableField.set(bundle);
        // price is an int in cents. getInt returns 0 when the key is missing or holds a value of
        // another type.
        viewModel.price.set(bundle.getInt("price"));

        switch (type) {
            case 1:
                binding.tbTitle.setTitle("支付成功");
                binding.title.setText("支付成功");
                binding.des.setText("报名费已支付，请继续提交视频");
                binding.leftButton.setText("提交视频");
                binding.rightButton.setText("查看分组");
                break;
            case 2:
                binding.tbTitle.setTitle("提交成功");
                binding.title.setText("转账凭证已提交");
                // Dividing by 100.0 turns cents into yuan in floating point, so 12345 becomes
                // 123.45 before formatDoubleDef formats it.
                binding.des.setText("金额：¥" + CommonUtil.formatDoubleDef(viewModel.price.get() / 100.0) + "，请等待审核");
                binding.leftButton.setText("提交视频");
                binding.rightButton.setText("查看分组");
                break;
            case 3:
                binding.tbTitle.setTitle("提交成功");
                binding.title.setText("提现申请已提交");
                binding.des.setText("请等待处理，结果可在提现记录中查看");
                binding.leftButton.setText("完成");
                binding.rightButton.setText("提现记录");
                break;
            // Type 0 and any value outside 1 to 3 land here.
            default:
                binding.tbTitle.setTitle("提交成功");
                binding.title.setText("申请已提交");
                binding.des.setText("请等待审核，结果可在我的申请中查看");
                binding.leftButton.setText("返回首页");
                binding.rightButton.setText("我的申请");
                break;
        }
    }
}
