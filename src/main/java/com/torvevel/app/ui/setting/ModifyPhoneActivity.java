/*
 * Provides one step of a phone-number change, chosen by the "type" extra. Type 0 shows the current
 * number masked and locked. Type 1 lets the user enter a new number and recolours the send button
 * as the field changes. Tapping the button asks the view model to send a code, to the stored
 * number for type 0 or to the entered number for type 1 after a format check. A bus event closes
 * the screen.
 */
package com.torvevel.app.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityModifyPhoneBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.setting.viewmodel.ModifyPhoneViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_transition.TransitionType;

import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ModifyPhoneActivity extends BaseAppActivity<ActivityModifyPhoneBinding, ModifyPhoneViewModel>
        implements View.OnClickListener, TextWatcher, OnRxBusListener {
    /**
     * Set only for type 0, from the "phone" extra, and is used as the target of the code.
     */
    String phone;
    /**
     * Stays 0 when the intent has no extras. Bundle.getInt also returns 0 when the key is missing.
     */
    int type;

    @Override
    public TransitionType initTransitionStatus() {
        return TransitionType.EXPLODE;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initListener(this);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finishActivity();
            }

            @Override
            public void rightClick() {

            }
        });

        viewModel.activityObservableField.set(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            if (type == 0) {
                binding.title.setText("原手机号验证");
                phone = bundle.getString("phone");
                // Keeps characters 0 to 2 and 7 to 10, so "12345678901" shows as "123****8901".
                // Any string shorter than 11 characters throws StringIndexOutOfBoundsException.
                String editPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                binding.editPhone.setEnabled(false);
                binding.editPhone.setText(editPhone);
                // The number is prefilled, so the button gets the active colour at once instead of
                // waiting for input.
                binding.tvTheme.judgeTheme(binding.tvTheme.getText().toString()
                        , getResources().getColor(R.color.login_btn_text));
            } else if (type == 1) {
                binding.title.setText("新手机号验证");
                binding.editPhone.setEnabled(true);
                // Only type 1 listens for edits, since type 0's field is disabled.
                binding.editPhone.addTextChangedListener(this);
            }
        }
        binding.tvTheme.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_theme:
                if (type == 0) {
                    viewModel.sendCode(phone, type);
                } else if (type == 1) {
                    // A simple mobile-number check runs before any request. If it fails, the user
                    // gets a toast and no code is sent.
                    if (RegexUtils.isMobileSimple(binding.editPhone.getText().toString())) {
                        viewModel.sendCode(binding.editPhone.getText().toString(), type);
                    } else {
                        ToastUtils.showShort("请输入正确手机号！");
                    }
                }
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recolours the button on each edit, using the no-number colour when the field is empty
        // and the active colour otherwise.
        binding.tvTheme.judgeTheme(binding.tvTheme.getText().toString(),
                TextUtils.isEmpty(s.toString()) ? getResources().getColor(R.color.login_btn_with_out_number_text)
                        : getResources().getColor(R.color.login_btn_text));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_modify_phone;
    }

    @Override
    public int initVariableId() {
        return BR.modifyPhoneViewModel;
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        // Only code 335 is handled, and it closes this screen. Any other code is ignored.
        switch (eventCenter.getEventCode()) {
            case 335:
                finishActivity();
                break;
        }

    }
}
