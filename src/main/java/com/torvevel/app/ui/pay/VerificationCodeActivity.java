/*
 * Runs a screen where the user types a six-character SMS code, and on submit sends the password
 * received in the intent extras through the view model. initData reads "mobile" and "pwd",
 * requests a code and starts a 60-second countdown on the get-code button. Each character typed
 * into etCode is moved into the codes list and the field is cleared. showCode draws the list into
 * six text slots, and setColor marks the next slot. The delete key removes the last entry.
 * Submitting needs all six entries. The back key and the title bar's left button both open the
 * same leave-confirmation dialog.
 */
package com.torvevel.app.ui.pay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityVerificationCodeBinding;
import com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel;
import com.torvevel.app.utils.CountDownTimerUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ResourcesUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 验证码
 */
public class VerificationCodeActivity extends BaseAppActivity<ActivityVerificationCodeBinding, VerificationCodeViewModel> implements View.OnClickListener {
    /**
     * Created only when intent extras are present. The get-code button restarts it, and onDestroy
     * stops it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    /**
     * Holds the entered characters in typing order. The text watcher caps it at six and the delete
     * key pops the last entry, so its size is always 0 to 6.
     */
    private List<String> codes = new ArrayList<>();

    /**
     * Taken from the extras "mobile" and "pwd". phone is reused each time a code is resent, and
     * pwd is passed to setPassword on submit.
     */
    String phone, pwd;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verification_code;
    }

    @Override
    public int initVariableId() {
        return BR.verificationCodeViewModel;
    }

    @Override
    public void transitionEnd() {
        super.transitionEnd();
    }

    @Override
    public void initData() {
        super.initData();
        //沉浸式状态栏
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        // The left title button goes through finishTips, the same confirmation path as the
        // hardware back key.
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finishTips();
            }

            @Override
            public void rightClick() {

            }
        });
        keyBoard();
        viewModel.activityObservableField.set(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras none of the listeners below are attached, so resend, input handling and
        // submit stay inactive.
        if (bundle != null) {
            //手机号获取验证码
            phone = bundle.getString("mobile");
            pwd = bundle.getString("pwd");
            viewModel.getMessageCodeBySetPassword(phone);
            //手机号中间四位隐藏
            String phoneCode = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            //倒计时
            mCountDownTimerUtils = new CountDownTimerUtils(binding.btnGetCode, 60000, 1000);
            mCountDownTimerUtils.start();
            binding.tvPhoneCode.setText("验证码已发送到+86  " + phoneCode);

            //点击获取验证码
            binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCountDownTimerUtils.start();
                    viewModel.getMessageCodeBySetPassword(phone);
                    viewModel.getCode.execute();
                }
            });

            binding.etCode.addTextChangedListener(textWatcher);
            binding.etCode.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the press (ACTION_DOWN) of delete is handled, so a single key press
                    // removes one entry rather than two.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // With entries present, the last one is removed and the event is consumed.
                        // With an empty list, false lets the EditText handle the key.
                        if (codes.size() > 0) {
                            codes.remove(codes.size() - 1);
                            showCode();
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
            });
            binding.tvTheme.setOnClickListener(this);

        }
    }


    /**
     * 输入代码后展示
     */
    private void showCode() {
        // Slot i shows codes.get(i-1) when the list is long enough and is blanked otherwise. With
        // 2 entries, text1 and text2 are filled and text3 to text6 are cleared, which also blanks
        // slots after a delete.
        String text1 = "";
        if (codes.size() >= 1) {
            text1 = codes.get(0);
        }
        String text2 = "";
        if (codes.size() >= 2) {
            text2 = codes.get(1);
        }
        String text3 = "";
        if (codes.size() >= 3) {
            text3 = codes.get(2);

        }
        String text4 = "";
        if (codes.size() >= 4) {
            text4 = codes.get(3);

        }
        String text5 = "";
        if (codes.size() >= 5) {
            text5 = codes.get(4);

        }
        String text6 = "";
        if (codes.size() >= 6) {
            text6 = codes.get(5);
        }
        binding.text1.setText(text1);
        binding.text2.setText(text2);
        binding.text3.setText(text3);
        binding.text4.setText(text4);
        binding.text5.setText(text5);
        binding.text6.setText(text6);
        setColor();
    }

    private void setColor() {

        // All six underlines first get code_text_deft, then the one at index codes.size() switches
        // to pd_deft. With 2 entries that is view3. Sizes 5 and 6 both mark view6 because there is
        // no seventh slot.
        int high = ResourcesUtils.getColor(this, R.color.code_text_deft);
        int deft = ResourcesUtils.getColor(this, R.color.pd_deft);
        binding.view1.setBackgroundColor(high);
        binding.view2.setBackgroundColor(high);
        binding.view3.setBackgroundColor(high);
        binding.view4.setBackgroundColor(high);
        binding.view5.setBackgroundColor(high);
        binding.view6.setBackgroundColor(high);

        if (codes.size() == 0) {
            binding.view1.setBackgroundColor(deft);
        }
        if (codes.size() == 1) {
            binding.view2.setBackgroundColor(deft);
        }
        if (codes.size() == 2) {
            binding.view3.setBackgroundColor(deft);
        }
        if (codes.size() == 3) {
            binding.view4.setBackgroundColor(deft);
        }
        if (codes.size() == 4) {
            binding.view5.setBackgroundColor(deft);
        }
        if (codes.size() >= 5) {
            binding.view6.setBackgroundColor(deft);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁时停止倒计时
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.onFinish();
            mCountDownTimerUtils.cancel();
        }
    }

    @Override

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_theme) {
            // Exactly six entries are required, otherwise a toast asks for the code.
            if (codes.size() != 6) {
                ToastViewUtils.showToastNormalView("请输入验证码");
            } else {
                //设置密码
                viewModel.setPassword(pwd, new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object isSuccess) {

                        // The callback value is cast to boolean, so anything other than a non-null
                        // Boolean would throw here.
                        boolean isS = (boolean) isSuccess;
                        if (isS) {
                            //修改成功
                            RxBus.getDefault().post(new EventCenter<>(378));
                            viewModel.finish();
                        } else {
                            ToastViewUtils.showToastNormalView("验证码不正确，请重新输入");
                        }
                    }
                });
            }
        }
    }


    private void keyBoard() {
        // Opens the soft keyboard and focuses etCode so that typing reaches the watcher right
        // away.
        KeyBoardUtils.openKeybord(binding.etCode);
        binding.etCode.setFocusable(true);
        binding.etCode.setFocusableInTouchMode(true);
        binding.etCode.requestFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so leaving always goes through the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishTips();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishTips() {
        // In the listener below, onCancelListener closes the screen through the view model, while
        // onSubmitListener only dismisses the dialog and keeps the user here.
        CustomDialog customDialog = new CustomDialog(this, "确认放弃设置提现密码？", "取消设置", "继续设置", null);
        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
            @Override
            public void onCancelListener() {
                //放弃退出
                customDialog.dismiss();
                viewModel.finish();
            }

            @Override
            public void onSubmitListener(Object isSubmit) {
                //继续设置
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * 文本监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null && editable.length() > 0) {
                // Clearing the field fires afterTextChanged again with empty text, which the
                // length check ignores. The field therefore holds only the latest input, and a
                // pasted multi-character string is stored as a single entry.
                binding.etCode.setText("");
                // Once six entries exist, further input is dropped.
                if (codes.size() < 6) {
                    codes.add(editable.toString());
                    showCode();
                }
                if (codes.size() == 6) {
                }
            }
        }
    };


}
