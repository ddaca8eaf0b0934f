/*
 * Collects a six-character password in two passes. The input field takes one character at a time;
 * each is moved into a list and shown as one of six dots. A full first entry relaunches this same
 * screen with the password in the extras. On the second pass, the "pwd" extra switches the screen
 * to confirm mode, where the confirm button compares the re-entry and either opens the
 * verification-code screen with mobile and password or restarts from the first pass. Back presses
 * and the title bar's left button both go through a dialog before the screen closes.
 */
package com.torvevel.app.ui.pay;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityPasswordSettingBinding;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class PasswordSettingActivity extends BaseAppActivity<ActivityPasswordSettingBinding, BaseViewModel> {
    /**
     * Holds each entered character in order; its size, from 0 to 6, drives how many dots showCode
     * shows and when a pass is complete.
     */
    private List<String> codes = new ArrayList<String>();
    /**
     * True only when the launch extras carried a non-empty "pwd", meaning this is the second pass;
     * afterTextChanged reads it to choose between enabling confirm and relaunching.
     */
    boolean confirmPwd = false;

    String mobile;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent),
                false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finishTips();
            }

            @Override
            public void rightClick() {

            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //open keyboard
                KeyBoardUtils.openKeybord(binding.etCode);
                binding.etCode.setFocusable(true);
                binding.etCode.setFocusableInTouchMode(true);
                binding.etCode.requestFocus();
            }

        }, 500);

        binding.etCode.addTextChangedListener(textWatcher);
        // Delete is handled here rather than in the text watcher, because the field is cleared
        // after every character and never holds anything to delete. Removing the last code also
        // disables confirm, since fewer than six remain. With an empty list it returns false, so
        // the key is processed as usual.
        binding.etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        binding.confirm.setEnabled(false);
                        showCode();
                        return true;
                    }

                }
                return false;
            }
        });
        // Runs with an empty list, so all six dots start hidden.
        showCode();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            String matchingPwd = bundle.getString("pwd");
            // A missing or empty "pwd" leaves confirmPwd false, and the screen acts as the first
            // pass.
            if (!TextUtils.isEmpty(matchingPwd)) {
                binding.tips.setText("请再次填写以确认");
                confirmPwd = true;
                binding.confirm.setEnabled(false);
                binding.confirm.setVisibility(View.VISIBLE);
                binding.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pwd = "";
                        for (String c : codes) {
                            pwd += c;
                        }
                        // For example, "123456" then "123456" moves on with both values. A
                        // mismatch relaunches with only "mobile", so the new screen starts over as
                        // the first pass.
                        if (pwd.equals(matchingPwd)) {
                            //确认密码正确，进入验证码验证
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("mobile", mobile);
                            bundle1.putString("pwd", pwd);
                            startActivity(VerificationCodeActivity.class, bundle1);
                            viewModel.finish();
                        } else {
                            //密码不一致，跳转到第一次输入密码界面
                            ToastViewUtils.showToastNormalView("密码不一致，请重新输入");
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("mobile", mobile);
                            startActivity(PasswordSettingActivity.class, bundle1);
                            finish();
                        }
                    }
                });
            }

        }
    }

    /**
     * Hides all six dots, then shows the first codes.size() of them; with three codes, pwd1 to
     * pwd3 are visible.
     */
    private void showCode() {
        binding.pwd1.setVisibility(View.GONE);
        binding.pwd2.setVisibility(View.GONE);
        binding.pwd3.setVisibility(View.GONE);
        binding.pwd4.setVisibility(View.GONE);
        binding.pwd5.setVisibility(View.GONE);
        binding.pwd6.setVisibility(View.GONE);
        if (codes.size() >= 1) {
            binding.pwd1.setVisibility(View.VISIBLE);
        }
        if (codes.size() >= 2) {
            binding.pwd2.setVisibility(View.VISIBLE);
        }
        if (codes.size() >= 3) {
            binding.pwd3.setVisibility(View.VISIBLE);
        }
        if (codes.size() >= 4) {
            binding.pwd4.setVisibility(View.VISIBLE);
        }
        if (codes.size() >= 5) {
            binding.pwd5.setVisibility(View.VISIBLE);
        }
        if (codes.size() >= 6) {
            binding.pwd6.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_password_setting;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // setText("") fires this watcher again with an empty Editable, and the length check
            // stops that second call. Each change adds the whole field text as one entry. Input
            // after six entries is dropped.
            if (s != null && s.length() > 0) {
                binding.etCode.setText("");
                if (codes.size() < 6) {
                    codes.add(s.toString());
                    showCode();
                }
                // On the sixth entry, the first pass joins the codes and relaunches this screen
                // with them as "pwd". The second pass only enables confirm and waits for the
                // click.
                if (codes.size() == 6) {
                    if (confirmPwd) {
                        //确认密码，不做操作，等待用户点击【确认】按钮
                        binding.confirm.setEnabled(true);
                    } else {
                        //首次输入密码
                        Bundle bundle = new Bundle();
                        String pwd = "";
                        for (String c : codes) {
                            pwd += c;
                        }
                        bundle.putString("pwd", pwd);
                        bundle.putString("mobile", mobile);
                        startActivity(PasswordSettingActivity.class, bundle);
                        viewModel.finish();
                    }

                }
            }
        }
    };

    //按键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen closes only through the dialog's
        // cancel choice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishTips();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the keyboard before showing the dialog. The cancel button dismisses the dialog and
     * finishes the screen. The submit button only dismisses it, so entry continues with the
     * entered codes intact.
     */
    public void finishTips() {
        KeyBoardUtils.closeKeybord(binding.etCode);
        CustomDialog customDialog = new CustomDialog(PasswordSettingActivity.this, "确认放弃设置提现密码？", "取消设置",
                "继续设置",
                null);

        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
            @Override
            public void onCancelListener() {
                //取消编辑
                customDialog.dismiss();
                viewModel.finish();

            }

            @Override
            public void onSubmitListener(Object value) {
                //继续编辑
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }
}
