/*
 * Shows the confirmation details of one exam-board application, found by the applyId extra, and
 * lets the user edit and confirm the mailing address. The isConfirmMessage extra decides whether
 * the edit and submit controls are shown. callBack handles two results. An
 * ExamBoardApplyConfirmEntity fills the contact text, the address and the per-board count rows. A
 * Boolean is the outcome of updateApplyAddress, and on success the screen is locked and RxBus
 * event 296 is posted.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityScoreConfirmBinding;
import com.torvevel.app.ui.mine.entry.ExamBoardApplyConfirmEntity;
import com.torvevel.app.ui.mine.viewmodel.ScoreConfirmViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class ScoreConfirmActivity extends BaseActivity<ActivityScoreConfirmBinding, ScoreConfirmViewModel> implements OnNetSuccessCallBack , View.OnClickListener {

    @Override
    protected View getLoadingTargetView() {
        // Loading overlays cover the whole root view.
        return binding.root;
    }

    String applyId;
    /**
     * Values 1 and 3 make the screen read-only. Any other value, including the 0 returned when the
     * key is missing, shows the edit controls.
     */
    int isConfirmMessage;

    public ScoreConfirmActivity() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_score_confirm;
    }

    @Override
    public int initVariableId() {
        return BR.scoreConfirmViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.activityObservableField.set(this);
        //初始化标题
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            applyId = bundle.getString("applyId");
            isConfirmMessage = bundle.getInt("isConfirmMessage");
            // With an empty applyId nothing is fetched, so the details stay blank.
            if (!TextUtils.isEmpty(applyId)) {
                viewModel.getApplyConfirmInfo(applyId, this);
            }

            // If there are no extras this block is skipped, and both controls keep their layout
            // visibility.
            if (isConfirmMessage == 1 || isConfirmMessage == 3) {
                binding.modifyAddress.setVisibility(View.INVISIBLE);
                binding.submitRoot.setVisibility(View.GONE);
            } else {
                binding.modifyAddress.setVisibility(View.VISIBLE);
                binding.submitRoot.setVisibility(View.VISIBLE);
            }
        }

        binding.modifyAddress.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
    }

    @Override
    public void callBack(Object object) {
        if (object instanceof ExamBoardApplyConfirmEntity) {
            ExamBoardApplyConfirmEntity confirmEntity = ((ExamBoardApplyConfirmEntity) object);
            // Builds four lines of contact info, joined by " \n".
            String content = "负责人：" + confirmEntity.getPrincipalName()
                    + " \n移动电话：" + confirmEntity.getPhone()
                    + " \n考试时间：" + DigitalUtils.convertTimeFormat(confirmEntity.getExamTime(),"")
                    + " \n承办单位：" + confirmEntity.getName();
            // Adds 15dp of extra spacing between lines with a multiplier of 1, so the line height
            // is not scaled.
            binding.userInfo.setLineSpacing(DensityUtil.dip2px(ScoreConfirmActivity.this, 15), 1);
            binding.userInfo.setText(content);
            // The cast requires addressRoot to sit inside a LinearLayout. The 15dp top margin is
            // applied only after the details arrive.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.addressRoot.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dip2px(ScoreConfirmActivity.this, 15);
            binding.addressRoot.setLayoutParams(layoutParams);

            binding.editAddress.setText(confirmEntity.getAddress());
            // Rows are appended on every entity callback, so a repeated fetch would add them
            // again.
            if (confirmEntity.getBoardInfoList() != null && confirmEntity.getBoardInfoList().size() > 0) {
                for (ExamBoardApplyConfirmEntity.BaseInfoEntity item : confirmEntity.getBoardInfoList()) {
                    addContent(item.getName(), item.getCount(), binding.scoreNumContainer);
                }
            }
        } else if (object instanceof Boolean) {
            // On failure the address stays editable so the user can retry.
            if (!((Boolean) object)) {
                ToastViewUtils.showToastErrorView("信息处理失败，请重试");
            } else {
                ToastViewUtils.showToastView("信息确认成功");
                // Turning off both focus flags stops further editing once the address is
                // confirmed.
                binding.editAddress.setFocusable(false);
                binding.editAddress.setFocusableInTouchMode(false);
                binding.modifyAddress.setVisibility(View.INVISIBLE);
                binding.submitRoot.setVisibility(View.GONE);
                RxBus.getDefault().post(new EventCenter<>(296));
            }
        }
    }

    /**
     * 追加成绩信息
     */
    public void addContent(String name, String number, LinearLayout layoutView) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_content_info, null);
        TextView key = inflate.findViewById(R.id.key);
        TextView value = inflate.findViewById(R.id.value);
        key.setText(name);
        value.setText(number + "人");
        layoutView.addView(inflate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_address:
                // Makes the address field editable and focuses it.
                binding.editAddress.setFocusable(true);
                binding.editAddress.setFocusableInTouchMode(true);
                binding.editAddress.requestFocus();
                // Selecting at the text length puts the cursor after the last character.
                binding.editAddress.setSelection(binding.editAddress.getText().toString().length());
                break;
            case R.id.submit:
                // An empty address is rejected before any dialog or request.
                if (TextUtils.isEmpty(binding.editAddress.getText().toString())) {
                    ToastViewUtils.showToastErrorView("邮寄地址必须填写");
                } else {
                    // The dialog message holds the address as it was when the dialog opened.
                    CustomDialog customDialog = new CustomDialog(ScoreConfirmActivity.this, "确认邮寄至：" + binding.editAddress.getText().toString(), "取消", "确定", null);
                    customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onSubmitListener(Object data) {
                            // The address is read again when the user confirms and sent with
                            // applyId; the result comes back through callBack as a Boolean.
                            viewModel.updateApplyAddress(applyId, binding.editAddress.getText().toString(), ScoreConfirmActivity.this);
                        }

                        @Override
                        public void onCancelListener() {

                        }
                    });
                    customDialog.show();
                }
                break;
        }
    }
}
