/*
 * Lets the user enter a withdrawal amount and submit it against the available balance passed in
 * the "price" extra. The balance is kept in hundredths and divided by 100 before it is compared
 * with the typed amount. onTextChanged cleans the input as it is typed and keeps
 * viewModel.beyondMoney current. The confirm button then checks the account info, the amount, the
 * balance and whether a withdrawal password is set, before it opens either a guide to password
 * setup or a password dialog. A successful submit, reported by the dialog or by callBack, opens
 * SubmitApplyActivity with type 3, posts bus event 370 and closes this screen.
 */
package com.torvevel.app.ui.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityApplyWithdrawalBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.SubmitApplyActivity;
import com.torvevel.app.ui.pay.PasswordSettingActivity;
import com.torvevel.app.ui.wallet.viewmodel.ApplyWithdrawalViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.GuideDialog;
import com.torvevel.app.weight.dialog.PasswordInputDialog;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class ApplyWithdrawalActivity extends BaseActivity<ActivityApplyWithdrawalBinding, ApplyWithdrawalViewModel> implements
        TextWatcher,
        View.OnClickListener,
        OnNetSuccessCallBack,
        OnRxBusListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_withdrawal;
    }

    @Override
    public int initVariableId() {
        return BR.applyWithdrawalViewModel;
    }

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

        // Only onTextChanged does work; the other two TextWatcher methods are empty.
        binding.editMoney.addTextChangedListener(this);

        SpannableString ss = new SpannableString("请输入提现金额，最小提现金额1元");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);//设置字体大小 true表示单位是sp
        // The span covers the whole hint, so all of it shows at 12sp whatever the input text size
        // is.
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editMoney.setHint(new SpannedString(ss));

        binding.confirm.setOnClickListener(this);
        binding.allTake.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, withdrawalCanTake keeps the view model's default; a missing "price"
        // reads as 0, which makes any positive amount count as beyond the balance.
        if (bundle != null) {
            viewModel.withdrawalCanTake.set(bundle.getDouble("price", 0));
        }

        // Confirm refuses to go on while withdrawalEntity is null, so it blocks until account info
        // is present.
        viewModel.getSettleAccountInfo();

        viewModel.initListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String inputMoney = charSequence.toString();

        // Clearing the field also clears the over-balance flag, so a stale warning cannot block
        // the next amount.
        if (TextUtils.isEmpty(inputMoney)) {//无数据
            viewModel.beyondMoney.set(false);
            return;
        } else if (inputMoney.contains(".") && inputMoney.indexOf(".") == 0) {//以.开头
            binding.editMoney.setText("");
            return;
        } else if (inputMoney.contains("0") && !inputMoney.contains(".") && inputMoney.length() > 1 && inputMoney.indexOf("0") == 0) {//以0开头
            String temp = inputMoney.substring(1);//去除第一个字符0
            binding.editMoney.setText(temp);
            binding.editMoney.setSelection(binding.editMoney.getText().toString().length());
            return;
        } else if (inputMoney.contains(".")) {//包含.
            // Cuts back to the first dot, e.g. "1.2.3" becomes "1.".
            if (inputMoney.indexOf(".") != inputMoney.lastIndexOf(".")) {//存在多个.
                String temp = inputMoney.substring(0, inputMoney.indexOf(".") + 1);
                binding.editMoney.setText(temp);
                binding.editMoney.setSelection(binding.editMoney.getText().toString().length());
                return;
            }

            // Keeps two decimals, e.g. "1.234": dot at 1, 1+1+2=4 < 5, so it becomes "1.23".
            if (inputMoney.lastIndexOf(".") + 1 + 2 < inputMoney.length()) {//只允许保留小数点2位
                String temp = inputMoney.substring(0, inputMoney.lastIndexOf(".") + 1 + 2);
                binding.editMoney.setText(temp);
                binding.editMoney.setSelection(binding.editMoney.getText().toString().length());
                return;
            }
        }

        double money = 0;
        try {
            money = Double.parseDouble(inputMoney);
            // Example: withdrawalCanTake 1050 gives 10.5, so 10.51 sets beyondMoney and 10.5
            // clears it. A parse failure leaves the flag as it was.
            if (money > ((double) viewModel.withdrawalCanTake.get() / 100)) {//超出提现金额
                viewModel.beyondMoney.set(true);
            } else {
                viewModel.beyondMoney.set(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // The order of checks decides which message shows: account info, empty input, the
                // minimum of 1, the balance, then the password.
                if (viewModel.withdrawalEntity.get() == null) {
                    ToastViewUtils.showToastErrorView("获取提现卡号信息失败");
                    return;
                }

                if (TextUtils.isEmpty(binding.editMoney.getText().toString())) {
                    ToastViewUtils.showToastNormalView(this, "请输入提现金额");
                    return;
                }

                Double tempMoney = Double.parseDouble(binding.editMoney.getText().toString());
                // Amounts such as 0.99 are rejected here, even when they are within the balance.
                if (tempMoney < 1) {
                    ToastViewUtils.showToastNormalView(this, "最小提现金额为1元");
                    return;
                }

                if (viewModel.beyondMoney.get()) {//超出可提现余额
                    ToastViewUtils.showToastNormalView(this, "超出可提现余额");
                    return;
                } else if (!viewModel.haveSettingPassword.get()) {//设置提现密码
                    if (TextUtils.isEmpty(viewModel.mobile.get())) {
                        ToastViewUtils.showToastNormalView("手机号码获取失败");
                        return;
                    }

                    GuideDialog guideDialog = new GuideDialog(this, "您还没有设置提现密码\n请设置提现密码", "设置提现密码");
                    guideDialog.setCallBack(new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object object) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mobile", viewModel.mobile.get());
                            startActivity(PasswordSettingActivity.class, bundle);
                            guideDialog.dismiss();
                        }
                    });
                    guideDialog.show();

                } else {
                    //金额换算为分
                    int takePrice = (int) Math.round(tempMoney * 100);

                    //提现密码
                    if (passwordInputDialogWeakReference != null && passwordInputDialogWeakReference.get() != null &&
                            passwordInputDialogWeakReference.get().getDialog() != null && passwordInputDialogWeakReference.get().getDialog().isShowing()) {
                        // A password dialog still showing from an earlier tap blocks a second one;
                        // the weak reference does not keep a dismissed dialog alive.
                        return;
                    }
                    // takePrice is in hundredths; rounding instead of casting keeps a product such
                    // as 1.15 * 100 = 114.99999999999999 from becoming 114.
                    PasswordInputDialog passwordInputDialog = new PasswordInputDialog(takePrice, viewModel.withdrawalEntity.get().getSettleAccountId(), viewModel.withdrawalEntity.get().getName(), viewModel.withdrawalEntity.get().getAccount(), viewModel.withdrawalEntity.get().getBankName(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object object) {
                            // A true result takes the same success path as callBack below; false
                            // leaves the user on this screen.
                            if ((boolean) object) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 3);
                                startActivity(SubmitApplyActivity.class, bundle);
                                RxBus.getDefault().post(new EventCenter(370));
                                finish();
                            }
                        }
                    });
                    passwordInputDialog.setStyle(0, R.style.Dialog_FullScreen);
                    passwordInputDialog.show(getSupportFragmentManager(), "dialogMainVenue");
                    // Kept so that the next confirm tap can detect a dialog that is still open.
                    passwordInputDialogWeakReference = new WeakReference<>(passwordInputDialog);
                }
                break;
            case R.id.all_take:
                //全部提现
                double maxPrice = (double) viewModel.withdrawalCanTake.get() / 100;
                binding.editMoney.setText(maxPrice + "");
                binding.editMoney.setSelection(binding.editMoney.getText().toString().length());
                break;
            default:
                break;
        }
    }

    private WeakReference<PasswordInputDialog> passwordInputDialogWeakReference;

    /**
     * Any Boolean result re-enables confirm, whether it is true or false; only true moves on to
     * the result screen.
     */
    @Override
    public void callBack(Object object) {
        if (object instanceof Boolean) {
            binding.confirm.setEnabled(true);
            if ((boolean) object) {//跳转提交结果界面
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivity(SubmitApplyActivity.class, bundle);
                RxBus.getDefault().post(new EventCenter(370));
                finish();
            }
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            case 378:
                viewModel.haveSettingPassword.set(true);
                // set alone does not notify when the value is already true, so notifyChange makes
                // observers refresh anyway.
                viewModel.haveSettingPassword.notifyChange();
                break;
            default:
                break;
        }
    }
}
