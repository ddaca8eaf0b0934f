/*
 * Provides a screen where the user types a signature text and sees a live "length/limit" counter
 * under the field. The title bar's left button closes the screen through the view model. The field
 * gets a black background, and a text watcher rewrites the counter after every edit.
 */
package com.torvevel.app.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityAutographViewBinding;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ResourcesUtils;

public class AutographActivity extends BaseAppActivity<ActivityAutographViewBinding, BaseViewModel> {
    /**
     * Used only as the right-hand number of the counter label. Nothing in this class stops the
     * user from typing past it.
     */
    private static final int MAX_LENGTH = 100;
    private String temp = null;
    private String text = null;
    private String frontString = null;
    private String middleString = null;
    private String behindString = null;
    private int editStart = 0;
    private int editEnd = 0;
    private int startPos = 0;
    private int endPos = 0;

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));
        binding.tbTitle.setTitleSize(18);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
            }
        });

        binding.et.setBackgroundColor(Color.BLACK);
        // The watcher field is already set here, because field initializers run while the activity
        // is constructed, which is before initData is called.
        binding.et.addTextChangedListener(textWatcher);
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
            // The counter is rebuilt from the whole current text after each change. For example,
            // typing "abc" shows "3/100", and clearing the field shows "0/100".
            text = s.toString();
            binding.tv.setText(text.length()+"/"+MAX_LENGTH);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_autograph_view;
    }

    @Override
    public int initVariableId() {
        return BR.autographModel;
    }
}
