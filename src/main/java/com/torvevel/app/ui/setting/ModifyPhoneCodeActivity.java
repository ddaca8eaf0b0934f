/*
 * Drives a four-digit verification-code screen for a phone number passed in the launching Intent.
 * initData reads "type" and "phone", masks the number, starts the resend countdown and wires a
 * single edit field whose keystrokes are moved one by one into the codes list. showCode and
 * setColor then redraw the four digit boxes and underlines from that list. The confirm button goes
 * ahead only with exactly four entries and calls checkCode for type 0 or saveChange for type 1 on
 * the view model, which holds this activity through activityObservableField.
 */
package com.torvevel.app.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityModifyPhoneCodeBinding;
import com.torvevel.app.ui.setting.viewmodel.ModifyPhoneCodeViewModel;
import com.torvevel.app.utils.CountDownTimerUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_transition.TransitionType;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ResourcesUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ModifyPhoneCodeActivity extends BaseAppActivity<ActivityModifyPhoneCodeBinding, ModifyPhoneCodeViewModel> implements View.OnClickListener {

    /**
     * Entered digits in order, at most four; the boxes, the delete key and the confirm check all
     * read this one list.
     */
    private List<String> codes = new ArrayList<>();
    private CountDownTimerUtils mCountDownTimerUtils;
    private InputMethodManager imm;
    String phone;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_modify_phone_code;
    }

    @Override
    public int initVariableId() {
        return BR.modifyPhoneCodeViewModel;
    }

    @Override
    public TransitionType initTransitionStatus() {
        return TransitionType.SLIDE;
    }

    @Override
    public void transitionEnd() {
        super.transitionEnd();
        // Posts an EventCenter with code 335 on the shared RxBus once the slide-in transition has
        // finished.
        RxBus.getDefault().post(new EventCenter(335));
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finishActivity();
            }

            @Override
            public void rightClick() {

            }
        });

        // Hands this activity to the view model before any tap can trigger getCode, checkCode or
        // saveChange.
        viewModel.activityObservableField.set(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            phone = bundle.getString("phone");
            // Keeps characters 0–2 and 7–10 around a fixed mask, so "13800001111" shows as
            // "138****1111"; the number needs at least 11 characters.
            String mobile = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            // The countdown starts at once because the screen opens after a code was sent; each
            // tap on the button restarts it and asks the view model for a new code.
            mCountDownTimerUtils = new CountDownTimerUtils(binding.btnGetCode, 60000, 1000);
            mCountDownTimerUtils.start();
            binding.tvPhoneCode.setText("验证码已发送到+86  " + mobile);
            binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCountDownTimerUtils.start();
                    viewModel.getCode.execute();

                }
            });

            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            binding.etCode.addTextChangedListener(textWatcher);
            binding.etCode.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    // Delete on key-down removes the last digit and consumes the event; with an
                    // empty list it returns false so the key is handled normally.
                    if (i == KeyEvent.KEYCODE_DEL
                            && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                            && codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        return true;
                    }
                    return false;
                }
            });

            binding.tvTheme.setOnClickListener(this);
            binding.tvTheme.judgeTheme(binding.tvTheme.getText().toString(),getResources().getColor(R.color.login_btn_text));


            // type also selects which view model call onClick makes; Bundle.getInt reads a missing
            // "type" extra as 0.
            if (type ==0){
                binding.tvTheme.setText("下一步");
            }else if (type == 1){
                binding.tvTheme.setText("完成");
            }
        }
    }

    private void showCode() {
        String code1 = codes.size() >= 1 ? codes.get(0) : "";

        String code2 = codes.size() >= 2 ? codes.get(1) : "";

        String code3 = codes.size() >= 3 ? codes.get(2) : "";

        String code4 = codes.size() >= 4 ? codes.get(3) : "";
        binding.text1.setText(code1);
        binding.text2.setText(code2);
        binding.text3.setText(code3);
        binding.text4.setText(code4);
        setColor();
    }

    /**
     * Highlights the underline of the next box to fill, index codes.size(): two digits highlight
     * view3, while three and four both highlight view4, so a full code keeps the last box marked.
     */
    private void setColor() {
        int unselected = ResourcesUtils.getColor(this, R.color.code_text_deft);
        int selected = ResourcesUtils.getColor(this, R.color.pd_deft);
        binding.view1.setBackgroundColor(unselected);
        binding.view2.setBackgroundColor(unselected);
        binding.view3.setBackgroundColor(unselected);
        binding.view4.setBackgroundColor(unselected);
        if (codes.size() == 0) {
            binding.view1.setBackgroundColor(selected);
        }
        if (codes.size() == 1) {
            binding.view2.setBackgroundColor(selected);
        }
        if (codes.size() == 2) {
            binding.view3.setBackgroundColor(selected);
        }
        if (codes.size() >= 3) {
            binding.view4.setBackgroundColor(selected);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Clearing the field re-enters this callback with empty text, which the length check
            // skips; the field is emptied after every keystroke, and each non-empty change becomes
            // one entry.
            if (editable != null && editable.length() > 0) {
                binding.etCode.setText("");
                if (codes.size() < 4) {
                    codes.add(editable.toString());
                    showCode();
                }
                if (codes.size() >= 4) {
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils.onFinish();
    }

    int type;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_theme){
            // Fewer or more than four entries show a toast and return without calling the view
            // model.
            if (codes.size()!=4){
                ToastUtils.showShort("请输入正确验证码");
                return;
            }
            if (type==0){
                viewModel.checkCode(phone);
            }else if (type==1){
                viewModel.saveChange(phone);
            }



        }

    }
}
