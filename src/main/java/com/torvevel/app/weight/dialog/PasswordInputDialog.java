/*
 * Collects a six-entry password and submits a withdrawal with it. The input field etCode receives
 * each keystroke: the text watcher moves it into codes and clears the field, the delete key pops
 * the last entry, and showCode mirrors the count in six indicator views. When the sixth entry
 * arrives, the entries are joined and sent through withdrawalApply, and haveNet blocks a second
 * request until the reply comes. The caller's callback gets false on back and true on a successful
 * result; on failure the server message appears in error.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.DialogPasswordInputBinding;
import com.torvevel.app.ui.pay.entity.ResultEntity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.weight.dialog.viewmodel.PasswordInputViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class PasswordInputDialog extends BaseDialogFragment<DialogPasswordInputBinding, PasswordInputViewModel> {

    /**
     * Amount in hundredths of the display unit; it is divided by 100 before being shown.
     */
    private int amount;
    private String settleAccountId;
    private String name;
    private String account;
    private String bankName;

    /**
     * Entered text, one entry per text change and at most six entries, joined in order to form the
     * password.
     */
    private List<String> codes = new ArrayList<>();
    private OnNetSuccessCallBack callBack;
    /**
     * True from the moment a withdrawal request is sent until its callback runs.
     */
    boolean haveNet = false;

    public PasswordInputDialog() {
    }

    public PasswordInputDialog(int amount, String settleAccountId, String name, String account, String bankName, OnNetSuccessCallBack callBack) {
        this.amount = amount;
        this.settleAccountId = settleAccountId;
        this.name = name;
        this.account = account;
        this.bankName = bankName;
        this.callBack = callBack;
    }

    @Override
    public void onResume() {
        //自适应宽度
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // Here the view model gets this fragment itself, not the host activity as in the ranking
        // dialogs.
        viewModel.activityObservableField.set(this);
        initView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_password_input;
    }

    @Override
    public int initVariableId() {
        return BR.passwordInputViewModel;
    }

    private void initView() {
        // For example, amount 12345 gives 123.45 before formatDoubleDef and is shown after ¥; the
        // division is done in float.
        binding.content.setText("¥" + CommonUtil.formatDoubleDef((amount * 1.0f) / 100));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.callBack(false);
                }
                dismiss();
            }
        });
        // An empty listener makes root clickable, so taps on it are consumed and nothing happens.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // After 500 ms, on the thread that created the Handler, the keyboard is opened for etCode
        // and etCode takes focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.openKeybord(binding.etCode);
                binding.etCode.setFocusable(true);
                binding.etCode.setFocusableInTouchMode(true);
                binding.etCode.requestFocus();
            }
        }, 500);
        binding.etCode.addTextChangedListener(textWatcher);
        binding.etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a delete key-down with entries present is consumed: it hides the error and
                // drops the last entry, so three entries become two and pwd3 hides. Any other key
                // returns false and is handled normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                    binding.error.setVisibility(View.INVISIBLE);
                    codes.remove(codes.size() - 1);
                    showCode();
                    return true;
                }
                return false;
            }
        });
        showCode();
    }

    /**
     * 显示已输入的密码位数
     */
    private void showCode() {
        // Resets all six indicators, then shows the first n for n entries; for example, 4 entries
        // show pwd1 to pwd4.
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

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Returns early on empty text, which also ends the nested call fired by setText("")
            // below.
            if (s == null || s.length() <= 0) {
                return;
            }
            binding.etCode.setText("");
            if (codes.size() < 6) {
                // The whole current text becomes one entry, even if more than one character
                // arrived at once.
                codes.add(s.toString());
                showCode();
            }
            if (codes.size() == 6) {
                // A change arriving while a request is pending is dropped here, so only one
                // request is in flight at a time.
                if (haveNet) {
                    return;
                }
                haveNet = true;
                //拼接密码后申请提现
                String pwd = "";
                for (String item : codes) {
                    pwd += item;
                }
                viewModel.withdrawalApply(amount, settleAccountId, name, account, bankName, pwd, new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object entity) {
                        haveNet = false;
                        // The entity is cast to ResultEntity. On success only the outer callback
                        // gets true, and this dialog is not dismissed here.
                        ResultEntity resultEntity = (ResultEntity) entity;
                        if (resultEntity.isResultStatus()) {
                            if (callBack != null) {
                                callBack.callBack(true);
                            }
                        } else {
                            binding.error.setText(resultEntity.getMsg());
                            binding.error.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    };

}
