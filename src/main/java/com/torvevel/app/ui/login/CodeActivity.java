/*
 * Drives the verification-code screen. The phone number comes from the "phone" extra or from the
 * "phone" query parameter of the intent's data URI, and a WxUserBean may come from the extras;
 * both go to CodeViewModel. A hidden field, etCode, takes one input at a time: the text watcher
 * empties it and appends each entry to codes, which showCode copies into four boxes and setColor
 * into four underline views. The fourth entry runs login once, delete keys remove entries, and
 * btnGetCode restarts the countdown while requesting a new code.
 */
package com.torvevel.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityCodeViewBinding;
import com.torvevel.app.ui.login.entity.WxUserBean;
import com.torvevel.app.ui.login.viewmodel.CodeViewModel;
import com.torvevel.app.utils.CountDownTimerUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ResourcesUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class CodeActivity extends BaseAppActivity<ActivityCodeViewBinding, CodeViewModel> {
    private InputMethodManager imm;
    private String phone;
    private WxUserBean wxUserBean;

    /**
     * Holds the entered characters in order; the watcher keeps it at four entries or fewer, and it
     * is the only source for the boxes.
     */
    private List<String> codes = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_code_view;
    }

    @Override
    public int initVariableId() {
        return BR.codeViewModel;
    }

    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public void initParam() {
        super.initParam();
        if (null != getIntent()) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
                phone = getIntent().getStringExtra("phone").toString();
            }

            Bundle bd = getIntent().getExtras();
            if (bd != null) {
                wxUserBean = (WxUserBean) bd.get("WxUserBean");
            }

        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        // When the intent has a data URI, its "phone" query parameter overwrites phone here, and
        // that value is the one masked below.
        schemeInitData();
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            String uri = bd.getString("uri");
            if (!TextUtils.isEmpty(uri)) {
                viewModel.schemeData.set(uri);
            }
        }
        viewModel.activityObservableField.set(this);

        //开始倒计时
        mCountDownTimerUtils = new CountDownTimerUtils(binding.btnGetCode, 60000, 1000);
        mCountDownTimerUtils.start();


        if (wxUserBean != null) {
            viewModel.wxUserInfo.set(wxUserBean);
        }

        viewModel.phoneInfo.set(phone);
        // Keeps the first three and last four digits of an 11-digit number: "12345678901" becomes
        // "123" + "****" + "8901". The view model has already received the full number.
        phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);

        binding.tvPhoneCode.setText("验证码已发送到+86  " + phone);


        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCountDownTimerUtils.start();
                viewModel.getCode.execute();
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });

        //获取输入法管理器
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.etCode.addTextChangedListener(textWatcher);

        // etCode is emptied after every entry, so a delete press removes the last stored entry
        // instead. The press is consumed only on ACTION_DOWN when there is an entry to remove;
        // otherwise it falls through to the field.
        binding.etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (codes.size() > 0) {
                            codes.remove(codes.size() - 1);
                            showCode();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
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
            // Clearing etCode calls this method again with empty text, and this length check skips
            // that call.
            if (s != null && s.length() > 0) {
                binding.etCode.setText("");
                // Every accepted entry sets canGoto to true again, so after a delete and a new
                // entry the fourth box can run login again.
                if (codes.size() < 4) {
                    viewModel.canGoto.set(true);
                    codes.add(s.toString());
                    showCode();
                }
                // Trace: with three entries, typing "7" adds it, canGoto is true, so it is cleared
                // and login runs. Typing "8" next adds nothing, and because canGoto is false,
                // login does not run again.
                if (codes.size() == 4 && viewModel.canGoto.get()) {
                    viewModel.canGoto.set(false);
                    viewModel.login.execute();
                }
            }
        }
    };

    /**
     * Unfilled boxes get empty strings, so removing an entry also clears its box.
     */
    private void showCode() {
        String text1 = "";
        String text2 = "";
        String text3 = "";
        String text4 = "";
        if (codes.size() >= 1) {
            text1 = codes.get(0);
        }
        if (codes.size() >= 2) {
            text2 = codes.get(1);
        }
        if (codes.size() >= 3) {
            text3 = codes.get(2);
        }
        if (codes.size() >= 4) {
            text4 = codes.get(3);
        }
        binding.text1.setText(text1);
        binding.text2.setText(text2);
        binding.text3.setText(text3);
        binding.text4.setText(text4);

        setColor();
    }

    /**
     * All four underlines reset to code_text_deft, then the one for the next box to fill gets
     * pd_deft: two entries highlight view3, while three or four both highlight view4.
     */
    private void setColor() {
        int codeTextColor = ResourcesUtils.getColor(this, R.color.code_text_deft);
        int pdColor = ResourcesUtils.getColor(this, R.color.pd_deft);

        binding.view1.setBackgroundColor(codeTextColor);
        binding.view2.setBackgroundColor(codeTextColor);
        binding.view3.setBackgroundColor(codeTextColor);
        binding.view4.setBackgroundColor(codeTextColor);
        if (codes.size() == 0) {
            binding.view1.setBackgroundColor(pdColor);
        }
        if (codes.size() == 1) {
            binding.view2.setBackgroundColor(pdColor);
        }
        if (codes.size() == 2) {
            binding.view3.setBackgroundColor(pdColor);
        }
        if (codes.size() >= 3) {
            binding.view4.setBackgroundColor(pdColor);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after initData has run, which is why it is null-checked; onFinish
        // is called before cancel.
        if (null != mCountDownTimerUtils) {
            mCountDownTimerUtils.onFinish();
            mCountDownTimerUtils.cancel();
        }
    }

    public void schemeInitData() {
        Intent intent = getIntent();
        intent.getScheme();
        Uri uri = intent.getData();

        if (uri != null) {
            // Uri.getQueryParameter returns null when the parameter is absent, and that null is
            // stored in both phone and phoneInfo.
            phone = uri.getQueryParameter("phone");
            viewModel.phoneInfo.set(phone);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets schemeInitData read the new data URI. Only phone and phoneInfo
        // are updated; the masked text is not redrawn.
        setIntent(intent);
        schemeInitData();
    }
}
