/*
 * Shows the phone-binding screen: it passes the WxUserBean from the launching intent's extras to
 * BindPhoneViewModel, which also gets this activity through activityObservableField, and it
 * recolors tvTheme while the phone field is edited. LoginActivity opens it with that bean when its
 * callBack receives no LoginEntity.
 */
package com.torvevel.app.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityBindphoneViewBinding;
import com.torvevel.app.ui.login.entity.WxUserBean;
import com.torvevel.app.ui.login.viewmodel.BindPhoneViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class BindPhoneActivity extends BaseAppActivity<ActivityBindphoneViewBinding, BindPhoneViewModel> implements TextWatcher {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bindphone_view;
    }

    @Override
    public int initVariableId() {
        return BR.bindPhoneModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // The activity is its own TextWatcher, and only onTextChanged does any work.
        binding.editPhone.addTextChangedListener(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        viewModel.activityObservableField.set(this);

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // A missing "WxUserBean" key gives null, which is stored in wxInfo as is; with no
            // extras at all, wxInfo is left untouched.
            WxUserBean obj = (WxUserBean) extras.get("WxUserBean");
            viewModel.wxInfo.set(obj);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes tvTheme's current text and a color chosen by emptiness: an empty field picks
        // login_btn_with_out_number_text, the first typed character switches to login_btn_text,
        // and clearing the field switches back.
        binding.tvTheme.judgeTheme(binding.tvTheme.getText().toString(), TextUtils.isEmpty(s.toString()) ? getResources().getColor(R.color.login_btn_with_out_number_text) : getResources().getColor(R.color.login_btn_text));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
